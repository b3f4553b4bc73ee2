/*
 * Runs check through whatever implementation ServiceManager holds for this interface, so callers
 * have to handle get returning null.
 */
package resume

import app.service.ServiceManager

/**
 * 页面回到前台时的检查服务（由其他模块注册；未注册时为 null）
 */
interface ResumeChecker {
    fun check()

    companion object {
        fun get(): ResumeChecker? = ServiceManager.getService(ResumeChecker::class.java)
    }
}
