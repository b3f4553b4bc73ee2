/*
 * Drives the short-story reader's main menu overlay. show() slides the title bar down and the
 * bottom panel up, and hide() slides them back out; the whole view becomes INVISIBLE only when the
 * bottom animation ends. Child panels for font size, background style, progress and title report
 * to anonymous listeners set in initView, which either forward to the single mActionListener or
 * switch which bottom panel is visible. A progress seek shows a percentage tip with an undo
 * button, and a TaskManager task hides it later; only one such task is kept at a time. Window
 * padding is recomputed from notch, navigation-bar and multi-window state on each show, and
 * whenever the observed settings URI changes while attached.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListenerOwner
import app.common.AppSession
import app.common.AppConfig
import app.login.LoginManager
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import app.share.ShareView
import app.track.TrackEvents
import viewext.findActivity
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.reader.databinding.ReaderShortMainMenuCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.SystemBarUtils
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderMenuUtils
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BarUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import track.buildTrackPropertiesDefaults

class ShortMenuMainComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMainMenuCompBinding, Any>(context, attrs, defStyleAttr),
ActionListenerOwner<ShortMenuMainComp.ActionListener2> {

  /**
   * Cached result of SystemBarUtils.notchSizes(), filled lazily by getNotchSize; index 1 becomes
   * the left padding width in landscape.
   */
  private var notchSize: IntArray? = null
  /**
   * Read once in initData and used as the right padding width in landscape when a notch exists and
   * the navigation bar is hidden.
   */
  private var notchWidth = 0
  private var settingsUri: Uri? = null
  /**
   * True only while the content observer is registered, so onDetachedFromWindow unregisters only
   * what onAttachedToWindow registered.
   */
  private var attached: Boolean = false
  /**
   * Pending task that hides the progress tips; it is kept so that a new schedule can cancel the
   * previous one.
   */
  private var delayedTask: TaskHandle? = null
  override var mActionListener: ActionListener2? = null

  /**
   * Setting this toggles the TTS button directly, but ttsViewVisible can later overwrite that
   * visibility from config and audio state.
   */
  var ttsEnable = false
    set(value) {
      field = value
      mViewBinding.ivTts.visibility = if (value) View.VISIBLE else View.GONE
    }

  /**
   * Gathers every child panel's callbacks into one host object, which handles font size,
   * background, progress, share and action events plus menu dismissal and audio requests.
   */
  interface ActionListener2 :
    ShortMenuBgComp.Listener,
    ShortMenuFontSizeComp.FontSizeListener,
    ShortMenuSwitchProgressComp.ActionListener2,
    ShareView,
    app.action.ActionListener2 {
    fun onDismiss()
    fun onAudioRequested():Boolean
  }

  /**
   * Restores the seek position to where the drag started, rebinds the progress bar and rewrites
   * the percentage. For example, startProgress 30 with progress 72 resets progress to 30, and the
   * tip shows "30%".
   */
  @SuppressLint("SetTextI18n")
  fun onBackToOldProgress(progressState: ShortMenuSwitchProgressComp.ProgressData) {
    progressState.progress = progressState.startProgress
    mViewBinding.shortCompProgress.bindData(progressState)
    mViewBinding.tvCurrentProgress.text = "${progressState.progress}%"
  }

  /**
   * Cancels any pending hide and schedules a new one, so only the latest call decides when the
   * tips vanish; a 0 delay still goes through TaskManager rather than hiding inline.
   */
  fun showProgressTipsDelayed(ms: Long) {
    delayedTask?.cancel()
    delayedTask = TaskManager.schedule(ms) {
      hideProgressTips()
    }
  }

  /**
   * Also resets the undo button alpha, which revertProgress dims to 0.5 after an undo.
   */
  private fun hideProgressTips() {
    mViewBinding.llProgressTips.visibility = View.GONE
    mViewBinding.ivProgressBack.alpha = 1.0f
  }

  private var bookInfo: BookEntity? = null

  /**
   * Asks the hosting ReaderActivity for the current page's progress and passes the callback
   * through; when the view is not inside a ReaderActivity, the callback is never invoked.
   */
  fun setProgressCallback(callback: ((ShortMenuSwitchProgressComp.ProgressData) -> Unit)) {
    val readerActivity = findActivity()

    if (readerActivity is ReaderActivity) {
      readerActivity.queryCurrentPage(callback)
    }
  }

  /**
   * The stored book is what ttsViewVisible reads to decide whether to show the TTS button.
   */
  fun bindBookInfoData(bookInfo: BookEntity) {

    this.bookInfo = bookInfo
    mViewBinding.compMenuTitle.bindData(bookInfo)
  }

  /**
   * Refreshes the background panel's colors first, then recolors the menu chrome for day or night
   * mode.
   */
  fun notifyThemeChanged() {
    mViewBinding.shortCompMenuBg.updateThemeColors()
    if (ReaderConfigHelper.isNightMode()) {
      applyNightTheme()
    } else {
      applyDayTheme()
    }
  }

  /**
   * The progress panel's onNextChapter callback lands here: the host is told to go to the next
   * chapter, and then the menu closes.
   */
  fun onProgressCloseAction() {
    mActionListener?.onNextChapter()
    hide()
  }

  /**
   * The progress panel's onPreviousChapter callback lands here, forwarding to the host before
   * closing the menu.
   */
  fun onProgressSettingsAction() {
    mActionListener?.onPreviousChapter()
    hide()
  }

  /**
   * Closes the audio window and updates the menu state first, then animates both bars off-screen
   * by their measured heights. Only the bottom animation's listener sets INVISIBLE and runs
   * onAnimationEnd, so the title animation has no completion hook.
   */
  fun hide(onAnimationEnd: (() -> Unit)? = null) {
    AudioOpener.instance.closeAudioWindow()
    ReaderMenuUtils.updateMenuState(this, View.INVISIBLE, !ReaderConfigHelper.isNightMode())
    // top menu animation
    // 关闭时保持z轴层级不变，仅平移隐藏
    mViewBinding.compMenuTitle.translationY = 0f
    mViewBinding.compMenuTitle.animate()
      .translationY((-mViewBinding.compMenuTitle.measuredHeight).toFloat())
    // bottom menu animation
    mViewBinding.menuBottom.translationY = 0f
    // A ViewPropertyAnimator keeps its listener across animations, which is why show() clears it
    // with setListener(null); otherwise the show animation would end by hiding the menu again.
    mViewBinding.menuBottom.animate()
      .translationY(mViewBinding.menuBottom.measuredHeight.toFloat())
      .setListener(object : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
          visibility = View.INVISIBLE
          onAnimationEnd?.invoke()
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }

      })
  }

  /**
   * Each seek stop re-registers the undo click with the newest progress state, then schedules the
   * tips to hide after 5000 ms.
   */
  fun showProgressUndo(progressState: ShortMenuSwitchProgressComp.ProgressData) {
    registerClickAction(mViewBinding.ivProgressBack) { v ->
      revertProgress(progressState, this, v)
    }
    showProgressTipsDelayed(5000)
  }

  /**
   * settingsUri may be null, in which case onAttachedToWindow registers no observer.
   */
  override fun initData() {
    settingsUri = SystemBarUtils.contentUri()
    notchWidth = SystemBarUtils.getNotchWidth(context)
  }

  override fun initListener() {
    // Tapping the overlay itself or the bottom bar background closes the menu.
    registerClickAction(this) {
      hide()
    }
    registerClickAction(mViewBinding.menuBottom) {
      hide()
    }

    registerClickAction(mViewBinding.ivTts) {
      openTts()
    }
  }

  override fun initView() {
    // The font panel starts from the stored font size.
    mViewBinding.shortCompFontSize.bindData(ShortMenuFontSizeComp.FontSizeBean(ReaderConfigHelper.getFontSize()))

    mViewBinding.shortCompFontSize.setActionListener(object : ShortMenuFontSizeComp.FontSizeListener {
      override fun setFontSize(step: Int) {
        mActionListener?.setFontSize(step)
      }
    })

    mViewBinding.shortCompMenuBg.setActionListener(object : ShortMenuBgComp.Listener {
      override fun onColorStyleSelected(index :Int) {
        mActionListener?.onColorStyleSelected(index)
      }

      override fun onNightModeSelected() {
        mActionListener?.onNightModeSelected()
      }

    })

    mViewBinding.shortCompProgress.setActionListener(object : ShortMenuSwitchProgressComp.ActionListener2 {
      // A seek stop forwards the final position to the host and then offers the undo, whereas
      // dragging (onSeekProgress) only updates the tip text.
      override fun onSeekStopped(progressBarState: ShortMenuSwitchProgressComp.ProgressData) {
        mActionListener?.onSeekStopped(progressBarState)
        showProgressUndo(progressBarState)
      }

      override fun onNextChapter() {
        onProgressCloseAction()
      }

      override fun onPreviousChapter() {
        onProgressSettingsAction()
      }

      override fun onSeekProgress(progressBarState: ShortMenuSwitchProgressComp.ProgressData) {
        showProgressTip(progressBarState)
      }

    })

    mViewBinding.compMenuTitle.setActionListener(object : ShareView {
      override fun showLoading() {
        mActionListener?.showLoading()
      }

      override fun dismiss() {
        mActionListener?.dismiss()
      }

      override fun showShareInfo(shareInfoBean: ShareInfoBean?) {
        hide()
        mActionListener?.showShareInfo(shareInfoBean)
      }
    })

    // The bottom control switches between the settings panels (font size and background) and the
    // progress panel; choosing settings hides the progress tips immediately.
    mViewBinding.shortMenuControlComp.setActionListener(object : ShortMenuBottomControlComp.ActionListener2 {
      override fun onMenuSettingSelected() {
        mViewBinding.shortCompProgress.visibility = View.GONE
        mViewBinding.shortCompFontSize.visibility = View.VISIBLE
        mViewBinding.shortCompMenuBg.visibility = View.VISIBLE
        showProgressTipsDelayed(0)
      }

      override fun onProgressSelected() {
        // The progress panel becomes visible only inside the callback, after fresh page data is
        // bound; reselecting it while already visible skips the query.
        if (mViewBinding.shortCompProgress.visibility == View.GONE) {
          setProgressCallback {
            mViewBinding.shortCompProgress.visibility = View.VISIBLE
            mViewBinding.shortCompProgress.bindData(it)
          }
        }
        mViewBinding.shortCompFontSize.visibility = View.GONE
        mViewBinding.shortCompMenuBg.visibility = View.GONE
      }

      override fun onNightToggled() {
        // The background panel's selection follows the mode read here: night mode resets it to the
        // first color style, and otherwise it switches to the night style.
        if (ReaderConfigHelper.isNightMode()) {
          mViewBinding.shortCompMenuBg.resetFirstColorStyle()
        }else{
          mViewBinding.shortCompMenuBg.setNightColorStyle()
        }

      }

      // Choosing the catalog closes the menu and tells the host through onDismiss.
      override fun onCatalogSelected() {
        hide()
        mActionListener?.onDismiss()
      }

    })

    // Applies the theme once at init, so colors match the current mode before the first show.
    notifyThemeChanged()

    mViewBinding.ivTts.buildTrackPropertiesDefaults(elementName = "开始听书")

  }

  /**
   * The padding views stand in for system insets. Multi-window clears all three; landscape uses
   * notch sizes with no bottom padding; portrait on API 29+ takes the bottom padding and the
   * title's top padding from system-bar insets through a listener.
   */
  fun updatePaddingForWindow() {
    val hasNotch = SystemBarUtils.hasNotch(context)
    val navBarVisible = SystemBarUtils.isNavBarVisible(context)
    // Two status bar heights are read: pre-Q portrait uses the ImmersionBar value for the title's
    // top padding and the BarUtils value for the bottom padding.
    val statusBarHeight = ImmersionBar.getStatusBarHeight((context as Activity))
    val statusBarHeightFix = BarUtils.getStatusBarHeight(context as Activity)
    val inMultiWindowMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      (context as Activity).isInMultiWindowMode
    } else false

    with(mViewBinding) {
      if (inMultiWindowMode) {
        leftPaddingView.layoutParams.width = 0
        rightPaddingView.layoutParams.width = 0
        bottomPaddingView.layoutParams.height = 0
      } else {
        if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
          bottomPaddingView.layoutParams.height = 0

          leftPaddingView.layoutParams.width = getNotchSize()[1]
          // With hasNotch true and navBarVisible false, the right width is notchWidth; any visible
          // navigation bar gives 0.
          rightPaddingView.layoutParams.width = if (hasNotch && !navBarVisible) {
            notchWidth
          } else {
            0
          }
        } else {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This insets listener replaces any earlier one on this view each time portrait
            // padding is recomputed, and it only takes effect when insets are next dispatched.
            setOnApplyWindowInsetsListener { v, insets ->
              val systemBarsInsets = WindowInsetsCompat
                .toWindowInsetsCompat(insets, v)
                .getInsets(WindowInsetsCompat.Type.systemBars())

              leftPaddingView.layoutParams.width = 0
              rightPaddingView.layoutParams.width = 0
              bottomPaddingView.layoutParams.height = systemBarsInsets.bottom
              compMenuTitle.setPadding(0, systemBarsInsets.top, 0, 0)
              insets
            }
          } else {
            leftPaddingView.layoutParams.width = 0
            rightPaddingView.layoutParams.width = 0
            bottomPaddingView.layoutParams.height = statusBarHeightFix
            compMenuTitle.setPadding(
              0, statusBarHeight, 0, 0
            )
          }
        }
      }
    }
  }

  /**
   * Queries SystemBarUtils once; a null result is replaced by {0, 0}, so index 1 is readable by
   * the landscape branch.
   */
  private fun getNotchSize(): IntArray {
    if (notchSize == null) {
      notchSize = SystemBarUtils.notchSizes()
    }
    if (notchSize == null) notchSize = intArrayOf(0, 0)
    return notchSize!!
  }

  /**
   * Registration depends on settingsUri from initData; notifyForDescendants is true, so changes
   * under that URI also trigger updatePaddingForWindow.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (settingsUri != null) {
      attached = true
      context.contentResolver.registerContentObserver(settingsUri!!, true, contentObserver)
    }
  }

  /**
   * The Handler is bound to the constructing thread's looper when one exists; with no looper, a
   * null handler is passed.
   */
  private val contentObserver: ContentObserver =
    object : ContentObserver(Looper.myLooper()?.let { Handler(it) }) {
      override fun onChange(selfChange: Boolean) {
        updatePaddingForWindow()
      }
    }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (attached) {
      attached = false
      context.contentResolver.unregisterContentObserver(contentObserver)
    }
  }

  /**
   * Shows the tips and writes the percentage while dragging; the hide task is scheduled only after
   * the seek stops.
   */
  @SuppressLint("SetTextI18n")
  fun showProgressTip(progressState: ShortMenuSwitchProgressComp.ProgressData) {
    mViewBinding.llProgressTips.visibility = View.VISIBLE
    mViewBinding.tvCurrentProgress.text = "${progressState.progress}%"
  }

  /**
   * Undo acts only when the position moved. It then restores startProgress, reports it to the host
   * as a new seek stop, dims the button and hides the tips after 3000 ms. The tracking call runs
   * on every tap.
   */
  private fun revertProgress(
    progressState: ShortMenuSwitchProgressComp.ProgressData,
    comp: ShortMenuMainComp,
    v: View,
  ) {
    if (progressState.progress != progressState.startProgress) {
      comp.onBackToOldProgress(progressState)
      mActionListener?.onSeekStopped(progressState)
      v.alpha = 0.5f
      showProgressTipsDelayed(3000)
    }
    v.buildTrackPropertiesDefaults(
      elementName = "撤销",
      content = "撤销",
      blockName = "短篇小说进度浮层"
    )
  }

  /**
   * When not logged in, only login starts and no audio request is made on that tap; the Boolean
   * returned by onAudioRequested is ignored.
   */
  fun openTts() {
    if (!AppSession.isLogin()){
      LoginManager.instance()?.login()
    }else{
      mActionListener?.onAudioRequested()
    }
  }

  fun showAudioGuide(show: Boolean) {
    // The first value of the pair is always true; only the second varies with the caller.
    mViewBinding.compAudioGuide.bindData(Pair(true, show))
  }

  /**
   * Makes the view visible and recomputes padding, then places both bars off-screen by their
   * measured heights before animating them to 0.
   */
  fun show() {
    AudioOpener.instance.showAudioWindow()
    ToastUtils.dismiss()
    visibility = View.VISIBLE
    trackShow()
    ReaderMenuUtils.updateMenuState(this, View.VISIBLE, !ReaderConfigHelper.isNightMode())
    updatePaddingForWindow()
    mViewBinding.compMenuTitle.translationY =
      (-mViewBinding.compMenuTitle.measuredHeight).toFloat()
    mViewBinding.compMenuTitle.animate().translationY(0f)
    mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
    mViewBinding.menuBottom.animate().translationY(0f).setListener(null)

    mViewBinding.menuBottom.bringToFront()

    // Refreshes progress data only when the progress panel is already showing.
    if (mViewBinding.shortCompProgress.visibility == View.VISIBLE) {
      setProgressCallback {
        bindProgress(it)
      }
    }

    // TTS visibility is recomputed first, so the audio guide follows the fresh value.
    ttsViewVisible()
    showAudioGuide(mViewBinding.ivTts.visibility == View.VISIBLE)
  }

  /**
   * The theme is re-applied on each ttsEvent emission; the payload itself is ignored by
   * onThemeChanged.
   */
  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
      onThemeChanged(it)
    }
  }

  private fun onThemeChanged(value:Any?) {
    if (ReaderConfigHelper.isNightMode()) {
      applyNightTheme()
    } else {
      applyDayTheme()
    }
  }

  private fun bindProgress(progressState: ShortMenuSwitchProgressComp.ProgressData) {
    mViewBinding.shortCompProgress.bindData(progressState)
  }

  /**
   * Day and night themes differ only in the divider color; every other background uses the current
   * color style's bgColor.
   */
  private fun applyDayTheme() {
    with(mViewBinding) {
      vline.setBackgroundColor(getColor(ColorRes.reader_color_14000000))
      val configBgColor = ReaderConfigHelper.getCurrentColorStyle().bgColor
      compMenuTitle.setBackgroundColor(configBgColor)
      menuBkg.setBackgroundColor(configBgColor)
      leftPaddingView.setBackgroundColor(configBgColor)
      rightPaddingView.setBackgroundColor(configBgColor)
      bottomPaddingView.setBackgroundColor(configBgColor)
      ivTts.setImageResource(DrawableRes.reader_short_ic_tts)
    }
  }

  private fun applyNightTheme() {
    with(mViewBinding) {
      vline.setBackgroundColor(getColor(ColorRes.reader_1AFFFFFF))
      val configBgColor = ReaderConfigHelper.getCurrentColorStyle().bgColor
      compMenuTitle.setBackgroundColor(configBgColor)
      menuBkg.setBackgroundColor(configBgColor)
      leftPaddingView.setBackgroundColor(configBgColor)
      rightPaddingView.setBackgroundColor(configBgColor)
      bottomPaddingView.setBackgroundColor(configBgColor)
      ivTts.setImageResource(DrawableRes.reader_short_ic_tts)
    }
  }

  private fun trackShow() {
    TrackEvents.pushAction()
      .popupShow()
      .title("阅读器菜单")
      .track()
  }

  /**
   * Without a book id, visibility is left as is. Otherwise the button shows only when the TTS
   * switch config is 0 and the audio player is not already on this book.
   */
  fun ttsViewVisible() {
    bookInfo?.bid?.let { bookId ->
      mViewBinding.ivTts.visibility =
        if (AppConfig.getTtsSwitch() == 0 && !AudioOpener.instance.isSameBook(bookId)) View.VISIBLE else View.GONE
    }
  }

}
