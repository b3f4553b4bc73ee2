/*
 * Shows a white, rounded sign-in card that holds a list of day cells and one sign-in button.
 * bindData runs on each bound Sign. It rebuilds the cells through the view model, sets the
 * button's text and look from the signed flag, and stores actionType. A tap on the button sends
 * that stored actionType to vm.signIn and records tracking events. A separate touch listener dims
 * the button while it is held. initData must set vm before bindData, or the cell list comes out
 * null.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.common.AnimationUtil
import res.Colors
import app.res4.Drawables
import app.track.TrackEvents
import app.ui.shape.applyShapeBackground
import com.dz.foundation.base.utils.DimenUtils
import com.dz.business.welfare.data.Sign
import com.dz.business.welfare.databinding.WelfareSignInBinding
import com.dz.business.welfare.vm.WelfareSignInVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import viewmodel.ViewModelFactory
import track.buildTrackPropertiesDefaults

class WelfareSignInComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<WelfareSignInBinding, Sign>(context, attrs, defStyleAttr) {

    private var vm: WelfareSignInVM? = null
    /**
     * Copied from the last bound Sign. Before any bind it stays 1, and a tap at that point sends 1
     * to signIn.
     */
    private var actionType: Int = 1
    /**
     * Keeps the alpha change to one per press, so repeated DOWN or UP events do not apply it
     * again.
     */
    private var pressed: Boolean = false

    override fun initData() {
        vm = ViewModelFactory.getViewModel(this, WelfareSignInVM::class.java)
    }

    override fun initListener() {
        mViewBinding.apply {
            tvSignIn.setOnTouchListener { v, event -> onSignInTouch(this, v, event) }
            tvSignIn.registerClickAction { onSignInClick(it) }
        }
    }

    override fun initView() {
        applyShapeBackground(
            solidColor = getColor(Colors.common_card_FFFFFFFF),
            radius = DimenUtils.dpToPx(context, 8f).toFloat(),
        )
        mViewBinding.apply {
            rvSignIn.isNestedScrollingEnabled = false
            rvSignIn.itemAnimator = null
        }
    }

    override fun bindData(data: Sign?) {
        super.bindData(data)
        // A null Sign still reaches super.bindData. The cells, the button and actionType then keep
        // their earlier values.
        data ?: return
        actionType = data.actionType
        val items = vm?.toRecyclerItems(data.items)
        mViewBinding.apply {
            // The cells are cleared before the new ones are added, so each bind replaces the list
            // rather than adding to it.
            rvSignIn.removeAllCells()
            rvSignIn.addCells(items)

            tvSignIn.text = data.buttonText
            // Only signed == 0 counts as not yet signed. Any other value, for example 1, disables
            // the button and gives it the signed background.
            if (data.signed == 0) {
                tvSignIn.isEnabled = true
                tvSignIn.setBackgroundResource(Drawables.welfare_no_sign_in_button_bg)
                AnimationUtil.pulseView(tvSignIn, 1400L, 0.95f, 1f)
            } else {
                tvSignIn.isEnabled = false
                tvSignIn.setBackgroundResource(Drawables.welfare_signed_in_button_bg)
                // A later bind that reports signed stops the pulse started in the other branch.
                AnimationUtil.resetView(tvSignIn)
            }
        }
    }

    // Dims the sign-in button while it is held down; never consumes the event.
    private fun onSignInTouch(
        binding: WelfareSignInBinding,
        view: View,
        event: MotionEvent?,
    ): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!pressed) {
                    pressed = true
                    binding.tvSignIn.alpha = 0.5f
                }
            }

            MotionEvent.ACTION_UP -> {
                if (pressed) {
                    pressed = false
                    binding.tvSignIn.alpha = 1f
                }
            }

            // A cancelled gesture also restores full alpha, so the button is not left at 0.5 when
            // the press never ends in an UP.
            MotionEvent.ACTION_CANCEL -> {
                if (pressed) {
                    pressed = false
                    binding.tvSignIn.alpha = 1f
                }
            }
        }
        // Returning false leaves the event unconsumed, so the click action set in initListener
        // still fires.
        return false
    }

    private fun onSignInClick(view: View) {
        // The tracking properties come from mData with null-safe calls. If no Sign has been bound,
        // columnName and columnId are both null.
        view.buildTrackPropertiesDefaults(
            columnName = mData?.userTacticInfo?.tacticName,
            columnId = mData?.actionType?.toString(),
        )
        // Sends the actionType saved in bindData, which matches mData.actionType after a non-null
        // bind.
        vm?.signIn(context, actionType)
        TrackEvents.get().pageClick()
            .positionName("welfare")
            .eleId("sign-click")
            .track()
    }
}
