package manager

/** The app-store side, initialized from the Dart side before the store checks count. */
object StoreManager {
    @Volatile
    var isInitialized = false
        private set

    fun initialize() {
        isInitialized = true
    }
}
