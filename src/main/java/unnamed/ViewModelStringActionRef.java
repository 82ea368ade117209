/*
 * Function reference to ChargeViewModel.removeExtra (kind 17): removes the extra charge with the
 * given key.
 */
package unnamed;

public final class ViewModelStringActionRef extends BoundReference implements UnaryCallback {
    public ViewModelStringActionRef(int arity, Object viewModel, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, viewModel, name, signature);
    }

    @Override
    public Object invoke(Object key) {
        ((ChargeViewModel) this.receiver).removeExtra((String) key);
        return kotlin.Unit.INSTANCE;
    }
}
