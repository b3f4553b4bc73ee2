package service

import app.service.ServiceManager

/**
 * Reports what happened to an operation (marketing) position: type 1 is a click or action, 0 an
 * exposure. The module that owns operations registers the implementation with ServiceManager;
 * [get] is null while none is registered, and then nothing is reported.
 */
interface OperationService {
    fun report(operationId: String?, activityId: String?, type: Int)

    companion object {
        fun get(): OperationService? =
            ServiceManager.getService<OperationService?>(OperationService::class.java)
    }
}
