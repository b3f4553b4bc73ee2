package com.dz.business.base.elvotec

/**
 * Handed to [FreeReadTimeRewardManager.startRewardPage] by the page that starts a free-reading
 * reward; the manager keeps it while the reward page runs.
 */
interface FreeReadRewardCallback
