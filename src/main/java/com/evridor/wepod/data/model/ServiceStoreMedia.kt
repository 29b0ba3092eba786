/*
 * Describes a service as listed in a store, with minimum and maximum version bounds per platform,
 * and converts it to the core Service model.
 */
package com.evridor.wepod.data.model

import com.evridor.core.data.model.Service

data class ServiceStoreMedia(
    val serviceId: Int,
    val name: String,
    val title: String,
    val hashIcon: String,
    val downloadLink: String?,
    val status: Int,
    val description: String,
    val minimumAndroidVersionCode: Int,
    val minimumIosVersionCode: Int,
    val minimumWebVersionCode: Int,
    val maximumAndroidVersionCode: Int,
    val maximumIosVersionCode: Int,
    val maximumWebVersionCode: Int,
    val route: String,
    val platformType: Int?,
    val openType: Int,
    val environment: List<Int>,
    val metadata: Any?
) {
    /**
     * Widens serviceId to Long and passes a fixed false and null; arguments are positional, so
     * their order must match Service's constructor, and the version bounds, platformType,
     * environment and metadata are dropped.
     */
    fun toService(): Service {
        return Service(
            serviceId.toLong(),
            name,
            title,
            status,
            hashIcon,
            false,
            route,
            description,
            openType,
            null,
            downloadLink
        )
    }
}
