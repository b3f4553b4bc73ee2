/*
 * Turns numeric error types into user-facing reactions and a retry path. handleError stores the
 * type in errorCode, then shows a toast and exits, restarts playback, shows a retry dialog and
 * moves to state 8, exits after 1500 ms, or moves to state 5. The dialog's OK button calls
 * retryAfterError, which chooses its reload step from the stored errorCode. Cancel and back both
 * run resetError, which clears the code and moves state 8 back to 4. Entering state 3 also clears
 * the code, and a state-7 reset cancels any open dialog.
 */
package com.dz.business.reader.audio.presenter

import app.reader.event.ReaderStrings
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.toast.ToastUtils

/**
 * error presenter
 */
class ErrorPresenter(player: TtsPlayer) : BasePresenter(player) {

    private var confirmIntent: CommonConfirmIntent? = null
    /**
     * Zero means no pending error; retryAfterError reads this value later, so it must stay set
     * until the dialog's OK button is pressed.
     */
    private var errorCode = 0

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        if (state == 3) {
            errorCode = 0
        }
    }

    override fun onReset() {
        super.onReset()
        resetError()
        confirmIntent?.onCancel()
    }

    fun handleError(type: Int) {
        errorCode = type
        LogUtil.d("TTS_ERROR", "出现错误：$type")
        when (errorCode) {
            1 -> {
                ToastUtils.showNonEmpty("网络异常，请稍后再试")
                player.exit(false)
            }

            3,
            4,
            5 -> {
                player.playerPresenter.startPlayback(1)
            }

            6 -> {
                player.readerPresenter.setPaused(false)
                player.focusPresenter.reset()
                showRetryDialog()
                player.setState(8)
            }

            // Types 7 and 8 only record the code, so a later retryAfterError takes their
            // chapter-reload branches instead of restarting the paragraph.
            7 -> {}
            8 -> {}

            10 -> {
                ToastUtils.showNonEmpty("当前书籍暂不支持听书，敬请期待")
                TaskManager.runDelayed(1500) {
                    AudioOpener.instance.exitWithoutAlert()
                }
            }

            12 -> {
                ToastUtils.showResource(ReaderStrings.reader_tts_error)
                TaskManager.runDelayed(1500) {
                    AudioOpener.instance.exitWithoutAlert()
                }
            }

            13 -> {
                player.setState(5)
            }

            else -> {
                ToastUtils.showResource(ReaderStrings.reader_tts_error)
                player.exit(false)
            }
        }
    }

    fun retryAfterError() {
        when (errorCode) {
            7 -> {
                LogUtil.d("TTS", "重新加载下一章")
                player.chapterPresenter.updatePlayState(3)
            }

            8 -> {
                LogUtil.d("TTS", "重新加载上一章")
                player.chapterPresenter.playCurrentChapter()
            }

            else -> {
                // Type 6, the only type that opens the dialog itself, lands here, e.g. errorCode 6
                // leads to prepareParagraph(3).
                LogUtil.d("TTS", "重新开始朗读")
                player.playerPresenter.prepareParagraph(3)
            }
        }
    }

    fun showRetryDialog() {
        val intent = PersonalMR.get().commonConfirm()
        intent.setTitle("温馨提示")
        intent.setContent("因网络不稳定，导致语音朗读中断，请点击重试开启")
        intent.setPositiveText("重试")
        intent.setOutsideCancelable(false)
        intent.setOk {
            retryAfterError()
        }
        intent.setCancel {
            resetError()
            false
        }
        // Back press goes through onCancel, so it runs the same resetError as the cancel button,
        // and returning true marks it handled.
        intent.setBackPress {
            intent.onCancel()
            true
        }
        confirmIntent = intent
        intent.start()
    }

    fun resetError() {
        errorCode = 0
        if (player.state == 8) {
            player.setState(4)
        }
    }

    companion object
}
