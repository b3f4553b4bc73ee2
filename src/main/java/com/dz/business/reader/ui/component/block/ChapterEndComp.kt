/*
 * Renders the reader's end-of-chapter block, showing at most one of three child panels: a score
 * banner, a recommended book or a text link, whichever fits the block's height. The reader calls
 * bindViewData with a Block whose tag carries the chapter data. That call stores the height, binds
 * the data and notifies the hosting ReaderActivity. A later chapterEndShow event for the same
 * chapter triggers exposure on the visible panel, at most once per dataId, tracked in a set shared
 * by all instances.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.data.ScoreBannerInfo
import com.dz.business.reader.data.TextActionAct
import com.dz.business.reader.databinding.ReaderChapterEndCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.reader.event.ReaderEvents
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import viewext.findActivity
class ChapterEndComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderChapterEndCompBinding, ChapterOpenBean>(context, attrs, defStyle),
    ReaderBlockComp {
    /**
     * Height of the last bound block, read by setViewData to decide which panel fits; while it is
     * 0 no panel with a positive viewHeight can show.
     */
    private var blockHeight = 0
    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().chapterEndShow.observeNamed(lifecycleOwner, lifecycleTag) { currentChatperId ->
            if (TextUtils.equals(mData?.currentChatperId, currentChatperId)) {
                /**
                 * 同一章节的键是一样的，需要记录下然后通过 hasShownKey
                 * 查看是否已经曝光过
                 */
                val key = mData?.dataId.toString()
                // The shown-key set lives in the companion object, so once a key is recorded,
                // exposure is skipped for that chapter data in every instance.
                if (hasShownKey(key)) {
                    return@observeNamed
                }
                addShownKey(key)
                exposeVisibleBlocks()
                Logger.log(TAG, "onChapterEndShow key=$key")
            }
        }
    }

    private fun setViewData(bean: ChapterOpenBean) {
        // All panels are hidden first so that rebinding with new data never leaves a panel from an
        // earlier bind visible.
        mViewBinding.compBook.visibility = GONE
        mViewBinding.compScore.visibility = GONE
        mViewBinding.compTextLink.visibility = GONE
        val height = blockHeight
        // Priority is score banner, then recommended book, then text link; the first whose
        // viewHeight fits wins. Example: with a height of 300, a banner of 400 and a book of 250,
        // the book shows. If nothing fits, all panels stay hidden.
        if (bean.scoreBannerInfo?.let { height >= it.viewHeight } == true) {
            bean.scoreBannerInfo!!.let {
                // Copies the book and chapter identifiers from the bean into the nested info
                // object itself before binding it.
                it.bookId = bean.bookId
                it.chapterId = bean.currentChatperId
                it.bookName = bean.bookName
                showScoreBanner(it)
            }
            return
        }
        if (bean.recommendBookInfo?.let { height >= it.viewHeight } == true) {
            bean.recommendBookInfo!!.let {
                it.currentBookId = bean.bookId
                it.currentBookName = bean.bookName
                showRecommendBook(it)
            }
            return
        }
        if (bean.textActionAct?.let { height >= it.viewHeight } == true) {
            bean.textActionAct!!.let {
                it.bookId = bean.bookId
                it.bookName = bean.bookName
                showTextAction(it)
            }
            return
        }
    }

    /**
     * Does nothing unless the view's activity is a ReaderActivity.
     */
    fun notifyReaderActivity() {
        findActivity(this)?.let {
            if (it is ReaderActivity) {
                it.onChapterEnd()
            }
        }
    }

    /**
     * Only panels left visible by setViewData get onBlockShow, so at most one fires per call.
     */
    fun exposeVisibleBlocks() {
        if (mViewBinding.compBook?.visibility == VISIBLE) {
            mViewBinding.compBook?.onBlockShow()
        }
        if (mViewBinding.compTextLink?.visibility == VISIBLE) {
            mViewBinding.compTextLink?.onBlockShow()
        }
        if (mViewBinding.compScore?.visibility == VISIBLE) {
            mViewBinding.compScore?.onBlockShow()
        }
    }

    fun showRecommendBook(info: RecommendBookInfo) {
        mViewBinding.compBook.visibility = VISIBLE
        mViewBinding.compBook.bindData(info)
    }

    fun showScoreBanner(info: ScoreBannerInfo) {
        mViewBinding.compScore.visibility = VISIBLE
        mViewBinding.compScore.bindData(info)
    }

    fun showTextAction(act: TextActionAct) {
        mViewBinding.compTextLink.visibility = VISIBLE
        mViewBinding.compTextLink.bindData(act)
    }

    override fun bindData(bean: ChapterOpenBean?) {
        super.bindData(bean)
        if (bean != null) {
            setViewData(bean)
        }
    }

    /**
     * Blocks whose tag is not a ChapterOpenBean are ignored; the height is stored before bindData
     * because setViewData reads it.
     */
    override fun bindViewData(fid: String, block: Block) {
        val tag = block.tag
        if (tag is ChapterOpenBean) {
            blockHeight = block.height
            bindData(tag)
            notifyReaderActivity()
        }
    }

    /**
     * Font, layout and color style changes have no effect on this block.
     */
    override fun setFontSize(fontSize: Int) {

    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {

    }

    override fun setColorStyle(colorStyle: ColorStyle) {

    }

    companion object {
        private const val TAG = "ChapterEndComp"
        /**
         * Process-wide set; the shown code only adds to it and never clears it.
         */
        private val shownKeys = mutableSetOf<String>()

        fun addShownKey(key: String) {
            Logger.log(TAG, "addKey key=$key")
            shownKeys.add(key)
        }

        fun hasShownKey(key: String): Boolean {
            Logger.log(TAG, "hasMarketingShow key=$key")
            return key in shownKeys
        }
    }
}
