// Stand-in for androidx.collection's emptyIntObjectMap.
package unnamed;

public final class IntKeyCaches {
    public static final IntKeyCache EMPTY = new IntKeyCache();

    private IntKeyCaches() {
    }
}
