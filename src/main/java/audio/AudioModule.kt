package audio

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

/** Read-aloud events: the player's play status, posted by the TTS player for the audio pages. */
interface AudioModule : DataSource2 {
    fun playStatusEvent(): ObservableLiveDataApi<Int>

    companion object {
        private val instance: AudioModule by lazy { LiveDataProxyFactory.of(AudioModule::class.java) as AudioModule }

        fun get(): AudioModule = instance
    }
}
