/*
 * Holds one group debt record; only groupId, groupTitle and description may be null, and they
 * default to null.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class GroupDebtsResponseModel(
    var destinationId: Long,
    var groupId: Long? = null,
    var groupTitle: String? = null,
    var transferRequestId: Long,
    var description: String? = null,
    var amount: Double,
    var creationTime: String
) : Serializable
