package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CommonTipsIntent
import com.dz.business.base.vm.PageVM

/**
 * 客服电话弹窗：电话号码等取自路由参数。
 */
class TelephoneNumDialogCompVM : PageVM<CommonTipsIntent>()
