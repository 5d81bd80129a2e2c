/*
 * Holds one process-wide bridge for calling into Flutter; setup must run with a messenger before
 * getBridge, because reading the unset lateinit field throws.
 */
package app.pigeon

import io.flutter.plugin.common.BinaryMessenger
import pigeons.CorePigeon

/**
 * 提供模块获取 Bridge 的入口代理
 */
class SecurityPigeonHolder {
    companion object {
        private lateinit var bridge: CorePigeon.CoreFlutterApi

        fun getBridge(): CorePigeon.CoreFlutterApi {
            return bridge
        }

        /**
         * 创建 Bridge
         */
        fun setup(argBinaryMessenger: BinaryMessenger) {
            // Calling setup again replaces the bridge, so later getBridge calls use the newest
            // messenger.
            bridge = CorePigeon.CoreFlutterApi(argBinaryMessenger)
        }
    }
}
