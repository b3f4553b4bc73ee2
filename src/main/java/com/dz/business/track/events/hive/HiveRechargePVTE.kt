package com.dz.business.track.events.hive

/**
 * Recharge page view: a page view with the default hive fields.
 */
class HiveRechargePVTE : HivePVTE()
