/*
 * Base class for components drawn over a video layer. After setLayer supplies a CompLayer, its
 * helpers read and control that layer's player (definition, looping, mute) and show or hide the
 * layer; every helper is a null-safe no-op while no layer is set. Subclasses receive playback and
 * paging events through empty open hooks and must implement initView, initData and initListener.
 * Exposure and RecyclerView lookups are all delegated to RecyclerViewHelper with this view.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.data.PageItem
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import video.layer.CompLayer

abstract class BaseVideoLayerComp<VB : ViewDataBinding>
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VB, PageItem>(context, attrs, defStyleAttr) {

    /**
     * Null until setLayer; every helper below goes through it with safe calls.
     */
    private var layer: CompLayer? = null

    /**
     * Quality description of the player's current track of type 1; null when the layer, player or
     * track is missing.
     */
    fun currentDefinition(): String? =
        layer?.player()?.getCurrentTrack(1)?.quality?.qualityDesc

    fun getCurrentDuration() {
        layer?.player()?.currentPosition
    }

    val videoDisplayView : View? get() = layer?.videoView()?.displayView

    fun hide() {
        layer?.hide()
    }

    fun show() {
        layer?.show()
    }

    fun setLooping(looping: Boolean) {
        layer?.player()?.setLooping(looping)
    }

    fun setMute(mute: Boolean) {
        // setMuted is called only when the state would change. With no layer, isMuted yields null,
        // the comparison is false, and the following call is still a no-op.
        if (layer?.player()?.isMuted() == mute) return
        layer?.player()?.setMuted(mute)
    }

    /**
     * Must run before the helpers have any effect; it replaces any earlier layer.
     */
    fun setLayer(layer: CompLayer) {
        this.layer = layer
    }

    /**
     * These event hooks do nothing by default, so subclasses override only the events they handle.
     */
    open fun onProgressUpdate(position: Long, duration: Long) {

    }

    open fun onPlayActionButtonClick(isPlayNow: Boolean) {

    }

    open fun onPlayStatePaused() {

    }

    open fun onPlayStateStarted() {

    }

    open fun onTrackChanged() {

    }

    open fun onPageSelected() {

    }

    open fun onPageUnSelected() {

    }

    open fun onSeekBarUserDragStop(position: Long, duration: Long) {

    }

    open fun onScrollRTLStop(offset: Float) {

    }

    override fun onExpose(visibleRate: Boolean) {
        RecyclerViewHelper.exposeView(this, visibleRate)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(recyclerView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, recyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onCreateRecyclerViewItem(
        cell: DzRecyclerView,
        view: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, cell, view)
    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    abstract override fun initView()

    abstract override fun initData()

    abstract override fun initListener()
}
