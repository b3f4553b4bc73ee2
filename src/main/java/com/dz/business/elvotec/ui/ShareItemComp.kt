/*
 * Renders one share target as an icon and a label and relays the share flow to an owner. bindData
 * stores the bean and calls setViewData, which picks both the icon and the label from shareScene.
 * A tap on either the icon or the label hands the bound bean to share. share calls
 * ShareHelper.share and forwards its start, success and failure callbacks to mActionListener.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.marketing.ShareCallback
import app.res6.DrawableIds
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.elvotec.databinding.ElvotecShareItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import home.overlay.ShareHelper

class ShareItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ElvotecShareItemCompBinding, ShareItemBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<ShareItemComp.ShareActionListener> {

    /**
     * Set by the owning screen; every forward uses a safe call, so share events are dropped while
     * this is null.
     */
    override var mActionListener: ShareActionListener? = null

    /**
     * onShareClick is fired from the helper's start callback, not directly by the tap, and the
     * failure result may be null.
     */
    interface ShareActionListener : ActionListener2 {
        fun onShareClick(shareItemBean: ShareItemBean)
        fun onShareSuccess(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean)
        fun onShareFailed(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean?)
    }

    override fun initView() {

    }

    override fun initListener() {

        // 统一添加点击监听事件，无须在 onClick 中写业务逻辑
        registerClickAction(mViewBinding.ivIcon) {
            // mData stays null until bindData runs, so taps before binding do nothing.
            mData?.let { share(it) }
        }
        registerClickAction(mViewBinding.tvName) {
            mData?.let { share(it) }
        }
    }

    override fun initData() {

    }

    override fun bindData(data: ShareItemBean?) {
        super.bindData(data)
        // A null bean is still stored by super, but the icon and text from the previous bind stay
        // on screen.
        if (data != null) {
            setViewData(data)
        }
    }

    private fun setViewData(shareItemBean: ShareItemBean) {
        val model = shareItemBean
        val id = getShareSceneIcon(model)
        val text = getShareSceneName(model)
        mViewBinding.ivIcon.setImageResource(id)
        mViewBinding.tvName.text = text
    }
    /**
     * Only shareScene 0 gets the first label; any other value, for example 2 or -1, falls to the
     * second.
     */
    fun getShareSceneName(shareItemBean: ShareItemBean): String{
        when (shareItemBean.shareScene) {
            0 -> {
                return "微信好友群"
            }
            else ->
                return "朋友圈"
        }
    }

    /**
     * Uses the same split as getShareSceneName so the icon and label always match; change both
     * together.
     */
    fun getShareSceneIcon(shareItemBean: ShareItemBean): Int {
        when (shareItemBean.shareScene) {
            0 -> {
               return  DrawableIds.elvotec_ic_share_wx_friend
            }
            else ->
            return  DrawableIds.elvotec_ic_share_wx_friend_circle
        }
    }

    fun share(shareItemBean: ShareItemBean){
        // The callback reads mActionListener when each event arrives, so a listener swapped
        // mid-share receives the later events.
        ShareHelper.share(shareItemBean, object : ShareCallback {
            override fun onShareStart(shareItemBean: ShareItemBean) {
                mActionListener?.onShareClick(shareItemBean)
            }

            override fun onShareSuccess(
                shareItemBean: ShareItemBean,
                shareResultBean: ShareResultBean
            ) {
                mActionListener?.onShareSuccess(shareItemBean, shareResultBean)

            }

            override fun onShareFailure(
                shareItemBean: ShareItemBean,
                shareResultBean: ShareResultBean?
            ) {
                mActionListener?.onShareFailed(shareItemBean, shareResultBean)
            }

            override fun onShareInfo(shareItemBean: ShareInfoBean, result: Boolean) {

            }

        })
    }

}
