// Stand-in for Compose's rememberTextFieldState: one remembered TextFieldInputState per call.
package unnamed;

public final class OffsetPacker {
    private OffsetPacker() {
    }

    public static TextFieldInputState rememberTextFieldState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Empty.EMPTY) {
            // Text always starts empty, whereas Compose's version takes initial text.
            state = new TextFieldInputState("");
            composer.updateRememberedValue(state);
        }
        return (TextFieldInputState) state;
    }
}
