/*
 * Thin adapter over kotlinx.coroutines' Mutex as its cancellation handler sees it: the owner field,
 * its static updater, and unlock(owner).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutexLock {
    public static final AtomicReferenceFieldUpdater<MutexLock, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(MutexLock.class, Object.class, "owner");

    public volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
