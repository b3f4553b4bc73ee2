/*
 * Renders up to three rows of selectable filter tags from a CategoryConditionBean and reports each
 * change to one listener. The rows are book status, word count and sort order. bindData builds
 * each row the same way: it hides the row when its list is null or empty. Otherwise it makes sure
 * at least one item is checked, installs a TagAdapter that bolds checked items, and marks and
 * records the checked index. A click on a different tag rewrites isCheck across that list, updates
 * the stored index and passes the whole bean to onConditionSelected. Every click, new or repeated,
 * is also sent to click tracking.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.fragment2.LayoutIds
import com.dz.business.category.data.BookStatusBean
import com.dz.business.category.data.CategoryConditionBean
import com.dz.business.category.data.SortBean
import com.dz.business.category.data.WordNumBean
import com.dz.business.category.databinding.CategoryFilterCompBinding
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.ui.view.flowlayout.FlowLayout
import com.dz.foundation.ui.view.flowlayout.TagAdapter
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.buildTrackPropertiesDefaults

class CategoryFilterComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<CategoryFilterCompBinding, CategoryConditionBean>(context, attrs),
    ActionListenerOwner<CategoryFilterComp.OnFilterChangeListener> {

    /**
     * Index of the checked item in each row. It is set in bindData and compared on each click, so
     * tapping the tag that is already selected does not notify the listener again. Nothing resets
     * it when its row is hidden on a later bind.
     */
    var statusPos: Int = 0
    var wordCountPos: Int = 0
    var sortPos: Int = 0

    override fun initView() {

    }

    override fun bindData(data: CategoryConditionBean?) {
        super.bindData(data)

        data?.let { bean ->
            when {
                // A null or empty status list hides the row, and no adapter or click handler is
                // installed for it in this call.
                bean.bookStatusVoList.isNullOrEmpty() -> {
                    mViewBinding.flStatus.visibility = GONE
                }

                else -> {
                    // If no item is checked, the first one becomes checked; items that are already
                    // checked are left as they are. For example, statuses A, B, C all unchecked
                    // end with A checked, and statusPos becomes 0 below.
                    bean.bookStatusVoList.firstOrNull { it.isCheck } ?: run {
                        bean.bookStatusVoList[0].isCheck = true
                    }

                    mViewBinding.flStatus.visibility = VISIBLE
                    mViewBinding.flStatus.adapter =
                        object : TagAdapter<BookStatusBean>(bean.bookStatusVoList) {
                            override fun getView(
                                parent: FlowLayout?,
                                position: Int,
                                t: BookStatusBean?
                            ): View {
                                // A fresh TextView is inflated for each tag from the same layout
                                // used by all three rows. Bold text is the only per-item styling
                                // applied here, and it follows isCheck as it stood when the view
                                // was built.
                                val tvTag = LayoutInflater.from(context)
                                    .inflate(
                                        LayoutIds.category_filter_textview,
                                        null
                                    ) as TextView
                                t?.let { it ->
                                    tvTag.text = it.name
                                    tvTag.paint.isFakeBoldText = it.isCheck
                                }
                                return tvTag
                            }
                        }

                    // setSelectedList is called once for every checked item. If several are
                    // checked, statusPos ends at the last one, because each match overwrites it.
                    bean.bookStatusVoList.forEachIndexed { index, it ->
                        if (it.isCheck) {
                            mViewBinding.flStatus.adapter.setSelectedList(index)
                            statusPos = index
                        }
                    }

                    mViewBinding.flStatus.setOnTagClickListener { view, position, parent ->
                        if (position != statusPos) {
                            // Mutates the bean's own items in place, so the listener gets the same
                            // object with only the clicked index checked. For example, clicking
                            // position 2 of four leaves isCheck as false, false, true, false.
                            bean.bookStatusVoList.forEachIndexed { index, it ->
                                it.isCheck = index == position
                            }
                            statusPos = position
                            // The whole bean is passed, so the receiver sees the current checks of
                            // all three rows, not only the one that changed.
                            mActionListener?.onConditionSelected(bean)
                        }

                        // Tracking runs for every click, even one that changed nothing.
                        view.buildTrackPropertiesDefaults(
                            clickContent = "切换筛选项"
                        )
                        ElementClickUtils.trackElementClick(view)
                        return@setOnTagClickListener true
                    }
                }
            }
            when {
                // The word-count row repeats the status logic exactly, with wordCountPos as its
                // stored index.
                bean.wordNumList.isNullOrEmpty() -> {
                    mViewBinding.flWordCount.visibility = GONE
                }

                else -> {
                    bean.wordNumList.firstOrNull { it.isCheck } ?: run {
                        bean.wordNumList[0].isCheck = true
                    }
                    mViewBinding.flWordCount.visibility = VISIBLE
                    mViewBinding.flWordCount.adapter =
                        object : TagAdapter<WordNumBean>(bean.wordNumList) {
                            override fun getView(
                                parent: FlowLayout?,
                                position: Int,
                                t: WordNumBean?
                            ): View {
                                val tvTag = LayoutInflater.from(context)
                                    .inflate(
                                        LayoutIds.category_filter_textview,
                                        null
                                    ) as TextView
                                t?.let { it ->
                                    tvTag.text = it.name
                                    tvTag.paint.isFakeBoldText = it.isCheck
                                }
                                return tvTag
                            }
                        }

                    // As with status, wordCountPos ends at the last checked index when more than
                    // one item is checked.
                    bean.wordNumList.forEachIndexed { index, it ->
                        if (it.isCheck) {
                            mViewBinding.flWordCount.adapter.setSelectedList(index)
                            wordCountPos = index
                        }
                    }

                    mViewBinding.flWordCount.setOnTagClickListener { view, position, parent ->
                        if (position != wordCountPos) {
                            bean.wordNumList.forEachIndexed { index, it ->
                                it.isCheck = index == position
                            }
                            wordCountPos = position
                            mActionListener?.onConditionSelected(bean)
                        }

                        view.buildTrackPropertiesDefaults(
                            clickContent = "切换筛选项"
                        )
                        ElementClickUtils.trackElementClick(view)
                        return@setOnTagClickListener true
                    }
                }
            }

            when {
                // The sort row follows the same pattern, with sortPos as its stored index. A null
                // or empty sortList hides it.
                bean.sortList.isNullOrEmpty() -> {
                    mViewBinding.flSort.visibility = GONE
                }

                else -> {
                    bean.sortList.firstOrNull { it.isCheck } ?: run {
                        bean.sortList[0].isCheck = true
                    }
                    mViewBinding.flSort.visibility = VISIBLE
                    mViewBinding.flSort.adapter =
                        object : TagAdapter<SortBean>(bean.sortList) {
                            override fun getView(
                                parent: FlowLayout?,
                                position: Int,
                                t: SortBean?
                            ): View {
                                val tvTag = LayoutInflater.from(context)
                                    .inflate(
                                        LayoutIds.category_filter_textview,
                                        null
                                    ) as TextView
                                t?.let { it ->
                                    tvTag.text = it.name
                                    tvTag.paint.isFakeBoldText = it.isCheck
                                }
                                return tvTag
                            }
                        }

                    bean.sortList.forEachIndexed { index, it ->
                        if (it.isCheck) {
                            mViewBinding.flSort.adapter.setSelectedList(index)
                            sortPos = index
                        }
                    }

                    mViewBinding.flSort.setOnTagClickListener { view, position, parent ->
                        if (position != sortPos) {
                            // Only the sort list is rewritten here; status and word-count checks
                            // in the bean stay untouched.
                            bean.sortList.forEachIndexed { index, it ->
                                it.isCheck = index == position
                            }
                            sortPos = position
                            mActionListener?.onConditionSelected(bean)
                        }

                        view.buildTrackPropertiesDefaults(
                            clickContent = "切换筛选项"
                        )
                        ElementClickUtils.trackElementClick(view)
                        return@setOnTagClickListener true
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    //--------------------CategoryFilterComp相关事件--------------------
    override var mActionListener: OnFilterChangeListener? = null

    /**
     * Stores the receiver of condition changes. Every call site uses a safe call, so a null
     * listener simply turns callbacks off.
     */
    override fun setActionListener(actionListener: CategoryFilterComp.OnFilterChangeListener?) {
        mActionListener = actionListener
    }
    //--------------------CategoryFilterComp相关事件--------------------

    interface OnFilterChangeListener : ActionListener2 {
        /**
         * Called after one row's selection changes, with that row's isCheck flags already updated
         * in data.
         */
        fun onConditionSelected(data: CategoryConditionBean)
    }
}
