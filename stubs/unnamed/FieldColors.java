// Stand-in for material3's SheetState (what a modal sheet is given).
package unnamed;

public class FieldColors {
}
