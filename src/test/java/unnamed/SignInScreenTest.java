/*
 * Composes the sign-in content inside a ComposeHost and finds its fields and buttons by their
 * resolved label texts. The UI state sits in a SnapshotState that is read during composition, so
 * replacing its value and calling recompose redraws the screen with the new LoginUiState. The two
 * callbacks count their calls in a shared array, which the lambdas can change because the array
 * reference itself stays fixed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import org.junit.Test;

/** The sign-in form: advanced shows the server URL, a failure shows its error, sign in and try demo call back. */
public class SignInScreenTest {
   @Test
   public void advancedShowsTheServerFieldAndErrorsShowTheirText() {
      TextFieldInputState user = new TextFieldInputState("");
      TextFieldInputState password = new TextFieldInputState("");
      TextFieldInputState host = new TextFieldInputState("http://127.0.0.1:1");
      SnapshotState state = new SnapshotState(new LoginUiState(false, false, false, null, null, false, false, null));
      // calls[0] counts the first counting callback passed to content and calls[1] the second.
      int[] calls = new int[2];
      ComposeHost screen = new ComposeHost(null).setContent((c, changed) -> {
         // Reading state.getValue inside the content lambda makes the composition depend on the
         // snapshot state, which is what lets recompose pick up a new value.
         SignInScreen.content((LoginUiState) state.getValue(), user, password, host, () -> Unit.INSTANCE,
               () -> calls[0]++, () -> calls[1]++, (Composer) c, 0);
         return Unit.INSTANCE;
      });
      String login = ScreenTexts.text(new StringResourceFactory5(24), screen.composer);
      String server = ScreenTexts.text(new StringResourceFactory5(20), screen.composer);
      // Before the advanced toggle is clicked, no node carries the server label.
      assertTrue(screen.findAll(server).isEmpty());
      screen.click(ScreenTexts.text(new StringResourceFactory(20), screen.composer));
      screen.setText(server, "http://127.0.0.1:8080");
      // Typing into the server field writes through to the host input state passed to content.
      assertEquals("http://127.0.0.1:8080", host.currentValue().text.toString());
      screen.setText(ScreenTexts.text(new StringResourceFactory5(19), screen.composer), "secret");
      // The password field shows a mask in place of its text: the six typed characters appear as
      // six bullets.
      assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022", screen.find(ScreenTexts.text(new StringResourceFactory5(19), screen.composer)).text());
      screen.click(login);
      screen.click(ScreenTexts.text(new StringResourceFactory5(27), screen.composer));
      assertEquals(1, calls[0]);
      assertEquals(1, calls[1]);
      state.setValue(new LoginUiState(false, false, false, FieldError.Network, null, false, false, null));
      screen.recompose();
      // After recomposing with a Network error, the lookup for the error text must succeed.
      screen.find(ScreenTexts.text(new StringResourceFactory6(18), screen.composer));
   }
}
