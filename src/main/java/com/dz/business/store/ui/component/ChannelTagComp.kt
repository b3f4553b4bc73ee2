/*
 * Shows a channel's tag list as a horizontal tab bar, in either icon or text style. It also opens
 * a tag filter layer from the expand button and reports the chosen tag to an
 * OnTagSelectedListener. bindData picks the starting tag, builds a CommonNavigator whose
 * ChannelTagNavigatorAdapter calls back into createIconItem or createTextItem for each tab, and
 * selects that tab. Tab clicks (onTagClick) and filter-layer picks (selectTagAt) share the
 * selectedTagCode and currentTagCode state. Because of that, currentTagCode should be set before
 * binding, so it can steer the first selection.
 */
package com.dz.business.store.ui.component

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dz.business.base.store.StoreMR
import com.dz.business.store.data.ChannelTagBean
import com.dz.business.store.data.StoreChannelTagItem
import com.dz.business.store.databinding.StoreChannelTagCompBinding
import com.dz.business.store.view.StoreChannelTagItemView
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.setTrackProperties

/**
 * 频道标签组件
 *
 * 功能特性：
 * 1. 支持多标签展示和切换
 * 2. 非图标模式下支持展开标签筛选弹层
 * 3. 标签点击和展开按钮的埋点上报
 *
 * 标签选择逻辑：
 * - currentTagCode匹配到标签：选中该标签
 * - 否则选中isDefault=1的标签，都没有时选中第一个标签
 */
class ChannelTagComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreChannelTagCompBinding, ChannelTagBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<ChannelTagComp.OnTagSelectedListener> {

    /**
     * Receives onTagSelected from both tab clicks and filter-layer picks; null means selections
     * only update the bar and state.
     */
    override var mActionListener: OnTagSelectedListener? = null


    /**
     * Replaces any earlier listener; only one is notified.
     */
    override fun setActionListener(actionListener: ChannelTagComp.OnTagSelectedListener?) {

        mActionListener = actionListener

    }
    
    /**
     * 选中的Tag code
     * 用于判断标签点击是否需要切换，以及计算筛选弹层中的选中索引
     */
    private var selectedTagCode: String? = null
    
    /**
     * 当前Tag code
     * 用于在tag选中状态判断中使用
     * - 当currentTagCode不为null时：优先选中code为currentTagCode的item
     * - 未匹配到时：选中isDefault为1的item
     */
    var currentTagCode: String? = null
    
    /**
     * 频道名称
     * 用于埋点上报
     */
    var channelName: String? = null

    override fun initData() {
    }

    override fun initView() {
    }

    /**
     * 初始化事件监听
     *
     * 仅为展开按钮设置点击事件：
     * - 点击展开按钮显示标签筛选弹层
     * - 标签项点击事件由各自的TabItem管理
     */
    override fun initListener() {
        // ivExpand: 展开按钮点击事件
        registerClickAction(mViewBinding.ivExpand) { view ->
            val tagList = mData?.tagList
            // A null or empty tag list makes the expand click do nothing, including the tracking
            // call.
            if (!tagList.isNullOrEmpty()) {
                // 创建标签筛选弹层意图
                StoreMR.get().channelTagFilter().apply {
                    // Null names show as empty strings; if no tag matches selectedTagCode,
                    // indexOfFirst gives -1 for selectedIndex.
                    tagNames = tagList.map { item -> item.name.orEmpty() }
                    // 查找当前选中标签的索引
                    selectedIndex = tagList.indexOfFirst { item -> getItemCode(item) == selectedTagCode }
                    // 设置标签选择回调
                    onTagSelected = { index: Int ->
                        selectTagAt(index)
                    }
                    // The filter layer receives rankTagMore and this component's channelName, read
                    // at click time rather than bind time.
                    tabMoreBean = mData?.rankTagMore
                    channelName = this@ChannelTagComp.channelName
                }.start()

                // 埋点：展开标签按钮点击
                view.setTrackProperties(
                    elementType = "tvAction",
                    elementName = "频道标签展开按钮",
                    channelName = channelName,
                    eventDesc = "展开频道标签"
                )
            }
        }
    }

    /**
     * 绑定标签数据
     * 由外部调用并指定当前选中标签code和频道名称
     */
    fun bindData(bean: ChannelTagBean?, currentTagCode: String?, channelName: String) {
        // Both fields are set before bindData(bean) because findInitialTagIndex reads
        // currentTagCode while binding.
        this.currentTagCode = currentTagCode
        this.channelName = channelName
        bindData(bean)
    }

    /**
     * 绑定标签数据
     *
     * 功能流程：
     * 1. 判断是否为图标模式
     * 2. 确定当前选中的标签index（定位逻辑如下）
     * 3. 创建Navigator
     * 4. 配置Title容器样式和间距
     *
     * Tag Index 定位逻辑：
     * - 当 currentTagCode != null 时：
     *   - 查找 tagList 中 code 等于 currentTagCode 的 item，返回其索引
     *   - 若不存在，则降级回默认规则
     * - 默认规则：
     *   - 查找 tagList 中 isDefault=1 的 item，返回其索引
     *   - 若不存在，则 fallback 到 0
     *
     * 样式配置：
     * - 图标模式：调整间距，填充可用空间
     * - 文本模式：关闭padding裁剪
     */
    override fun bindData(bean: ChannelTagBean?) {
        // Layout changes below run even when bean is null; a null bean counts as text mode, so
        // ivExpand is shown.
        super.bindData(bean)
        // 根据标签类型判断是否为图标模式
        val isIconTag = bean?.tagType == 8
        
        // Text mode keeps a 28dp end margin on the tab bar while ivExpand is visible; icon mode
        // hides ivExpand and drops the margin to 0.
        mViewBinding.ivExpand.visibility = if (isIconTag) View.GONE else View.VISIBLE
        val tabBar = mViewBinding.tabBar
        val layoutParams = tabBar.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginEnd = if (isIconTag) 0 else DimenUtils.dpToPxInt(28)
        }
        // The params are assigned back so the changed margin takes effect.
        tabBar.layoutParams = layoutParams

        // With a null or empty list the navigator and both tag codes keep their previous values.
        // Otherwise both codes are reset to the found tag, so a currentTagCode that matched
        // nothing is replaced by the default or first tag's code.
        bean?.tagList?.let { tagList ->
            if (tagList.isEmpty()) return@let
            
            // 定位当前选中标签的index
            val index = findInitialTagIndex(tagList)
            
            // 设置选中tag code
            selectedTagCode = getItemCode(tagList[index])
            
            // 设置当前tag code
            currentTagCode = tagList[index].code

            // 创建导航器并配置
            val navigator = createNavigator(tagList, isIconTag)

            // Setting the navigator makes the adapter build every tab through createIconItem or
            // createTextItem.
            mViewBinding.tabBar.setNavigator(navigator)

            // 配置导航栏容器样式
            val titleContainer = navigator.getTitleContainer()
            // Both modes get 5dp of horizontal padding on the title container.
            titleContainer.setPadding(DimenUtils.dpToPxInt(5), 0, DimenUtils.dpToPxInt(5), 0)
            
            // Icon mode spaces the tabs itself; text mode already gets its 5dp right margin from
            // createNavigator.
            if (isIconTag) {
                // 图标模式：调整间距
                for (i in 0 until titleContainer.childCount) {
                    // Walks all children created by the adapter; children without LinearLayout
                    // params are skipped.
                    val view = titleContainer.getChildAt(i)
                    val lp = view.layoutParams as? LinearLayout.LayoutParams
                    lp?.apply {
                        // 最后一项不需要右边距
                        rightMargin = if (i == titleContainer.childCount - 1) {
                            // The last tab gets no right margin, so four tabs give three 5dp gaps.
                            0
                        } else {
                            DimenUtils.dpToPxInt(5)
                        }
                        // Reassigning the params applies the changed margin.
                        view.layoutParams = this
                    }
                }
            } else {
                // 文本模式：关闭padding裁剪
                titleContainer.clipToPadding = false
            }
            
            // 选中定位到的标签
            mViewBinding.tabBar.onPageSelected(index)
        }
    }

    // ==================== 公开方法 ====================
    
    /**
     * 根据索引选择标签
     *
     * @param index 要选中的标签索引
     * 功能：
     * 1. 更新TabBar选中状态
     * 2. 更新选中标签code
     * 3. 触发标签选择回调
     */
    fun selectTagAt(index: Int) {
        // Ignored when nothing is bound.
        val tagList = mData?.tagList ?: return
        // An out-of-range index, such as the -1 a filter layer could send back, is ignored without
        // any change.
        val selectedItem = tagList.getOrNull(index) ?: return
        
        // 更新选中状态
        mViewBinding.tabBar.onPageSelected(index)
        selectedTagCode = getItemCode(selectedItem)
        currentTagCode = selectedItem.code
        // Unlike onTagClick, the listener fires even when the index is the tag already selected,
        // and no tracking is recorded here.
        mActionListener?.onTagSelected(selectedItem)
    }

    /**
     * 标签选择回调接口
     *
     * 用于通知外部标签切换事件
     */
    interface OnTagSelectedListener : ActionListener2 {
        /**
         * 标签被选中回调
         *
         * @param item 被选中的标签项
         */
        fun onTagSelected(item: StoreChannelTagItem)
    }

    /**
     * 创建标签导航器
     */
    fun createNavigator(tagList: List<StoreChannelTagItem>, isIconTag: Boolean): CommonNavigator {
        // Builds a fresh navigator on each bind, so the tab views are recreated every time.
        val navigator = CommonNavigator(context)
        navigator.setFollowTouch(false)
        navigator.setEnablePivotScroll(true)
        if (isIconTag) {
            // Icon tabs are sized by the navigator's adjust mode; no fixed tab params are set.
            navigator.setAdjustMode(true)
        } else {
            // Text tabs wrap their content width, are 37dp tall and centered, with a 5dp right
            // margin.
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DimenUtils.dpToPxInt(37))
            params.rightMargin = DimenUtils.dpToPxInt(5)
            params.gravity = Gravity.CENTER
            navigator.setTabLayoutParams(params)
        }
        // The adapter holds this component and the list, so tab views come from createIconItem and
        // createTextItem.
        navigator.setAdapter(ChannelTagNavigatorAdapter(isIconTag, this, tagList))
        return navigator
    }

    /**
     * 创建图标类型标签项
     */
    fun createIconItem(index: Int, item: StoreChannelTagItem): ChannelTagIconItemComp {
        // 构建TabItem并绑定数据
        return ChannelTagIconItemComp(context).apply {
            // Tracking is attached to the item itself, and the click passes that item rather than
            // the listener's view argument.
            setTrackProperties(isClick = true)
            // The index and item are captured here, so a click always reports the position the tab
            // was built at.
            bindData(item)
            // 注册点击事件
            registerClickAction(this) { view ->
                onTagClick(index, this, item)
            }
        }
    }

    /**
     * 创建文本类型标签项（非图标模式）
     */
    fun createTextItem(index: Int, item: StoreChannelTagItem): StoreChannelTagItemView {
        return StoreChannelTagItemView(context).apply {
            setTrackProperties(isClick = true)
            // Null names show as empty text; size is set in pixels from 13dp.
            text = item.name.orEmpty()
            // 字号使用DimenUtils转换
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPxValue(13f))
            // 注册点击事件
            this@ChannelTagComp.registerClickAction(this) { view ->
                onTagClick(index, view, item)
            }
        }
    }

    /**
     * 标签点击处理
     *
     * 仅点击非当前选中标签时才切换，并记录标签点击埋点
     */
    fun onTagClick(index: Int, view: View, item: StoreChannelTagItem) {
        // Re-clicking the selected tag does nothing, not even tracking. Tags with a null code all
        // map to the empty string, so they count as the same tag here.
        if (selectedTagCode == getItemCode(item)) return
        mViewBinding.tabBar.onPageSelected(index)

        // 更新选中标签code
        selectedTagCode = getItemCode(item)
        // Keeps currentTagCode in step so a rebind without a new code stays on this tag.
        currentTagCode = item.code

        // 触发标签选择回调
        mActionListener?.onTagSelected(item)

        // 记录埋点（标签点击）
        view.setTrackProperties(
            elementName = item.name,
            elementPosition = "序号-${index + 1}",
            isClick = true,
            channelName = channelName,
            eventDesc = "切换频道标签"
        )
    }

    /**
     * 获取标签的唯一标识符
     *
     * 优先使用 code，若为null则返回空字符串
     * 用于判断标签是否选中和快速查找索引
     */
    fun getItemCode(item: StoreChannelTagItem): String = item.code.orEmpty()

    /**
     * 判断标签是否为当前标签
     *
     * currentTagCode不为null且与item.code相等时返回true
     */
    fun isCurrentTag(item: StoreChannelTagItem): Boolean =
        currentTagCode != null && currentTagCode == item.code

    /**
     * 定位初始标签索引
     *
     * 1. 查找code等于currentTagCode的item，找到则返回其索引
     * 2. 否则查找isDefault=1的item，找到则返回其索引
     * 3. 都找不到则返回0（使用第一个标签）
     */
    fun findInitialTagIndex(
        tagList: List<StoreChannelTagItem>
    ): Int {
        // 优先按 code 匹配
        val indexByCode = tagList.indexOfFirst { item -> isCurrentTag(item) }
        // A null currentTagCode never matches, not even a tag whose code is null. Example: with
        // codes [a, b, c], where b has isDefault=1, code "c" gives 2, and "x" or null gives 1.
        if (indexByCode >= 0) return indexByCode

        // 未命中 code 时，回退到默认标签 isDefault=1
        val indexDefault = tagList.indexOfFirst { item -> item.isDefault == 1 }
        // With no match and no default, the first tag (index 0) is used.
        if (indexDefault >= 0) return indexDefault

        // 兜底：选择第一个
        return 0
    }

    companion object
}
