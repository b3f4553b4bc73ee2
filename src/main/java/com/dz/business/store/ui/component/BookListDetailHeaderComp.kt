/*
 * Fills the header of the book-list detail page from one StoreRequest1126Data: the header image,
 * the name, the description and the introduction text. Below these, compDetail shows only the
 * first book of the list, or is hidden when there is none. A null data object leaves every view
 * unchanged.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.store.data.StoreRequest1126Data
import com.dz.business.store.databinding.StoreCompBookListDetailHeaderBinding
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import utils.nonNullString

class BookListDetailHeaderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompBookListDetailHeaderBinding, StoreRequest1126Data>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: StoreRequest1126Data?) {
        super.bindData(data = data)
        data?.let {
            ImageLoader.loadImage(imageView = mViewBinding.ivHeader, vImageUrl = it.img)
            mViewBinding.tvTitle.text = it.name.nonNullString()
            mViewBinding.tvWords.text = it.desc.nonNullString()
            mViewBinding.tvDesc.text = it.introduce.nonNullString()
            // getOrNull(0) gives null for a null or empty book list, which leads to the GONE
            // branch. With three books, only the first one is shown.
            val detailItem = it.books?.getOrNull(0)
            detailItem?.let { bookItem ->
                mViewBinding.compDetail.visibility = View.VISIBLE
                mViewBinding.compDetail.bindData(bookItem)
            } ?: run {
                mViewBinding.compDetail.visibility = View.GONE
            }
        }
    }
}
