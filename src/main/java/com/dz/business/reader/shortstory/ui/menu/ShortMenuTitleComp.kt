/*
 * Title bar for the short-story reader's menu overlay. It shows the book name, back controls, an
 * add-to-shelf label and a share icon, and passes their clicks to a ShareView listener. bindData
 * fills the title and shelf label from a BookEntity. subscribeEvent re-applies day or night colors
 * on TTS events and stores incoming share info, which shareBook later reads. Every action goes
 * through the nullable mActionListener, so it must be set before clicks have any effect.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListenerOwner
import app.marketing.OperationModule
import app.reader.event.ColorRes as ReaderColorRes
import app.reader.event.DrawableRes as ReaderDrawableRes
import app.reader.event.ReaderEvents
import app.reader.event.ReaderStrings
import app.share.ShareView
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.reader.databinding.ReaderShortMenuTitleCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import prefs.AppPrefs
import track.view_reportV

class ShortMenuTitleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuTitleCompBinding, BookEntity>(context, attrs, defStyleAttr),
    ActionListenerOwner<ShareView> {

    /** 分享信息 */
    private var shareInfo: ShareInfoBean? = null

    /** 是否已加入到书架 */
    private var addToShelf = 0

    /**
     * Handles dismiss, loading and share-info requests. While it is null, clicks only produce
     * tracking reports.
     */
    override var mActionListener: ShareView? = null

    override fun initListener() {
        mViewBinding.apply {
            // Container, arrow and title all dismiss, so a tap anywhere on the back area closes
            // the overlay.
            registerClickAction(llBack) {
                mActionListener?.dismiss()
            }

            registerClickAction(ivBack) {
                mActionListener?.dismiss()
            }

            registerClickAction(tvBackTitle) {
                mActionListener?.dismiss()
            }

            // The report is sent whether or not the book is already on the shelf.
            registerClickAction(tvAddShelf) {
                addToBookshelf()

                it.view_reportV(
                    ele_name = "加入书架",
                    page_name = "阅读器功能浮层"
                )
            }

            // shareBook does nothing until share info has arrived, but the click is still
            // reported.
            registerClickAction(ivShare) {
                shareBook(it)
                it.view_reportV(
                    ele_name = "分享",
                    page_name = "阅读器功能浮层"
                )
            }
        }
    }

    /**
     * Colors are set once here. Later changes depend on ttsEvent in subscribeEvent.
     */
    override fun initView() {
        applyTheme()
    }

    override fun bindData(data: BookEntity?) {
        super.bindData(data)
        data?.run {
            mViewBinding.run {
                tvBackTitle.text = book_name
                // With tabState 1 both actions are hidden and addToShelf keeps its earlier value.
                // A later shareInfo event still makes ivShare visible.
                if (AppPrefs.tabState == 1) {
                    tvAddShelf.visibility = View.GONE
                    ivShare.visibility = View.GONE
                } else {
                    // A null add_to_shelf is stored as 0. Only exactly 1 shows the already-added
                    // text.
                    addToShelf = add_to_shelf ?: 0
                    tvAddShelf.visibility = View.VISIBLE
                    if (add_to_shelf == 1) {
                        tvAddShelf.text = resources.getString(ReaderStrings.reader_has_add_shelf)
                    } else {
                        tvAddShelf.text = resources.getString(ReaderStrings.reader_add_shelf)
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Any TTS event re-reads the night-mode setting and repaints the bar.
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            applyTheme()
        }
        // Each emission replaces the stored bean and shows the share icon, even if bindData hid
        // it.
        ReaderEvents.get().shareInfo.observeNamed(lifecycleOwner, lifecycleTag) {
            mViewBinding.ivShare.visibility = View.VISIBLE
            shareInfo = it
        }
    }

    private fun applyTheme() {
        if (ReaderConfigHelper.isNightMode()) {
            applyNightColors()
        } else {
            applyLightColors()
        }
    }

    private fun applyLightColors() {
        mViewBinding.apply {
            vline.setBackgroundColor(getColor(ReaderColorRes.reader_color_14000000))
            ivBack.setImageResource(ReaderDrawableRes.reader_short_ic_arrow)
            tvBackTitle.setTextColor(getColor(ReaderColorRes.reader_FF5D646E))
            tvAddShelf.setTextColor(getColor(ReaderColorRes.reader_FF1D242E))
            ivShare.setImageResource(ReaderDrawableRes.reader_short_ic_share)
        }
    }

    private fun applyNightColors() {
        mViewBinding.apply {
            vline.setBackgroundColor(getColor(ReaderColorRes.reader_1AFFFFFF))
            ivBack.setImageResource(ReaderDrawableRes.reader_short_ic_arrow_night)
            tvBackTitle.setTextColor(getColor(ReaderColorRes.reader_color_FF8A8A8A))
            tvAddShelf.setTextColor(getColor(ReaderColorRes.reader_color_8A8A8A))
            ivShare.setImageResource(ReaderDrawableRes.reader_short_ic_share_night)
        }
    }

    fun addToBookshelf() {
        // Reads the bound entity rather than the addToShelf field. A value of 1 only shows a
        // toast. Anything else, including unbound data, asks the listener to show loading.
        if (mData?.add_to_shelf == 1) {
            ToastUtils.showNonEmpty("已加入书架")
        } else {
            mActionListener?.showLoading()
        }
    }

    /**
     * 分享书籍
     */
    fun shareBook(it: View) {
        shareInfo?.let { shareInfoBean ->
            mActionListener?.showShareInfo(shareInfoBean)

            // The report uses the bean's from value before the next line overwrites it. Swapping
            // the two lines would report every share as coming from the reader.
            it.view_reportV(
                mtype = "分享",
                position_content_type = ShareInfoBean.trackFrom(shareInfoBean.from),
            )
            // This mutates the stored bean, so later shares of the same bean report "reader" as
            // their source.
            shareInfoBean.from = "reader"
            // The listener has already received the info, but the share call runs only when an
            // OperationModule instance exists.
            OperationModule.instance?.let { operationService ->
                operationService.share(shareInfoBean)
            }
        }
    }

}
