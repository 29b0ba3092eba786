/*
 * Describes one device session, where every field is nullable and defaults to null, so any value
 * the response leaves out stays null.
 */
package com.evridor.wepod.data.model.response

data class ActiveSessionDeviceModel(
    val id: Long? = null,
    val current: Boolean? = null,
    val uid: String? = null,
    val clientIp: String? = null,
    val os: String? = null,
    val deviceType: String? = null,
    val lastAccessDateTime: String? = null,
    val appName: String? = null,
    val deviceName: String? = null,
    val osVersion: String? = null
)
