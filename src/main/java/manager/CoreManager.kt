package manager

/** The app's core, initialized from the Dart side once it is up. */
object CoreManager {
    @Volatile
    var isInitialized = false
        private set

    fun initialize() {
        isInitialized = true
    }
}
