/*
 * Tracks which scopes observe which values by queuing changes and applying them to a scope map
 * under the shared lock. At construction it registers a global apply observer and keeps the
 * handle, so clearChanges can unregister it. Appliers are cached per state object, so repeated
 * lookups return the same function.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class RecordingObserver extends StateObserverBase {
    public final KeyValueTable snapshotList;
    public final ArrayList pendingChanges;
    public final KeyValueTable applyCache;
    public final ObserverHandle handle;

    public RecordingObserver() {
        super(1);
        this.snapshotList = ScopeMaps.create();
        this.pendingChanges = new ArrayList();
        this.applyCache = new KeyValueTable();
        final ApplyObserver listener = new ApplyObserver(19, this);
        // The global snapshot is advanced before the listener joins the apply observers.
        Snapshots.advanceGlobal(Snapshots.emptyObserver);
        synchronized (Snapshots.lock) {
            // The observer list is reassigned under the snapshot lock.
            Snapshots.applyObservers = CollectionUtils.plus(Snapshots.applyObservers, listener);
        }
        this.handle = new ObserverHandle(15, listener);
    }

    @Override
    public final void recordChange(final StateObject key) {
        // Every recorded change is queued as a removal of that object's scope; nothing takes
        // effect until applyChanges.
        this.pendingChanges.add(new RemovalChange(key));
    }

    @Override
    public final void applyChanges() {
        synchronized (lock) {
            final ArrayList pendingChanges = this.pendingChanges;
            final int size = pendingChanges.size();
            for (int i = 0; i < size; ++i) {
                final PendingChange change = (PendingChange)pendingChanges.get(i);
                if (change instanceof AdditionChange) {
                    ScopeMaps.add(this.snapshotList, ((AdditionChange)change).scope, ((AdditionChange)change).value);
                }
                else {
                    if (!(change instanceof RemovalChange)) {
                        // Only addition and removal changes are expected; any other kind throws.
                        throw new UnexpectedTypeException();
                    }
                    ScopeMaps.removeScope(this.snapshotList, ((RemovalChange)change).scope);
                }
            }
        }
        // The queue is cleared after the lock is released, so each queued change is applied only
        // once.
        this.pendingChanges.clear();
    }

    @Override
    public final void clearChanges() {
        // Unregisters the global observer first, then drops queued changes, cached appliers and
        // the scope map.
        this.handle.dispose();
        this.pendingChanges.clear();
        this.applyCache.clear();
        synchronized (lock) {
            this.snapshotList.clear();
        }
    }

    @Override
    public final Function1 getApplier(final StateObject key) {
        final KeyValueTable applyCache = this.applyCache;
        Function1 applier = (Function1)applyCache.get(key);
        if (applier == null) {
            applier = new ScopedApplier(7, this, key);
            // A negative slot index marks a new entry and is stored as its complement
            int index = applyCache.findInsertIndex(key);
            if (index < 0) {
                // For example, a returned -3 becomes slot 2.
                index ^= 0xffffffff;
            }
            final Object[] values = applyCache.values;
            final Object previous = values[index];
            applyCache.keys[index] = key;
            values[index] = applier;
        }
        return applier;
    }

    @Override
    public final void dispose(final DisposableState state) {
        // Dropping the cached applier, queuing the removal and applying it at once removes the
        // state's scope immediately.
        this.applyCache.remove(state);
        this.recordChange(state);
        this.applyChanges();
    }
}
