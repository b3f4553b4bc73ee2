package com.dz.platform.common.router

/** Runs [block] when the dialog this intent opens is dismissed. */
fun <T : DialogRouteIntent> T.onDismiss(block: () -> Unit): T = apply { dismissCallbackBlock = block }

