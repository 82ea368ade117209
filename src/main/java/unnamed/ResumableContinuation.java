/*
 * Stores the result it is resumed with, sets the top bit of resultState, and calls
 * CoroutineOwner.process again, passing this object so that call can continue.
 */
package unnamed;

import java.util.List;

public final class ResumableContinuation extends ContinuationBase {

    public final CoroutineOwner owner;

    public Object result;
    public int resultState;
    
    public int index;
    public int count;
    public List items;
    public ItemIterator iterator;

    public ResumableContinuation(CoroutineOwner owner, CompletionContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= 0x80000000;
        return owner.process(null, this);
    }
}
