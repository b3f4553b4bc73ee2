/*
 * A book-detail view component that gives itself the shared common_FFF8F8F8 background color in
 * initData, while its listener and view setup hooks are left empty; its layout comes from
 * BookdetailBookRemoveBinding.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.bookdetail.databinding.BookdetailBookRemoveBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.R

/**
 * 书籍移除组件
 */
class BookDetailBookRemoveComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<BookdetailBookRemoveBinding, Any>(context, attrs, defStyleAttr) {

    override fun initData() {
        setBackgroundColor(getColor(R.color.common_FFF8F8F8))
    }

    override fun initListener() {

    }

    override fun initView() {

    }
}
