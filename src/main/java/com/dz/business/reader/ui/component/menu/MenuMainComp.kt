/*
 * Builds the reader's overlay menu and relays every child component's events to one
 * ActionListener2, while driving its own slide-in and slide-out and the chapter progress bar. In
 * initListener each child (title bar, bottom tab, chapter switch, font size, background,
 * turn-page) gets an anonymous listener that forwards to mActionListener, so while that is null
 * every action is dropped. bindBookInfoData and setTtsEnable feed ttsViewVisible, which show()
 * also calls. Each show() reads the font size, theme and progress afresh, and hide() sets the view
 * INVISIBLE only once the bottom panel's slide-out ends.
 */
package com.dz.business.reader.ui.component.menu

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListenerOwner
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.reader.databinding.ReaderMainMenuCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderMenuUtils
import com.dz.business.repository.entity.BookEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.base.PageInfo
import reader.xo.config.AnimType

/**
 * The reader's main menu: the title bar (back, add to shelf, batch order, share) slides in from
 * the top, the bottom panel from below: chapter switch and progress, the tab row (catalog, night,
 * settings), and the settings panel (font size, background, page-turn mode). Every action goes to
 * the ActionListener2 (ReaderMainPresenter).
 */
class MenuMainComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMainMenuCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuMainComp.ActionListener2> {

    /**
     * Merges the four child listener interfaces with the menu-level calls, so a single object
     * serves as the target of every forward in initListener.
     */
    interface ActionListener2 :
        MenuBottomTabComp.MenuActionListener,
        MenuFontSizeComp.FontSizeListener,
        MenuSwitchChapterComp.ActionListener2,
        MenuTurnPageComp.TurnPageActionListener {
        /**
         * The return value decides whether the menu closes after the listen button is tapped: true
         * hides it, false keeps it open.
         */
        fun onAudioClick(): Boolean
        fun batchOrder()
        fun onBgSelected(index: Int)
        /**
         * refreshProgress passes the fid from getCurrentFid here and uses the size of the returned
         * list as the page count of the chapter.
         */
        fun getContentPages(fid: String): List<PageInfo>
        /**
         * Only the first element is read, for its contentIndex; an empty list puts the progress at
         * 0.
         */
        fun getCurrentPageInfo(): List<PageInfo>
        fun getCurrentFid(): String
        fun onAddShelfClicked()
        fun onBackClick()
        fun toggleNightMode()
        fun onShare(shareInfoBean: ShareInfoBean)
    }

    override var mActionListener: ActionListener2? = null

    /**
     * Stays null until bindBookInfoData runs; ttsViewVisible then treats the book as not playing.
     */
    private var bookInfo: BookEntity? = null
    private var ttsEnable = false

    override fun setActionListener(actionListener: ActionListener2?) {
        mActionListener = actionListener
    }

    override fun initView() {
        // The menu starts hidden with the settings panel collapsed; show() is what makes it
        // visible.
        visibility = View.INVISIBLE
        mViewBinding.llSetting.visibility = View.GONE
    }

    override fun initData() {}

    override fun initListener() {
        // Taps on the empty area between the bars close the menu.
        setOnClickListener { hide() }
        // The title bar's onMenuOpen is routed to onBackClick and onMenuClose to
        // onAddShelfClicked; a null share bean is dropped and never reaches onShare.
        mViewBinding.compMenuTitle.setActionListener(object : ReaderMenuCallback {
            override fun onMenuOpen() {
                mActionListener?.onBackClick()
            }

            override fun onMenuClose() {
                mActionListener?.onAddShelfClicked()
            }

            override fun share(bean: ShareInfoBean?) {
                bean?.let { mActionListener?.onShare(it) }
            }

            override fun batchOrder() {
                mActionListener?.batchOrder()
            }
        })
        mViewBinding.compBottomTab.setActionListener(object : MenuBottomTabComp.MenuActionListener {
            override fun onCatalogClick() {
                mActionListener?.onCatalogClick()
            }

            override fun onThemeChanged(day: Boolean) {
                mActionListener?.onThemeChanged(day)
            }

            override fun onSettingChanged(show: Boolean) {
                // The settings panel and the chapter switch take turns: showing settings hides the
                // chapter switch, and closing settings brings it back.
                mViewBinding.llSetting.visibility = if (show) View.VISIBLE else View.GONE
                mViewBinding.compSwitchChapter.visibility = if (show) View.GONE else View.VISIBLE
                mActionListener?.onSettingChanged(show)
            }
        })
        mViewBinding.compSwitchChapter.setActionListener(object : MenuSwitchChapterComp.ActionListener2 {
            override fun onPreChapterClick() {
                mActionListener?.onPreChapterClick()
            }

            override fun onNextChapterClick() {
                mActionListener?.onNextChapterClick()
            }

            override fun onSeekProgress(progress: Int) {
                mActionListener?.onSeekProgress(progress)
            }
        })
        mViewBinding.compFontSize.setActionListener(object : MenuFontSizeComp.FontSizeListener {
            override fun setFontSize(fontSize: Int) {
                mActionListener?.setFontSize(fontSize)
            }
        })
        mViewBinding.compMenuBg.setActionListener(object : MenuBgComp.MenuBgListener {
            override fun onBgSelected(colorIndex: Int) {
                mActionListener?.onBgSelected(colorIndex)
            }

            // Choosing night mode in the background panel calls toggleNightMode, which flips the
            // current mode rather than setting a fixed one.
            override fun onNightModeSelected() {
                mActionListener?.toggleNightMode()
            }
        })
        mViewBinding.compTurnPage.setActionListener(object : MenuTurnPageComp.TurnPageActionListener {
            override fun onAnimSelected(animType: AnimType) {
                mActionListener?.onAnimSelected(animType)
            }
        })
        registerClickAction(mViewBinding.vTtsBg) {
            // The safe call gives null when no listener is set, and null == true is false, so the
            // menu then stays open.
            if (mActionListener?.onAudioClick() == true) hide()
        }
    }

    /**
     * Only the title bar is rebound here; the listen button picks up the new book on the next
     * setTtsEnable or show().
     */
    fun bindBookInfoData(bookInfo: BookEntity) {
        this.bookInfo = bookInfo
        mViewBinding.compMenuTitle.bindData(bookInfo)
    }

    fun setTtsEnable(enable: Boolean) {
        ttsEnable = enable
        ttsViewVisible()
    }

    /** The listen button shows when TTS is on for the book and the book is not already playing. */
    fun ttsViewVisible() {
        val bookId = bookInfo?.bid
        // For example, with ttsEnable true and no book bound the button shows; with a bound bid
        // that AudioOpener reports as the playing book it hides; with ttsEnable false it always
        // hides.
        val visible = ttsEnable &&
                (bookId == null || !AudioOpener.instance.isSameBook(bookId))
        mViewBinding.ivTtsIcon.visibility = if (visible) View.VISIBLE else View.GONE
        mViewBinding.vTtsBg.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Updates the chapter progress bar from the pages of the current chapter. */
    private fun refreshProgress() {
        // Without a listener there is nothing to ask for pages, so the bar keeps its previous
        // position.
        val listener = mActionListener ?: return
        val fid = listener.getCurrentFid()
        val pages = listener.getContentPages(fid)
        val current = listener.getCurrentPageInfo().firstOrNull()
        if (pages.isNotEmpty()) {
            // The bar's maximum is the last page index: a 10-page chapter gives max 9, and the
            // position is the current page's contentIndex. An empty page list skips the update
            // entirely.
            mViewBinding.compSwitchChapter.setSeekBarProgress(pages.size - 1, current?.contentIndex ?: 0)
        }
    }

    /** Moves the progress bar to the shown page of the chapter fid (called on every page turn). */
    fun updateSeekbarProgress(fid: String, pages: List<PageInfo>) {
        // Takes the first page belonging to fid; if none matches, the bar is left unchanged.
        val page = pages.firstOrNull { it.fid == fid } ?: return
        // A count of 0 is skipped, since it would give the bar a maximum of -1.
        if (page.contentPageCount > 0) {
            mViewBinding.compSwitchChapter.setSeekBarProgress(page.contentPageCount - 1, page.contentIndex)
        }
    }

    fun show() {
        visibility = View.VISIBLE
        // Every show starts on the chapter-switch view, even if settings were open when the menu
        // was last hidden.
        mViewBinding.llSetting.visibility = View.GONE
        mViewBinding.compSwitchChapter.visibility = View.VISIBLE
        mViewBinding.compFontSize.bindData(MenuFontSizeComp.FontSizeBean(ReaderConfigHelper.getFontSize()))
        // With VISIBLE, ReaderMenuUtils retints the system bar icons: light-appearance icons by
        // day, the opposite at night.
        ReaderMenuUtils.updateMenuState(this, View.VISIBLE, !ReaderConfigHelper.isNightMode())
        refreshProgress()
        ttsViewVisible()
        // The start offsets come from measuredHeight, so before the first layout pass they are 0
        // and the bars appear without sliding.
        mViewBinding.compMenuTitle.translationY = (-mViewBinding.compMenuTitle.measuredHeight).toFloat()
        mViewBinding.compMenuTitle.animate().translationY(0f)
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        // A ViewPropertyAnimator keeps its listener across animations, so clearing the one left by
        // hide() stops its onAnimationEnd from making the menu INVISIBLE right after this show.
        mViewBinding.menuBottom.animate().translationY(0f).setListener(null)
        // Raises the bottom panel above its siblings in drawing and touch order.
        mViewBinding.menuBottom.bringToFront()
    }

    fun hide(onAnimationEnd: (() -> Unit)? = null) {
        // ReaderMenuUtils acts only on VISIBLE, so this call leaves the system bars as they are
        // while hiding.
        ReaderMenuUtils.updateMenuState(this, View.INVISIBLE, !ReaderConfigHelper.isNightMode())
        // The title bar slides out without a listener; only the bottom panel's animation decides
        // when the view is hidden and the callback runs.
        mViewBinding.compMenuTitle.animate().translationY((-mViewBinding.compMenuTitle.measuredHeight).toFloat())
        mViewBinding.menuBottom.animate()
            .translationY(mViewBinding.menuBottom.measuredHeight.toFloat())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    visibility = View.INVISIBLE
                    // The callback runs after the view is already INVISIBLE; by default nothing is
                    // called.
                    onAnimationEnd?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
    }
}
