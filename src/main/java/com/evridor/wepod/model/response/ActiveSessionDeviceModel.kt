/*
 * Describes one device entry with optional client, network, app and location details.
 */
package com.evridor.wepod.model.response

/**
 * Every property defaults to null, so an instance can be built from any subset of fields; id is
 * the only property that can be reassigned.
 */
data class ActiveSessionDeviceModel(
    var id: Long? = null,
    val uid: String? = null,
    val agent: String? = null,
    val ip: String? = null,
    val language: String? = null,
    val os: String? = null,
    val osVersion: String? = null,
    val browser: String? = null,
    val browserVersion: String? = null,
    val deviceType: String? = null,
    val current: Boolean? = null,
    val lastAccessTime: Long? = null,
    val name: String? = null,
    val location: LocationModel? = null,
    val appVersion: String? = null,
    val appName: String? = null
)
