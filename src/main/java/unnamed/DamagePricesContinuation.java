/*
 * Stores the resumed result, sets the top bit of label, and calls
 * RentalRepository.getDamagePrices again, passing this same object back.
 */
package unnamed;

public final class DamagePricesContinuation extends ContinuationBase {

    public final RentalRepository owner;

    public DamagePricesContinuation(RentalRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.getDamagePrices(this);
    }
}
