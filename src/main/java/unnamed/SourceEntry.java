/*
 * A damage entry with its source: "manual" when the staff marked it, else the AI's.
 */
package unnamed;

public final class SourceEntry {
    public final String mode;

    public SourceEntry(String mode) {
        this.mode = mode;
    }
}
