// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory.
package unnamed;

public final class StateCells {
    private StateCells() {
    }

    public static MutableStateCell of(Object value) {
        return new MutableStateCell(value);
    }
}
