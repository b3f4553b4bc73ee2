/*
 * Renders a store column with a row of rank tabs above a book list, and keeps the chosen tab
 * inside the column's own extendAny so the choice survives rebinding the same StoreColumn.
 * bindData makes sure a RankSaveBean exists and copies the column's sex into it. setRankData then
 * builds a CommonNavigator backed by TabTitleAdapter, binds the book list to the item at the saved
 * position and highlights that tab. TabTitleAdapter writes tab clicks back into the same
 * RankSaveBean, and the action button reads its id and type before calling start on the rank
 * route. The recycler and exposure overrides delegate to RecyclerViewHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.store.StoreMR
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreRankColumnCompBinding
import com.dz.business.store.ui.page.CommonChannelActivity
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.store.StoreRankDataBean
import extensions.activity
import track.view.trackView
import ui.fragments.ColorRes

class ColumnRankComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreRankColumnCompBinding, StoreColumn>(
    context,
    attrs,
    defStyleAttr
) {

    //榜单选中状态，保存在栏目的extendAny中
    val rankSaveBean: RankSaveBean?
        get() {
            // Returns null while extendAny is still null; once set, extendAny must hold a
            // RankSaveBean, because a value of another type makes the cast throw
            // ClassCastException.
            return mData?.extendAny?.let {
                mData?.extendAny as RankSaveBean
            }
        }

    override fun initData() {

    }

    override fun initListener() {
        // Passes the saved rank id and type, or empty strings when no bean exists yet, then tracks
        // the click with the column's channel and column identifiers.
        registerClickAction(mViewBinding.tvAction, {
            StoreMR.get().rank().apply {
                rankId = rankSaveBean?.currentRankId ?: ""
                sex = rankSaveBean?.currentRankType ?: ""
                start()
            }
            mViewBinding.tvAction.trackView(
                channelId = mData?.channelId,
                channelName = mData?.channelName,
                columnId = mData?.id,
                columnName = mData?.title,
            )
        })
    }

    override fun initView() {
        // The itemSpacing read from StoreColumnCells.BUILDER is used as the left and right
        // padding, and top and bottom padding stay zero.
        StoreColumnCells.BUILDER.run {
            setPadding(itemSpacing, 0, itemSpacing, 0)
        }
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        if (data == null) return
        // Only the first column outside CommonChannelActivity gets no top gap; every other case
        // gets 10dp, so a second column sets top to dpToPxInt(10).
        val isFirstColumn = data.isFirstColumn && activity !is CommonChannelActivity
        val llTab = mViewBinding.llTab
        val top = if (isFirstColumn) 0 else DimenUtils.dpToPxInt(10)
        llTab.setPadding(llTab.paddingLeft, top, llTab.paddingRight, llTab.paddingBottom)
        // The bean is created only when absent, so a position chosen earlier is kept when the same
        // StoreColumn is bound again. This must run before rankSaveBean is read, because the
        // getter returns null until extendAny is set.
        if (data.extendAny == null) {
            data.extendAny = RankSaveBean("", "", 0)
        }
        // The rank type is overwritten from the column's sex on every bind, and a null sex is
        // stored as an empty string.
        rankSaveBean?.currentRankType = data.sex ?: ""
        mViewBinding.tvAction.text = data.subTitle
        // A null or empty item list leaves the previous tabs and book list unchanged.
        data.items?.takeIf { it.isNotEmpty() }?.let {
            setRankData(it)
        }
    }


    //设置榜单数据
    private fun setRankData(list: List<ColumnItem>) {
        val navigator = CommonNavigator(context).apply {
            isAdjustMode = true
            tabLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            adapter = TabTitleAdapter(list, this@ColumnRankComp)
        }
        // The saved position indexes the list directly, so it must be below list.size. For
        // example, position 2 in a three-item list stores item 2's id, and a null id is stored as
        // an empty string.
        rankSaveBean?.currentRankId = list[rankSaveBean?.currentPosition ?: 0].id ?: ""
        mViewBinding.bookComp.clearCacheData()
        // The book list gets the item at the saved position together with the column's channelId
        // and rankShow.
        mViewBinding.bookComp.bindData(
            StoreRankDataBean(
                list[rankSaveBean?.currentPosition ?: 0],
                mData?.channelId,
                mData?.rankShow
            )
        )
        mViewBinding.tabBar.navigator = navigator
        // Dividers are drawn only between titles, not before the first title or after the last.
        navigator.titleContainer.run {
            this.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = createDividerDrawable()
        }
        // Highlights the saved position so the selected tab matches the book list bound above.
        mViewBinding.tabBar.onPageSelected(rankSaveBean?.currentPosition ?: 0)
    }


    /**
     * Builds a 1dp-wide strip in the divider color, inset 10dp on each side and 3dp at top and
     * bottom. Its intrinsic width is 1 + 10 + 10 = 21dp, with the line centred in that space.
     */
    fun createDividerDrawable(): Drawable {
        val drawable = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, ColorRes.common_FFD9D9D9_FF666666))
            setSize(DimenUtils.dpToPxInt(1), 0)
        }

        return InsetDrawable(
            drawable, DimenUtils.dpToPxInt(10),
            DimenUtils.dpToPxInt(3),
            DimenUtils.dpToPxInt(10),
            DimenUtils.dpToPxInt(3)
        );
    }


    /**
     * Its fields are var because ColumnRankComp and TabTitleAdapter both change the single
     * instance stored in extendAny.
     */
    data class RankSaveBean(
        var currentRankId: String,//当前选中的排行榜id
        var currentRankType: String,//当前选中的排行榜性别
        var currentPosition: Int//当前选中的排行榜位置
    ) : BaseBean()


    /**
     * Each recycler lookup and exposure callback below passes this view to the matching
     * RecyclerViewHelper method.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onExpose(currentExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, currentExpose)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView?, itemView: View?): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, parent, itemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {

        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(child: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this,child)
    }

}
