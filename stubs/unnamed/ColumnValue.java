// Stand-in for a Compose semantics marker value (a property that carries no data).
package unnamed;

public final class ColumnValue {
}
