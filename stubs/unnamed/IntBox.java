// Stand-in for kotlin's Ref.IntRef with the field name its callers use.
package unnamed;

public final class IntBox {
    public int value;
}
