/*
 * Holds a service's title, description, thread id, icon, correlation id, join flag and status.
 * Every field is nullable and defaults to null, so any subset may be given.
 */
package com.evridor.wepod.model.response

data class ServiceInfoResponse(
    val title: String? = null,
    val description: String? = null,
    val threadId: String? = null,
    val hashIcon: String? = null,
    val correlationId: String? = null,
    val alreadyJoined: Boolean? = null,
    val serviceStatus: Int? = null
)
