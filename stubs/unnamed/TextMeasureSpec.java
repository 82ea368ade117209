// Stand-in for material3's SheetState (the spelling TextLayoutRenderer holds).
package unnamed;

public class TextMeasureSpec {
}
