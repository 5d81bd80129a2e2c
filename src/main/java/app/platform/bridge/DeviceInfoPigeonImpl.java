/*
 * Answers Flutter's device queries for SDK level, tracker timestamp, output sample rate, device
 * identity, tracking state and screen capture or recording state. Attach and reattach start the
 * tracker and both observers; both detach callbacks stop them and null the observer fields, so the
 * next start builds new observers. The capture observer exists only from API 34 and the recording
 * observer only from API 35. On older APIs the matching query methods therefore return false.
 */
package app.platform.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import base.BasePigeonImpl;

import config.AppConfig;

import pigeon.DeviceInfoPigeon;

import util.TimestampTracker;

/**
 * Owns the timestamp tracker and the capture and recording observers. They are started when the
 * activity is attached or reattached and stopped when it is detached.
 */
public final class DeviceInfoPigeonImpl extends BasePigeonImpl implements DeviceInfoPigeon.HostApi {
    public final TimestampTracker tracker = new TimestampTracker(TimestampReporter.INSTANCE);

    public ScreenCaptureObserver captureObserver;
    public ScreenRecordingObserver recordingObserver;

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // Everything is stopped before the base class handles the call; onDetachedFromActivity runs
        // the same teardown.
        stopScreenRecording();
        stopScreenCapture();
        tracker.stop();
        // The base class runs last, after the tracker and observers are stopped.
        super.onDetachedFromActivityForConfigChanges();
    }

    @Override
    public void onDetachedFromActivity() {
        stopScreenRecording();
        stopScreenCapture();
        tracker.stop();
        super.onDetachedFromActivity();
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        super.onAttachedToActivity(binding);

        Activity activity = getActivity();
        // If no activity is available after attach, nothing is started and the queries report the
        // idle state.
        if (activity != null) {
            tracker.start(activity);
            startScreenCapture(activity);
            startScreenRecording(activity);
        }
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        super.onReattachedToActivityForConfigChanges(binding);

        Activity activity = getActivity();
        if (activity != null) {
            tracker.start(activity);
            startScreenCapture(activity);
            startScreenRecording(activity);
        }

    }

    public void startScreenCapture(Activity activity) {
        // Activity.registerScreenCaptureCallback exists only from API 34.
        if (Build.VERSION.SDK_INT < 34) {
            return;
        }

        // Prevents a second registration if start runs again without a stop in between.
        if (captureObserver != null) {
            return;
        }

        ScreenCaptureObserver observer = new ScreenCaptureObserver(activity);
        observer.start();
        captureObserver = observer;
    }

    public void startScreenRecording(Context context) {
        // WindowManager.addScreenRecordingCallback exists only from API 35.
        if (Build.VERSION.SDK_INT < 35) {
            return;
        }

        if (recordingObserver != null) {
            return;
        }

        ScreenRecordingObserver observer = new ScreenRecordingObserver(context);
        observer.start();
        recordingObserver = observer;
    }

    public void stopScreenCapture() {
        if (captureObserver != null) {
            captureObserver.stop();
        }

        // Cleared unconditionally so the next startScreenCapture builds a new observer instead of
        // returning early.
        captureObserver = null;
    }

    public void stopScreenRecording() {
        if (recordingObserver != null) {
            recordingObserver.stop();
        }

        recordingObserver = null;
    }

    @Override
    public Long getSdkInt() {
        return Long.valueOf(getSdkVersion());
    }

    @Override
    public Long getTimestamp() {
        return getTrackerValue();
    }

    @Override
    public Double getSampleRate() {
        return getOutputSampleRate();
    }

    @Override
    public DeviceInfoPigeon.DeviceInfo getDeviceInfo() {
        // The device field combines device name and SDK level; for example Build.DEVICE "x1" on
        // SDK 34 gives "x1_34".
        return new DeviceInfoPigeon.DeviceInfo.Builder()
                .setDevice(Build.DEVICE + "_" + Build.VERSION.SDK_INT)
                .setModel(Build.MODEL)
                .setBrand(Build.BRAND)
                .setVersionCode(AppConfig.INSTANCE.getVersionCode())
                .build();
    }


    @Override
    public Boolean isTimestampTracking() {
        return isTracking();
    }

    @Override
    public Boolean isScreenCaptureSupported() {
        return isCaptureSupported();
    }

    @Override
    public Boolean isScreenRecording() {
        return isRecording();
    }

    public long getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public long getTrackerValue() {
        return tracker.getTimestamp();
    }

    public boolean isTracking() {
        return tracker.isTracking();
    }

    public boolean isCaptureSupported() {
        // True while the capture observer is registered: from API 34, between attach and detach.
        ScreenCaptureObserver observer = captureObserver;
        return observer != null && observer.started;
    }

    public boolean isRecording() {
        ScreenRecordingObserver observer = recordingObserver;
        // False before API 35 and while detached, since no observer exists then.
        return observer != null && observer.isRecording();
    }

    public double getOutputSampleRate() {
        // Returns -1 when no activity is attached, there is no AudioManager, the property is
        // missing or not numeric, or anything throws; for example a property of "48000" returns
        // 48000.0.
        double fallback = -1d;

        try {
            Activity activity = getAttachedActivity();
            Object audioService = activity != null ? activity.getSystemService(Context.AUDIO_SERVICE) : null;
            AudioManager audioManager = audioService instanceof AudioManager ? (AudioManager) audioService : null;
            String nativeSampleRate = audioManager != null ? audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE) : null;
            Double parsed = nativeSampleRate != null ? kotlin.text.StringsKt.toDoubleOrNull(nativeSampleRate) : null;
            return parsed != null ? parsed : fallback;
        } catch (Exception ignored) {
            return fallback;
        }
    }
}
