// Stand-in for Compose's text toolbar/handle state of a text field.
package unnamed;

public enum Mode {
    None,
    Selection,
    Cursor
}
