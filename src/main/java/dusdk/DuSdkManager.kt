package dusdk

/** Starts the Du SDK once the user has agreed to the privacy protocol (DuModule). No such SDK is in the build, so starting only records that it was asked for. */
class DuSdkManager private constructor() {
    @Volatile
    var initialized = false
        private set

    fun init() {
        initialized = true
    }

    companion object {
        @JvmStatic
        val instance: DuSdkManager by lazy { DuSdkManager() }
    }
}
