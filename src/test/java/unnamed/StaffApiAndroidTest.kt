/*
 * Runs StaffApi's Android-facing kinds under Robolectric, using the application's real resources
 * and assets. The tint-list test compares looked-up lists with the context's own colour state
 * lists. The tinting test inspects the colour filter left on a drawable. The suffix-list test
 * calls loadListData directly and reads the latch and the loaded bytes through the json and
 * baseUrl properties.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import java.util.concurrent.CountDownLatch
import okio.ByteString
import org.robolectric.RuntimeEnvironment
import com.entrega.staff.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** StaffApi's Android roles: tint lists and tinting, and the public-suffix list read from the app's asset (kind 1). */
@RunWith(RobolectricTestRunner::class)
class StaffApiAndroidTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test fun drawablesGetTheTintListOfTheirTable() {
        val tints = StaffApi(0)
        val checked = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
        // The list is read for an enabled and checked state, with 0 as the fallback. The expected
        // opaque colour is written as a long and narrowed with toInt.
        assertEquals(0xFF1565C0.toInt(), tints.getTintList(context, R.drawable.abc_tab_indicator_material)!!.getColorForState(checked, 0))
        assertEquals(context.getColorStateList(R.color.abc_tint_btn_checkable), tints.getTintList(context, R.drawable.abc_btn_radio_material))
        assertEquals(context.getColorStateList(R.color.abc_tint_spinner), tints.getTintList(context, R.drawable.abc_spinner_mtrl_am_alpha))
        // A drawable with no entry in the table gets null rather than a default list.
        assertNull(tints.getTintList(context, R.drawable.abc_cab_background_internal_bg))
    }

    @Test fun aTintWithoutModeIsSrcIn() {
        val drawable = ColorDrawable(Color.WHITE)
        // A null mode selects SRC_IN, and the resulting filter is compared by value with an equal
        // PorterDuffColorFilter.
        StaffApi.tintDrawable(drawable, Color.RED, null)
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.colorFilter)
    }

    @Test fun thePublicSuffixListLoadsFromTheAsset() {
        val list = StaffApi(1)
        list.loadListData()
        // A zero count shows the load released its latch, so an await on it would return at once.
        assertEquals(0L, (list.json as CountDownLatch).count)
        // The loaded data is checked by content: its UTF-8 text must contain a known suffix.
        assertTrue((list.baseUrl as ByteString).utf8().contains("co.uk"))
    }
}
