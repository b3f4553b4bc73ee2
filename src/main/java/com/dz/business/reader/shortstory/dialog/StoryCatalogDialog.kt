/*
 * Shows a bottom sheet listing the stories of the current reader session, where the user can
 * reverse the list, open a detail page or jump to another story. initView reads the session config
 * to decide whether the header (cover, name, sort controls) is shown, and sizes the list. initData
 * starts status observation and asks StoryCatalogVM to load the catalog. Each loaded Response1309
 * reaches setViewData, which may hide the header, builds one cell per entry and scrolls to the
 * entry whose bookId matches the current book. showIndex, sortOrder and selectedIndex carry state
 * between these steps, and each ttsEvent emission reapplies the theme.
 */
package com.dz.business.reader.shortstory.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import app.reader.event.ResAnim
import app.reader.session.BookNode
import app.reader.session.ReaderSessionManager
import app.ui.shape.applyShapeBackground
import viewext.findActivity
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.databinding.ReaderStoryCatalogDialogBinding
import com.dz.business.reader.shortstory.component.StoryCatalogItemComp
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.StoryCatalogVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.CellScrollHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper

/**
 * 短故事目录弹窗
 * 用于展示短故事目录列表，支持排序、跳转等功能
 */
class StoryCatalogDialog(context: Context) :
        BaseDialogComp<ReaderStoryCatalogDialogBinding, StoryCatalogVM>(context) {

    private var cellAdapter: CellScrollHelper? = null

    /**
     * 是否显示标题和封面信息
     * 只有在当前目录有标题和封面时才显示
     */
    private var showIndex: Boolean = false

    /**
     * 排序方式：正序或倒序，默认为"倒序"
     */
    private var sortOrder: String = DESC

    /**
     * 当前选中的章节索引
     */
    private var selectedIndex: Int = 0

    /**
     * 滚动到列表顶部
     */
    private fun scrollListToTop() {
        // After toggleSortOrder reverses the cells, position 0 holds what was the last entry.
        mViewBinding.dzRv.scrollToPosition(0)
    }

    /**
     * 关闭按钮点击事件
     */
    private fun onCloseClick() {
        dismiss()
    }

    /**
     * 切换到其他短故事目录
     */
    private fun onActionDetailClick() {
        openCatalogSource()
    }

    /**
     * 排序文本点击事件
     */
    private fun onSortTextClick() {
        toggleSortOrder()
    }

    /**
     * 排序图标点击事件
     */
    private fun onSortIconClick() {
        toggleSortOrder()
    }

    /**
     * 目录项点击事件监听器
     */
    private val itemViewActionListener by lazy {
        // Lazy, so every cell built by createCell shares this one listener instance.
        createItemViewActionListener()
    }


    /**
     * 创建目录项点击事件监听器
     */
    private fun createItemViewActionListener() =
        object : StoryCatalogItemComp.OnCatalogItemClickListener {
            override fun onItemClick(itemView: View, itemData: StoryBookItemBean) {
                // The dialog is dismissed before the lookup, so it closes even when no node is
                // found or the target is the current book.
                dismiss()
                // A null bookId is looked up as an empty string. A missing session, chain or node
                // makes the click do nothing beyond dismissing.
                val node = ReaderSessionManager.session?.chain?.findNode(itemData.bookId.orEmpty())
                node?.let { jumpToBook(it, itemData) }
            }
        }

    /**
     * 应用亮色主题
     */
    private fun applyLightTheme() {
        // The background has only its top corners rounded. setSortView is called with the current
        // sortOrder, so the order is kept and only the icon is re-picked for the day variant.
        mViewBinding.apply {
            contentRoot.applyShapeBackground(
                solidColor = getColor(ColorRes.reader_FFF8F8F8),
                leftTopRadius = DimenUtils.dpToPx(16),
                rightTopRadius = DimenUtils.dpToPx(16)
            )
            // 设置标题颜色
            tvTitle.setTextColor(getColor(ColorRes.reader_FF2D2D2D))
            tvName.setTextColor(getColor(ColorRes.reader_color_FF222222))
            tvActionDetail.setTextColor(getColor(ColorRes.reader_color_FF8A8A8A))
            tvCatalogTips.setTextColor(getColor(ColorRes.reader_FF9C9C9C))
            tvSort.setTextColor(getColor(ColorRes.reader_FF9C9C9C))
            // 设置图标
            ivArrow.setImageResource(DrawableRes.reader_short_ic_catalog_arrow)
            ivClose.setImageResource(DrawableRes.reader_ic_story_catalog_close)
            // 设置排序图标
            setSortView(sortOrder)
        }
    }

    /**
     * 应用暗色主题
     */
    private fun applyDarkTheme() {
        // Same steps as the light theme with darker colors. The sort icon gets its night variant
        // through setSortView.
        mViewBinding.apply {
            contentRoot.applyShapeBackground(
                solidColor = getColor(ColorRes.reader_FF242424),
                leftTopRadius = DimenUtils.dpToPx(16),
                rightTopRadius = DimenUtils.dpToPx(16)
            )
            // 设置标题颜色
            tvTitle.setTextColor(getColor(ColorRes.reader_FFD0D0D0))
            tvName.setTextColor(getColor(ColorRes.reader_FFD0D0D0))
            tvActionDetail.setTextColor(getColor(ColorRes.reader_color_FF8A8A8A))
            tvCatalogTips.setTextColor(getColor(ColorRes.reader_FF8A8A8A))
            tvSort.setTextColor(getColor(ColorRes.reader_FF8A8A8A))
            // 设置图标
            ivArrow.setImageResource(DrawableRes.reader_short_ic_catalog_arrow)
            ivClose.setImageResource(DrawableRes.reader_ic_story_catalog_close)
            // 设置排序图标
            setSortView(sortOrder)
        }
    }

    /**
     * 应用主题
     */
    private fun applyTheme() {
        // Night mode is read at call time, so each call follows the current reader setting.
        val isNightMode = ReaderConfigHelper.isNightMode()
        if (isNightMode) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }

    /**
     * These exposure and recycler hooks all pass this dialog to RecyclerViewHelper and add no
     * logic of their own.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getEnterAnim() = ResAnim.common_bottom_in

    override fun getExitAnim() = ResAnim.common_bottom_out

    override fun getNestRecyclerView(itemView: View) =
        RecyclerViewHelper.findNestRecyclerView(this, itemView)

    override fun getRecyclerCell() = RecyclerViewHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)
    
    override fun getRecyclerViewItemPosition() = RecyclerViewHelper.getRecyclerViewItemPosition(this)

    /**
     * The status observer is registered before loadCatalog starts, so states posted during loading
     * are bound to statusCom.
     */
    override fun initData() {
        cellAdapter = CellScrollHelper()
        observeStatus()
        mViewModel.loadCatalog()
    }
    
    /**
     * The sort text and the sort icon both end in toggleSortOrder, so either one reverses the
     * list.
     */
    override fun initListener() {
        // 关闭按钮
        registerClickAction(mViewBinding.ivClose) {
            onCloseClick()
        }
        registerClickAction(mViewBinding.tvActionDetail) {
            onActionDetailClick()
        }
        // 排序 - 文本点击
        registerClickAction(mViewBinding.tvSort) {
            onSortTextClick()
        }
        // 排序 - 图标点击
        registerClickAction(mViewBinding.ivSort) {
            onSortIconClick()
        }
    }

    /**
     * With itemAnimator set to null, the remove-and-re-add in toggleSortOrder redraws without item
     * animations.
     */
    override fun initView() {
        // 设置对话框可取消
        dialogSetting.isCancelable = true

        // 配置 RecyclerView
        mViewBinding.dzRv.itemAnimator = null

        mViewModel.statusComponent.setStatusType(2)

        // 判断是否有标题和封面
        showIndex = ReaderSessionManager.session?.config?.id?.isNullOrEmpty() == false
        // 设置列表高度
        setListHeight(showIndex)
        
        // 应用主题
        applyTheme()
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, view, itemView)
    }

    override fun onExpose(isActive: Boolean) {
        RecyclerViewHelper.exposeView(this, isActive)
    }

    /**
     * The observed stream is ttsEvent. Its payload is passed through but not read, and each
     * emission only reruns applyTheme.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 订阅主题变化
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) { themeChangeEvent: Any? ->
            // 应用主题
            onThemeChanged(themeChangeEvent)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Every catalog emission goes to setViewData, which appends cells rather than replacing
        // them.
        mViewModel.catalogData.observe(lifecycleOwner) { response ->
            Logger.log(uiTag, "catalogDataLd")
            setViewData(response)
        }
    }

    /**
     * 监听状态变化
     */
    private fun observeStatus() {
        // Status is bound only when the dialog can reach a FragmentActivity. Otherwise statusCom
        // never receives states.
        getFragmentActivity()?.let {
            mViewModel.statusComponent.observe(it) { state ->
                bindStatus(state)
            }
        }
    }

    /**
     * 绑定状态数据到 StateComponent
     */
    private fun bindStatus(it: StatusState) {
        mViewBinding.statusCom.bindData(it)
    }

    /**
     * 主题变化回调
     */
    private fun onThemeChanged(themeChangeEvent: Any?) {
        // 应用主题
        applyTheme()
    }

    /**
     * 设置列表高度
     * @param showCatalogData 是否显示标题和封面
     */
    private fun setListHeight(showCatalogData: Boolean) {
        // 获取屏幕高度
        val screenHeight = findActivity(this)?.window?.decorView?.height ?: BarUtils.getScreenHeight()
        // The params object is mutated in place and then assigned back on the last line, so the
        // new height takes effect.
        val layoutParams = mViewBinding.dzRv.layoutParams
        // Null contents count as 3, and fewer than 3 entries are raised to 3. For example, 2
        // entries size the list for 3.
        val itemCount = (ReaderSessionManager.session?.config?.contents?.size ?: 3)
            .coerceAtLeast(3)
        
        if (showCatalogData) {
            // 显示所有视图
            mViewBinding.apply {
                ivCover.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                tvActionDetail.visibility = View.VISIBLE
                ivArrow.visibility = View.VISIBLE
                tvSort.visibility = View.VISIBLE
                ivSort.visibility = View.VISIBLE
                tvCatalogTips.visibility = View.VISIBLE
                tvSubtitle.visibility = View.GONE
            }
            
            // Height is count times 103dp, capped at screen height minus 255dp. At density 1 with
            // an 800px screen: 5 items give 515px, below the 545px cap. 10 items give 1030px, cut
            // to 545px.
            val itemHeight = DimenUtils.dpToPx(103)
            layoutParams.height = (itemCount * itemHeight.toInt()).coerceAtMost(
                screenHeight - DimenUtils.dpToPx(255).toInt()
            )
        } else {
            // 隐藏封面和标题
            mViewBinding.apply {
                ivCover.visibility = View.GONE
                tvName.visibility = View.GONE
                tvActionDetail.visibility = View.GONE
                ivArrow.visibility = View.GONE
                tvSort.visibility = View.GONE
                ivSort.visibility = View.GONE
                tvCatalogTips.visibility = View.GONE
                tvSubtitle.visibility = View.VISIBLE
            }
            
            // Without the header, each item counts as 116dp and the cap is screen height minus
            // 160dp. With 10 items on an 800px screen at density 1, that gives min(1160, 640) =
            // 640px.
            val itemHeight = DimenUtils.dpToPx(116)
            layoutParams.height = (itemCount * itemHeight.toInt()).coerceAtMost(
                screenHeight - DimenUtils.dpToPx(160).toInt()
            )
        }
        
        mViewBinding.dzRv.layoutParams = layoutParams
    }

    /**
     * 设置排序视图
     * @param sortOrder 排序方式："正序"或"倒序"
     */
    private fun setSortView(sortOrder: String) {
        // Any value other than DESC is treated as ASC. The method also writes the sortOrder field,
        // so it changes state as well as views.
        if (sortOrder == DESC) {
            // 默认倒序
            this.sortOrder = DESC
            mViewBinding.tvSort.text = DESC
            mViewBinding.ivSort.setImageResource(
                if (ReaderConfigHelper.isNightMode()) DrawableRes.reader_short_ic_catalog_sort_asc_night
                else DrawableRes.reader_short_ic_catalog_sort_asc
            )
        } else {
            // 正序
            this.sortOrder = ASC
            mViewBinding.tvSort.text = ASC
            mViewBinding.ivSort.setImageResource(
                if (ReaderConfigHelper.isNightMode()) DrawableRes.reader_short_ic_catalog_sort_desc_night
                else DrawableRes.reader_short_ic_catalog_sort_desc
            )
        }
    }

    /**
     * 绑定目录数据
     */
    private fun setViewData(s: Response1309) {
        // 如果没有封面或名称，不显示标题
        if (s.coverWap.isNullOrEmpty() || s.name.isNullOrEmpty()) {
            // 当前目录没有名称或封面
            if (showIndex) {
                // showIndex only goes from true to false here and is never set back. It changes
                // before createCells runs, so the cells get the updated flag.
                showIndex = false
                // 重新设置列表高度
                setListHeight(false)
            }
        }
        
        // Name and subtitle are set whichever of them is visible. Empty tips keep the text already
        // in the layout.
        mViewBinding.tvName.text = s.name
        mViewBinding.tvSubtitle.text = s.subTitle
        
        if (!s.contentTips.isNullOrEmpty()) {
            mViewBinding.tvCatalogTips.text = s.contentTips
        }
        
        // 设置封面
        if (!s.coverWap.isNullOrEmpty()) {
            mViewBinding.ivCover.load(
                s.coverWap,
                DimenUtils.dpToPxInt(2),
                DrawableRes.dz_default_book_shelf,
                DrawableRes.dz_default_book_shelf
            )
        }
        
        // 创建目录项
        mViewBinding.dzRv.addCells(createCells(s))
        
        // 延迟滚动到选中位置
        mViewBinding.dzRv.post {
            // Posting defers the scroll until the new cells are attached. If no entry matched,
            // selectedIndex keeps its previous value (0 at first).
            mViewBinding.dzRv.scrollToPosition(selectedIndex)
        }
    }

    /**
     * 创建目录单项
     */
    fun createCell(
        it: Int,
        data: StoryBookItemBean
    ): RecyclerCell<StoryBookItemBean> {
        // The bookId values are read only for the log line. The cell wraps the bean, is rendered
        // by StoryCatalogItemComp and reports clicks to the shared listener.
        val bookId = data.bookId
        val curBookId = mViewModel.intent?.curBookId
        Logger.log(
            uiTag,
            "createCell index=$it bookId = $bookId curBookId=$curBookId selected=${data.selected} "
        )
        return RecyclerCell<StoryBookItemBean>().apply {
            setData(data)
            cellClass = StoryCatalogItemComp::class.java
            // 设置点击事件监听器
            actionListener2 = itemViewActionListener
        }
    }

    /**
     * 创建目录列表
     */
    fun createCells(s: Response1309): List<RecyclerCell<StoryBookItemBean>> {
        val cells = mutableListOf<RecyclerCell<StoryBookItemBean>>()
        // Null contents yield an empty list. Each bean is stamped with its position, the header
        // flag, a source node and its selected state before its cell is made.
        s.contents?.forEachIndexed { index, data ->
            data.index = index
            data.showIndex = showIndex
            data.sourceNode = mViewModel.buildSourceNode(data)
            // TextUtils.equals also handles null on either side. If several entries match, the
            // last one sets selectedIndex.
            data.selected = TextUtils.equals(mViewModel.intent?.curBookId, data.bookId)
            if (data.selected == true) {
                selectedIndex = index
            }
            cells.add(createCell(index, data))
        }
        return cells
    }
    
    /**
     * 切换排序方式
     */
    fun toggleSortOrder() {
        // 切换排序方式
        if (sortOrder == ASC) {
            // ASC switches to DESC, and any other value switches to ASC. The list is reversed
            // rather than re-sorted, so it relies on the cells being in the opposite order
            // already.
            setSortView(DESC)
        } else {
            setSortView(ASC)
        }
        
        // 获取当前所有项并反转顺序
        val allCells = mViewBinding.dzRv.allCells
        // reversed() returns a new list, so removeAllCells on the next step does not empty it.
        val reversedCells = allCells.reversed()
        
        // 清除并重新添加反转后的列表
        mViewBinding.dzRv.removeAllCells()
        mViewBinding.dzRv.addCells(reversedCells)
        
        // 延迟滚动到顶部
        mViewBinding.dzRv.post {
            scrollListToTop()
        }
    }
    
    /**
     * 打开其他短故事目录
     */
    fun openCatalogSource() {
        // Does nothing when there is no session. The book source comes from the dialog intent.
        ReaderSessionManager.session?.openBookDetail("1", mViewModel.intent?.bookSource)
    }

    /**
     * 跳转到指定书籍
     */
    fun jumpToBook(it: BookNode, itemData: StoryBookItemBean) {
        val curBookId = mViewModel.intent?.curBookId
        // A click on the book already open stops here. The dialog has already been dismissed by
        // then.
        if (curBookId == it.bookId) {
            // 点击当前书籍，不跳转
            return
        }

        val intentBuilder = ReaderMR.get().reader()
        intentBuilder.bookId = it.bookId
        // nextBookId takes the bookId of the node's prev link, and is null when there is none.
        intentBuilder.nextBookId = it.prev?.bookId
        intentBuilder.shortTag = "1"
        // routeSource is the JSON of the source node that createCells attached to this bean, or
        // null if none was built.
        intentBuilder.routeSource = itemData.sourceNode?.toJson()
        intentBuilder.shortTagPush = "1"
        intentBuilder.overridePendingTransition(
            ResAnim.common_ac_fade_in_short,
            ResAnim.common_ac_none
        )
        // Starts the reader with a short fade-in and no exit animation for the current screen.
        intentBuilder.start()
    }

    /**
     * These strings serve both as the sortOrder state, compared by equality, and as the text shown
     * in tvSort.
     */
    companion object {
        /**
         * 排序：正序
         */
        const val ASC = "正序"
        /**
         * 排序：倒序
         */
        const val DESC = "倒序"
    }
}
