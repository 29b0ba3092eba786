/*
 * Carries service info fields, each nullable with a null default, so an instance can be built from
 * any subset.
 */
package com.evridor.wepod.data.model.response

data class ServiceInfoResponse(
    val title: String? = null,
    val description: String? = null,
    val threadId: String? = null,
    val hashIcon: String? = null,
    val correlationId: String? = null,
    val alreadyJoined: Boolean? = null,
    val serviceStatus: Int? = null,
    val contactTypeCode: String? = null
)
