/*
 * Robolectric tests exercise Android helper classes built directly: the gesture scale tracker's
 * arithmetic, a main-thread Handler with asynchronous messages, cancelling a delayed post, window
 * bounds and density, root insets, and lifecycle state tracking across an activity's life. Tracker
 * inputs are set through its fields rather than fed as touch events, except for the double tap
 * that anchors the gesture. Each test builds its own objects, so none depends on another's state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidFragmentsTest {
    @Test
    public void gestureScaleTrackerScalesAroundOneWhileAnchored() {
        GestureScaleTracker tracker = new GestureScaleTracker(RuntimeEnvironment.getApplication(), null);
        // Idle and unanchored, the scale is distance over base distance: 300 / 200 = 1.5.
        tracker.baseDistance = 200f;
        tracker.distance = 300f;
        assertEquals(1.5f, tracker.getScale(), 0f);

        // A double tap at (7,9) starts scaling and records the start point. With the same
        // distances the scale now reads 1.25, and setting inverted mirrors it around one to 0.75.
        new TrackerGestureListener(tracker).onDoubleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 7f, 9f, 0));
        assertTrue(tracker.isScaling());
        assertEquals(7f, tracker.startX, 0f);
        assertEquals(1.25f, tracker.getScale(), 0f);
        tracker.inverted = true;
        assertEquals(0.75f, tracker.getScale(), 0f);
        // A base distance equal to the tracker's threshold gives a scale of exactly 1.
        tracker.baseDistance = tracker.threshold;
        assertEquals(1f, tracker.getScale(), 0f);
    }

    @Test
    public void gestureScaleTrackerReturnsOneForNoBaseWhenIdle() {
        GestureScaleTracker tracker = new GestureScaleTracker(RuntimeEnvironment.getApplication(), null);
        // With no base distance set, the idle scale stays 1 whatever the distance holds.
        tracker.distance = 300f;
        assertEquals(1f, tracker.getScale(), 0f);
    }

    @Test
    public void mainThreadHandlerPostsAsynchronousMessages() {
        // createHandler binds to the given looper. A message sent through it comes out flagged
        // asynchronous, although Message.obtain did not set the flag.
        Handler handler = MainThreadHandler.createHandler(Looper.getMainLooper());
        Message message = Message.obtain(handler, () -> { });

        handler.sendMessage(message);

        assertSame(Looper.getMainLooper(), handler.getLooper());
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void viewRemoveCallbackCancelsTheDelayedPost() {
        HandlerHost host = new HandlerHost(new Handler(Looper.getMainLooper()));
        boolean[] ran = {false};
        Runnable task = () -> ran[0] = true;
        // The task is due in 100 ms. cancel removes it before the looper is idled 200 ms, past its
        // due time, so the flag must stay false.
        host.handler.postDelayed(task, 100);

        new ViewRemoveCallback(host, task).cancel();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertFalse(ran[0]);
    }

    @Test
    public void windowBoundsCalculatorReadsTheWindowBoundsAndDensity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();

        // Both the direct bounds and the computed metrics must match WindowManager's current
        // metrics, and the density must match the resources' display metrics; null is passed as
        // the second argument.
        assertEquals(bounds, WindowBoundsCalculator.INSTANCE.getWindowBounds(activity));
        WindowMetricsValue metrics = WindowBoundsCalculator.INSTANCE.computeWindowMetrics(activity, null);
        assertEquals(bounds, metrics.getBounds());
        assertEquals(activity.getResources().getDisplayMetrics().density, metrics.getDensity(), 0f);
    }

    @Test
    public void windowInsetsHelperWrapsTheRootInsetsOnlyWhenAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);

        // A view never attached to a window gets null. The attached content view gets a wrapper
        // holding its root insets and root bounds as wide as the root view.
        assertNull(WindowInsetsHelper.computeRootInsets(new View(activity)));
        InsetsWrapper insets = WindowInsetsHelper.computeRootInsets(content);
        assertEquals(content.getRootWindowInsets(), insets.impl.getInsets());
        assertEquals(content.getRootView().getWidth(), insets.impl.getRootBounds().width());
    }

    @Test
    public void activityCreatedCallbackFollowsEveryNewActivityThroughItsLifecycle() {
        // The callback is registered before the activity is built, so it sees creation.
        // ActivitySetup then reports Resumed after setup, Created after pause and stop, and
        // Destroyed after destroy.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityCreatedCallback());
        org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

        assertEquals(Lifecycle.State.RESUMED, ActivitySetup.stateOf(controller.get()));
        controller.pause().stop();
        assertEquals(Lifecycle.State.CREATED, ActivitySetup.stateOf(controller.get()));
        controller.destroy();
        assertEquals(Lifecycle.State.DESTROYED, ActivitySetup.stateOf(controller.get()));
    }
}
