/*
 * Shows toasts and a loading dialog for Flutter through the current activity. The dialog field
 * holds the dialog currently shown, so showLoading does not stack a second one and hideLoading can
 * dismiss it. Calls made without an activity skip toasts silently, but showLoading throws.
 */
package app.platform.bridge;

import java.util.Objects;

import base.BasePigeonImpl;

import common.ToastUtils;

import pigeon.ToastPigeon;

import widget.LoadingDialog;

public final class ToastPigeonImpl extends BasePigeonImpl implements ToastPigeon.HostApi {
    public LoadingDialog dialog;

    @Override
    public void showToastWithDuration(String message, Double durationSeconds) {
        // durationSeconds is unboxed, so a null duration throws NullPointerException.
        showToast(message, durationSeconds);
    }

    @Override
    public void showMessage(String message) {
        android.util.Log.d(
                "ToastPigeonImpl",
                " message: " + message + " " + getActivity()
        );
        var activity = getActivity();
        if (activity != null) {
            ToastUtils.show(activity, message, true);
        }
    }

    @Override
    public void showLoading() {

        // Only one loading dialog is shown at a time; a second call while it is visible does
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        var activity = getActivity();
        // Throws NullPointerException when no activity is available, before any dialog is created.
        Objects.requireNonNull(activity);
        var dialog = new LoadingDialog(activity);
        dialog.show();
        this.dialog = dialog;
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared even when no dialog existed, so the next showLoading always builds a new one.
        dialog = null;
    }

    public void showToast(String message, double durationSeconds) {
        // Durations of 2.0 seconds or more pass false to ToastUtils.show and shorter ones pass
        // true, as showMessage does; for example 3.0 passes false and 1.5 passes true.
        if (durationSeconds >= 2.0) {
            var activity = getActivity();
            if (activity != null) {
                ToastUtils.show(activity, message, false);
            }
            return;
        }

        var activity = getActivity();
        if (activity != null) {
            ToastUtils.show(activity, message, true);
        }
    }

}
