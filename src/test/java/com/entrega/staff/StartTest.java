/*
 * A Robolectric test builds and resumes MainActivity, checks that the Application is the app's
 * class and that the lifecycle state is Resumed, then prints the text dump that screen() returns.
 * The dump must contain the screen's fade-in and fade-out transition and one resource text
 * resolved through the activity host's composer.
 */
package com.entrega.staff;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ActivitySetup;
import unnamed.ScreenTexts;
import unnamed.StringResourceFactory5;
import unnamed.Lifecycle;

/** The start: the app launches its Activity and prints what the screen shows, the sign-in screen (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
   @Test
   public void launcherActivityStartsInTheAppAndShowsItsScreen() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      assertTrue(RuntimeEnvironment.getApplication() instanceof StaffApplication);
      assertSame(Lifecycle.State.RESUMED, ActivitySetup.stateOf((Activity) activity));
      String screen = activity.screen();
      System.out.println(screen);
      // The 700 ms fades appear verbatim in the dump, so changing the screen's enter or exit
      // animation breaks this match.
      assertTrue(screen, screen.contains("screen enter=\"fadeIn(tween(700 ms))\" exit=\"fadeOut(tween(700 ms))\""));
      assertTrue(screen, screen.contains(ScreenTexts.text(new StringResourceFactory5(24), activity.host.composer)));
   }
}
