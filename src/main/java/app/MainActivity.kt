/*
 * Wires the native handlers to the Flutter engine when this activity configures it.
 * configureFlutterEngine creates one handler per host API, binds it to that API's channels on the
 * engine's Dart executor, and adds it to the engine's plugins so that it receives the engine's
 * plugin calls. Afterwards it builds the Dart-bound APIs kept by FlutterApiProvider,
 * SecurityPigeonHolder and StorePigeonHolder on the same messenger, so host code can call into
 * Dart from then on.
 */
package app

import app.pigeon.CorePigeonImpl
import app.pigeon.ReportPigeonImpl
import app.pigeon.SecurityPigeonHolder
import app.pigeon.SecurityPigeonImpl
import app.pigeon.StoreCheckPigeonImpl
import app.pigeon.StoreCorePigeonImpl
import app.pigeon.StorePigeonHolder
import app.platform.bridge.AudioPigeonImpl
import app.platform.bridge.CachePigeonImpl
import app.platform.bridge.DeviceInfoPigeonImpl
import app.platform.bridge.FilePigeonImpl
import app.platform.bridge.FlutterApiProvider
import app.platform.bridge.PreferencesPigeonImpl
import app.platform.bridge.TempFileCleanerImpl
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import pigeon.AudioPigeon
import pigeon.CachePigeon
import pigeon.DeviceInfoPigeon
import pigeon.LogPigeon
import pigeon.PreferencesPigeon
import pigeon.TempFilePigeon
import pigeons.CorePigeon
import pigeons.ReportPigeon
import pigeons.SecurityHostApi
import pigeons.StoreCheckPigeon
import pigeons.StorePigeon
import app.pigeon.ToastPigeonImpl as ToastHandler
import app.platform.bridge.ToastPigeonImpl as ToastBridge
import pigeon.ToastPigeon as ToastBridgePigeon
import pigeons.ToastPigeon as ToastHandlerPigeon

/** Registers every pigeon handler on its channels; the engine gives them the activity. */
class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // The superclass call keeps the default engine setup that FlutterActivity performs before
        // these handlers are added.
        super.configureFlutterEngine(flutterEngine)
        // The Dart executor serves as the BinaryMessenger that every channel below shares.
        val messenger = flutterEngine.dartExecutor
        // Two ToastPigeon types share a simple name, so the aliases tell them apart: ToastHandler
        // answers pigeons.ToastPigeon.ToastHostApi and ToastBridge answers
        // pigeon.ToastPigeon.HostApi, on different channel names. Adding each handler to plugins
        // is how it can receive the activity through the ActivityAware calls.
        listOf(
            CorePigeonImpl().also { CorePigeon.CoreHostApi.setUp(messenger, it) },
            StoreCorePigeonImpl().also { StorePigeon.StoreHostApi.setUp(messenger, it) },
            StoreCheckPigeonImpl().also { StoreCheckPigeon.StoreCheckHostApi.setUp(messenger, it) },
            ReportPigeonImpl().also { ReportPigeon.ReportHostApi.setUp(messenger, it) },
            SecurityPigeonImpl().also { SecurityHostApi.setUp(messenger, it) },
            ToastHandler().also { ToastHandlerPigeon.ToastHostApi.setUp(messenger, it) },
            AudioPigeonImpl().also { AudioPigeon.HostApi.setUp(messenger, it) },
            CachePigeonImpl().also { CachePigeon.HostApi.setUp(messenger, it) },
            TempFileCleanerImpl().also { TempFilePigeon.HostApi.setUp(messenger, it) },
            DeviceInfoPigeonImpl().also { DeviceInfoPigeon.HostApi.setUp(messenger, it) },
            FilePigeonImpl().also { LogPigeon.HostApi.setUp(messenger, it) },
            PreferencesPigeonImpl().also { PreferencesPigeon.HostApi.setUp(messenger, it) },
            ToastBridge().also { ToastBridgePigeon.HostApi.setUp(messenger, it) },
        ).forEach { flutterEngine.plugins.add(it) }
        // getFlutterApi returns null until this line runs, and a later engine configuration
        // replaces the stored API with one on the new messenger.
        FlutterApiProvider.INSTANCE.setup(messenger)
        SecurityPigeonHolder.setup(messenger)
        StorePigeonHolder.setup(messenger)
    }
}
