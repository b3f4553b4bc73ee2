/*
 * Shows an album card with the column's title, its introduction and up to three cover images taken
 * from the column's first three items. A tap routes the column-level action. Before routing, it
 * tags item 0's source node with the content type derived from that action and records the node.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompCompilationBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.track.source.SourceTracker

/**
 * Function: 专辑 模块
 */
class StoreCompilationComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreCompCompilationBinding, StoreColumn>(context, attrs, defStyle) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction{
            // A null or empty action makes the tap do nothing at all: no record and no routing.
            val action = mData?.action?.takeIf { !TextUtils.isEmpty(it) }
            if (action != null){
                // The node is changed in place, so contentType stays set on it afterwards. If item
                // 0 or its source node is missing, routing still happens without a record.
                mData?.items?.getOrNull(0)?.sourceNode?.apply {
                    contentType = SchemeRouter.getActionFromDeepLink(action)
                    SourceTracker.record(this);//上报点位数据
                }
                SchemeRouter.routeUrl(action)
            }
        }
    }

    override fun initView() {

    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // A null column leaves every view unchanged. With fewer than three items, the covers that
        // are not filled keep their earlier images.
        if (data == null)return
        mViewBinding.tvName.text = data.title
        mViewBinding.tvDesc.text = data.introduce
        data.items?.firstOrNull()?.let {
            mViewBinding.compCover1.bindData(it.img)
        }

        data.items?.getOrNull(1)?.let {
            mViewBinding.compCover2.bindData(it.img)
        }
        data.items?.getOrNull(2)?.let {
            mViewBinding.compCover3.bindData(it.img)
        }
    }
}
