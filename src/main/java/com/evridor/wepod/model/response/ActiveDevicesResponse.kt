/*
 * Carries a list of device models together with offset, size and total integers.
 */
package com.evridor.wepod.model.response

import java.util.ArrayList

data class ActiveDevicesResponse(
    var devices: ArrayList<ActiveSessionDeviceModel>,
    val offset: Int,
    val size: Int,
    val total: Int
)
