/*
 * Keeps the suspended locals of InspectionRepository.cleanupStaleInspections between suspension
 * points in the L$, J$0 and label fields. invokeSuspend stores the resumed result and re-enters
 * that method, passing itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CleanupStaleInspectionsContinuation extends ContinuationBase {

    public Object result;
    public Object L$0;
    public Object L$1;
    public Collection L$2;
    public Iterator L$3;
    public long J$0;
    public int label;
    public final InspectionRepository owner;

    public CleanupStaleInspectionsContinuation(InspectionRepository inspectionRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = inspectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets cleanupStaleInspections tell a resumption of this continuation
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.cleanupStaleInspections(this);
    }
}
