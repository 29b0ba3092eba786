/*
 * Pairs a service id with that service's long-description page content.
 */
package com.evridor.wepod.data.model

data class ServiceDetailResponse(
    var serviceId: Long,
    var longDescription: ServiceLongDescription
)
