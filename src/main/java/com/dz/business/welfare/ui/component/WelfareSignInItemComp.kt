/*
 * Draws one day cell of the sign-in list from a SignItem. Two separate checks set its look. status
 * decides the icon background and the award text colour. today decides the size, colour and pill
 * background of the day label. A null item takes the else branch of both checks.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import res.Colors
import app.res4.Drawables
import app.ui.shape.applyShapeBackground
import com.dz.foundation.base.utils.DimenUtils
import com.dz.business.welfare.data.SignItem
import com.dz.business.welfare.databinding.WelfareSignInItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class WelfareSignInItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<WelfareSignInItemBinding, SignItem>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: SignItem?) {
        super.bindData(data)
        mViewBinding.apply {
            // Only status == 0 uses the not-signed icon and the brighter award colour. A null item
            // or any other status, for example 1, gets the signed look.
            if (data != null && data.status == 0) {
                ivIconBg.setImageResource(Drawables.welfare_no_sign_in_bg)
                tvAward.setTextColor(getColor(Colors.common_CCFFFFFF))
            } else {
                ivIconBg.setImageResource(Drawables.welfare_signed_in_bg)
                tvAward.setTextColor(getColor(Colors.common_66FFFFFF))
            }
            // The award is shown with a plus sign in front, so an award of 10 reads "+10".
            tvAward.text = "+${data?.award}"
            tvDay.text = data?.text

            // When today is 0, the label is plain grey 12sp text on a transparent background. Any
            // other value gives 11sp red text on a tinted 16dp-radius pill.
            if (data != null && data.today == 0) {
                tvDay.textSize = 12f
                tvDay.setTextColor(getColor(Colors.common_FFB2B2B2))
                tvDay.applyShapeBackground(
                    solidColor = getColor(Colors.common_transparent),
                    radius = DimenUtils.dpToPxInt(16).toFloat(),
                )
            } else {
                tvDay.textSize = 11f
                tvDay.setTextColor(getColor(Colors.common_FFE95F4E_FFC45042))
                tvDay.applyShapeBackground(
                    solidColor = getColor(Colors.common_1AE95F4E_FF2E2E2E),
                    radius = DimenUtils.dpToPxInt(16).toFloat(),
                )
            }
        }
    }
}
