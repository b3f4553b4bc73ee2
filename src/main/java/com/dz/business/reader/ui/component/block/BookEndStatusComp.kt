/*
 * Shows the end-of-book status block in the reader: a "to be continued" label with an
 * update-request button for unfinished books, or a "whole book finished" label with the button
 * hidden. bindData fills texts and visibility from a ReadEndResponse, then updateStatusStyle picks
 * colors and icons from night mode or the reader color index. A button tap either repeats the
 * toast when the user has already asked, or calls the view model's loadPushMore. The moreData
 * result, observed in subscribeObserver, marks the held response as asked, raises its count by
 * one, rebinds, toasts and may open a marketing dialog. A ttsEvent from ReaderEvents also triggers
 * a restyle.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import app.ui.shape.applyShapeBackground
import app.ui.shape.findActivity
import app.ui2.onlyReplace
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.reader.data.PushMoreBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.BookEndStatusCompVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import viewmodel.createViewModel

class BookEndStatusComp : UIConstraintComponent<ReaderBookEndStatusCompBinding, ReadEndResponse> {
    /**
     * Created in initAttrs; every use goes through ?., so calls made before creation do nothing.
     */
    var viewModel: BookEndStatusCompVM? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = createViewModel(BookEndStatusCompVM::class.java)
    }

    override fun initData() {}

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The event payload is ignored; the event only repaints the current state.
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag, this::onStatusRefresh)
    }

    private fun onStatusRefresh(o: Any?) {
        updateStatusStyle()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Server replies to update requests arrive here, not at the click handler.
        viewModel?.moreData?.observe(lifecycleOwner, this::onPushMoreResult)
    }

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvEndPushMore, this::onPushMoreClick)
    }

    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)
        // A null response leaves the views as they were and skips the restyle.
        data?.let { responseData ->
            if (responseData.bookStatus == 0) { //未完结
                mViewBinding.tvUncompleted.text = "未完待续..."
                // Example: pushMoreNum 35 gives "(35人)"; with isPushMore 1 the button reads "已催
                // (35人)", otherwise "催更 (35人)".
                val pushMoreText =
                    "(${responseData.pushMoreNum}人)"
                val pushMore = responseData.isPushMore
                val pushMoreButtonText = if (pushMore == 1) {
                    "已催 ${pushMoreText}"
                } else {
                    "催更 ${pushMoreText}"
                }
                // The count part is passed to onlyReplace separately from the full label, together
                // with 12.
                mViewBinding.tvEndPushMore.text = pushMoreButtonText.onlyReplace(pushMoreText, 12)
                mViewBinding.llEndPushMore.visibility = View.VISIBLE
            } else {
                mViewBinding.tvUncompleted.text = "全书完"
                mViewBinding.llEndPushMore.visibility = View.GONE
            }
            // Restyling runs after the texts are set, so the colors follow the isPushMore value
            // just bound.
            updateStatusStyle()
        }

    }

    private fun onPushMoreClick(view: View) {
        mData?.let { data ->
            if (data.isPushMore == 1) {
                showPushMoreToast()
                return@let
            }
            // The reply does not come back here; it is delivered through moreData to
            // onPushMoreResult.
            viewModel?.loadPushMore(data.bookId);
        }

    }

    private fun onPushMoreResult(moreBean: PushMoreBean?) {
        moreBean?.let {
            // Only status 1 is handled; a null bean or any other status changes nothing and shows
            // no toast.
            if (it.status == 1) {
                mData?.isPushMore = 1
                // The held response is changed in place: a count of 35 becomes 36, and a null
                // count stays null.
                mData?.pushMoreNum = mData?.pushMoreNum?.plus(1);
                // Rebinding turns the label into "已催 (36人)" and switches the styling to the asked
                // variant.
                bindData(mData)
                showPushMoreToast()
                // Called after the toast; a null operating bean makes openOperation return at
                // once.
                openOperation(it.operating)
            }
        }
    }

    fun showPushMoreToast() {
        // Server-supplied text is preferred; the built-in message is used only when it is null or
        // no response is held.
        val toast = mData?.pushMoreText ?: "您已催更，我们已经快马加鞭联系作者更新啦~"
        ToastUtils.showNonEmpty(toast)
    }

    /**
     * 打开运营弹窗
     */
    fun openOperation(operating: OperationBean?) {
        operating ?: return
        // Without a hosting activity the dialog is silently skipped.
        val activity = findActivity() ?: return
        MarketingDialogManager.showDialogByType(activity, operating)
    }


    /**
     * Color.parseColor throws IllegalArgumentException on malformed input; every caller here
     * passes a literal #RRGGBB value.
     */
    private fun parseColor(color: String): Int {
        return Color.parseColor(color)
    }

    private fun updateStatusStyle() {
        // Night mode overrides the color index by mapping to 4, which lands in the else branch
        // together with any index outside 0 to 3.
        val themeType =
            if (ReaderConfigHelper.isNightMode()) 4 else ReaderConfigHelper.getColorIndex()
        when (themeType) {
            0 -> {
                mViewBinding.tvUncompleted.setTextColor(parseColor("#000000"))
                mViewBinding.ivUncompleted.setImageResource(DrawableRes.reader_book_end_ic_wj_yellow)
                // The asked state uses a paler background, a theme-colored icon and text, then
                // returns early so the default styling below does not overwrite it.
                if (mData?.isPushMore != null && mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore.applyShapeBackground(
                        parseColor(
                            "#F0DEB7"
                        ), DimenUtils.dpToPxValue(100f)
                    )
                    mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_sel_yellow)
                    mViewBinding.tvEndPushMore.setTextColor(parseColor("#E39B00"))
                    return
                }
                // The not-yet-asked state uses a stronger theme background with the shared default
                // icon and black text.
                mViewBinding.llEndPushMore.applyShapeBackground(
                    parseColor(
                        "#FBDA79"
                    ), DimenUtils.dpToPxValue(100f)
                )
                mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_def)
                mViewBinding.tvEndPushMore.setTextColor(parseColor("#000000"))
            }

            // Same structure as branch 0, with green colors and icons.
            1 -> {
                mViewBinding.tvUncompleted.setTextColor(parseColor("#000000"))
                mViewBinding.ivUncompleted.setImageResource(DrawableRes.reader_book_end_ic_wj_green)
                if (mData?.isPushMore != null && mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore.applyShapeBackground(
                        parseColor(
                            "#DDE6D5"
                        ), DimenUtils.dpToPxValue(100f)
                    )
                    mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_sel_green)
                    mViewBinding.tvEndPushMore.setTextColor(parseColor("#6FB32B"))
                    return
                }
                mViewBinding.llEndPushMore.applyShapeBackground(
                    parseColor(
                        "#BCE790"
                    ), DimenUtils.dpToPxValue(100f)
                )
                mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_def)
                mViewBinding.tvEndPushMore.setTextColor(parseColor("#000000"))
            }

            // Same structure as branch 0, with blue colors and icons.
            2 -> {
                mViewBinding.tvUncompleted.setTextColor(parseColor("#000000"))
                mViewBinding.ivUncompleted.setImageResource(DrawableRes.reader_book_end_ic_wj_blue)
                if (mData?.isPushMore != null && mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore.applyShapeBackground(
                        parseColor(
                            "#D1D7E1"
                        ), DimenUtils.dpToPxValue(100f)
                    )
                    mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_sel_blue)
                    mViewBinding.tvEndPushMore.setTextColor(parseColor("#3E80DA"))
                    return
                }
                mViewBinding.llEndPushMore.applyShapeBackground(
                    parseColor(
                        "#A8C5EE"
                    ), DimenUtils.dpToPxValue(100f)
                )
                mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_def)
                mViewBinding.tvEndPushMore.setTextColor(parseColor("#000000"))
            }

            // Same structure as branch 0, with pink colors and icons.
            3 -> {
                mViewBinding.tvUncompleted.setTextColor(parseColor("#000000"))
                mViewBinding.ivUncompleted.setImageResource(DrawableRes.reader_book_end_ic_wj_pink)
                if (mData?.isPushMore != null && mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore.applyShapeBackground(
                        parseColor(
                            "#E9CFD5"
                        ), DimenUtils.dpToPxValue(100f)
                    )
                    mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_sel_pink)
                    mViewBinding.tvEndPushMore.setTextColor(parseColor("#E25479"))
                    return
                }
                mViewBinding.llEndPushMore.applyShapeBackground(
                    parseColor(
                        "#F8BECF"
                    ), DimenUtils.dpToPxValue(100f)
                )
                mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_def)
                mViewBinding.tvEndPushMore.setTextColor(parseColor("#000000"))
            }

            else -> {
                // The dark style uses a light gray label; in both button states the icon and text
                // color are the same, and only the background differs.
                mViewBinding.tvUncompleted.setTextColor(parseColor("#D0D0D0"))
                mViewBinding.ivUncompleted.setImageResource(DrawableRes.reader_book_end_ic_wj_black)
                if (mData?.isPushMore != null && mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore.applyShapeBackground(
                        parseColor(
                            "#242424"
                        ), DimenUtils.dpToPxValue(100f)
                    )
                    mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_black)
                    mViewBinding.tvEndPushMore.setTextColor(parseColor("#E0AF32"))
                    // Returns early, like the other themes, so the not-asked background below is
                    // not applied over the asked one.
                    return
                }
                mViewBinding.llEndPushMore.applyShapeBackground(
                    parseColor(
                        "#484335"
                    ), DimenUtils.dpToPxValue(100f)
                )
                mViewBinding.ivEndPushMore.setImageResource(DrawableRes.reader_book_end_ic_cg_black)
                mViewBinding.tvEndPushMore.setTextColor(parseColor("#E0AF32"))
            }
        }
    }
}
