/*
 * Holds one page of active session devices, with its offset, page size and total count.
 */
package com.evridor.wepod.data.model.response

import java.util.ArrayList

data class ActiveDevicesResponse(
    var devices: ArrayList<ActiveSessionDeviceModel>,
    val offset: Int,
    val size: Int,
    val total: Int
)
