// Stand-in for kotlin's Ref.BooleanRef: a boolean cell shared with a lambda.
package unnamed;

public final class BoolRef {
    public boolean flag;
}
