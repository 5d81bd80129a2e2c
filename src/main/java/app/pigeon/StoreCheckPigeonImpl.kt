/*
 * Bridges Flutter store checks to StoreChecker. The boolean queries return StoreChecker's answers
 * on the calling thread. checkAndroid instead runs StoreChecker.check in the lifecycle owner's
 * coroutine scope and reports completion through the callback.
 */
package app.pigeon

import androidx.lifecycle.lifecycleScope
import base.BasePigeonImpl
import kotlinx.coroutines.launch
import pigeons.StoreCheckPigeon
import store.StoreChecker

class StoreCheckPigeonImpl : BasePigeonImpl(), StoreCheckPigeon.StoreCheckHostApi {

    override fun isStoreReady(): Boolean {
        return StoreChecker.isStoreReady()
    }

    override fun isStoreAvailable(): Boolean {
        return StoreChecker.isStoreAvailable()
    }

    override fun checkAndroid(callback: StoreCheckPigeon.Result<Boolean?>?) {
        // Without a lifecycle owner nothing is launched, and the callback is never invoked.
        getLifecycleOwner()?.let {
            it.lifecycleScope.launch {
                // The callback receives true once check returns, whatever check found. If the
                // lifecycle scope is cancelled first, the callback is not called.
                StoreChecker.check()
                callback?.success(true)
            }
        }
    }

    override fun isStoreSupported(): Boolean {
        return StoreChecker.isStoreSupported()
    }

    override fun isStoreEnabled(): Boolean {
        return StoreChecker.isStoreEnabled()
    }

    override fun isStoreConnected(): Boolean {
        return StoreChecker.isStoreConnected()
    }

    override fun isStoreInstalled(): Boolean {
        return StoreChecker.isStoreInstalled()
    }

}
