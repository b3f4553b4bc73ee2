package com.dz.business.base.ui

/**
 * The business base fragment stands in app.ui.base; this is the name the module pages import it
 * by.
 */
typealias BaseFragment<VB, VM> = app.ui.base.BaseFragment<VB, VM>
