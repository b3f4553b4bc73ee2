/*
 * Personal-center card for users without a membership. Its only behaviour is the click on
 * btnVipRenew, which first records a tracking source node and then starts the open-VIP recharge
 * route. Every recycler hook passes this component to the matching RecyclerViewHelper call, so
 * placement, position lookup and exposure inside a DzRecyclerView are handled there.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.track.source.SourceTracker
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentVipNotBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import prefs.AppPrefs

/**
 * 个人中心会员卡片（未开通会员：点击开通）。
 */
class PersonalVipNotComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalFragmentVipNotBinding, Int>(context, attrs, defStyleAttr) {

    /**
     * Like the other recycler hooks below, this forwards to RecyclerViewHelper with this
     * component. The card keeps no recycler state of its own.
     */
    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(rate: Boolean) {
        RecyclerViewHelper.exposeView(this, rate)
    }

    /**
     * Nothing is prepared here. The card's content comes from the binding's layout.
     */
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnVipRenew) {
            // The source node is recorded before the route is built, so tracking happens first
            // within the same click.
            SourceTracker.record(SourceNode().apply {
                origin = "grzx"
                contentType = "open_vip"
            })
            // sourceType is set on the route object inside apply and must come before start(),
            // which launches the route with the values set so far.
            RechargeMR.get().openVip().apply {
                sourceType = 4
                start()
            }
        }
    }
}
