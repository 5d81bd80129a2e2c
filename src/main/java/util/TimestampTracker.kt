package util

import android.app.Activity
import android.view.Choreographer

/** Follows the display's frames: each frame's time in ms becomes the timestamp and goes to the callback. */
class TimestampTracker(private val callback: (Long) -> Unit) {
    /** The last frame's time in ms, 0 before any. */
    var timestamp = 0L
        private set
    var isTracking = false
        private set
    private var choreographer: Choreographer? = null

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            timestamp = frameTimeNanos / 1_000_000
            callback(timestamp)
            choreographer?.postFrameCallback(this)
        }
    }

    fun start(activity: Activity) {
        if (isTracking) return
        isTracking = true
        activity.runOnUiThread {
            choreographer = Choreographer.getInstance().also { it.postFrameCallback(frameCallback) }
        }
    }

    fun stop() {
        isTracking = false
        choreographer?.removeFrameCallback(frameCallback)
        choreographer = null
    }
}
