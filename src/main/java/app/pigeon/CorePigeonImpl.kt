/*
 * Forwards the host-side initialize call to CoreManager, adding no logic of its own.
 */
package app.pigeon

import base.BasePigeonImpl
import manager.CoreManager
import pigeons.CorePigeon

class CorePigeonImpl : BasePigeonImpl(), CorePigeon.CoreHostApi {
    override fun initialize() {
        CoreManager.initialize()
    }
}
