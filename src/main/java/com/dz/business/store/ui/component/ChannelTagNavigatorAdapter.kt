/*
 * Feeds ChannelTagComp's tag list to a navigator, one tab per tag, with views built by the
 * component in icon or text style and no indicator.
 */
package com.dz.business.store.ui.component

import android.content.Context
import com.dz.business.store.data.StoreChannelTagItem
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem

/**
 * Navigator适配器
 */
class ChannelTagNavigatorAdapter(
    private val isIconTag: Boolean,
    private val comp: ChannelTagComp,
    private val tagList: List<StoreChannelTagItem>
) : NavigatorAdapter() {
    override fun getTitleView(context: Context, index: Int): TabItem {
        // 根据类型创建对应的TabItem
        return if (isIconTag) {
            // The index comes from the navigator and is assumed to be below getCount.
            comp.createIconItem(index, tagList[index])
        } else {
            comp.createTextItem(index, tagList[index])
        }
    }

    override fun getCount(): Int {
        // The size is read from the list given at construction; a new list needs a new adapter.
        return tagList.size
    }

    /**
     * Returning null means no indicator is drawn under the selected tab.
     */
    override fun getIndicator(context: Context?): TabIndicator? {
        // 不使用指示器
        return null
    }
}
