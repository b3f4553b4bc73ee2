/*
 * A bottom-sliding dialog that lists channel tags taken from the route intent, marks the currently
 * selected one, and reports the user's choice back through the intent's callback. initView builds
 * one ChannelTagItem per tag and may append a final extra tag that opens a scheme URL instead of
 * selecting. A tap on an unselected ordinary tag invokes onTagSelected and attaches tracking
 * properties to the tapped view. Every tap on a tag, and the collapse icon, closes the dialog.
 */
package com.dz.business.store.ui.dialog

import android.content.Context
import android.view.View
import app.common.ComponentListUtils
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.store.data.TagMoreBean
import com.dz.business.store.databinding.StoreChannelTagFilterDialogBinding
import com.dz.business.store.ui.component.ChannelTagFilterItemComp
import com.dz.business.store.ui.component.ChannelTagItem
import com.dz.business.store.vm.ChannelTagFilterVM
import com.dz.platform.common.router.SchemeRouter
import track.buildTrackPropertiesDefaults
import res.R

class ChannelTagFilterDialogComp @JvmOverloads constructor(
    context: Context,
) : BaseDialogComp<StoreChannelTagFilterDialogBinding, ChannelTagFilterVM>(context) {

    override fun initView() {
        val params = mViewModel.routeIntent()
        // Without route parameters no cells are added, so the dialog opens empty.
        if (params == null) {
            return
        }
        params.tagNames?.let {
            val tagNames: MutableList<String> = it.toMutableList()
            // An empty tag list likewise adds no cells.
            if (tagNames.isNullOrEmpty()) {
                return@let
            }
            val tabMoreBean = params?.tabMoreBean
            val moreTagBean: TagMoreBean? =
                (tabMoreBean as? TagMoreBean)
            val moreTagAction: String? = moreTagBean?.action
            val moreTagName: String? = moreTagBean?.name
            // The extra tag is added only when the bean is a TagMoreBean with both a non-empty
            // action and a non-empty name.
            val showMoreTag =
                (moreTagBean != null && !moreTagAction.isNullOrEmpty() && !moreTagName.isNullOrEmpty())
            if (showMoreTag) {
                tagNames.add(moreTagBean.name.orEmpty())
            }
            // Example: tags [A, B] with selectedIndex 1 give (A, 0, false) and (B, 1, true); an
            // extra tag would follow at index 2.
            val items = tagNames.mapIndexed { index, label ->
                ChannelTagItem(label, index, index == params?.selectedIndex)
            }
            val actionListener = object : ChannelTagFilterItemComp.FilterItemActionListener {
                override fun onFilterItemClicked(itemView: View, item: ChannelTagItem) {
                    if (!item.isSelected) {
                        // The extra tag is appended last, so its index is tagNames.size - 1 in the
                        // list that already includes it.
                        if (showMoreTag && item.index == tagNames.size - 1) {
                            // 最后一项为追加的更多标签
                            SchemeRouter.routeUrl(moreTagAction)
                        } else {
                            params?.onTagSelected?.invoke(item.index)
                            val p = mViewModel.routeIntent()
                            // The order property is 1-based, so index 0 is reported as "序号-1".
                            itemView.buildTrackPropertiesDefaults(
                                tagName = item.name,
                                isClick = true,
                                order = "序号-${item.index + 1}",
                                bookOneDegreeCategory = p?.channelName,
                                bookPlot = "切换频道标签"
                            )
                        }
                    }
                    // This runs for every tap, including a tap on the tag that is already
                    // selected.
                    dismiss()
                }
            }
            mViewBinding.rvTags.setItemAnimator(null)
            mViewBinding.rvTags.addCells(
                ComponentListUtils.buildItemList(
                    ChannelTagFilterItemComp::class.java, items, actionListener
                )
            )
        }

    }

    override fun initData() {
        setTitle("频道标签筛选弹窗")
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivCollapse) {
            dismiss()
        }
    }

    /**
     * The enter and exit animations slide the dialog in from, and out to, the bottom.
     */
    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }
}
