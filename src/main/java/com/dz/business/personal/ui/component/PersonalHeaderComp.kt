/*
 * A personal-page header that shows the user ID label, the avatar, either a login button or the
 * nickname, and a VIP panel. All of it is read from AppSession and stored prefs rather than from
 * the bound UserInfo. initView does the whole render and runs again whenever the user-info or
 * VIP-state LiveData emits, so it must stay correct when called repeatedly. The VIP panel picks
 * one of three child components by vipType, and the login button opens the login page through the
 * router.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.AppSession
import settings.LoginSettings
import prefs.AppPrefs
import app.res2.DrawableResources
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.databinding.PersonalFragmentHeaderBinding
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class PersonalHeaderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentHeaderBinding, UserInfo>(context, attrs, defStyleAttr) {

    override fun initView() {

        //设置用户ID 文案
        val sessionHelper = AppSession.helper
        // Read again on every render, so the label picks up a changed session whenever an observer
        // fires.
        mViewBinding.tvId.text = sessionHelper.getUserIdLabel()

        //设置头像
        val readSettings = AppPrefs.ReadSettings
        // The default avatar is passed for both fallback arguments of load.
        mViewBinding.ivAvatar.load(
            readSettings.avatarUrl(),
            DrawableResources.personal_ic_default_avatar,
            DrawableResources.personal_ic_default_avatar
        )

        // 未登录 不显示昵称 如果已登录 则显示昵称
        if (sessionHelper.hasStoredAccount().not()) {
            showLoginState()
        } else {
            mViewBinding.btnLogin.isVisible = false
            mViewBinding.tvAccount.isVisible = true
            // The fake bold flag is set on the paint during every render; setting it again on
            // later renders changes nothing.
            mViewBinding.tvAccount.paint.apply {
                this.isFakeBoldText = true
            }
            // An empty stored nickname falls back to the literal "昵称".
            mViewBinding.tvAccount.text = readSettings.nickname().ifEmpty { "昵称" }
        }

        //显示Vip信息
        if (LoginSettings.vipState() == 1) {
            mViewBinding.layoutVip.visibility = VISIBLE
            // Cleared first because initView runs on every observed change; without this, each
            // emission would append another VIP view.
            mViewBinding.layoutVip.removeAllViews()
            // For example, vipType 2 shows PersonalVipExpiredComp, while 0 or any unlisted value
            // falls through to PersonalVipNotComp.
            when (readSettings.vipType()) {
                //vip开通
                1 -> {
                    mViewBinding.layoutVip.addView(PersonalVipNormalComp(context))
                }
                //续费提醒
                2 -> {
                    mViewBinding.layoutVip.addView(PersonalVipExpiredComp(context))
                }

                else -> {
                    mViewBinding.layoutVip.addView(PersonalVipNotComp(context))
                }
            }
        } else {
            mViewBinding.layoutVip.visibility = GONE
        }
    }

    /**
     * 显示登录状态
     */
    fun showLoginState() {
        mViewBinding.btnLogin.isVisible = true
        mViewBinding.tvAccount.isVisible = false
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnLogin, ::onLoginClick)
    }

    override fun initData() {

    }

    /**
     * Calls super first to keep the base subscriptions; both observers are tied to owner, so
     * LiveData removes them when that lifecycle is destroyed.
     */
    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        PersonalME.instance().userInfoLive().observe(owner, ::onUserInfoChanged)

        //vip状态监听
        PersonalME.instance().vipStateLive().observe(owner, ::onVipStateChanged)
    }

    /**
     * The emitted value is ignored; the header re-renders from prefs and session instead.
     */
    private fun onVipStateChanged(it: Int?) {
        initView()
    }

    /**
     * 用户信息更新 Live 监听
     */
    private fun onUserInfoChanged(userInfo: UserInfo?) {
        // As with the VIP handler, userInfo is unused and initView reads the stored values again.
        initView()
    }

    /**
     * 登录按钮点击事件
     */
    private fun onLoginClick(view: View) {
        //跳转登录页
        PersonalMR.get().login().start()
    }

    /**
     * The recycler hooks below all delegate to RecyclerViewHelper with this view.
     */
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView?, child: View?): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(
            this,
            parent,
            child
        )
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
        return RecyclerViewHelper.findNestRecyclerView(
            this,
            nestItemView
        )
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
