/*
 * Holds one group credit entry for a transfer request; creationTime stays a String and is never
 * parsed here.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class GroupCreditsResponseModel(
    var sourceId: Long,
    var groupId: Long? = null,
    var groupTitle: String? = null,
    var transferRequestId: Long,
    var description: String? = null,
    var amount: Double,
    val creationTime: String,
) : Serializable
