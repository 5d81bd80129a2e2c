/*
 * Follows the screen-recording state through a WindowManager callback, guarded by a started flag.
 * Flutter receives screenCaptureDidChange both for the state returned at registration and for
 * every change after that. The last reported value is kept in recording for isRecording.
 */
package app.platform.bridge;

import android.content.Context;
import android.view.WindowManager;

import java.util.function.Consumer;

/**
 * Tracks the screen recording state through the window manager and forwards changes to Flutter.
 */
public final class ScreenRecordingObserver {
    public final Context context;

    /**
     * Only SCREEN_RECORDING_STATE_VISIBLE counts as recording; a null state or any other value
     * reports false.
     */
    public final Consumer<Integer> recordingCallback = state -> {
        int activeValue = recordingActiveValue();
        updateRecordingState(state != null && state == activeValue);
    };

    public boolean recording;
    public boolean started;

    public ScreenRecordingObserver(Context context) {
        this.context = context;
    }

    public boolean isRecording() {
        return recording;
    }

    public void start() {
        if (started) {
            return;
        }

        Object serviceObj = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = serviceObj instanceof WindowManager ? (WindowManager) serviceObj : null;
        // Without a window manager, started stays false and nothing is reported.
        if (windowManager == null) {
            return;
        }

        try {
            int currentState = windowManager.addScreenRecordingCallback(
                    androidx.core.content.ContextCompat.getMainExecutor(context),
                    recordingCallback
            );
            started = true;
            // Registration returns the current state, so Flutter hears the initial value at once
            // instead of waiting for a change.
            updateRecordingState(currentState == recordingActiveValue());
            timber.log.Timber.d("ScreenRecordingObserver: started, currentState=%s", currentState);
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable, "ScreenRecordingObserver: start failed");
        }
    }

    public void stop() {
        if (!started) {
            return;
        }

        Object serviceObj = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = serviceObj instanceof WindowManager ? (WindowManager) serviceObj : null;
        if (windowManager != null) {
            try {
                windowManager.removeScreenRecordingCallback(recordingCallback);
            } catch (Throwable throwable) {
                timber.log.Timber.e(throwable, "ScreenRecordingObserver: remove callback failed");
            }
        }

        // Cleared even when no window manager was found, so start can run again.
        started = false;
    }

    public int recordingActiveValue() {
        return WindowManager.SCREEN_RECORDING_STATE_VISIBLE;
    }

    public void updateRecordingState(boolean recording) {
        // The field is set before notifying, so isRecording reflects the new value even if
        // delivery throws; every call notifies, whether or not the value changed.
        this.recording = recording;
        try {
            FlutterApiProvider.INSTANCE.getFlutterApi()
                    .screenCaptureDidChange(recording, new RecordingStateListener());
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable, "ScreenRecordingObserver: notify failed");
        }
    }

}
