/*
 * Shows a chapter-end rating card: a title, a score label, a star bar and a submit button, filled
 * from a bound ScoreBannerInfo. Scores run on a 0–10 scale and each star is worth two points, so
 * the component converts between points and stars in both directions. Tapping submit sends the
 * score through ChapterEndScoreCompVM. The observer on scoreData then marks the bound bean as
 * scored and redraws the card. The theme is applied after every redraw and again on each TTS
 * event. Display and submit are reported to TrackEvents, and the host ReaderActivity is told when
 * a score is submitted.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.reader.data.ScoreBannerInfo
import com.dz.business.reader.databinding.ReaderChapterEndScoreCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ChapterEndScoreCompVM
import com.dz.foundation.base.utils.BeanLogUtil
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.base.utils.dpToPxValue
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import reader.R
import app.reader.event.ReaderEvents
import app.track.TrackEvents
import track.buildTrackPropertiesDefaults
import app.ui.shape.applyShapeBackground
import viewext.findActivity
import viewmodel.ViewModelFactory

/**
 * 章末评分组件
 */
class ChapterEndScoreComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndScoreCompBinding, ScoreBannerInfo>(
    context, attrs, defStyleAttr
) {

    /**
     * Point value (0–10) that is sent on submit and tracked. setViewData sets it from totalScore,
     * and each star change overwrites it.
     */
    private var score: Int = 0

    /**
     * Set only in initAttrs. While it is null, submit sends nothing and subscribeObserver
     * registers no observer.
     */
    private var viewModel: ChapterEndScoreCompVM? = null

    /**
     * Acts only when the hosting activity is a ReaderActivity, so that the current reader page is
     * redrawn with this block visible.
     */
    private fun notifyScoreShow() {
        Logger.i("chapterEnd", "onScoreShow")
        findActivity()?.let { activity ->
            if (activity is ReaderActivity) {
                activity.refreshCurrentPage()
            }
        }
    }

    /**
     * Acts only inside a ReaderActivity, where it assigns the submitted point value to playSpeed.
     */
    private fun notifyScored(score: Int) {
        Logger.i("chapterEnd", "onScore=$score")
        findActivity()?.let { activity ->
            if (activity is ReaderActivity) {
                activity.playSpeed = score
            }
        }
    }

    /**
     * In single layout the night check uses isAnimNightMode, otherwise it uses isNightMode. Both
     * checks choose between the same two palettes: an 8dp-rounded card background, a 4dp-rounded
     * submit button, text colours and the star drawables.
     */
    private fun applyTheme() {
        if (ReaderConfigHelper.isSingleLayout()) {
            if (ReaderConfigHelper.isAnimNightMode()) {
                mViewBinding.clRoot.applyShapeBackground(
                    getColor(R.color.reader_color_242424),
                    radius = dpToPxValue(8f)
                )
                mViewBinding.rlSubmitRoot.applyShapeBackground(
                    getColor(R.color.reader_color_B45244),
                    radius = dpToPxValue(4f)
                )
                mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_666666))
                mViewBinding.tvScore.setTextColor(getColor(R.color.reader_color_666666))
                mViewBinding.ratingbar.setStarEmptyDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_empty_night))
                mViewBinding.ratingbar.setStarFillDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_full_night))
            } else {
                mViewBinding.clRoot.applyShapeBackground(
                    getColor(R.color.reader_color_30_ffffff),
                    radius = dpToPxValue(8f)
                )
                mViewBinding.rlSubmitRoot.applyShapeBackground(
                    getColor(R.color.reader_color_E55749),
                    radius = dpToPxValue(4f)
                )
                mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_FF222222))
                mViewBinding.tvScore.setTextColor(getColor(R.color.reader_color_FF7A7B7F))
                mViewBinding.ratingbar.setStarEmptyDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_empty))
                mViewBinding.ratingbar.setStarFillDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_full))
            }
        } else {
            if (ReaderConfigHelper.isNightMode()) {
                mViewBinding.clRoot.applyShapeBackground(
                    getColor(R.color.reader_color_242424),
                    radius = dpToPxValue(8f)
                )
                mViewBinding.rlSubmitRoot.applyShapeBackground(
                    getColor(R.color.reader_color_B45244),
                    radius = dpToPxValue(4f)
                )
                mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_666666))
                mViewBinding.tvScore.setTextColor(getColor(R.color.reader_color_666666))
                mViewBinding.ratingbar.setStarEmptyDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_empty_night))
                mViewBinding.ratingbar.setStarFillDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_full_night))
            } else {
                mViewBinding.clRoot.applyShapeBackground(
                    getColor(R.color.reader_color_30_ffffff),
                    radius = dpToPxValue(8f)
                )
                mViewBinding.rlSubmitRoot.applyShapeBackground(
                    getColor(R.color.reader_color_E55749),
                    radius = dpToPxValue(4f)
                )
                mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_FF222222))
                mViewBinding.tvScore.setTextColor(getColor(R.color.reader_color_FF7A7B7F))
                mViewBinding.ratingbar.setStarEmptyDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_empty))
                mViewBinding.ratingbar.setStarFillDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_full))
            }
        }
    }

    private fun initSubmitRoot() {
        mViewBinding.rlSubmitRoot.buildTrackPropertiesDefaults(isClick = true)
    }

    /**
     * Chooses what to display. Once the user has scored, their own score is shown, otherwise
     * totalScore is shown. Example: totalScore 7 shows "7分" and Math.round(3.5f) gives 4 stars. A
     * display score of 0 shows the tap-to-rate prompt and hides submit. Stars can be changed only
     * before the user has scored.
     */
    private fun setViewData(info: ScoreBannerInfo) {
        score = info.totalScore ?: 0
        val displayScore = if (info.hasScored) info.score else info.totalScore
        mViewBinding.tvTitle.text = info.title
        mViewBinding.tvScore.text =
            if (displayScore != null && displayScore == 0) "轻点星星进行评分" else "${displayScore}分"
        val ratingValue = displayScore?.let { Math.round(it / 2f) } ?: 0
        mViewBinding.ratingbar.setStar(ratingValue.toFloat())
        mViewBinding.ratingbar.setmClickable(!info.hasScored)
        mViewBinding.rlSubmitRoot.setVisibility(if (info.hasScored || displayScore == 0) GONE else VISIBLE)
        // The theme is applied last so that it follows every redraw, including the one after a
        // submit succeeds.
        applyTheme()
    }

    // 上报
    fun reportScore(position: Int) {
        // Nothing is tracked until data is bound. The position is 1 for display and 2 for submit,
        // and the submit button's text and the current point value are sent with it.
        mData?.let { readerChapterEndCompBean ->
            TrackEvents.pushAction()
                .positionAction()
                .setAction(position)
                .setBookId(readerChapterEndCompBean.bookId)
                .setBookName(readerChapterEndCompBean.bookName)
                .setEleParamType("score")
                .setEleContent(mViewBinding.tvSubmit.text.toString())
                .setEleParamValue(score.toString())
                .applyTactic(UserTacticInfoBean(null, null, "章末评分", null, null))
                .setTitle(readerChapterEndCompBean.title)
                .track()
        }
    }

    /**
     * Redraws the reader page first, then records the display event with position 1.
     */
    fun onBlockShow() {
        notifyScoreShow()
        reportScore(1)
    }

    /**
     * Every recycler hook below is delegated to RecyclerViewHelper with this view as the item.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(itemView: View?): DzRecyclerView? {
        return RecyclerViewHelper.getNestRecyclerView(this, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?,
        componentView: View?
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.onCreateRecyclerViewItem(this, recyclerView, componentView)
    }

    override fun onExpose(isNestExpose: Boolean) {
        RecyclerViewHelper.onExpose(this, isNestExpose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    /**
     * Null data leaves the views as they are. A non-null bean is logged and then drawn.
     */
    override fun bindData(data: ScoreBannerInfo?) {
        super.bindData(data)
        data?.let {
            Logger.i("chapterEnd", "bindData ${BeanLogUtil.toJson(it)} +hasScored=${it.hasScored}")
            setViewData(it)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // Converts stars back to points. Example: 3 stars gives 6, and a 3.5 rating is truncated
        // to 3 stars, so it also gives 6. Submit is shown again unless the bound bean is already
        // marked as scored.
        mViewBinding.ratingbar.setOnRatingChangeListener {
            score = it.toInt() * 2
            mViewBinding.tvScore.text = "${score}分"
            mViewBinding.rlSubmitRoot.setVisibility(if (mData?.hasScored == true) GONE else VISIBLE)
        }
        mViewBinding.rlSubmitRoot.registerClickAction {
            // A visible progress bar means a request is already pending, so repeated taps are
            // ignored.
            if (mViewBinding.progressBar.visibility == VISIBLE) {
                return@registerClickAction
            }
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.showNonEmpty("网络异常，请稍后重试")
                return@registerClickAction
            }
            // Locks the stars and shows progress until the scoreData observer receives a result.
            mViewBinding.progressBar.visibility = VISIBLE
            mViewBinding.ratingbar.setmClickable(false)
            viewModel?.loadScore(mData?.bookId, score)
            // The host notification and the click tracking run as soon as the request is sent,
            // without waiting for the server result.
            mViewBinding.rlSubmitRoot.buildTrackPropertiesDefaults(content = score)
            score.let { notifyScored(it) }
            reportScore(2)
        }
    }

    override fun initView() {
        initSubmitRoot()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Re-applies the theme whenever a TTS event arrives, so the colours follow reader mode
        // changes.
        ReaderEvents.get().ttsEvent.observeNamed(
            lifecycleOwner, lifecycleTag, Observer {
                applyTheme()
            })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Reacts to the result of loadScore. A null result only clears progress and restores star
        // clicking.
        viewModel?.scoreData?.observe(lifecycleOwner, Observer { scoreBean ->
            scoreBean?.let { score ->
                score.apply {
                    // Only a status of 1 counts as success. Any other status keeps the card open
                    // so the user can try again.
                    if (status == 1) {
                        mData?.apply {
                            hasScored = true
                            // The bean's score receives the field value that was submitted.
                            // setViewData then shows that score, hides submit, and sets the field
                            // back to totalScore.
                            this.score = this@ChapterEndScoreComp.score
                            setViewData(this)
                            Logger.i("chapterEnd", "submit ${BeanLogUtil.toJson(this)} +hasScored=${hasScored}")
                        }
                    }
                }.run {
                    // Runs for any non-null result, success or not. It hides progress, unlocks the
                    // stars only if the user has not scored, and shows the server's tips text.
                    mViewBinding.progressBar.visibility = GONE
                    mViewBinding.ratingbar.setmClickable(mData?.hasScored != true)
                    ToastUtils.showNonEmpty(score.tips)
                }
            } ?: kotlin.run {
                mViewBinding.progressBar.visibility = GONE
                mViewBinding.ratingbar.setmClickable(mData?.hasScored != true)
            }
        })
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The view model is created here, during attribute setup, so that submit and
        // subscribeObserver have an instance to use.
        viewModel = ViewModelFactory.getViewModel(this, ChapterEndScoreCompVM::class.java)
    }

}
