/*
 * Holds a nullable tracking id and a nullable link, neither with a default.
 */
package com.evridor.wepod.model.response

data class PhysicalCardTrackingIdResponse(
    val trackingId: String?,
    val link: String?
)
