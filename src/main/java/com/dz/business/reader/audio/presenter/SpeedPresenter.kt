/*
 * Holds the speech rate, starting from the stored ReaderKv value, and a flag for whether the speed
 * control is being dragged. applySpeed saves the rate, passes it to XoTts and publishes it to the
 * view model. It also calls resumePlayback when the player is active and in state 4. setSpeed only
 * changes the field.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import reader.ReaderKv
import app.reader.holder.ReaderViewModelHolder
import tts.xo.base.XoTts

/**
 * 语速修改
 *
 */
class SpeedPresenter(player: TtsPlayer) : BasePresenter(player) {
    val minSpeed = 0.25f
    val maxSpeed = 2.0f
    val normalSpeed = 0.5f
    internal var speed: Float = ReaderKv.ttsSpeed
    private var speedDragging = false

    fun setSpeed(speed: Float) {
        this.speed = speed
    }

    fun getSpeed() = this.speed

    fun applySpeed(speed: Float) {
        this.speed = speed
        ReaderKv.ttsSpeed = this.speed
        XoTts.setSpeed(player.context, this.speed)
        ReaderViewModelHolder.instance.speedData.setValue(this.speed)
        if (TtsPlayer.instance.isActive() && player.state == 4) {
            player.resumePlayback()
        }
    }

    fun setSpeedDragging(isDragging: Boolean) {
        this.speedDragging = isDragging
    }

    fun changeSpeed(newSpeed: Float) {
        applySpeed(newSpeed)
    }

    fun isSpeedDragging() = this.speedDragging
}
