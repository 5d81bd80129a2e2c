/*
 * Forwards the host-side initialize call to StoreManager, adding no logic of its own.
 */
package app.pigeon

import base.BasePigeonImpl
import manager.StoreManager
import pigeons.StorePigeon

class StoreCorePigeonImpl : BasePigeonImpl(), StorePigeon.StoreHostApi {
    override fun initialize() {
        StoreManager.initialize()
    }
}
