/*
 * Holds a service join record whose fields all default to null, so it can be built with any of
 * them omitted.
 */
package com.evridor.wepod.data.model.response

data class JoinServiceResponse(
    val id: Long? = null,
    val rowVersion: String? = null,
    val userId: Long? = null,
    val serviceId: Long? = null,
    val providerId: Long? = null,
    val threadUniqueId: String? = null,
    val threadId: String? = null,
    val creationTime: String? = null,
    val publicKey: String? = null,
    val correlationId: String? = null,
    val status: Int? = null,
    val inviterUsername: String? = null
)
