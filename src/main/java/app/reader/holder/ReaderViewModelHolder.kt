package app.reader.holder

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.reader.data.VoiceInfo

/**
 * Live state of read-aloud shared by the TTS player, its presenters and the audio screens:
 * player state, progress, the chosen voice, short messages, and the order dialogs' close/paid
 * events.
 */
interface ReaderViewModelHolder : DataSource2 {
    /** TtsPlayer's play state, on every change. */
    val ttsStatusLive: ObservableLiveDataApi<Int>

    /** Number of paragraphs of the chapter being read aloud. */
    val sectionCountLiveData: ObservableLiveDataApi<Int>

    /** Reading progress of the chapter (0-100). */
    val progressData: ObservableLiveDataApi<Int>

    /** The voice just chosen. */
    val voiceLiveData: ObservableLiveDataApi<VoiceInfo>

    /** Reading speed just set. */
    val speedData: ObservableLiveDataApi<Float>

    /** Voice list load state (VoiceLoadPresenter.STATE_*). */
    val loadData: ObservableLiveDataApi<Int>

    /** A short message to show (sleep timer countdown). */
    val toast: ObservableLiveDataApi<String>

    /** The reader closed back to the shelf: cover and page images for the closing animation. */
    val exitReaderEvent: ObservableLiveDataApi<ExitReaderAnimationInfo>

    val closeDialogEvent: ObservableLiveDataApi<Any>

    val paySuccessEvent: ObservableLiveDataApi<Any>

    companion object {
        val instance: ReaderViewModelHolder by lazy {
            LiveDataProxyFactory.of(ReaderViewModelHolder::class.java) as ReaderViewModelHolder
        }

        fun get(): ReaderViewModelHolder = instance
    }
}
