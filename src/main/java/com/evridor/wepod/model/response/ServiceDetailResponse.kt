/*
 * Pairs a service id with its long description; both properties are mutable.
 */
package com.evridor.wepod.model.response

data class ServiceDetailResponse(var serviceId: Int, var longDescription: ServiceLongDescription)
