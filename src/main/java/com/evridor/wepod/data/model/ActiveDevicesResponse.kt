/*
 * Carries a list of active session devices with offset, size and total counts.
 */
package com.evridor.wepod.data.model

data class ActiveDevicesResponse(
    var devices: ArrayList<ActiveSessionDeviceModel>,
    val offset: Int,
    val size: Int,
    val total: Int
)
