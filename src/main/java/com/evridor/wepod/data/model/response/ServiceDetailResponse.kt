/*
 * Pairs a service ID with its long description, and neither may be null.
 */
package com.evridor.wepod.data.model.response

data class ServiceDetailResponse(
    var serviceId: Long,
    var longDescription: ServiceLongDescription
)
