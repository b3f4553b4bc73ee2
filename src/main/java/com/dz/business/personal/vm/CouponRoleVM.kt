package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CouponRoleIntent
import com.dz.business.base.vm.PageVM

/**
 * 优惠券规则弹窗：标题与规则取自路由参数。
 */
class CouponRoleVM : PageVM<CouponRoleIntent>()
