// Stand-in for Compose's near-zero test of scroll deltas; the threshold is half a pixel, the same the fling
// step (CoroutineBlock 3) uses to stop on a partly consumed delta.
package unnamed;

public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean nearZero(float value) {
        return Math.abs(value) < 0.5f;
    }
}
