/*
 * A dialog for choosing the text-to-speech playback speed, with bottom enter and exit animations.
 * When the dialog opens, initView reads the current speed from TtsPlayer's progressPresenter. It
 * shows that speed in the rate label and the gear view, and sets the switch from isSpeedDragging.
 * Each gear change or reset applies the new speed to the presenter at once and rewrites the label,
 * while the switch only toggles setSpeedDragging. The chosen speed is saved to ReaderKv.ttsSpeed
 * only on dismissal, and only while the switch is open.
 */
package com.dz.business.reader.ui.component.menu

import com.dz.business.reader.ui.view.SpeedGearView
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ShapeDrawables
import app.reader.event.ReaderStrings
import app.reader.event.ResAnim
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderMenuSpeedRateDialogCompBinding
import com.dz.business.reader.ui.view.ReaderSwitchView
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.business.reader.vm.TimbreListDialogVM
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import reader.ReaderKv
import track.view.buildTrackPropertiesDefaults

class MenuSpeechRateDialog(context: Context) :
    BaseDialogComp<ReaderMenuSpeedRateDialogCompBinding, TimbreListDialogVM>(context) {

    /**
     * Speed that reset returns to. Float.toString gives "1.0", so after a reset the label is the
     * reader_magnification format filled with "1.0".
     */
    private val speedRate = 1f

    override fun decideExposeView() {
        return super.decideExposeView()
    }

    override fun getEnterAnim(): Int {
        return ResAnim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return ResAnim.common_bottom_out
    }

    override fun getNestRecyclerView(itemComp: View): DzRecyclerView? {
        return super.getNestRecyclerView(itemComp)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }


    override fun initData() {
        // The view model speed comes from ReaderKv here, while the controls in initView show the
        // presenter's speed. notifyDismissed writes back the presenter's current speed.
        mViewModel.speed = ReaderKv.ttsSpeed
    }

    override fun initListener() {
        mViewBinding.run {
            ivClose.registerClickAction {
                dismiss()
            }
            // The listener is a nested class holding no dialog state; it only forwards the switch
            // status to the presenter, and saving that choice is left to notifyDismissed.
            switchView.statusListener = SpeechRateSwitchListener()
            // Reset updates the gear, the presenter and the label itself instead of relying on the
            // gear listener. It records no click tracking of its own.
            tvReset.registerClickAction {
                mViewBinding.speedGearView.setSpeedGear(speedRate)
                TtsPlayer.instance.progressPresenter.applySpeed(speedRate)
                tvRate.text = context.getString(ReaderStrings.reader_magnification).format(speedRate.toString())
            }
            // Every change updates the label and the presenter, whatever isCallback is. For
            // example, speed 1.5 shows the format filled with "1.5" and applies 1.5 to playback.
            speedGearView.speedChangeListener = SpeedGearView.SpeedChangeListener { speed , isCallback->
                tvRate.text = context.getString(ReaderStrings.reader_magnification).format(speed.toString())
                TtsPlayer.instance.progressPresenter.applySpeed(speed)

                //只有ui回调点击时埋点
                if (isCallback){
                    // The properties are attached to switchView and trackElementClick then reads
                    // that same view. Both calls must therefore use the same view, in this order.
                    // contId carries the speed text, such as "1.5".
                    mViewBinding.switchView.buildTrackPropertiesDefaults(
                        click = "语速选择",
                        contId = speed.toString(),
                        moduleName = "语速选择"
                    )
                    ElementClickUtils.trackElementClick(mViewBinding.switchView)
                }

            }
        }
    }

    override fun initView() {
        // Shows the presenter's live speed, which can differ from the ReaderKv value loaded in
        // initData.
        val speed = TtsPlayer.instance.progressPresenter.getSpeed()
        mViewBinding.tvRate.text =
            context.getString(ReaderStrings.reader_magnification).format(speed.toString())
        mViewBinding.speedGearView.setSpeedGear(speed)
        // The switch starts in whatever drag state the presenter already holds, so reopening the
        // dialog keeps the earlier toggle.
        mViewBinding.switchView.initOpenStatus(TtsPlayer.instance.progressPresenter.isSpeedDragging())
        updateColors()
    }

    /**
     * Title and rate use the secondary colour, reset and the switch description use the disabled
     * colour, and the panel takes the title colour as its fill.
     */
    private fun updateColors() {
        mViewBinding.tvTitle.setTextColor(getColor(ReaderTtsIcons.getTtsSecondaryColor()))
        mViewBinding.tvRate.setTextColor(getColor(ReaderTtsIcons.getTtsSecondaryColor()))
        mViewBinding.tvReset.setTextColor(getColor(ReaderTtsIcons.getTtsDisabledColor()))
        mViewBinding.tvSwitchDesc.setTextColor(getColor(ReaderTtsIcons.getTtsDisabledColor()))
        mViewBinding.ivClose.setImageDrawable(getDrawable(ReaderTtsIcons.getDialogCloseIcon()))
        
        // Update background
        mViewBinding.menuBottom.background = ShapeDrawables.createGradientDrawable(
            corners = DimenUtils.dpToPxValue(16f).toFloat(),
            topRightCorner = DimenUtils.dpToPxValue(16f).toFloat(),
            color = getColor(ReaderTtsIcons.getTtsTitleColor())
        )
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        super.nestExpose(nestRecyclerView)
    }

    /**
     * With the switch closed, speed changes still apply to the presenter but are not persisted.
     * The next initData then loads the older ReaderKv value. The save happens before
     * super.notifyDismissed.
     */
    override fun notifyDismissed() {
        if (mViewBinding.switchView.openStatus) {
            val speed = TtsPlayer.instance.progressPresenter.getSpeed()
            ReaderKv.ttsSpeed = speed
        }
        super.notifyDismissed()
    }

    override fun onCreateRecyclerViewItem(
        nestRecyclerView: DzRecyclerView,
        itemComp: View
    ): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(nestRecyclerView, itemComp)
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    /**
     * Nested rather than inner, so it can be built without a dialog instance.
     */
    class SpeechRateSwitchListener : ReaderSwitchView.StatusListener {
        override fun onStatusChanged(openStatus: Boolean) {
            TtsPlayer.instance.progressPresenter.setSpeedDragging(openStatus)
        }

    }
}
