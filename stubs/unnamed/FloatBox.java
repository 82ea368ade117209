// Stand-in for kotlin's Ref.FloatRef: a float cell shared with a lambda.
package unnamed;

public final class FloatBox {
    public float value;
}
