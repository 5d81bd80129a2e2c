/*
 * Keeps the one StorePigeon bridge for calling into Flutter; setup must be called before
 * getBridge, because an unset lateinit field throws when read.
 */
package app.pigeon

import io.flutter.plugin.common.BinaryMessenger
import pigeons.StorePigeon

class StorePigeonHolder {
    companion object {
        private lateinit var bridge: StorePigeon.StoreFlutterApi

        fun getBridge(): StorePigeon.StoreFlutterApi {
            return bridge
        }

        /**
         * 创建 Bridge
         */
        fun setup(argBinaryMessenger: BinaryMessenger) {
            bridge = StorePigeon.StoreFlutterApi(argBinaryMessenger)
        }
    }
}
