/*
 * Footer view shown under a list for load-more states: bindData takes a LoadEndData, records its
 * status and switches between the loading row, the no-more row and the failure text. The status
 * stored in this view decides whether a click calls the FooterActionListener's onRetry, which
 * DzSmartRefreshLayout uses to restart loading. The four status constants are shared with
 * DzSmartRefreshLayout, which tracks its own copy of the current status.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.databinding.BbaseRvEndFooterBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import loadend.LoadEndData
import app.action.ActionListener2
import app.action.ActionListenerOwner

class ListLoadEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseRvEndFooterBinding, LoadEndData>(
    context, attrs, defStyleAttr
), ActionListenerOwner<ListLoadEndComp.FooterActionListener> {

    /**
     * Only STATUS_LOAD_FAIL makes a click act; the value starts as NO_MORE and initView sets it to
     * LOADING.
     */
    private var status = STATUS_NO_MORE

    override fun initData() {}

    override fun initListener() {
        // The whole footer is the click target, but clicks in any other state do nothing.
        registerClickAction(this) {
            // 加载失败时点击重试
            if (status == STATUS_LOAD_FAIL) {
                mActionListener?.onRetry()
            }
        }
    }

    override fun initView() {
        // Shows the loading row before any data is bound.
        setStatus(STATUS_LOADING, true)
    }

    override fun bindData(data: LoadEndData?) {
        super.bindData(data)
        data?.let {
            setStatus(it.status, it.showAppBrandWhenNoMoreData)
            // A null bgColor leaves the current background unchanged.
            it.bgColor?.let {
                mViewBinding.footerRoot.setBackgroundColor(it)
            }
        }
    }

    override var mActionListener: FooterActionListener? = null

    override fun setActionListener(actionListener: FooterActionListener?) {
        mActionListener = actionListener
    }

    private fun setStatus(status: Int, showAppBrandWhenNoMoreData: Boolean) {
        this.status = status
        mViewBinding.run {
            // Visibility is reset first because an earlier NO_MORE state may have hidden the whole
            // footer.
            footerRoot.visibility = View.VISIBLE
            when (status) {
                STATUS_LOADING -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.VISIBLE
                    lottieView.visibility = View.VISIBLE
                    tvLoading.text = "加载中..."
                }

                /**
                 * 根据数据判断是否展示AppBrand
                 */
                STATUS_NO_MORE -> {
                    // With the brand turned off, the footer root is hidden entirely instead of
                    // showing the no-more row.
                    if (showAppBrandWhenNoMoreData) {
                        llNoMore.visibility = View.VISIBLE
                        llLoading.visibility = View.GONE
                    } else {
                        footerRoot.visibility = View.GONE
                    }
                }

                STATUS_LOAD_FAIL -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.VISIBLE
                    lottieView.visibility = View.GONE
                    tvLoading.text = "加载失败，点击重试"
                }

                // READY hides both rows, leaving only the footer root and its background.
                STATUS_READY -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.GONE
                }
            }
        }
    }

    interface FooterActionListener: ActionListener2 {
        fun onRetry()
    }

    companion object {
        @JvmField
        val STATUS_LOADING = 0
        @JvmField
        val STATUS_LOAD_FAIL = 1
        @JvmField
        val STATUS_NO_MORE = 2
        @JvmField
        val STATUS_READY = 3
    }


}
