/*
 * Renders a book filter panel from an ArithmeticBookEndVo as four tag rows: sex, category, word
 * count and sort. Each row's selection is kept twice, in the isCheck flags of the list items and
 * in a cached index, and the two must agree. bindData builds the sex, word count and sort rows,
 * and the sex row drives bindCategory, which picks the male or female sub-category list for the
 * category row. A tap that changes a selection rewrites every isCheck flag in that list, updates
 * the index and notifies the FilterListener. Every tap, changed or not, is then sent to click
 * tracking. desc reads the flags back into a summary, and the expand toggle stores the category
 * row limit in maxCategoryRow so that a rebind keeps it.
 */
package com.dz.business.store.ui.component

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dz.business.store.data.ArithmeticBookEndVo
import com.dz.business.store.data.BookEndCategoryVo
import com.dz.business.store.data.SexVoBean
import com.dz.business.store.data.SortBean
import com.dz.business.store.data.SubCategoryVo
import com.dz.business.store.data.WordNumBean
import com.dz.business.store.databinding.StoreBookFilterCompBinding
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.ui.view.flowlayout.FlowLayout
import com.dz.foundation.ui.view.flowlayout.TagAdapter
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import res.DrawableIds
import ui.fragments.LayoutIds
import track.buildTrackPropertiesDefaults

class BookFilterComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<StoreBookFilterCompBinding, ArithmeticBookEndVo>(context, attrs), ActionListenerOwner<BookFilterComp.FilterListener> {

    /**
     * Receives the data object after a row's selection changes; while it is null, changes are
     * applied but not reported.
     */
    override var mActionListener: FilterListener? = null

    override fun setActionListener(actionListener: BookFilterComp.FilterListener?) {
        mActionListener = actionListener
    }
    /**
     * Positions of the checked item in each list. Click handlers compare a tapped position against
     * these to skip repeat taps, so each must match its list's isCheck flags.
     */
    private var selectedWordNumIndex = 0
    private var selectedSexIndex = 0
    private var selectedSortIndex = 0
    private var selectedCategoryIndex = 0

    companion object {
        /**
         * Values of SexVoBean.sex that pick the male or female sub-category list; any other value,
         * or null, hides the category row.
         */
        const val SEX_MALE = 1
        const val SEX_FEMALE = 2
    }

    /**
     * Inflates a new, unattached TextView from the shared tag layout for every tag, so all four
     * rows share the styling of that layout.
     */
    fun getTabText(): TextView {
        return LayoutInflater.from(context).inflate(
            LayoutIds.store_filter_textview,
            null
        ) as TextView
    }

    override fun bindData(data: ArithmeticBookEndVo?) {
        super.bindData(data)
        data?.apply {
            if (!sexVoList.isNullOrEmpty()) {
                mViewBinding.tagLayoutSex.visibility = View.VISIBLE
                // A null isCheck counts as unchecked, and the first checked item wins when several
                // are checked.
                selectedSexIndex = sexVoList.indexOfFirst {
                    it.isCheck ?: false
                }

                // When nothing is checked, the first item is checked in the data as well, so the
                // flags and the UI agree. For example, flags [null, false] give index -1 and then
                // index 0.
                if (selectedSexIndex == -1) {
                    sexVoList[0].isCheck = true
                    selectedSexIndex = 0
                }
                mViewBinding.tagLayoutSex.adapter = object : TagAdapter<SexVoBean>(sexVoList) {
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        t: SexVoBean
                    ): View {
                        val textView = getTabText()
                        textView.text = t.name
                        // Only the tag at position 0 is drawn bold, whatever tag is selected.
                        textView.paint.isFakeBoldText = position == 0
                        return textView
                    }

                }
                mViewBinding.tagLayoutSex.adapter.setSelected(selectedSexIndex)
                // Tapping the tag that is already selected skips the update and the notification
                // but still records the click.
                mViewBinding.tagLayoutSex.setOnTagClickListener { view, position, parent ->
                    if (position != selectedSexIndex) {
                        sexVoList.forEachIndexed { index, sex ->
                            sex.isCheck = index == position
                        }
                        selectedSexIndex = position
                        // Passing true resets the category selection to the first entry of the
                        // newly chosen sex's list, because the previous category index may not
                        // exist in that list.
                        bindCategory(sexVoList[selectedSexIndex].sex, true, bookEndCategoryVo)
                        // Inside apply, this is the bound data object, so the listener receives
                        // the whole ArithmeticBookEndVo with its updated flags.
                        mActionListener?.onFilterChanged(this)
                    }
                    view.buildTrackPropertiesDefaults(
                        eventCode = sourceNode?.channelId,
                        eventName = sourceNode?.channelName,
                        moduleId = sourceNode?.columnId,
                        moduleName = sourceNode?.columnName,
                        actionType = "切换男生女生"
                    )
                    // The tap handler dereferences the view with !!, so a null view from the flow
                    // layout throws here.
                    ElementClickUtils.trackElementClick(view!!)
                    return@setOnTagClickListener true
                }
                // On the first bind the category row keeps whatever isCheck flags the data already
                // carries.
                bindCategory(sexVoList[selectedSexIndex].sex, false, bookEndCategoryVo)
            } else {
                mViewBinding.tagLayoutSex.visibility = View.GONE
                // With no sex row there is no sex value, so bindCategory hides the category row
                // and its expand control.
                bindCategory(null, false, bookEndCategoryVo)
            }

            if (!wordNumList.isNullOrEmpty()) {
                mViewBinding.tagLayoutWord.visibility = View.VISIBLE
                selectedWordNumIndex = wordNumList.indexOfFirst {
                    it.isCheck ?: false
                }
                if (selectedWordNumIndex == -1) {
                    wordNumList[0].isCheck = true
                    selectedWordNumIndex = 0
                }
                mViewBinding.tagLayoutWord.adapter =
                    object : TagAdapter<WordNumBean>(wordNumList) {
                        override fun getView(
                            parent: FlowLayout,
                            position: Int,
                            t: WordNumBean
                        ): View {
                            val textView = getTabText()
                            textView.text = t.name
                            textView.paint.isFakeBoldText = position == 0
                            return textView
                        }
                    }
                mViewBinding.tagLayoutWord.adapter.setSelected(selectedWordNumIndex)
                mViewBinding.tagLayoutWord.setOnTagClickListener { view, position, parent ->
                    if (position != selectedWordNumIndex) {
                        wordNumList.forEachIndexed { index, wordNum ->
                            wordNum.isCheck = index == position
                        }
                        selectedWordNumIndex = position
                        mActionListener?.onFilterChanged(this)
                    }
                    view.buildTrackPropertiesDefaults(
                        eventCode = sourceNode?.channelId,
                        eventName = sourceNode?.channelName,
                        moduleId = sourceNode?.columnId,
                        moduleName = sourceNode?.columnName,
                        actionType = "切换字数"
                    )
                    ElementClickUtils.trackElementClick(view!!)
                    return@setOnTagClickListener true
                }
            } else {
                mViewBinding.tagLayoutWord.visibility = View.GONE
            }

            if (!sortList.isNullOrEmpty()) {
                mViewBinding.tagLayoutSort.visibility = View.VISIBLE
                selectedSortIndex = sortList.indexOfFirst {
                    it.isCheck ?: false
                }
                if (selectedSortIndex == -1) {
                    sortList[0].isCheck = true
                    selectedSortIndex = 0
                }
                mViewBinding.tagLayoutSort.adapter = object : TagAdapter<SortBean>(sortList) {
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        t: SortBean
                    ): View {
                        val textView = getTabText()
                        textView.text = t.name
                        textView.paint.isFakeBoldText = position == 0
                        return textView
                    }

                }
                mViewBinding.tagLayoutSort.adapter.setSelected(selectedSortIndex)
                mViewBinding.tagLayoutSort.setOnTagClickListener { view, position, parent ->
                    if (position != selectedSortIndex) {
                        sortList.forEachIndexed { index, sort ->
                            sort.isCheck = index == position
                        }
                        selectedSortIndex = position
                        mActionListener?.onFilterChanged(this)
                    }
                    view.buildTrackPropertiesDefaults(
                        eventCode = sourceNode?.channelId,
                        eventName = sourceNode?.channelName,
                        moduleId = sourceNode?.columnId,
                        moduleName = sourceNode?.columnName,
                        actionType = "切换排序方式"
                    )
                    ElementClickUtils.trackElementClick(view!!)
                    return@setOnTagClickListener true
                }
            } else {
                mViewBinding.tagLayoutSort.visibility = View.GONE
            }
        }
    }

    /**
     * Chooses the sub-category list by sex, rebuilds the category row, then restores the row
     * limit. The limit comes from mData.maxCategoryRow, which defaults to 2, and a value of -1
     * means no limit and shows the up arrow.
     */
    private fun bindCategory(selectedSex: Int?, isChange: Boolean, data: BookEndCategoryVo?) {
        val subList = when (selectedSex) {
            SEX_MALE -> data?.maleSubCategoryVoList
            SEX_FEMALE -> data?.femaleSubCategoryVoList
            else -> null
        }
        bindSubCategories(subList, isChange)
        // mData is the object stored by super.bindData, so a limit set by the expand toggle
        // survives a rebind.
        mViewBinding.tagLayoutCategory.maxRow = mData?.maxCategoryRow ?: 2
        mViewBinding.ivExpand.setBackgroundResource(
            if (mViewBinding.tagLayoutCategory.maxRow == -1) DrawableIds.store_arrow_up else DrawableIds.store_arrow_down
        )
    }

    /**
     * An empty or null list hides both the category row and the expand control. Otherwise the
     * selection is taken from the data, or forced to the first entry when isChange is true.
     */
    private fun bindSubCategories(subList: List<SubCategoryVo>?, isChange: Boolean) {
        if (subList.isNullOrEmpty()) {
            mViewBinding.tagLayoutCategory.visibility = View.GONE
            mViewBinding.llExpand.visibility = View.GONE
        } else {
            mViewBinding.tagLayoutCategory.visibility = View.VISIBLE
            mViewBinding.llExpand.visibility = View.VISIBLE
            if (!isChange) {
                selectedCategoryIndex = subList.indexOfFirst {
                    it.isCheck ?: false
                }
                if (selectedCategoryIndex == -1) {
                    subList[0].isCheck = true
                    selectedCategoryIndex = 0
                }
            } else {
                // Forcing the first entry also clears any stale flags left in this list from an
                // earlier choice.
                subList.forEachIndexed { index, subCategoryVo ->
                    subCategoryVo.isCheck = index == 0
                }
                selectedCategoryIndex = 0
            }
            // A new adapter is built for each bind, because the click handler below captures this
            // particular subList.
            mViewBinding.tagLayoutCategory.adapter = SubCategoryAdapter(subList, this)
            mViewBinding.tagLayoutCategory.adapter.setSelected(selectedCategoryIndex)
            mViewBinding.tagLayoutCategory.setOnTagClickListener { view, position, parent ->
                if (position != selectedCategoryIndex) {
                    subList.forEachIndexed { index, subCategoryVo ->
                        subCategoryVo.isCheck = index == position
                    }
                    selectedCategoryIndex = position
                    // The tap handler dereferences mData with !!, so it throws if a tap arrives
                    // while no data is bound.
                    mActionListener?.onFilterChanged(mData!!)
                }
                view.buildTrackPropertiesDefaults(
                    eventCode = mData?.sourceNode?.channelId,
                    eventName = mData?.sourceNode?.channelName,
                    moduleId = mData?.sourceNode?.columnId,
                    moduleName = mData?.sourceNode?.columnName,
                    actionType = "切换标签"
                )
                ElementClickUtils.trackElementClick(view!!)
                return@setOnTagClickListener true
            }
        }
    }

    // Summary of the non-default selections: sex·category·word count·sort
    val desc: String
        get() {
            // In every list the item at index 0 counts as the default and never shows in the
            // summary. Example: sex [All, Female] with Female checked (sex 2), female categories
            // [All, Romance] with Romance checked, word counts with the first checked, and sort
            // [Default, Hot] with Hot checked give "Female·Romance·Hot".
            val checkedSort =
                mData?.sortList?.filterIndexed { index, sortBean -> index != 0 && sortBean.isCheck ?: false }
            // When only the first sort entry is checked, or no sort list exists, a fixed default
            // label takes its place.
            var desc = if (checkedSort.isNullOrEmpty()) "综合排序" else checkedSort[0].name.toString()
            val checkedWordNum =
                mData?.wordNumList?.filterIndexed { index, wordNumBean -> index != 0 && wordNumBean.isCheck ?: false }
            if (!checkedWordNum.isNullOrEmpty()) {
                desc = "${checkedWordNum[0].name}·$desc"
            }
            // A category is prefixed only when a non-first sex entry is checked. It is taken from
            // that sex's list, and only a non-first checked entry counts, otherwise desc stays as
            // it is.
            desc = when (mData?.sexVoList?.filterIndexed { index, sexVoBean ->
                index != 0 && sexVoBean.isCheck ?: false
            }
                ?.getOrNull(0)?.sex) {
                SEX_FEMALE -> {
                    mData?.bookEndCategoryVo?.femaleSubCategoryVoList
                        ?.filterIndexed { index, subCategoryVo -> index != 0 && subCategoryVo.isCheck ?: false }
                        ?.getOrNull(0)?.title?.plus("·$desc")
                        ?: desc
                }
                SEX_MALE -> {
                    mData?.bookEndCategoryVo?.maleSubCategoryVoList
                        ?.filterIndexed { index, subCategoryVo -> index != 0 && subCategoryVo.isCheck ?: false }
                        ?.getOrNull(0)?.title?.plus("·$desc")
                        ?: desc
                }
                else -> desc
            }
            // The sex name is prefixed last, so it leads the string.
            desc = mData?.sexVoList?.filterIndexed { index, sexVoBean ->
                index != 0 && sexVoBean.isCheck ?: false
            }
                ?.getOrNull(0)?.name?.plus("·$desc") ?: desc
            return desc
        }

    override fun initView() {

    }

    /**
     * Switches the category row between two rows and no limit (-1). It writes the same value to
     * mData, which bindCategory reads back on the next bind.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.llExpand) {
            if (mViewBinding.tagLayoutCategory.maxRow == -1) {
                mViewBinding.ivExpand.setBackgroundResource(DrawableIds.store_arrow_down)
                mViewBinding.tagLayoutCategory.maxRow = 2
                mData?.maxCategoryRow = 2
            } else {
                mViewBinding.ivExpand.setBackgroundResource(DrawableIds.store_arrow_up)
                mViewBinding.tagLayoutCategory.maxRow = -1
                mData?.maxCategoryRow = -1
            }
        }
    }

    override fun initData() {
    }

    /**
     * Callback for any selection change, given the data object with its updated isCheck flags.
     */
    interface FilterListener : ActionListener2 {
        fun onFilterChanged(vo: ArithmeticBookEndVo)
    }
}
