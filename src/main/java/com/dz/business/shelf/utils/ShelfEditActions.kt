/*
 * Changes the shared shelf edit mode held by ShelfDataSource. switchEditMode inverts it, and
 * scheduleDisable turns it off later through TaskManager.
 */
package com.dz.business.shelf.utils

import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.foundation.base.manager.task.TaskManager
import app.shelf.ShelfDataSource

class ShelfEditActions {

    companion object ShelfEditHelper {
        fun scheduleDisable() {
            TaskManager.delayTask(500) {
                disableEditMode()
            }
        }

        /** Flips the shared shelf edit mode (on -> off, off -> on). */
        fun switchEditMode() {
            val liveData = ShelfDataSource.get().observeCurrentMode()
            // A missing value counts as not editing, so the first switch turns edit mode on.
            val editing = liveData.value?.isEditBook == true
            liveData.value = EditBookMode(!editing)
        }

        private fun disableEditMode() {
            val liveData = ShelfDataSource.get().observeCurrentMode()
            liveData.value = EditBookMode(false)
        }
    }
}
