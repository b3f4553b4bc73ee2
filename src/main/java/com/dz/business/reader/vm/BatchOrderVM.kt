package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.BatchOrderIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchOrderBean

class BatchOrderVM : PageVM<BatchOrderIntent>() {
    val batchOrderBean: BatchOrderBean
        get() {
            // Intent data must be a BatchOrderBean; every read overwrites its book, chapter and
            // source from the intent.
            return (intent?.data as BatchOrderBean).apply {
                bookId = intent?.bookId
                chapterId = intent?.chapterId
                source = intent?.bookSource
            }
        }


}
