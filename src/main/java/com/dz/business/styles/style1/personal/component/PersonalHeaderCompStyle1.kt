/*
 * A header component for the personal page that fills in the user id label, avatar, account name
 * and VIP block from stored settings and the app session. initView does all the rendering. It runs
 * again whenever the user-info or int live data emits, so each refresh rebuilds the header from
 * stored values and ignores the emitted data. The login button opens the login route and is shown
 * only while no account is stored. Recycler hooks delegate to RecyclerViewHelper.
 */
package com.dz.business.styles.style1.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.AppSession
import app.resources5.DrawableRes
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentHeaderBinding
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import prefs.AppPrefs
import settings.LoginSettings

class PersonalHeaderCompStyle1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<Style1PersonalFragmentHeaderBinding, UserInfo>(context, attrs, defStyleAttr) {

    override fun initView() {
        mViewBinding.tvId.text = AppSession.helper.getUserIdLabel()
        ImageLoader.load(
            mViewBinding.ivAvatar,
            AppPrefs.ReadSettings.avatarUrl(),
            DrawableRes.mipmap.style1_personal_ic_default_avatar,
            DrawableRes.mipmap.style1_personal_ic_default_avatar
        )
        // Without a stored account only the login button shows; otherwise the button is hidden and
        // the account text is shown in bold.
        if (!AppSession.helper.hasStoredAccount()) {
            showLoggedOutState()
        } else {
            mViewBinding.btnLogin.visibility = GONE
            mViewBinding.tvAccount.visibility = VISIBLE
            mViewBinding.tvAccount.paint.isFakeBoldText = true
            // An empty stored nickname falls back to the fixed label 昵称, so the account text is
            // not left blank.
            mViewBinding.tvAccount.text = AppPrefs.ReadSettings.nickname().ifEmpty { "昵称" }
        }
        // The VIP block shows only when the switch equals exactly 1; any other value hides the
        // whole block and leaves the badge's visibility and image as they were.
        if (LoginSettings.vipSwitch() == 1) {
            mViewBinding.layoutVip.visibility = VISIBLE
            // Old children must be cleared first because initView reruns on every live-data
            // emission; without this, each refresh would stack another VIP view.
            mViewBinding.layoutVip.removeAllViews()
            // A vipType of 1 adds the normal VIP view with a gold badge, and 2 adds the expired
            // view with a grey badge. Any other value, such as 0, adds the non-VIP view and hides
            // the badge.
            when(AppPrefs.ReadSettings.vipType()) {
                1-> {
                    val vipView = PersonalVipNormalCompStyle1(context)
                    mViewBinding.layoutVip.addView(vipView)
                    mViewBinding.ivVipBadge.visibility  = VISIBLE
                    mViewBinding.ivVipBadge.setImageResource(DrawableRes.mipmap.style1_personal_ic_vip_badge_glod_small)
                }
                2-> {
                    val vipNotView = PersonalVipExpiredCompStyle1(context)
                    mViewBinding.layoutVip.addView(vipNotView)
                    mViewBinding.ivVipBadge.visibility  = VISIBLE
                    mViewBinding.ivVipBadge.setImageResource(DrawableRes.mipmap.style1_personal_ic_vip_badge_grey_small)
                }
                else-> {
                    val vipNotView = PersonalVipNotCompStyle1(context)
                    mViewBinding.layoutVip.addView(vipNotView)
                    mViewBinding.ivVipBadge.visibility  = GONE
                }
            }
        } else {
            mViewBinding.layoutVip.visibility = GONE
        }

    }

    /**
     * This only toggles visibility; while hidden, the account text keeps whatever it last held.
     */
    private fun showLoggedOutState() {
        mViewBinding.btnLogin.visibility = VISIBLE
        mViewBinding.tvAccount.visibility = GONE
    }


    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.btnLogin.registerClickAction {
            openLogin(it)
        }
    }

    private fun openLogin(it: View) {
        PersonalMR.router().login().start()
    }

    override fun getNestRecyclerView(subView: View): DzRecyclerView? = RecyclerViewHelper.findNestRecyclerView(this, subView)

    override fun nestExpose(beNestedView: DzRecyclerView?) = RecyclerViewHelper.nestExpose(this, beNestedView)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun onExpose(autoTrack: Boolean) = RecyclerViewHelper.exposeView(this, autoTrack)

    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, view: View): RecyclerView.LayoutParams? = RecyclerViewHelper.createLayoutParams(this, parent, view)

    /**
     * Both observers ignore the emitted value and simply rerun initView, which rereads the stored
     * settings; observing with owner ties these updates to that lifecycle.
     */
    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        PersonalME.instance.liveData().userInfoLiveData().observe(owner) {
            initView()
        }
        PersonalME.instance.liveData().intLiveData().observe(owner) {
            initView()
        }
    }
}
