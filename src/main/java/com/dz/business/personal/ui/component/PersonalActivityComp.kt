/*
 * A row of personal-centre shortcut tiles for sign-in, the activity centre, reading records and
 * ad-free reading, each opening its page through a router start() call when tapped. The
 * activity-centre and reading-record taps first record a SourceNode with SourceTracker and then
 * navigate; the other two navigate directly. visibleAdFree and visibleRecord let the host hide
 * whole tiles. The recycler overrides delegate to RecyclerViewHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.track.source.SourceTracker
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.databinding.PersonalFragmentActivityBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class PersonalActivityComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentActivityBinding, String>(context, attrs, defStyleAttr) {
    override fun initView() {
    }

    override fun initData() {
        // 初始化数据
    }

    override fun initListener() {
        // Function references bind each tile to its handler; none of the handlers uses the clicked
        // View argument.
        registerClickAction(mViewBinding.layoutActivitySignIn, ::onSignInClick)
        registerClickAction(mViewBinding.layoutActivityCenter, ::onActivityCenterClick)
        registerClickAction(mViewBinding.layoutActivityReadingRecords, ::onReadRecordClick)
        registerClickAction(mViewBinding.layoutActivityAdFree, ::onFreeReadClick)
    }

    private fun onSignInClick(view: View) {
        //签到
        WelfareMR.get().welfare().start()
    }

    private fun onActivityCenterClick(view: View) {
        //活动中心
        SourceTracker.record(SourceNode().apply {
            origin = "grzx"
            contentType = "activity_center"
        })
        PersonalMR.get().activityCenter().start()
    }

    private fun onReadRecordClick(view: View) {
        //阅读记录
        SourceTracker.record(SourceNode().apply {
            origin = "grzx"
            contentType = "read_record"
        })
        ShelfMR.get().readRecord().start()
    }

    /**
     * Unlike the two tiles above, no source node is recorded before this page opens.
     */
    private fun onFreeReadClick(view: View) {
        //免广告阅读
        PersonalMR.get().freeReadTimer().start()
    }

    /**
     * Toggles icon, label and container together so a hidden tile leaves no stray label behind;
     * false sets each view to GONE through isVisible.
     */
    fun visibleAdFree(isShow: Boolean) {
        mViewBinding.ivActivityAdFree.isVisible = isShow
        mViewBinding.tvActivityAdFree.isVisible = isShow
        mViewBinding.layoutActivityAdFree.isVisible = isShow
    }

    /**
     * Same pattern as visibleAdFree for the reading-records tile, with the container set first.
     */
    fun visibleRecord(isShow: Boolean) {
        mViewBinding.layoutActivityReadingRecords.isVisible = isShow
        mViewBinding.ivActivityReadingRecords.isVisible = isShow
        mViewBinding.tvActivityReadingRecords.isVisible = isShow
    }

    /**
     * Recycler hooks: each passes this view unchanged to RecyclerViewHelper.
     */
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView?, child: View?): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, child)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(nestItemView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, nestItemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

}
