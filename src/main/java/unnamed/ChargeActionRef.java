/*
 * Function references to the settle screen's view-model actions, as chargeRoute hands them to the
 * screen: ChargeActionRef kinds 0 decideLater, 1 load, 2 closeAddSheet (no argument).
 */
package unnamed;

public final class ChargeActionRef extends BoundReference implements ResourceProvider2 {
    public final int kind;

    public ChargeActionRef(int arity, Object viewModel, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, viewModel, name, signature);
        this.kind = kind;
    }

    @Override
    public Object create() {
        ChargeViewModel viewModel = (ChargeViewModel) this.receiver;
        switch (this.kind) {
            case 0:
                viewModel.decideLater();
                break;
            case 1:
                viewModel.load();
                break;
            default:
                viewModel.closeAddSheet();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
