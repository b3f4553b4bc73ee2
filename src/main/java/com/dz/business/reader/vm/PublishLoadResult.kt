package com.dz.business.reader.vm

import com.dz.business.reader.load.LoadResult

/**
 * 发布章节加载结果，供阅读页界面监听。
 *
 * @param vm [ReaderVM] 实例。
 * @param loadResult 章节加载结果。
 */
internal fun publishLoadResult(vm: ReaderVM, loadResult: LoadResult) {
    // setValue is synchronous and must be called on the main thread.
    vm.loadResultLiveData.setValue(loadResult)
}
