/*
 * Shows the title bar of the TTS screen, with the book and chapter names and back, read-text and
 * share buttons forwarded to a TtsTitleActionListener. bindData writes the book name and then the
 * chapter name. The chapter comes from AudioOpener's current chapter or, failing that, from a
 * lookup by bid and cur_cid that runs on an IO task and reports back on the main thread. Share
 * info arrives either through the shareInfo event or through bindShareInfo, and either one also
 * shows the share icon. A share tap does nothing until one of them has run.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.reader.databinding.ReaderTtsTitleCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.reader.event.ReaderEvents
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.marketing.OperationModule
import track.buildTrackPropertiesDefaults

class TtsTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderTtsTitleCompBinding, BookEntity>(context, attrs, defStyleAttr), ActionListenerOwner<TtsTitleActionListener> {
    override var mActionListener: TtsTitleActionListener? = null
    /**
     * While this is null, shareCurrent ignores taps.
     */
    private var shareInfo: ShareInfoBean? = null

    override fun setActionListener(actionListener: TtsTitleActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override fun getActionListener(): TtsTitleActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun initData() {
    }

    override fun initListener() {
        // llBack and ivBack both lead to the same onBackClick callback.
        registerClickAction(mViewBinding.llBack) {
            mActionListener?.onBackClick()
        }

        registerClickAction(mViewBinding.ivBack) {
            mActionListener?.onBackClick()
        }

        registerClickAction(mViewBinding.ivShare) {
            shareCurrent(it)
        }
        registerClickAction(mViewBinding.tvReadText) {
            mActionListener?.onReadTextClick()
        }
    }

    override fun initView() {
        mViewBinding.tvReadText.buildTrackPropertiesDefaults(content = "TTS原文")
        mViewBinding.ivShare.buildTrackPropertiesDefaults(content = "TTS分享")
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each emission replaces the stored share info, so the last one wins.
        ReaderEvents.get().shareInfo.observeNamed(lifecycleOwner, lifecycleTag) {
            mViewBinding.ivShare.isVisible = true
            this.shareInfo = it
        }
    }

    override fun bindData(data: BookEntity?) {
        super.bindData(data)
        // A null book changes nothing beyond the call to super.bindData.
        data?.let {
            // If AudioOpener has no chapter and cur_cid is null, or if the lookup finds nothing,
            // the chapter name stays as it was.
            mViewBinding.tvBookName.setText(it.book_name)
            // 优先使用当前播放的章节，否则按 cur_cid 查询章节信息
            AudioOpener.instance.chapterEntity?.let { chapter ->
                setChapterInfo(chapter)
            } ?: it.cur_cid?.let { cid ->
                getCurrentChapterInfo(it.bid, cid) { chapter ->
                    if (chapter != null) setChapterInfo(chapter)
                }
            }
        }
    }

    /** 将章节名写入标题栏 tv_chapter_name。 */
    fun setChapterInfo(chapterInfo: ChapterEntity) {
        mViewBinding.tvChapterName.setText(chapterInfo.chapter_name)
    }

    fun getCurrentChapterInfo(bookId: String, chapterId: String, block: (ChapterEntity?) -> Unit) {
        // findChapter runs under Dispatchers.IO, and block is then posted through mainTask, so it
        // may safely touch views.
        TaskManager.ioTask {
            val chapterInfo = withContext(Dispatchers.IO) {
                MigrationRepository.getChapterDao().findChapter(bookId, chapterId)
            }
            TaskManager.mainTask {
                block(chapterInfo)
            }
        }
    }

    fun bindShareInfo(shareInfo: ShareInfoBean) {
        mViewBinding.ivShare.isVisible = true
        this.shareInfo = shareInfo
    }


    private fun shareCurrent(view: View) {
        shareInfo?.let {
            mActionListener?.onShare(it)
            // onShare receives the object before from is set, and the stored object is mutated in
            // place, so later taps already carry "audio".
            it.from = "audio"
            OperationModule.get()?.share(it)
        }
    }
}
