// Stand-in for Compose animation's tween() (kept as data) and kotlin's roundToInt, as ActionDispatcher calls them.
package unnamed;

import kotlin.math.MathKt;

public final class AnimationSpecs {
   private AnimationSpecs() {
   }

   /** tween(durationMillis, delayMillis = 0, easing = FastOutSlowIn); mask bits 2 and 4 take those defaults. */
   public static TweenSpec animationSpec(int durationMillis, int mask, Object easing) {
      return new TweenSpec(durationMillis, 0, (mask & 4) != 0 ? "FastOutSlowIn" : easing);
   }

   public static int round(float value) {
      return MathKt.roundToInt(value);
   }

   public static final class TweenSpec {
      public final int durationMillis;
      public final int delayMillis;
      public final Object easing;

      TweenSpec(int durationMillis, int delayMillis, Object easing) {
         this.durationMillis = durationMillis;
         this.delayMillis = delayMillis;
         this.easing = easing;
      }

      @Override
      public String toString() { return "tween(" + durationMillis + " ms)"; }
   }
}
