package com.dz.business.bookdetail.vm

import com.dz.business.base.bookdetail.intent.BookDetailDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * 评分弹窗的 VM：只持有打开弹窗时传入的评分分布和位置（BookDetailDialogIntent）。
 */
class BookDetailDialogVM : PageVM<BookDetailDialogIntent>()
