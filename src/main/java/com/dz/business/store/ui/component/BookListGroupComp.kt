/*
 * Binds one store column into a card with a header image chosen by position, a title, a second
 * title, an introduction, an optional "more" link and a nested list of books.
 * onBindRecyclerViewItem fills the views from the StoreColumn and passes its items to the inner
 * list. The "more" click handler reads mData at the moment of the tap, not the argument passed to
 * the bind call.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompBookListGroupBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.common.ComponentListUtils.buildItem as buildItemWithDefaults
import common.toDisplayText
import res.R
import app.track.source.SourceTracker

class BookListGroupComp : UIConstraintComponent<StoreCompBookListGroupBinding, StoreColumn> {

    /**
     * 在代码中创建new BookListGroupComp(context)时使用
     */
    constructor(context: Context) : this(context, null)

    /**
     * ！！！注意：在xml布局文件中使用时，必须有attrs参数的构造函数
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private val headerResIds = listOf(
        R.mipmap.store_book_list_group_header1,
        R.mipmap.store_book_list_group_header2,
        R.mipmap.store_book_list_group_header3,
        R.mipmap.store_book_list_group_header4,
        R.mipmap.store_book_list_group_header5,
    )

    override fun onBindRecyclerViewItem(data: StoreColumn?, itemIndex: Int) {
        super.onBindRecyclerViewItem(data, itemIndex)
        if (data == null) return

        // The header is picked by remainder: itemIndex 7 gives 7 % 5 = 2, which is the third
        // image.
        mViewBinding.ivHeader.setImageResource(headerResIds[itemIndex % headerResIds.size])
        mViewBinding.tvTitle.text = toDisplayText(data.title)
        mViewBinding.tvWords.text = toDisplayText(data.secondTitle)
        mViewBinding.tvDesc.text = toDisplayText(data.introduce)
        // TextUtils.isEmpty treats null and "" alike. Both branches set visibility, so a rebound
        // view never keeps the previous column's link.
        val subTitle = data.subTitle.takeIf { !TextUtils.isEmpty(it) }
        if (subTitle != null) {
            mViewBinding.tvMore.visibility = View.VISIBLE
            mViewBinding.tvMore.text = subTitle
        } else {
            mViewBinding.tvMore.visibility = View.GONE
        }
        // A null items list leaves the inner list untouched.
        data.items?.let { columnItems ->
            mViewBinding.rv.setListData(columnItems) { data ->
                buildItemWithDefaults(BookListGroupBookComp::class.java, data)
            }
        }
    }

    override fun initData() = Unit

    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) { view ->
            // 点击事件
            val routePath = mData?.action.takeIf { !TextUtils.isEmpty(it) }

            if (routePath != null) {
                // The first book's sourceNode gets the content type taken from the action link,
                // and it is recorded before routing. When there are no items, only the route
                // happens.
                mData?.items?.getOrNull(0)?.sourceNode?.apply {
                    contentType = SchemeRouter.getActionFromDeepLink(routePath)
                    SourceTracker.record(this)
                }
                SchemeRouter.routeUrl(routePath)
            }
        }
    }

    override fun initView() {
        // With the animator removed, updates to the inner list apply without item animations.
        mViewBinding.rv.itemAnimator = null
    }
}
