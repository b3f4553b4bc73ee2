/*
 * Renders one Equity as a row in the rights card recycler. When the recycler creates the row, it
 * sizes the row to full width and a fixed 31dp height. On bind, it shows the equity's name and
 * ignores null data.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.Equity
import com.dz.business.recharge.databinding.RechargeVipRightsCardItemCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipRightsCardItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsCardItemCompBinding, Equity>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initData() {
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * Starts from the base layout params and overrides both dimensions, so every row is
     * parent-wide and 31dp tall whatever the base returns. toInt() drops any fraction, for example
     * 31dp at density 2.75 is 85.25px and becomes 85.
     */
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, itemView: View): RecyclerView.LayoutParams {
        val layoutParams = super.onCreateRecyclerViewItem(parent, itemView)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = DimenUtils.dpToPx(31).toInt()

        return layoutParams
    }

    override fun bindData(data: Equity?) {
        super.bindData(data)
        // Null data leaves the previous name in place, so a reused row keeps its old text.
        if (data == null) {
            return
        }
        setViewData(data)
    }

    private fun setViewData(data: Equity) {
        Logger.d(TAG, "setViewData data = $data")
        // Only the name field of Equity is shown.
        mViewBinding.tvRights.text = data.name
    }

    companion object {
        private const val TAG = "RechargeVipRightsCardItemComp"
    }

}
