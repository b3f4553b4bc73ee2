/*
 * A seek bar for section progress whose change events go straight to the SectionProgressListener
 * handed to setActionListener. bindData moves the thumb, and setMaxCount sets the range. The bar
 * is enabled or disabled both by setDisable and by each ttsStatusLive update, where the current
 * AudioOpener chapter and the status decide, and whichever runs last wins.
 */
package com.dz.business.reader.ui.component.menu

import action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.reader.databinding.ReaderMenuSeekbarCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.reader.holder.ReaderViewModelHolder

class MenuSectionProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderMenuSeekbarCompBinding, MenuSectionProgress.SectionProgressBean>(
        context,
        attrs,
        defStyleAttr
    ),
    ActionListenerOwner<MenuSectionProgress.SectionProgressListener> {

    data class SectionProgressBean(
        var sectionProgress: Int = 0,
    )

    interface SectionProgressListener : ActionListener, SeekBar.OnSeekBarChangeListener

    override var mActionListener: SectionProgressListener? = null

    /**
     * The listener is forwarded to the seek bar, so passing null also detaches the bar's change
     * callbacks.
     */
    override fun setActionListener(actionListener: SectionProgressListener?) {
        super.setActionListener(actionListener)
        mViewBinding.seekbarSectionProgress.setOnSeekBarChangeListener(mActionListener)
    }

    override fun bindData(data: SectionProgressBean?) {
        super.bindData(data)
        data?.run {
            // SeekBar clamps progress to its current max, so with the default max of 100, binding
            // 150 before setMaxCount(200) leaves the thumb at 100.
            mViewBinding.seekbarSectionProgress.progress = sectionProgress
        }
    }

    fun setMaxCount(max: Int) {
        mViewBinding.seekbarSectionProgress.max = max
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {}

    /**
     * Unlike the TTS status path, this also changes the enabled state of the component itself, not
     * only the bar.
     */
    fun setDisable(disable: Boolean) {
        Logger.d("AudioOpener", "setSeekBar disable=$disable")
        setEnabled(!disable)
        mViewBinding.seekbarSectionProgress.isEnabled = !disable
    }

    private fun onTtsStatusChanged(status: Int?) {
        // A missing chapter makes contentAvailable() yield null rather than false, which is why
        // noChapter is checked on its own.
        val noChapter = AudioOpener.instance.chapterEntity == null
        val contentUnavailable = AudioOpener.instance.chapterEntity?.contentAvailable() == false
        // A null status matches neither code, so only the chapter checks decide in that case.
        val disable = noChapter || contentUnavailable || status == 5 || status == 2
        Logger.d("AudioOpener", "ttsStatusChanged setSeekBar disable=$disable")
        mViewBinding.seekbarSectionProgress.isEnabled = !disable
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ReaderViewModelHolder.instance.ttsStatusLive
            .observe(lifecycleOwner, Observer { ttsStatusChanged ->
                onTtsStatusChanged(ttsStatusChanged)
            })
    }
}
