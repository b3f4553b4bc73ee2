package com.dz.platform.pay.base.data

/**
 * What a caller hands to the pay processor to start a payment (the recharge pay info is one).
 */
interface PayRequestInfo
