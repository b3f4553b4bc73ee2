/*
 * A constraint-layout component for the personal page that shows two activity entries, a sign-in
 * block and an activity-center block, and turns taps on them into navigation. initListener binds
 * each block's click to a private handler. The sign-in handler opens the welfare route directly.
 * The activity-center handler first records a source node and then opens its route. The remaining
 * overrides pass this component to RecyclerViewHelper for recycler-cell position, nesting and
 * exposure work.
 */
package com.dz.business.styles.style1.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.track.source.SourceTracker
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentActivityBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class PersonalActivityCompStyle1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<Style1PersonalFragmentActivityBinding, String>(context, attrs, defStyleAttr) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.layoutActivitySignIn.registerClickAction { openWelfare(it) }
        mViewBinding.layoutActivityCenter.registerClickAction { openActivityCenter(it) }
    }

    private fun openWelfare(it: View) {
        WelfareMR.router().welfare().start()
    }

    /**
     * Records the click source with origin grzx and content type activity_center before starting
     * the route; the sign-in handler records nothing.
     */
    private fun openActivityCenter(it: View) {
        //埋点
        val node = SourceNode().apply {
            origin = "grzx"
            contentType = "activity_center"
        }
        SourceTracker.record(node)
        PersonalMR.router().activityCenter().start()
    }

    /**
     * Each recycler hook below forwards to RecyclerViewHelper with this component, so list
     * position and exposure behaviour come entirely from that helper.
     */
    override fun getNestRecyclerView(subView: View): DzRecyclerView? = RecyclerViewHelper.findNestRecyclerView(this, subView)

    override fun nestExpose(beNestedView: DzRecyclerView?) = RecyclerViewHelper.nestExpose(this, beNestedView)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun onExpose(autoTrack: Boolean) = RecyclerViewHelper.exposeView(this, autoTrack)

    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, view: View): RecyclerView.LayoutParams? = RecyclerViewHelper.createLayoutParams(this, parent, view)

}
