/*
 * Lists the three display states an IAA task card can take.
 */
package com.dz.business.base.reader.data

/**
 * IAA 任务卡片的状态：已完成、进行中、未开始。
 */
enum class IaaTaskState {
    COMPLETED,
    ACTIVE,
    PENDING
}
