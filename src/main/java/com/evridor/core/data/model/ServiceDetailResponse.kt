/*
 * Pairs a service id with its long description content, both required.
 */
package com.evridor.core.data.model

data class ServiceDetailResponse(
    var serviceId: Long,
    var longDescription: ServiceLongDescription
)
