/*
 * Bottom dialog that lists a video's playback definitions and lets the user pick one. During
 * initData the route intent's VideoUrlVo is turned into DefinitionItemBean rows, the row matching
 * the currently selected definition is marked, and each row becomes a RecyclerCell whose clicks
 * come back to this dialog as its item listener. Picking a different row updates every row's
 * selected flag, posts the bean to VideoDetailService's chapterInfo and dismisses. The dialog also
 * dismisses when the service's close-more-action event fires.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.drawables.AnimRes
import app.drawables.ColorRes
import app.track.TrackEvents
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.video.data.VideoUrlItem
import com.dz.business.base.video.data.VideoUrlVo
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionDialogBinding
import com.dz.business.video.feed.detail.vm.DefinitionDialogVM
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils
import app.drawables.VideoDetailService

/**
 * 清晰度切换：包含标清、准高清、高清
 */
class DefinitionDialog(context: Context) :
    BaseDialogComp<VideoCompDramaDefinitionDialogBinding, DefinitionDialogVM>(
        context,
    ), DefinitionItemComp.DefinitionItemActionListener {

    /**
     * 将视频源转换为对应清晰度选项，目前只有3个清晰度：
     * 1. 标清：540p 及其他
     * 2. 准高清：720p
     * 3. 高清：1080p
     */
    fun toDefinitionItem(item: VideoUrlItem): DefinitionItemBean {
        // A null definition becomes an empty string, while the label below falls to the else
        // branch, so null or "360p" both show as standard definition.
        val definition = item.definition ?: ""
        val definitionDes = when (item.definition) {
            "540p" -> "标清"
            "720p" -> "准高清"
            "1080p" -> "高清"
            else -> "标清"
        }
        // The third argument records whether the source has a URL; items with a null or empty url
        // are still listed.
        return DefinitionItemBean(definition, definitionDes, !item.url.isNullOrEmpty())
    }

    /**
     * Returns an empty list when vo or its videoInfos is null; row order follows videoInfos.
     */
    fun toDefinitionItems(vo: VideoUrlVo?): MutableList<DefinitionItemBean> = mutableListOf<DefinitionItemBean>().apply {
        vo?.videoInfos?.forEach { toDefinitionItem(it).run { add(this) } }
    }

    override fun initListener() {
    }

    override fun initData() {
        dialogSetting.backgroundColor = getColor(ColorRes.video_feed_transparent)
        mViewBinding.rv.addCells(buildDefinitionCells())
    }

    override fun initView() {
        TrackEvents
            .pushAction()
            .pageShow()
            .title("清晰度切换弹窗")
            .track()
    }

    private fun buildDefinitionCells(): List<RecyclerCell<*>> {
        val items = toDefinitionItems(mViewModel.getRouteIntent()?.videoUrlVo)
        return mutableListOf<RecyclerCell<*>>().apply {
            for (item in items) {
                // If no item matches getSelectedDefinition, no row starts selected; if two items
                // share a definition, both are selected.
                item.isSelected =
                    item.definition == mViewModel.getRouteIntent()?.videoUrlVo?.getSelectedDefinition()
                RecyclerCell<DefinitionItemBean>().run {
                    setCellClass(DefinitionItemComp::class.java)
                    setData(item)
                    setActionListener2(this@DefinitionDialog)
                    add(this)
                }
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Observed under this dialog's lifecycle tag, so an outside close signal dismisses it.
        VideoDetailService.instance().closeMoreActionDialog().observeNamed(
            lifecycleOwner,
            lifecycleTag,
            {
                dismiss()
            },
        )
    }

    override fun onClickDefinition(item: DefinitionItemBean) {
        // Tapping the current row only shows a toast with the uppercased name, e.g. "720P", and
        // keeps the dialog open.
        if (item.isSelected) {
            ToastUtils.showNonEmpty("当前已是${item.definition.uppercase()}")
            return
        }
        // 改变列表选中状态
        for (i in mViewBinding.rv.getAllCells()) {
            // The cast holds because buildDefinitionCells adds only DefinitionItemBean cells.
            val definitionItem = i.data as DefinitionItemBean
            definitionItem.isSelected = item.definition == definitionItem.definition
        }
        // Redraws the rows so the new selection is visible before the dialog closes.
        mViewBinding.rv.notifyDataSetChanged()
        // 发送清晰度切换事件
        VideoDetailService.instance().chapterInfo.setValue(item)
        dismiss()
    }

    override fun getEnterAnim(): Int = AnimRes.common_bottom_in

    override fun getExitAnim(): Int = AnimRes.common_bottom_out
}
