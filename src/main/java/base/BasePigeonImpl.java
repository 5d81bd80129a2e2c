/*
 * Keeps the ActivityPluginBinding delivered by the engine's ActivityAware calls and derives the
 * activity and its lifecycle owner from it on each request. Attach and reattach store the binding,
 * and both detach calls clear it, so the getters return null during a configuration change until
 * reattach runs.
 */
package base;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * Superclass of every pigeon handler: the plugin that holds the activity between the attach and the
 * detach calls.
 */
public class BasePigeonImpl implements FlutterPlugin, ActivityAware {
    private ActivityPluginBinding binding;

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        binding = null;
    }

    @Override
    public void onDetachedFromActivity() {
        binding = null;
    }

    /** The attached activity, or null. */
    public Activity getActivity() {
        return binding == null ? null : binding.getActivity();
    }

    public Activity getAttachedActivity() { return getActivity(); }

    public Activity getCurrentActivity() { return getActivity(); }

    /**
     * Returns null when no activity is attached or when the activity is not a LifecycleOwner, so
     * callers must check before observing a lifecycle.
     */
    public LifecycleOwner getLifecycleOwner() {
        Activity activity = getActivity();
        return activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
    }
}
