package com.dz.business.search.ui.component

/**
 * 标记：搜索页中作为列表条目显示的组件（绑定时按位置调用 onBindRecyclerViewItem）。
 */
interface RecyclerViewItem
