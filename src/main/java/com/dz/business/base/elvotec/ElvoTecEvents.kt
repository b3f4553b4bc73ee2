package com.dz.business.base.elvotec

import app.livedata.EventLiveData

/**
 * Events of the operation (elvotec) module: the end time of free reading changed (ms; null when
 * free reading is over).
 */
class ElvoTecEvents private constructor() {

    private val freeReadTimeChangeEvent = EventLiveData<Long?>()

    fun freeReadTimeChange(): EventLiveData<Long?> = freeReadTimeChangeEvent

    companion object {
        private val events: ElvoTecEvents by lazy { ElvoTecEvents() }

        fun get(): ElvoTecEvents = events
    }
}
