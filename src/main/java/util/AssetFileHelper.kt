package util

import android.app.Activity
import android.content.res.AssetFileDescriptor
import io.flutter.FlutterInjector

object AssetFileHelper {
    /** The descriptor of a Flutter asset, which lies among the app's assets under its lookup key. */
    fun openAssetFd(activity: Activity, path: String): AssetFileDescriptor =
        activity.assets.openFd(FlutterInjector.instance().flutterLoader().getLookupKeyForAsset(path))
}
