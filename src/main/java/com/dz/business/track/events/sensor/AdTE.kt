package com.dz.business.track.events.sensor

import trackevent.PositionTE

/**
 * 广告
 *
 */
abstract class AdTE : PositionTE()
