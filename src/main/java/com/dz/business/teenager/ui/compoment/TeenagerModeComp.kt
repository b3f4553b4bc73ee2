/*
 * Reusable constraint-layout component for the teenager mode screen: it shows a confirm button, an
 * optional agreement text with tappable links, and content paragraphs filled with the app name and
 * service info. Confirm and back taps are passed on to an ActionListener that the host sets. The
 * view model is obtained in initAttrs and read in bindData for the policy text, so initAttrs must
 * have run before data is bound. Button background and text colour come from
 * CompositeThemeProvider and are applied only when it returns a value.
 */
package com.dz.business.teenager.ui.compoment

import app.action.ActionListenerOwner
import action.BaseActionListener
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import com.dz.business.teenager.databinding.TeenagerModeCompBinding
import com.dz.business.teenager.vm.TeenagerModeCompVM
import com.dz.foundation.base.utils.DensityUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.common.AppSession
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import app.teenager.data.TeenagerModeCompData
import resource.R
import settings.ReadSettings
import viewmodel.getViewModel

class TeenagerModeComp@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<TeenagerModeCompBinding, TeenagerModeCompData>(
        context,
        attrs,
        defStyleAttr
    ), ActionListenerOwner<TeenagerModeComp.ActionListener> {

    /**
     * Set in initAttrs; bindData dereferences it with !! whenever the agreement is shown, so it
     * must exist before bindData runs.
     */
    var mViewModel: TeenagerModeCompVM? = null

    /**
     * Set by the host; both click handlers use safe calls, so taps do nothing while it is null.
     */
    override var mActionListener: ActionListener? = null

    interface ActionListener : BaseActionListener {
        fun onDetermine()
        fun onBack()
    }

    /**
     * 需要隐藏返回按钮的时候调用
     */
    fun hideBack(){
        // INVISIBLE rather than GONE, so the icon still takes its place in the layout.
        mViewBinding.ivBack.visibility = View.INVISIBLE
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        mViewModel = getViewModel(TeenagerModeCompVM::class.java)
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvDetermine) {
            mActionListener?.onDetermine()
        }
        registerClickAction(mViewBinding.ivBack) {
            mActionListener?.onBack()
        }
    }

    override fun initView() {
        // Drawable built with 23 dp converted to pixels; if the provider returns null, the
        // layout's own background stays.
        CompositeThemeProvider.commonPositiveBtnDrawable(DensityUtil.dpToPxValue(23f))?.let {
            mViewBinding.tvDetermine.background = it
        }
        CompositeThemeProvider.positiveBtnTextColor?.toInt()?.let {
            mViewBinding.tvDetermine.setTextColor(it)
        }
    }

    override fun bindData(data: TeenagerModeCompData?) {
        // With null data the button text is cleared and the agreement is hidden, because comparing
        // null with true is false.
        mViewBinding.tvDetermine.text = data?.determine
        if (true == data?.isShowAgreement) {
            mViewBinding.tvAgreement.visibility = View.VISIBLE
            mViewBinding.tvAgreement.text = mViewModel!!.getPolicyText(context)
            //点击事件必须设置
            mViewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            //设置高亮部分的颜色透明，不然点击的时候会有背景色
            mViewBinding.tvAgreement.highlightColor = Color.parseColor("#00000000")
        } else {
            mViewBinding.tvAgreement.visibility = View.GONE
        }
        // Each content string resource is a format pattern: content1 and content3 receive the app
        // name, and content4 receives the service info from ReadSettings.
        mViewBinding.tvContent1.text = String.format(context.resources.getString(R.string.teenager_mode_content1), AppSession.helper.getAppName())
        mViewBinding.tvContent3.text = String.format(context.resources.getString(R.string.teenager_mode_content3), AppSession.helper.getAppName())
        mViewBinding.tvContent4.text = String.format(context.resources.getString(R.string.teenager_mode_content4), ReadSettings.getServiceInfo())
    }
}
