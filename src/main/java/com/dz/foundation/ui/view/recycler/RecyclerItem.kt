package com.dz.foundation.ui.view.recycler

import app.action.ActionListener2

/** A list cell described by its component class, data, listener and span (see RecyclerCell). */
class RecyclerItem<T> : RecyclerCell<T>() {

    var componentClass: Class<out RecyclerCellItem<*>>?
        get() = cellClass
        set(value) {
            cellClass = value
        }

    var span: Int
        get() = spanCount
        set(value) {
            spanCount = value
        }

    /** The listener handed to the component when it is created. */
    fun setCallback(callback: ActionListener2?) {
        setActionListener2(callback)
    }
}
