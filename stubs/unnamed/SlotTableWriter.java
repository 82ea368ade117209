// Stand-in for Compose's SlotWriter (parameter type of a recorded slot-table operation).
package unnamed;

public class SlotTableWriter {
}
