/*
 * Parses the intent's JSON payload into a BatchUnlockAct on every call, giving null when the
 * intent or its JSON is absent.
 */
package com.dz.business.reader.vm

import app.common.JsonUtil
import com.dz.business.base.reader.intent.BatchUnlockIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchUnlockAct

class BatchUnlockVM : PageVM<BatchUnlockIntent>() {
    fun parseUnlockAct(): BatchUnlockAct? {
       return intent?.jsonData?.let {
           JsonUtil.toObj<BatchUnlockAct>(it)
       }
    }
}
