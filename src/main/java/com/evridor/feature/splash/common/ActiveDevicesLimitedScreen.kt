package com.evridor.feature.splash.common

import kotlinx.serialization.Serializable

/**
 * The splash graph's route to the devices-limited screen; the graph reads [limitCount] back from
 * the back stack entry and hands it to the screen.
 */
@Serializable
data class ActiveDevicesLimitedScreen(val limitCount: Int)
