/*
 * Holds a mutable, nullable device list with offset, size and total counts.
 */
package com.evridor.wepod.model.response

data class ActiveSessionListResponse(
    var devices: ArrayList<ActiveSessionDeviceModel>? = null,
    val offset: Int,
    val size: Int,
    val total: Int
)
