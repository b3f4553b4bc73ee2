/*
 * Stores the activity, view model and binding from the constructor as read-only properties, so
 * subclasses such as ChapterOrderPresenter share one access point.
 */
package com.dz.business.reader.presenter

import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM

/**
 * 阅读器 Presenter 基类
 * 提供公共的 activity、viewModel 和 binding 引用
 */
abstract class ReaderBasePresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding,
) {
    val activity: ReaderActivity = readerActivity
    val viewModel: ReaderVM = mViewModel
    val binding: ReaderActivityBinding = mViewBinding
}
