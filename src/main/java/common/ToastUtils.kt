/*
 * Shows a toast with the given text, short by default and long when isShort is false.
 */
package common

import android.content.Context
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun show(context: Context, message: String, isShort: Boolean = true) {
        Toast.makeText(context, message, if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}
