package com.dz.business.base.ui.component.status

/**
 * Starts a page's status in the loading state, for pages that first wait on a request; call
 * submit() to publish it.
 */
fun StatusBuilder.create(): StatusBuilder = showLoading()
