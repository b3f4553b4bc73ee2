/*
 * A balance card for the personal page that shows the recharged and reward balances from stored
 * settings and offers two actions: a consume-record link and a recharge button. initView formats
 * both balances the same way. It reruns whenever the user-info, int or reward live data emits, and
 * it rereads settings each time. Each click records a source node with origin grzx and its own
 * content type before starting a route. The link opens the account page and the button opens the
 * recharge page.
 */
package com.dz.business.styles.style1.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.track.source.SourceTracker
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentKandianBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import prefs.AppPrefs

class PersonalKandianCompStyle1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<Style1PersonalFragmentKandianBinding, UserInfo>(context, attrs, defStyleAttr) {

    override fun initView() {
        val rechargeBalance = AppPrefs.ReadSettings.rechargedBalance()
        // Values above 100000 show 10万+, -1 shows --, and anything else shows its number. For
        // example, 100000 prints 100000, 100001 prints 10万+, and -5 prints -5.
        mViewBinding.tvKandianRechargedBalance.text = if (rechargeBalance > 100000) "10万+"
        else if (rechargeBalance == -1) "--" else rechargeBalance.toString()

        val rewardBalance = AppPrefs.ReadSettings.rewardBalance()
        // The reward balance uses the same three-way rule, so the two figures cannot differ in
        // format.
        mViewBinding.tvKandianRewardBalance.text = if (rewardBalance > 100000) "10万+"
        else if (rewardBalance == -1) "--" else rewardBalance.toString()
    }


    override fun initData() {
        mViewBinding.tvKandianConsumeRecord
    }

    override fun initListener() {
        mViewBinding.tvKandianConsumeRecord.registerClickAction {
            openConsumeRecord(it)
        }
        mViewBinding.btnKandianRecharge.registerClickAction {
            openRecharge(it)
        }
    }

    /**
     * The record is written with content type account before the account route starts, so the
     * tracked source is in place when that page opens.
     */
    private fun openConsumeRecord(it: View) {
        //埋点
        val node = SourceNode().apply {
            origin = "grzx"
            contentType = "account"
        }
        SourceTracker.record(node)
        PersonalMR.router().goToMyAccount().start()
    }

    private fun openRecharge(it: View) {
        //埋点
        val node = SourceNode().apply {
            origin = "grzx"
            contentType = "recharge"
        }
        SourceTracker.record(node)
        // sourceType is set to 2 on the recharge route before start; the account route sets no
        // such field.
        RechargeMR.router().recharge().apply { sourceType = 2 }.start()
    }

    /**
     * Each recycler hook below forwards to RecyclerViewHelper with this component, which decides
     * list position, nesting and exposure.
     */
    override fun getNestRecyclerView(subView: View): DzRecyclerView? = RecyclerViewHelper.findNestRecyclerView(this, subView)

    override fun nestExpose(beNestedView: DzRecyclerView?) = RecyclerViewHelper.nestExpose(this, beNestedView)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun onExpose(autoTrack: Boolean) = RecyclerViewHelper.exposeView(this, autoTrack)

    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, view: View): RecyclerView.LayoutParams? = RecyclerViewHelper.createLayoutParams(this, parent, view)

    /**
     * Three observers rerun initView. Compared with the header, the reward stream is the extra
     * one, so a reward change refreshes this card without a user-info emission.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        PersonalME.instance.liveData().userInfoLiveData().observe(lifecycleOwner) {
            initView()
        }
        PersonalME.instance.liveData().intLiveData().observe(lifecycleOwner) {
            initView()
        }
        PersonalME.instance.liveData().rewardLiveData().observe(lifecycleOwner) {
            initView()
        }

    }
}
