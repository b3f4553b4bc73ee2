/*
 * Shows a quality-section title string on the style-1 bookshelf. It implements TT_2 with an empty
 * onExpose, so the title never reports exposure. Its init hooks are empty, and bindData only sets
 * the title text.
 */
package com.dz.business.styles.style1.shelf.component

import android.content.Context
import android.util.AttributeSet

import com.dz.business.shelf.ui.component.TT_2
import com.dz.business.styles.style1.databinding.Style1ShelfItemQualityTitleCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书架品质标题组件 - 风格1
 * 
 * 展示品质分类的标题文本
 * 
 * @param context 组件上下文
 * @param attrs 属性集合
 * @param defStyleAttr 默认样式属性
 */
class ShelfQualityTitleCompStyle1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<Style1ShelfItemQualityTitleCompBinding, String?>(
        context,
        attrs,
        defStyleAttr
    ),TT_2 {
        
    /**
     * 初始化数据
     * 当前页面不需要额外的初始化操作
     */
    override fun initData() {
    }

    /**
     * 初始化监听器
     * 品质标题组件作为展示元素，无需交互事件
     */
    override fun initListener() {
    }

    /**
     * 初始化视图配置
     * 当前页面无需特殊配置
     */
    override fun initView() {
    }

    /**
     * 标题不做曝光处理
     */
    override fun onExpose(isExposed: Boolean) {
    }

    /**
     * 数据绑定方法
     * 绑定品质分类的标题文本
     * 
     * @param bean 品质标题字符串
     */
    override fun bindData(bean: String?) {
        // A null bean leaves the earlier title text on screen, because the text is only set when
        // bean is non-null.
        super.bindData(bean)
        bean?.let {
            mViewBinding.tvTitle.text = it
        }
    }
}
