/*
 * Function reference to ChargeViewModel.addCharge (kind 3): adds an extra charge of a kind, label
 * and amount in cents.
 */
package unnamed;

import com.entrega.staff.domain.ChargeKind;

public final class ViewModelTriActionRef extends BoundReference implements TriCallback {
    public ViewModelTriActionRef(int arity, Object viewModel, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, viewModel, name, signature);
    }

    @Override
    public Object invoke(Object kind, Object label, Object cents) {
        ((ChargeViewModel) this.receiver).addCharge((ChargeKind) kind, (String) label, (Integer) cents);
        return kotlin.Unit.INSTANCE;
    }
}
