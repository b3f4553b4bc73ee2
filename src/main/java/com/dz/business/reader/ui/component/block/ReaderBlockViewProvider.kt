/*
 * Supplies the reader engine with views for each kind of block by wrapping a ReaderBlockComp in
 * the matching block view. Integer type codes pick the component, and any unknown code yields
 * null, as do all empty and loading view requests. bookOpenBean is the one shared state:
 * setBookOpenBean stores it and publishes it, and the top and bottom status bars read it when they
 * are built. Status bars created before it is set receive null.
 */
package com.dz.business.reader.ui.component.block

import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.shortstory.component.block.StoryIntroduceBlockView
import com.dz.business.reader.ui.component.order.ChapterOrderComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterOpenCache
import com.dz.foundation.base.utils.Logger
import app.reader.event.ReaderEvents
import reader.xo.block.AppendBlockView
import reader.xo.block.BlockViewProvider
import reader.xo.block.EmptyBlockView
import reader.xo.block.ExtContentBlockView
import reader.xo.block.ExtPageBlockView
import reader.xo.block.LoadingBlockView
import reader.xo.block.StatusBlockView

class ReaderBlockViewProvider(private val readerActivity: ReaderActivity) : BlockViewProvider {
    /**
     * Read only when building status bar components; null until setBookOpenBean runs.
     */
    private var bookOpenBean: BookOpenBean? = null

    init {
        // Clears ChapterOpenCache when the provider is created, so entries left by a previous
        // provider are not seen by this one.
        ChapterOpenCache.clear()
    }

    /**
     * 创建顶部状态栏组件
     */
    fun buildTopStatusComp(): BlockStatusListener {
        val statusComp = ReaderTopStatusComp(readerActivity)
        statusComp.bindData(bookOpenBean)
        return statusComp
    }

    /**
     * 创建底部状态栏组件
     */
    fun buildBottomStatusComp(): BlockStatusListener {
        val statusComp = ReaderBottomStatusComp(readerActivity)
        statusComp.bindData(bookOpenBean)
        return statusComp
    }

    fun createBookCoverComp(): ReaderBlockComp {
        return ReaderBookCoverComp(readerActivity)
    }


    /**
     * 创建书籍结束页组件
     */
    fun createBookEndComp(): ReaderBlockComp {
        return BookEndComp(readerActivity)
    }

    /**
     * 创建章卷结束页组件
     */
    fun createChapterEndComp(): ChapterEndComp {
        return ChapterEndComp(readerActivity)
    }

    /**
     * 创建章节订购组件
     */
    fun createChapterOrderComp(): ReaderBlockComp {
        return ChapterOrderComp(readerActivity)
    }

    /**
     * 获取顶部状态栏布局
     */
    override fun createTopStatusView(): StatusBlockView {
        val blockTopStatusComp: BlockStatusListener = buildTopStatusComp()
        return ReaderStatusBlockView(readerActivity).addBlock(blockTopStatusComp)
    }

    /**
     * 获取底部状态栏布局
     */
    override fun createBottomStatusView(): StatusBlockView {
        val blockBottomStatusComp: BlockStatusListener = buildBottomStatusComp()
        return ReaderStatusBlockView(readerActivity).addBlock(blockBottomStatusComp)
    }

    /**
     * No empty view is supplied for any type.
     */
    override fun createEmptyView(type: Int): EmptyBlockView? {
        return null
    }

    /**
     * 获取加载布局
     */
    override fun createLoadingView(type: Int): LoadingBlockView? {
        return null
    }

    /**
     * 获取扩展block布局，根据不同页面类型返回不同布局
     */
    override fun createExtPageView(type: Int): ExtPageBlockView? {
        // Type 2 wraps the chapter-end recommendation component, while 3 and 100 return views that
        // take the type directly. For example, type 1 falls to else and returns null.
        when (type) {
            // 章末推荐
            2 -> {
                val block: ReaderBlockComp = ChapterEndRecommendBlockComp(readerActivity)
                return ReaderExtPageBlockView(readerActivity, type).addBlock(block)
            }
            // 广告页
            3 -> {
                return ReaderExtPageAdBlockView(readerActivity, type)
            }
            // 短故事简介
            100 -> {
                return StoryIntroduceBlockView(readerActivity, type)
            }
            else -> {}
        }
        return null
    }

    override fun createExtContentView(type: Int): ExtContentBlockView? {
        Logger.i("ReaderBlockProvider", "getEmptyView type=0")
        var block: ReaderBlockComp? = null
        // Type numbering is local to each create method: here 1 is the book end page and 3 the
        // cover. Type 2 leaves block null, so null is returned.
        when (type) {
            // 书籍结束页
            1 -> {
                block = createBookEndComp()
            }

            // 书籍封面页
            3 -> {
                block = createBookCoverComp()
            }
        }
        // Only a matched type gets a ReaderPageBlockView, so unsupported types produce no empty
        // wrapper.
        if (block != null) {
            return ReaderPageBlockView(readerActivity, type).addBlock(block)
        }
        return null
    }

    override fun createAppendView(type: Int): AppendBlockView? {
        Logger.i("ReaderBlockProvider", "getEmptyView type=0")
        var block: ReaderBlockComp? = null
        // For appended views, 1 is the chapter or volume end and 4 the chapter order component.
        // Every other type returns null.
        when (type) {
            // 章卷结束
            1 -> {
                block = createChapterEndComp()
            }

            // 章节订购
            4 -> {
                block = createChapterOrderComp()
            }
        }
        if (block != null) {
            return ReaderAppendBlockView(readerActivity, type).addBlock(block)
        }
        return null
    }

    /**
     * Status components built earlier are not rebound here; only later builds see the new bean.
     */
    fun setBookOpenBean(bookOpenBean: BookOpenBean) {
        this.bookOpenBean = bookOpenBean
        // Publishes the bean on the bookOpen event so that other observers get it as well.
        ReaderEvents.get().bookOpen.setValue(bookOpenBean)
    }
}
