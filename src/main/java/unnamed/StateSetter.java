/*
 * Passes any incoming value into the held ProduceStateScope through setValue and returns the shared kotlin.Unit
 * instance. All four kinds take exactly the same path. The continuation argument is never read, so
 * the call returns directly.
 */
package unnamed;

public final class StateSetter implements CallTarget {

    public final int kind;
    public final ProduceStateScope state;

    public StateSetter(ProduceStateScope state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // unnamed.CallTarget
    public final Object invoke(Object obj, CompletionContinuation completionContinuation) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ProduceStateScope target = this.state;
        switch (i) {
            case 0:
                target.setValue(obj);
                return unit;
            case 1:
                target.setValue(obj);
                return unit;
            case 2:
                target.setValue(obj);
                return unit;
            default:
                target.setValue(obj);
                return unit;
        }
    }
}
