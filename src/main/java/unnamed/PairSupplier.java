/*
 * Callbacks of ViewModelStoreLambda's screens, by kind: 7 signs out (RemoteSyncRepository.retryUntilReady
 * on the screen's scope), 8 runs the full sync (RemoteSyncRepository.runSync) there, 6 closes the check-in
 * screen through the nav controller.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PairSupplier implements ResourceProvider2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object create() {
        if (this.kind == 7 || this.kind == 8) {
            RemoteSyncRepository repository = (RemoteSyncRepository) this.second;
            return BuildersKt.launch((Scope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> this.kind == 7 ? repository.retryUntilReady(continuation) : repository.runSync(continuation));
        }
        ((MessageSink) this.second).pop();
        return Unit.INSTANCE;
    }
}
