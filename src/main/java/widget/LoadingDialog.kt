package widget

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** A dialog showing an indeterminate progress bar while the Dart side waits. */
class LoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(ProgressBar(context).apply { isIndeterminate = true })
    }
}
