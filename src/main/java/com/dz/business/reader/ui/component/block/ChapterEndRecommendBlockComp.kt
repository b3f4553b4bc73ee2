/*
 * Renders the recommended-books block shown at a chapter's end in the reader, built from the
 * ChapterEndBookInfo carried as a reader Block's tag. bindViewData stores that data, sets the
 * title, attaches a palette to every book and rebuilds the list. Reader events re-run the styling
 * when the page-turn mode changes, and report exposure when the shown page string equals this
 * block's chapter id. Exposure uses behavior type 1 and clicks use type 2, each sent both as a
 * tracking event and as a chapter-state record. A shelf request from a book cell reports back
 * through shelfCallback, which marks that book as shelved and refreshes the list.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.common.ComponentListUtils
import app.common.NullSafeUtils
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import app.service3.ReadingService
import app.shelf.ShelfCallback
import app.shelf.ShelfView
import app.track.TrackEvents
import com.dz.business.base.store.StoreMR
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.reader.data.ChapterEndBookInfo
import com.dz.business.reader.data.RankVo
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

/**
 * 章末推荐模块
 */
class ChapterEndRecommendBlockComp
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompChapterEndRecommendBinding, ChapterEndBookInfo>(
    context,
    attrs,
    defStyleAttr
), ReaderBlockComp {
    // Palettes keyed by color index, filled for keys 0 to 4 in init; applyColorStyle looks up the
    // reader's color index here, or key 4 in night mode.
    private val colorBeans = mutableMapOf<Int, ChapterEndRecommendColorBean>()

    // Runs when a pageString event matches the current chapter; it does nothing while no data is
    // bound. Each book is reported first, then the block itself with type 1.
    private fun reportBooksExposed() {
        if (mData != null) {
            //推荐的书籍曝光
            mData?.chapterEndBooks?.forEach {
                BridgeUtil.trackExpose(
                    it.bookId, bookTr = it.shortTag, sourceNode = it.sourceNode?.apply {
                        // apply changes the book's own sourceNode, so it keeps this block id and
                        // tactic name afterwards; a null sourceNode is passed as null.
                        otypeId = mData?.id ?: ""
                        otypeName = mData?.userTacticInfo?.optName ?: ""
                    })
            }
            //视觉块本身曝光
            trackBlockEvent(1)
            reportChapterState(1)
        }
    }

    // behaviorType 1 comes from exposure and 2 from a click; nothing is sent while mData is null.
    private fun trackBlockEvent(behaviorType: Int) {
        mData?.apply {
            TrackEvents.instance.positionAction()
                .setAction(behaviorType)
                .setBookId(currentBookId)
                .setBookName(currentBookName)
                .setOtypeId(id)
                .applyTactic(userTacticInfo)
                .setTitle(title)
                .setContentType("reader")
                .track()
        }
    }

    /**
     * 汇报章节状态
     */
    private fun reportChapterState(behaviorType: Int) {
        mData?.apply {
            // Only types 1 and 2 are handled: 1 records progress with 1 and 2 records it with 0,
            // and any other value is ignored. A null block id is sent as an empty string.
            when (behaviorType) {
                1 -> {
                    ReadingService.HOLDER.get()?.recordProgress(id ?: "", "", 1)
                }

                2 -> {
                    ReadingService.HOLDER.get()?.recordProgress(id ?: "", "", 0)
                }
            }
        }
    }

    // Reports the single book click (the bridge opens the book), then the block-level click and
    // chapter state.
    fun trackBookClick(bookInfo: RecommendBookInfo) {
        BridgeUtil.trackClick(bookInfo.bookId, bookTr = bookInfo.shortTag, sourceNode = bookInfo.sourceNode)
        trackBlockClick()
    }

    // Shared click path for a tap on a book in the list and for trackBookClick: block event with
    // type 2, then chapter state 2.
    fun trackBlockClick() {
        trackBlockEvent(2)
        reportChapterState(2)
    }

    // Each palette holds five colors. Only sloganColor is read in this class; the whole bean is
    // attached to each book as viewColor.
    init {
        colorBeans[0] = ChapterEndRecommendColorBean(
            Color.parseColor("#FF856D3E"),
            Color.parseColor("#33BF9F57"),
            Color.parseColor("#FF493913"),
            Color.parseColor("#FF604B23"),
            Color.parseColor("#33BF9F57")
        )
        colorBeans[1] = ChapterEndRecommendColorBean(
            Color.parseColor("#FF738268"),
            Color.parseColor("#338F9B86"),
            Color.parseColor("#FF3A4830"),
            Color.parseColor("#FF47563C"),
            Color.parseColor("#338F9B86")
        )
        colorBeans[2] = ChapterEndRecommendColorBean(
            Color.parseColor("#FF666C73"),
            Color.parseColor("#33919CAB"),
            Color.parseColor("#FF393F47"),
            Color.parseColor("#FF434B55"),
            Color.parseColor("#33919CAB")
        )
        colorBeans[3] = ChapterEndRecommendColorBean(
            Color.parseColor("#FF826369"),
            Color.parseColor("#33C08F83"),
            Color.parseColor("#FF472F34"),
            Color.parseColor("#FF5B454A"),
            Color.parseColor("#33C08F83")
        )
        // Night palette, chosen whenever night mode is on, whatever the reader's color index is.
        colorBeans[4] = ChapterEndRecommendColorBean(
            Color.parseColor("#FF737373"),
            Color.parseColor("#33545454"),
            Color.parseColor("#FF8A8A8A"),
            Color.parseColor("#FF8A8A8A"),
            Color.parseColor("#33545454")
        )
    }

    // The setup hooks stay empty because all binding happens in bindViewData, once the reader
    // hands over a Block.
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // TextUtils.equals treats two nulls as equal, but reportBooksExposed still returns early
        // when no data is bound.
        ReaderEvents.get().pageString.observeNamed(lifecycleOwner, lifecycleTag) {
            if (TextUtils.equals(mData?.currentChapterId, it)) {
                reportBooksExposed()
            }
        }
        // A new page-turn mode changes which arrow applyColorStyle picks. Unlike setColorStyle,
        // this path does not refresh the list.
        ReaderEvents.get().animType.observeNamed(lifecycleOwner, lifecycleTag) {
            mData?.chapterEndBooks?.apply {
                applyColorStyle(this)
            }
        }
    }

    private val shelfCallback = object : ShelfCallback() {

        override fun onStart() {
        }

        override fun onBookSelected(bookInfo: BookEntity) {
            ToastUtils.showNonEmpty("已成功加入书架")
            // Only the first book whose bookId equals the shelved bid is marked. With no match,
            // only the toast is shown.
            mData?.chapterEndBooks?.find {
                it.bookId == bookInfo.bid
            }?.apply {
                onTheShelf = 1
                mViewBinding.rv.notifyDataSetChanged()
            }
        }

        override fun onError(e: RequestException) {
            ToastUtils.showNonEmpty("加入书架失败，请稍后重试")
        }
    }

    // Blocks whose tag is not a ChapterEndBookInfo are ignored. Colors are applied before the list
    // is built, so the new cells get viewColor from the start.
    override fun bindViewData(fid: String, block: Block) {
        val blockTag = block.tag
        if (blockTag is ChapterEndBookInfo) {
            bindData(blockTag)
            mViewBinding.tvTitle.setText(blockTag.title)
            blockTag.chapterEndBooks?.apply {
                applyColorStyle(this)
                bindRecommendList(this)
            }
        }
    }

    fun bindRecommendList(books: List<RecommendBookInfo>) {
        // Turning off the item animator and clearing the cells first means each rebind replaces
        // the list instead of appending to it.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(ComponentListUtils.buildItemList(ChapterEndRecommendBookComp::class.java,
            books,object :RecommendBlockListener{
                override fun onRecommendBookClick(bookInfo: RecommendBookInfo) {
                    // A null chapterId is passed as an empty string. The result of the shelf
                    // request arrives in shelfCallback.
                    ShelfView.get()?.requestBookAction(NullSafeUtils.nonNullString(bookInfo.bookId),bookInfo.chapterId.orEmpty(),"","章末推荐",shelfCallback)
                    trackBlockClick()
                }

                override fun onRecommendBookExpose(bookInfo: RecommendBookInfo) {
                    trackBookClick(bookInfo)
                }

                override fun onRankClick(rankInfo: RankVo) {
                    val intent = StoreMR.instance.tagRank()
                    // The title is the tag name followed directly by the rank name, with no
                    // separator; for example "Hot" and "Top" give "HotTop".
                    intent.title = rankInfo.tagName + rankInfo.rankName
                    intent.rankName = NullSafeUtils.nonNullString(rankInfo.rankName)
                    intent.tagId = NullSafeUtils.nonNullString(rankInfo.tagId)
                    intent.start()
                }
            }
        ))
    }


    // Sets the title and hint colors and the hint arrow from the current night mode, color index
    // and page-turn mode, then attaches the chosen palette to every book.
    fun applyColorStyle(books: List<RecommendBookInfo>) {
        try {
            var colorIndex =
                if (ReaderConfigHelper.isNightMode()) 4 else ReaderConfigHelper.getColorIndex()
            var colorBean: ChapterEndRecommendColorBean =
                colorBeans[colorIndex] ?: colorBeans.values.first()
            mViewBinding.tvTitle.setTextColor(colorBean.sloganColor)
            if (colorIndex == 4) {//是否夜间模式
                mViewBinding.tvReadInfo.setTextColor(Color.parseColor("#33FFFFFF"))
                // SCROLL and STORY turning use the down arrow, and every other mode uses the next
                // arrow.
                val right = if (ReaderConfigs.animType != AnimType.SCROLL && ReaderConfigs.animType != AnimType.STORY)
                    ContextCompat.getDrawable(
                        context,
                        DrawableRes.reader_ic_arrows_next_night
                    ) else
                    ContextCompat.getDrawable(
                        context,
                        DrawableRes.reader_ic_arrows_down_night
                    )
                mViewBinding.tvReadInfo.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    right,
                    null
                )
            } else {
                mViewBinding.tvReadInfo.setTextColor(Color.parseColor("#33000000"))
                val right = if (ReaderConfigs.animType != AnimType.SCROLL && ReaderConfigs.animType != AnimType.STORY)
                    ContextCompat.getDrawable(
                        context,
                        DrawableRes.reader_ic_arrows_next
                    ) else
                    ContextCompat.getDrawable(
                        context,
                        DrawableRes.reader_ic_arrows_down
                    )
                mViewBinding.tvReadInfo.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    right,
                    null
                )
            }
            //注入样式
            books.forEach {
                it.viewColor = colorBean
            }
        } catch (e: Exception) {
        }
    }

    // The colorStyle argument is not read; the palette comes from the current reader settings, and
    // then the list is refreshed.
    override fun setColorStyle(colorStyle: ColorStyle) {
        mData?.chapterEndBooks?.apply {
            applyColorStyle(this)
            mViewBinding.rv.notifyDataSetChanged()
        }
    }

    // Layout style and font size do not change this block.
    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    override fun setFontSize(fontSize: Int) {
    }
}
