package com.dz.business.base.vm.event

import app.event.vm.BaseListener
import app.event.vm.EventHost

/**
 * The VM event-callback contract stands in app.event.vm; these are the names some VMs import it
 * by.
 */
typealias EventCallback = BaseListener

typealias EventCallbackHolder<T> = EventHost<T>
