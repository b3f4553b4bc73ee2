/*
 * Builds the text-to-speech menu panel: it shows the player's state and sends the user's taps back
 * out. State comes in from three places. LiveData on ReaderViewModelHolder and ReaderEvents is
 * observed in subscribeEvent, direct reads from TtsPlayer.instance and AudioOpener.instance happen
 * when the panel is set up or bound, and one cached AudioOpener.AudioListener receives chapter and
 * paragraph callbacks. Taps either act on the player directly (seek, toggle, chapter change) or go
 * to the owner's MenuTtsMainActionListener. The audio listener is added in initListener and
 * removed in onDetachedFromWindow.
 */
package com.dz.business.reader.ui.component.menu

import app.ui.click.ClickInterceptor
import action.ActionListener
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.VoiceListConf
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import app.reader.holder.ReaderViewModelHolder
import app.reader.event.ReaderEvents
import reader.xo.base.TextSection
import app.reader.event.DrawableRes
import app.reader.event.ReaderStrings
import track.buildTrackPropertiesDefaults
import app.track.TrackEvents

/**
 * 听书主菜单
 *  音色
 *  播放进度
 *  播放/暂停
 *  前进
 *  后退
 *  上一章
 *  下一章
 *  定时
 *  语速
 *  更多
 */
class MenuTtsMainComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderTtsMainMenuCompBinding, VoiceListConf?>(
        context, attrs, defStyleAttr
    ), ActionListenerOwner<MenuTtsMainComp.MenuTtsMainActionListener> {

    /**
     * Last value passed to setPlaying. It starts false, and playBtnText derives the play or pause
     * label from it.
     */
    private var playing = false;

    /**
     * One bean is reused for every progress update. onSectionProgressChanged changes its field and
     * binds it again instead of creating a new bean.
     */
    private val sectionProgressData = MenuSectionProgress.SectionProgressBean(0);

    /*监听进度控制条拖动事件*/
    var progressDragging = false


    /**
     * Sets the title's top margin to the status bar height and keeps its other margins. It then
     * refreshes the chapter controls, wires the child listeners and adds tracking tags. Timbre,
     * speed and timer text are read from the TtsPlayer presenters, so they show before any
     * LiveData emits.
     */
    override fun initView() {
        mViewBinding.compMenuTitle.layoutParams = mViewBinding.compMenuTitle.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            val lef = leftMargin
            setMargins(
                lef,
                BarUtils.statusBarHeight(context),
                marginEnd,
                bottomMargin
            )
        }
        refreshChapterControls()
        // The label equals the pause string only while playing is true, so this picks the pause
        // icon only in that state.
        if (playBtnText == context.getString(ReaderStrings.reader_pause)) {
            mViewBinding.ivSwitch.setImageResource(ReaderTtsIcons.getPauseIcon())
        } else {
            mViewBinding.ivSwitch.setImageResource(ReaderTtsIcons.getPlayIcon())
        }
        mViewBinding.loading.setBackgroundResource(ReaderTtsIcons.getLoadingBkgIcon())
        // progressDragging is true from touch start to touch stop. The chapter buttons read it
        // through isDragging and ignore taps during a drag.
        mViewBinding.compSectionProgress.setActionListener(object : MenuSectionProgress.SectionProgressListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                progressDragging = true
            }

            // The seek happens only when the drag ends, so positions passed during the drag are
            // never sent. If seekBar is null, the flag is still cleared but no seek is made.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                progressDragging = false
                if (seekBar != null) {
                    LogUtil.log("TTS", "用户拖动语音播放的进度，progress：${seekBar.progress}")
                    TtsPlayer.instance.timerPresenter.seekTo(seekBar.progress)
                }
            }
        })
        mViewBinding.compTimbre.setActionListener(object :MenuTtsTimbreComp.TimbreActionListener{
            override fun onSwitchClick() {
                // The timbre switch tap reaches the owner only while TtsPlayer reports isActive.
                // Otherwise it is dropped.
                if (TtsPlayer.instance.isActive()){
                    mActionListener?.onSwitchClick()
                }
            }
        })
        mViewBinding.compMenuTitle.setActionListener(object :TtsTitleActionListener{
            override fun onReadTextClick() {
                openOriginalText()
            }

            override fun onBackClick() {
                mActionListener?.onBackClick()
            }

            override fun onShare(shareInfoBean: ShareInfoBean) {
                mActionListener?.onShare(shareInfoBean)
            }

        })
        mViewBinding.ivPreChapter.buildTrackPropertiesDefaults(element = "TTS上一章")
        mViewBinding.ivNextChapter.buildTrackPropertiesDefaults(element = "TTS下一章")
        mViewBinding.vCatalog.buildTrackPropertiesDefaults(element = "TTS目录")
        mViewBinding.vTime.buildTrackPropertiesDefaults(element = "TTS定时")
        mViewBinding.vMore.buildTrackPropertiesDefaults(element = "TTS更多")
        mViewBinding.tvContent.buildTrackPropertiesDefaults(element = "TTS原文")

        mViewBinding.ivForward.buildTrackPropertiesDefaults(element = "TTS前进")
        mViewBinding.ivBackward.buildTrackPropertiesDefaults(element = "TTS后退")

        // The tag is "TTS" followed by the current play or pause label. setPlaying rebuilds it
        // whenever the state changes.
        mViewBinding.ivSwitch.buildTrackPropertiesDefaults(element = "TTS$playBtnText")

        mViewBinding.compTimbre.bindData(TtsPlayer.instance.voicePresenter.currentVoice)
        setSpeed(TtsPlayer.instance.progressPresenter.getSpeed())
        setTimerText(TtsPlayer.instance.controlPresenter.getModeText())

        trackShow()
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each observer is registered under uiId for the given lifecycleOwner and only forwards
        // the value to the matching handler below.
        val holder = ReaderViewModelHolder.instance
        holder.voiceLiveData.observeNamed(lifecycleOwner, uiId) {
            onVoiceChanged(it)
        }
        ReaderEvents.get().ttsPlaying.observeNamed(lifecycleOwner, uiId) {
            onPlayingChanged(it!!)
        }
        holder.sectionCountLiveData.observeNamed(lifecycleOwner, uiId) {
            onSectionCountChanged(it)
        }
        holder.progressData.observeNamed(lifecycleOwner, uiId) {
            onSectionProgressChanged(it!!)
        }
        holder.loadData.observeNamed(lifecycleOwner, uiId) {
            onLoadStatusChanged(it!!)
        }
        // Values from the toast LiveData are written into the timer label.
        holder.toast.observeNamed(lifecycleOwner, uiId) {
            onTimerTextChanged(it!!)
        }
        holder.speedData.observeNamed(lifecycleOwner, uiId) {
            onSpeedChanged(it!!)
        }
    }

    private fun onVoiceChanged(it: VoiceInfo) {
        LogUtil.log("TTS", "音色变化：${it.title}")
        mViewBinding.compTimbre.bindData(it)
    }

    private fun onPlayingChanged(playing: Boolean) {
        setPlaying(playing)
    }

    private fun onSectionCountChanged(it: Int?) {
        // Only the value 3 does anything: it sets the bar's maximum to TtsPlayer's pendingIndex.
        // Null and every other value are ignored.
        if (it == 3) {
            mViewBinding.compSectionProgress.setMaxCount(TtsPlayer.instance.pendingIndex)
        }
    }

    private fun onSectionProgressChanged(it: Int) {
        sectionProgressData.sectionProgress = it
        mViewBinding.compSectionProgress.bindData(sectionProgressData)
    }

    private fun onLoadStatusChanged(it: Int) {
        setLoadStatus(it)
    }

    private fun onTimerTextChanged(it: String) {
        setTimerText(it)
    }

    private fun onSpeedChanged(it: Float) {
        setSpeed(it)
    }

    /**
     * All the recycler and exposure overrides hand this component to the matching
     * RecyclerViewHelper method and return its result.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(rvChild: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, rvChild)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun nestExpose(parent: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, parent)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?,
        child: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, child)
    }

    override fun onExpose(exposure: Boolean) {
        RecyclerViewHelper.exposeView(this, exposure)
    }

    override fun getActionListener(): MenuTtsMainActionListener? {
        return ActionListenerUtils.getActionListener(this) as MenuTtsMainActionListener?
    }

    override fun setActionListener(actionListener: MenuTtsMainActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override var mActionListener: MenuTtsMainActionListener? = null

    override fun initListener() {
        // The interceptor is asked about each view and answers with TtsPlayer's isFocusHeld. So
        // while that returns true, clicks it applies to are stopped.
        getClickEventHandler().addInterceptor(object : ClickInterceptor {
            override fun shouldIntercept(view: View): Boolean = TtsPlayer.instance.isFocusHeld()
        })
        registerClickAction(mViewBinding.vCatalog) {
            mActionListener?.onCatalogClicked()
        }
        // The shelf state is read from the label text that setAddShelfIcon wrote. If the label
        // already reads "added", a toast is shown and the listener is not called.
        registerClickAction(mViewBinding.vAddShelf) {
            if (!TextUtils.equals(
                    mViewBinding.tvAddShelf.text,
                    resources.getString(ReaderStrings.reader_has_add_shelf)
                )
            ) {
                mActionListener?.onAddShelfClicked()
            } else {
                ToastUtils.showNonEmpty(resources.getString(ReaderStrings.reader_has_add_shelf_alert))
            }
        }

        registerClickAction(mViewBinding.vMore) {
            // Passes the name and cover cached by bindBookInfoData. Both are empty strings until
            // that method runs.
            mActionListener?.onMoreClicked(bookName, bookCover)
        }

        mViewBinding.vTime.bindClick {
            mActionListener?.onTimerClicked()
        }
        registerClickAction(mViewBinding.vSpeed) {
            mActionListener?.onSpeedClicked()
        }
        mViewBinding.ivNextChapter.bindClick {
            // Taps are ignored while the progress bar is being dragged, so a chapter change cannot
            // race a pending seek.
            if (isDragging()) {
                return@bindClick
            }
            val nextCid = AudioOpener.instance.chapterEntity?.next_cid
            // Only asks for the next chapter when the current chapter names one. It loads as at the
            // end of a chapter (and as the notification's button does): opened and read, or its
            // order asked for first.
            if (!nextCid.isNullOrEmpty()) {
                AudioOpener.instance.readerVM.loadNextChapter()
            }
        }
        mViewBinding.ivPreChapter.bindClick {
            if (isDragging()) {
                return@bindClick
            }
            val preCid = AudioOpener.instance.chapterEntity?.pre_cid
            // Mirrors the next-chapter guard: a previous chapter is requested only when the
            // current chapter has a non-empty pre_cid.
            if (!preCid.isNullOrEmpty()) {
                AudioOpener.instance.readerVM.loadPreChapter()
            }
        }
        mViewBinding.ivSwitch.bindClick {
            AudioOpener.instance.toggle()
        }
        mViewBinding.ivForward.bindClick {
            TtsPlayer.instance.seekForward()
        }
        mViewBinding.ivBackward.bindClick {
            TtsPlayer.instance.seekBackward()
        }
        mViewBinding.tvContent.bindClick {
            openOriginalText()
        }
        // getAudioObserver returns the cached instance, so the object added here is the same one
        // removed in onDetachedFromWindow.
        AudioOpener.instance.addAudioListener(getAudioObserver())
    }

    override fun initData() {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passes the same cached listener that initListener added.
        AudioOpener.instance.removeAudioListener(getAudioObserver())
    }

    fun refreshPreChapterState() {
        // state is true (button shown disabled and not enabled) when there is no chapter, its
        // pre_cid is null or empty, or chapter_num is 0. For example, a chapter with pre_cid "x"
        // and chapter_num 0 is still disabled.
        val isDisable = AudioOpener.instance.chapterEntity == null
        val nextEnable = AudioOpener.instance.chapterEntity?.pre_cid.isNullOrEmpty() || AudioOpener.instance.chapterEntity?.chapter_num == 0
        val state = isDisable || nextEnable
        mViewBinding.ivPreChapter.setImageResource(ReaderTtsIcons.getAudioPrevIcon(state))
        mViewBinding.ivPreChapter.isEnabled = !state
    }

    fun refreshNextChapterState() {
        // Disabled when there is no chapter or its next_cid is null or empty. The same test guards
        // the ivNextChapter tap.
        val isDisable = AudioOpener.instance.chapterEntity == null
        val nextEnable = AudioOpener.instance.chapterEntity?.next_cid.isNullOrEmpty()
        val state = isDisable || nextEnable
        mViewBinding.ivNextChapter.setImageResource(ReaderTtsIcons.getAudioNextIcon(state))
        mViewBinding.ivNextChapter.isEnabled = !state
    }

    fun refreshBackwardState() {
        // The == false check is only true when contentAvailable actually returns false, since a
        // null chapter is caught by the first test. These buttons toggle isClickable, not
        // isEnabled as the chapter buttons do.
        val isDisable = AudioOpener.instance.chapterEntity == null || AudioOpener.instance.chapterEntity?.contentAvailable() == false

        mViewBinding.ivBackward.setImageResource(if (isDisable) DrawableRes.reader_ic_backward_disable else DrawableRes.reader_ic_backward)
        mViewBinding.ivBackward.isClickable = !isDisable
    }

    fun refreshForwardState() {
        // Same condition as refreshBackwardState, applied to the forward button.
        val isDisable = AudioOpener.instance.chapterEntity == null || AudioOpener.instance.chapterEntity?.contentAvailable() == false

        mViewBinding.ivForward.setImageResource(if (isDisable) DrawableRes.reader_ic_forward_disable else DrawableRes.reader_ic_forward)
        mViewBinding.ivForward.isClickable = !isDisable
    }

    fun refreshSectionProgress() {
        // The bar is always told whether it is disabled. Its maximum and position are set only
        // when it is enabled and pendingIndex is above 0. For example, with pendingIndex 0 only
        // the disabled flag changes, and the old maximum stays.
        val isDisable = AudioOpener.instance.chapterEntity == null || AudioOpener.instance.chapterEntity?.contentAvailable() == false
        mViewBinding.compSectionProgress.setDisable(isDisable)
        if (!isDisable && TtsPlayer.instance.pendingIndex > 0) {
            mViewBinding.compSectionProgress.setMaxCount(TtsPlayer.instance.pendingIndex)
            mViewBinding.compSectionProgress.bindData(
                MenuSectionProgress.SectionProgressBean(
                    AudioOpener.instance.paragraphIndex
                )
            )
        }
    }

    /**
     * Brings every chapter-dependent control up to date together. It is called from initView and
     * each time a chapter opens.
     */
    fun refreshChapterControls() {
        refreshPreChapterState()
        refreshNextChapterState()
        refreshBackwardState()
        refreshForwardState()
        refreshSectionProgress()
    }
    fun openOriginalText(){
        mActionListener?.onReadTextClick()
    }

    fun bindBookConfig(bookMainDirBean: BookOpenBean) {
        // Share info reaches the title only when it is non-null. Otherwise the title keeps what it
        // had.
        bookMainDirBean.shareInfos?.let {
            mViewBinding.compMenuTitle.bindShareInfo(it)
        }
    }

    private var bookName: String = ""
    private var bookCover: String = ""
    fun bindBookInfoData(bookInfo: BookEntity) {
        // A short_tag of 1 hides the catalog group. Any other value, null included, shows it.
        mViewBinding.groupCatalog.visibility = if (bookInfo.short_tag == 1) View.GONE else View.VISIBLE
        mViewBinding.compMenuTitle.bindData(bookInfo)
        bookInfo.let {
            mViewBinding.ivCover.load(
                bookInfo.coverurl,
                defaultDrawable = DrawableRes.dz_default_book_shelf,
                errorDrawable = DrawableRes.dz_default_book_shelf,
                radius = DimensionUtils.dpToPxInt(12)
            )
            bookName = it.book_name ?: ""
            bookCover = it.coverurl ?: ""
            setAddShelfIcon(it.add_to_shelf)
        }
        // Reads playing, load state and the current text section from the player, so the panel
        // matches it without waiting for events.
        setPlaying(TtsPlayer.instance.isPlaying())
        setLoadStatus(TtsPlayer.instance.focusPresenter.getLoadState())
        setTextSection(AudioOpener.instance.getCurrentTextSection())
    }

    fun isDragging(): Boolean {
        return progressDragging
    }
    private var mAudioObserver : AudioOpener.AudioListener?= null
    /**
     * Creates the listener on first call and stores it in mAudioObserver. Later calls return that
     * same object.
     */
    private fun getAudioObserver(): AudioOpener.AudioListener {
        return mAudioObserver?: object :AudioOpener.AudioListener{
            override fun onChapterOpen(bookId: String, currentChapterEntity: ChapterEntity) {
                // A new chapter clears the shown text first. A section from the previous chapter
                // would in any case fail the cid check in setTextSection.
                setTextSection(null)
                refreshChapterControls()
                mViewBinding.compMenuTitle.setChapterInfo(currentChapterEntity)
            }

            override fun onPlayStatusChanged(status: Int) {}

            override fun onParagraphProgress(
                position: Long,
                duration: Long,
                section: TextSection
            ) {
                // Passes the position and the time per character. For example, a duration of 3000
                // over a 60-character section gives 50.
                mViewBinding.tvContent.highlightLineAt(position, duration / section.text.length)
            }

            override fun onCheckTextSectionInCurrentPage(
                bookId: String,
                currentTextSection: TextSection
            ) {
            }

            override fun onTextSectionSelected(
                bookId: String,
                chapterId: String,
                currentTextSection: TextSection?
            ) {
                // A selected section is shown only if setTextSection's chapter check accepts it;
                // null clears the text.
                setTextSection(currentTextSection)
            }

            override fun onStartTtsMode(
                bookId: String,
                fid: String
            ) {
            }

            override fun onStopTtsMode(bookId: String) {
            }

            override fun onSeekToParagraph(
                bookId: String,
                position: Int
            ) {
            }


        }.apply {
            mAudioObserver = this
        }
    }

    /**
     * Gives the pause string while playing and the play string otherwise. It is used for the
     * content description and the tracking element.
     */
    private val playBtnText: String
        get() = if (playing) context.getString(ReaderStrings.reader_pause) else context.getString(ReaderStrings.reader_play)

    private fun setPlaying(playing: Boolean) {
        this.playing = playing
        if (playing) {
            mViewBinding.ivSwitch.setImageResource(ReaderTtsIcons.getPauseIcon())
        } else {
            mViewBinding.ivSwitch.setImageResource(ReaderTtsIcons.getPlayIcon())
        }
        // The accessibility label and the tracking tag both follow the new state, not just the
        // icon.
        mViewBinding.ivSwitch.contentDescription = playBtnText
        mViewBinding.ivSwitch.buildTrackPropertiesDefaults(element = "TTS$playBtnText")
    }

    private fun setTextSection(currentTextSection: TextSection?) {
        mViewBinding.tvContent.resetStatus()
        // Text is shown only when the section's fid matches the current chapter's cid. Otherwise,
        // or on null, the view is cleared after resetStatus.
        if (currentTextSection == null || currentTextSection.fid != AudioOpener.instance.chapterEntity?.cid) {
            mViewBinding.tvContent.text = ""
            return
        }

        // Line breaks are removed, so "A\nB" is shown as "AB".
        mViewBinding.tvContent.text = currentTextSection.text.replace("\n","")
    }

    private val timerTvView: DzTextView
        get() = mViewBinding.tvTime


    private fun setTimerText(text: String) {
        timerTvView.text = text
    }

    private fun setSpeed(speed: Float) {
        // Shows the float as Kotlin prints it: 1.5f gives "语速1.5x" and 1f gives "语速1.0x".
        mViewBinding.tvSpeed.text = "语速${speed}x"
    }

    private fun setLoadStatus(loadStatus: Int) {
        // 0 shows the play button and stops the animation. Any other value hides the button and
        // plays the loading animation. INVISIBLE keeps the button's layout space.
        if (loadStatus == 0) {
            mViewBinding.ivSwitch.visibility = View.VISIBLE
            mViewBinding.loading.visibility = View.GONE
            mViewBinding.loading.cancelAnimation()
        } else {
            mViewBinding.ivSwitch.visibility = View.INVISIBLE
            mViewBinding.loading.visibility = View.VISIBLE
            mViewBinding.loading.playAnimation()
        }
    }

    private fun setAddShelfIcon(addToShelf: Int?) {
        //加入书架状态
        if (addToShelf == 1) {
            mViewBinding.tvAddShelf.text =
                resources.getString(ReaderStrings.reader_has_add_shelf)
        } else {
            mViewBinding.tvAddShelf.text =
                resources.getString(ReaderStrings.reader_add_shelf)
        }
        //有声书，加入书架状态
        if (addToShelf == 1) {
            mViewBinding.ivAddShelf.setImageResource(DrawableRes.reader_ic_shelf_audio_added)
        } else {
            mViewBinding.ivAddShelf.setImageResource(DrawableRes.reader_ic_shelf_audio)
        }
    }

    /**
     * Called once from initView, so it reports one popup show each time the view is initialised.
     */
    private fun trackShow(){
        TrackEvents.get()
            .popupShow()
            .title("听书菜单")
            .track()
    }

    // 点击时把绑定的视图本身交给回调
    fun <T : View> T.bindClick(block: (View) -> Unit) {
        // Because this extension is declared inside the component, it goes through this
        // component's registerClickAction. The registered lambda hands the receiver view to block.
        registerClickAction(this) {
            block(this)
        }
    }

    /**
     * Extends the title and timbre listener interfaces, so one owner object receives back, share,
     * read-text and timbre-switch events along with these five callbacks.
     */
    interface MenuTtsMainActionListener : ActionListener, TtsTitleActionListener,MenuTtsTimbreComp.TimbreActionListener {
        fun onCatalogClicked()
        fun onAddShelfClicked()
        fun onMoreClicked(name:String,cover:String)
        fun onSpeedClicked()
        fun onTimerClicked()
    }

}
