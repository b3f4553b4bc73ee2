/*
 * Carries a load outcome: a code equal to SUCCESS means success, with optional chapter data,
 * exception and message.
 */
package com.dz.business.reader.load

import com.dz.foundation.network.requester.RequestException

class LoadResult(val code: Int) {

    var requestException: RequestException? = null
    var result: ChapterLoadData? = null

    //错误提示
    var message: String? = null

    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = 1
    }

    /**
     * An exception takes precedence and gives a fixed network or server text; message is returned
     * only when there is no exception.
     */
    val errorMessage: String?
        get() {
            return requestException?.run {
                if (this.isNetWorkError()) {
                    "网络异常，请稍后再试"
                } else {
                    "服务器异常，请重新尝试"
                }
            } ?: run {
                message
            }
        }
}
