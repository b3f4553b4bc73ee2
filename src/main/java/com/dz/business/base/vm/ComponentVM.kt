package com.dz.business.base.vm

/**
 * 组件级 ViewModel 基类：挂在页面上的组件用它承载自己的业务逻辑，不接收路由意图。
 */
open class ComponentVM : BaseVM()
