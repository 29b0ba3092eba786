/*
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * at all; code reading any field must check for null first.
 */
package com.evridor.wepod.model.response

data class JoinServiceResponse(
    val id: Int? = null,
    val rowVersion: String? = null,
    val userId: Int? = null,
    val serviceId: Int? = null,
    val providerId: Int? = null,
    val threadUniqueId: String? = null,
    val threadId: String? = null,
    val creationTime: String? = null,
    val publicKey: String? = null,
    val correlationId: String? = null,
    val status: Int? = null,
    val inviterUsername: String? = null
)
