package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CommonTipsIntent
import com.dz.business.base.vm.PageVM

/**
 * 通用提示弹窗：标题、内容与按钮文案取自路由参数。
 */
class CommonTipsDialogVM : PageVM<CommonTipsIntent>()
