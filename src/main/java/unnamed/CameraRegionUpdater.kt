/*
 * Sends AE, AWB and AF metering regions to a camera graph session, using a single DEFAULT region
 * for any list that is missing. It returns the session's result, or a canceled result when
 * cancellation interrupts the call.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class CameraRegionUpdater(
    private val controller: CameraRequestControl,
    private val aeRegionsInput: List<MeteringRegion>?,
    private val awbRegionsInput: List<MeteringRegion>?,
    private val afRegionsInput: List<MeteringRegion>?,
) {
    suspend operator fun invoke(): Update3AResult {
        if (isLogEnabled("CXCP", Log.DEBUG)) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#update3aRegions")
        }
        try {
            val graph = this.controller.graphContext.graph()
            // use closes the session once update3A returns or throws.
            graph.acquireSession().use { session ->
                return session.update3A(
                    null, null, null,
                    this.aeRegionsInput ?: listOf(MeteringRegion.DEFAULT),
                    this.awbRegionsInput ?: listOf(MeteringRegion.DEFAULT),
                    this.afRegionsInput ?: listOf(MeteringRegion.DEFAULT),
                )
            }
        } catch (e: CancellationException) {
            if (isLogEnabled("CXCP", Log.DEBUG)) {
                Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
            }
            // kotlinx coroutine cancellation is this same exception type, so cancellation while
            // acquiring the session returns the canceled result instead of propagating.
            return CameraRequestControl.CANCELED_RESULT
        }
    }
}
