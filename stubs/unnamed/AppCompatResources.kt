// Stand-in for AppCompat's AppCompatResources: getColorStateList answers the context's colour list of the id.
package unnamed

import android.content.Context
import android.content.res.ColorStateList

object AppCompatResources {
    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = context.getColorStateList(id)
}
