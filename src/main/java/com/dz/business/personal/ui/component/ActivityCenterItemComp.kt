/*
 * Renders one activity entry in a list: bindData fills the end-date text, title, cover image and a
 * status label from an Activity. Clicks and exposure are reported to an ActivityActionListener
 * that the owner sets through setActionListener. Both callbacks pass mData as it is when the event
 * fires.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.res2.DrawableResources
import app.res2.StringRes

import com.dz.business.personal.data.Activity
import com.dz.business.personal.databinding.PersonalActivityCenterItemCompBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ActivityCenterItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalActivityCenterItemCompBinding, Activity>(
    context, attrs, defStyleAttr
), ActionListenerOwner<ActivityCenterItemComp.ActivityActionListener> {

    interface ActivityActionListener : ActionListener2 {
        fun onItemClick(data: Activity?)
        fun onItemExpose(data: Activity?)
    }

    override fun initData() {}

    override fun initView() {}

    /**
     * The whole item view is the click target. mData is read when the click happens, not when the
     * handler is registered.
     */
    override fun initListener() {
        registerClickAction(this) {
            mActionListener?.onItemClick(mData)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Only becoming exposed is reported; a change to not exposed (false) triggers nothing.
     */
    override fun onExpose(isExposed: Boolean) {
        if (isExposed) {
            mActionListener?.onItemExpose(mData)
        }
    }

    override var mActionListener: ActivityActionListener? = null


    override fun setActionListener(actionListener: ActivityActionListener?) {
        mActionListener = actionListener
    }

    /**
     * super.bindData runs before the views are filled. A null item leaves every view unchanged, so
     * it keeps whatever the previous bind showed.
     */
    override fun bindData(data: Activity?) {
        super.bindData(data)
        if (data != null) {
            // The end date is inserted into the personal_activity_time string resource as its
            // format argument.
            mViewBinding.tvActivityTime.text = String.format(
                context.getString(StringRes.personal_activity_time), data.endDate
            )
            mViewBinding.tvActivityTitle.text = data.title
            // The same placeholder drawable is passed for both fallback arguments of loadImage.
            mViewBinding.ivHead.loadImage(
                data.img,
                DrawableResources.personal_ic_activity_placeholder,
                DrawableResources.personal_ic_activity_placeholder
            )
            // A status of 0 shows only the expired label. Any other value, including an
            // unrecognised code, shows only tvHaveInHand, so exactly one of the two labels is
            // visible.
            if (data.status == 0) {
                mViewBinding.tvExpired.visibility = View.VISIBLE
                mViewBinding.tvHaveInHand.visibility = View.GONE
            } else {
                mViewBinding.tvExpired.visibility = View.GONE
                mViewBinding.tvHaveInHand.visibility = View.VISIBLE
            }
        }
    }
}
