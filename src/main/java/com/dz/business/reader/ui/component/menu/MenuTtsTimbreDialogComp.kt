/*
 * Bottom-sheet dialog that lists the TTS voices from the player's voice presenter and applies the
 * user's pick. The initial choice is the presenter's current voice, then any list item flagged
 * selected, then the first item. buildCells flags the entry with that id and stores its position
 * in selectedIndex. Each cell's listener clears the previous entry, flags the tapped one and
 * refreshes both cells. It then saves the id and title in ReaderKv and tells the presenter to
 * change voice.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import app.reader.event.ResAnim
import app.ui2.ShapeDrawables
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.base.ui.BaseDialogComp
import reader.ReaderKv
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreDialogCompBinding
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.business.reader.vm.TimbreListDialogVM
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * Tts音色弹窗组件
 */
class MenuTtsTimbreDialogComp(context: Context) :
    BaseDialogComp<ReaderMenuTtsTimbreDialogCompBinding, TimbreListDialogVM>(
        context
    ) {

    /**
     * Position of the flagged voice in the list; it stays -1 until buildCells finds a match, and
     * getOrNull(-1) then yields null, so no previous cell is cleared.
     */
    private var selectedIndex = -1
    /**
     * Holds the voice whose id is matched when cells are built, and afterwards the last voice
     * tapped.
     */
    var selectedVoice: VoiceInfo? = null

    override fun getEnterAnim(): Int {
        return ResAnim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return ResAnim.common_bottom_out
    }

    override fun initData() {
        // The presenter's current voice is only the default; setViewData replaces it when a list
        // item is already flagged.
        TtsPlayer.instance.voicePresenter.currentVoice?.let {
            this.selectedVoice = it
        }
        setViewData(TtsPlayer.instance.voicePresenter.voiceList?.voiceInfoList)
    }

    override fun initView() {
        applyTheme()
    }

    private fun applyTheme() {
        val dialogBinding = mViewBinding
        dialogBinding.tvTitle.setTextColor(getColor(ReaderTtsIcons.getTtsSecondaryColor()))
        dialogBinding.ivClose.setImageDrawable(getDrawable(ReaderTtsIcons.getDialogCloseIcon()))
        dialogBinding.menuBottom.background = ShapeDrawables.createGradientDrawable(
            topRightCorner = DensityUtils.dpToPxValue(16f),
            topLeftCorner = DensityUtils.dpToPxValue(16f),
            color = getColor(ReaderTtsIcons.getTtsTitleColor())
        )
    }

    override fun initListener() {
        mViewBinding.ivClose.registerClickAction {
            dismiss()
        }
    }

    fun setViewData(data: List<VoiceInfo?>?) {
        // 以列表中标记为选中的音色为准
        data?.forEach {
            if (it?.selected == true) {
                selectedVoice = it
            }
        }

        val timbreList = buildCells(data)
        mViewBinding.rvTts.addCells(timbreList)
    }

    private fun buildCells(timbreList: List<VoiceInfo?>?): List<RecyclerCell<*>> {
        val cellList = mutableListOf<RecyclerCell<*>>()
        if (timbreList != null) {
            // If nothing was chosen, the first entry is used; an empty list returns no cells and
            // leaves selectedIndex at -1.
            if (selectedVoice == null) {
                if (timbreList.isEmpty()) {
                    return cellList
                }
                selectedVoice = timbreList[0]
            }
            val size = timbreList.size
            var timbre: VoiceInfo?
            for (i in 0 until size) {
                timbre = timbreList[i]
                if (timbre == null) {
                    continue
                }
                val selectedVoice = this@MenuTtsTimbreDialogComp.selectedVoice
                // Matching is by id, so a voice object from the presenter still marks the list's
                // own entry with the same id.
                if (selectedVoice != null && timbre.id == selectedVoice.id) {
                    timbre.selected = true
                    selectedIndex = i
                }
                cellList.add(createCell(timbreList, timbre))
            }
        }
        return cellList
    }


    /**
     * voices is the full list shared by all cells, and the listener uses it to look up the
     * previously flagged entry through selectedIndex.
     */
    fun createCell(voices: List<VoiceInfo?>, voice: VoiceInfo): RecyclerCell<*> {
        val listCell = RecyclerCell<VoiceInfo>()
        listCell.setCellClass(MenuTtsTimbreItemComp::class.java)
        listCell.data = voice
        listCell.setSpanCount(1)
        listCell.setActionListener2(object : MenuTtsTimbreItemComp.OnTimbreSelectedListener {
            override fun onTimbreSelected(data: VoiceInfo) {
                // A tap on the voice that is already selected stops here; only the item's own flag
                // and colour change have taken effect.
                if (selectedIndex == data.index) {
                    return
                }
                // 取消上一个选中项
                val selectedVoice = voices.getOrNull(selectedIndex)
                if (selectedVoice != null) {
                    selectedVoice.selected = false
                    // Rebinding the old row makes it redraw in the unselected style.
                    mViewBinding.rvTts.updateCell(selectedIndex, selectedVoice)
                }

                selectedIndex = data.index
                data.selected = true
                mViewBinding.rvTts.updateCell(data.index, data)

                this@MenuTtsTimbreDialogComp.selectedVoice = data
                this@MenuTtsTimbreDialogComp.selectedVoice?.let {
                    // A voice with no id is still shown as selected but is neither saved nor
                    // applied.
                    it.id?.let { id ->
                        ReaderKv.ttsVoiceId = id
                        // A null title is stored as an empty string.
                        ReaderKv.ttsVoiceTitle = it.title ?: ""
                        TtsPlayer.instance.voicePresenter.changeVoice(it)
                    }
                }
            }
        })
        return listCell
    }
}
