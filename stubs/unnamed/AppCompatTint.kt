/*
 * Stand-in for the AppCompat tinting helpers StaffApi's tint kinds call, working on the framework: ThemeUtils
 * (theme colours and state sets), androidx.core's ColorUtils as CoreColorUtils (colour compositing; the name
 * ColorUtils is taken here), AppCompatDrawableManager (default tint mode) and ResourceManagerInternal (filter cache,
 * drawables).
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue

object ThemeUtils {
    @JvmField val DISABLED_STATE_SET = intArrayOf(-android.R.attr.state_enabled)
    @JvmField val FOCUSED_STATE_SET = intArrayOf(android.R.attr.state_focused)
    @JvmField val PRESSED_STATE_SET = intArrayOf(android.R.attr.state_pressed)
    @JvmField val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    @JvmField val EMPTY_STATE_SET = IntArray(0)

    /** The theme's colour list of the attribute, or null when it holds none. */
    @JvmStatic
    fun getThemeAttrColorStateList(context: Context, attr: Int): ColorStateList? {
        val values = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return values.getColorStateList(0)
        } finally {
            values.recycle()
        }
    }

    /** The theme's colour of the attribute. */
    @JvmStatic
    fun getThemeAttrColor(context: Context, attr: Int): Int {
        val values = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return values.getColor(0, 0)
        } finally {
            values.recycle()
        }
    }

    /** The disabled colour of the attribute: its colour with the theme's android:disabledAlpha applied. */
    @JvmStatic
    fun getDisabledThemeAttrColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.disabledAlpha, value, true)
        val color = getThemeAttrColor(context, attr)
        return (color and 0xffffff) or (Math.round(Color.alpha(color) * value.float) shl 24)
    }
}

object CoreColorUtils {
    /** Source-over compositing of foreground onto background. */
    @JvmStatic
    fun compositeColors(foreground: Int, background: Int): Int {
        val fa = Color.alpha(foreground)
        val ba = Color.alpha(background)
        val a = 255 - (255 - ba) * (255 - fa) / 255
        fun channel(fc: Int, bc: Int): Int = if (a == 0) 0 else (255 * fc * fa + bc * ba * (255 - fa)) / (a * 255)
        return Color.argb(
            a,
            channel(Color.red(foreground), Color.red(background)),
            channel(Color.green(foreground), Color.green(background)),
            channel(Color.blue(foreground), Color.blue(background)),
        )
    }
}

class AppCompatDrawableManager {
    companion object {
        @JvmField val DEFAULT_MODE: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
    }
}

class ResourceManagerInternal {
    /** The drawable of the id. */
    fun getDrawable(context: Context, id: Int): Drawable = context.getDrawable(id)!!

    companion object {
        private val filters = HashMap<Pair<Int, PorterDuff.Mode>, PorterDuffColorFilter>()

        /** One filter per colour and mode, made on first use. */
        @JvmStatic
        fun getPorterDuffColorFilter(color: Int, mode: PorterDuff.Mode): PorterDuffColorFilter =
            filters.getOrPut(color to mode) { PorterDuffColorFilter(color, mode) }
    }
}
