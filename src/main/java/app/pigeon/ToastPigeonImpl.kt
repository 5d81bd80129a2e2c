/*
 * Shows toasts and one loading dialog on the current activity for Flutter. The loadingDialog field
 * is the state that showLoading and dismissLoading share.
 */
package app.pigeon

import android.util.Log
import base.BasePigeonImpl
import common.ToastUtils
import pigeons.ToastPigeon
import widget.LoadingDialog

class ToastPigeonImpl : BasePigeonImpl(), ToastPigeon.ToastHostApi {

    private var loadingDialog: LoadingDialog? = null
    override fun showToastDuration(message: String, duration: Double){
        // Durations of 2 or more pass false to ToastUtils.show, and shorter ones pass true; for
        // example, 1.5 passes true.
        if (duration >= 2) {
            getActivity()?.let {
                ToastUtils.show(it, message, false)
            }
        }else{
            getActivity()?.let {
                ToastUtils.show(it, message, true)
            }
        }
    }

    override fun showLoading() {
        // A second showLoading call while the dialog is visible keeps that dialog instead of
        // stacking another.
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = LoadingDialog(getActivity()!!).apply { show() }
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
        // Clearing the field lets the next showLoading create a fresh dialog.
        loadingDialog = null
    }

    override fun showToast(message: String) {
        Log.d(
            ToastPigeonImpl::class.java.simpleName,
            " message: " + message + " " + getActivity()
        )
        getActivity()?.let {
            ToastUtils.show(it, message)
        }

    }

}
