/*
 * Describes one session's device. Every field is nullable and defaults to null, so any subset of
 * values can construct it.
 */
package com.evridor.wepod.data.model

data class ActiveSessionDeviceModel(
    val id: Long?=null,
    val current: Boolean?=null,
    val uid: String?=null,
    val clientIp: String?=null,
    val os: String?=null,
    val deviceType: String?=null,
    val lastAccessDateTime: String?=null,
    val appName: String?=null,
    val deviceName: String?=null,
    val osVersion: String?=null,
)
