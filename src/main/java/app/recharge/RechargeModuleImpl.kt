package app.recharge

import android.content.Context
import androidx.core.view.doOnAttach
import recharge.RechargePayCallback
import app.common.AppSession
import app.recharge2.RechargeKV
import app.recharge4.RechargePayFlow
import app.recharge5.RechargeProvider
import app.recharge6.RechargeView
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.recharge.ui.component.RechargeAvailableToOutsideComp
import com.dz.business.recharge.ui.component.RechargePanelOutsideComp
import com.dz.business.recharge.ui.component.RechargePanelOutsideSingleGearComp
import com.dz.business.recharge.ui.component.RechargePanelOutsideSingleGearComp2
import com.dz.business.recharge.ui.component.RechargeVipAvailableToOutsideCompB
import com.dz.business.recharge.ui.component.VipLotteryCardComp
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import app.login.LoginManager

class RechargeModuleImpl : RechargeProvider {

    /**
     * Attaches the callback before bindData, as the other panel factories do; bean may be null.
     */
    override fun createPayPage(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        bean: RechargeDataBean?
    ): RechargeView {
        val comp = RechargePanelOutsideSingleGearComp2(context)
        callback?.let { comp.setRechargeModuleCallback(it) }
        // Bound once the panel is on screen: its observers start then and take only data set after that.
        comp.doOnAttach { comp.bindData(bean) }
        return comp
    }

    override fun createVipPage(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        bean: RechargeDataBean?
    ): RechargeView {
        val comp = RechargePanelOutsideComp(context)
        callback?.let { comp.setRechargeModuleCallback(it) }
        // Bound once the panel is on screen: its observers start then and take only data set after that.
        comp.doOnAttach { comp.bindData(bean) }
        return comp
    }

    override fun createPayView(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        bean: RechargeDataBean?
    ): RechargeView {
        val comp = RechargeAvailableToOutsideComp(context)
        callback?.let { comp.setRechargeModuleCallback(it) }
        // Bound once the panel is on screen: its observers start then and take only data set after that.
        comp.doOnAttach { comp.bindData(bean) }
        return comp
    }

    override fun createFloatPay(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        bean: RechargeDataBean?
    ): RechargeView {
        val comp = RechargeVipAvailableToOutsideCompB(context)
        callback?.let { comp.setRechargeModuleCallback(it) }
        // Bound once the panel is on screen: its observers start then and take only data set after that.
        comp.doOnAttach { comp.bindData(bean) }
        return comp
    }

    override fun createLotteryComponent(context: Context): UIConstraintComponent<*, VipLotteryAward> =
        VipLotteryCardComp(context)

    /**
     * Read from RechargeKV on every access, not cached.
     */
    override fun getPayChannelName(): String = RechargeKV.paySucceedPayWay

    override fun createPayPanel(
        context: Context,
        callback: RechargeView.RechargeCallback?,
        bean: RechargeDataBean?
    ): RechargeView {
        val comp = RechargePanelOutsideSingleGearComp(context)
        callback?.let { comp.setRechargeModuleCallback(it) }
        // Bound once the panel is on screen: its observers start then and take only data set after that.
        comp.doOnAttach { comp.bindData(bean) }
        return comp
    }

    override fun startPay(
        context: Context,
        rechargePayInfo: RechargePayInfo,
        callback: RechargePayCallback
    ) {
        // Clears any visible toast before the checks below run.
        ToastUtils.dismiss()
        val helper = AppSession.helper
        // Guests are sent to login and callback is never invoked on this path.
        if (helper.isGuest()) {
            LoginManager.instance()?.showLogin()
            return
        }
        // Offline is the only early exit that reports through callback, using a message-only
        // result bean.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            val bean = RechargePayResultBean()
            bean.setMessage("网络异常，请稍后重试")
            callback.onPayResult(bean)
            return
        }
        // Checked after the network test, so an offline user who needs login gets the network
        // message instead of login.
        if (helper.needsLogin()) {
            PersonalMR.instance().login().start()
            return
        }
        // Reached only when the user is not a guest, the network is available and no login is
        // needed.
        RechargePayFlow.create().startPay(context, rechargePayInfo, callback)
    }

    /**
     * Delegates to RechargePayFlow each time it is read.
     */
    override fun getPayTitle(): String = RechargePayFlow.title()
}
