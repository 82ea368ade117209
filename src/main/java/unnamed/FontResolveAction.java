/*
 * Reads the font resolution state held by the owning node and returns the unit value. It throws an
 * illegal-state error if that state has not yet been set on the node.
 */
package unnamed;

import kotlin.Unit;

public final class FontResolveAction implements ComposableFunction {

    public final int mode;
    public final FontResolutionNode owner;

    public FontResolveAction(FontResolutionNode owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        // Mode 0 and every other mode run the same steps, so the mode value never changes the
        // outcome.
        switch (this.mode) {
            default: {
                FontResolutionNode fontFamilyState = this.owner;
                ValueState fontResolveHandles = fontFamilyState.fontResolutionState;
                if (fontResolveHandles == null) {
                    throw Errors.illegalState("Font resolution state is not set.");
                }
                // The value is read and then discarded; only the call itself matters here.
                fontResolveHandles.getValue();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 0: {
                FontResolutionNode fontFamilyState = this.owner;
                ValueState fontResolveHandles = fontFamilyState.fontResolutionState;
                if (fontResolveHandles == null) {
                    throw Errors.illegalState("Font resolution state is not set.");
                }
                fontResolveHandles.getValue();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
