/*
 * Nullable filter and paging criteria for a request list, serializable as a single object.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class RequestListModel(
    var fromAmount: Double? = null,
    var toAmount: Double? = null,
    var fromCreationDateTime: String? = null,
    var toCreationDateTime: String? = null,
    var userId: Long? = null,
    var selectedContact: ContactModel? = null,
    var direction: Int? = null,
    var offset: Int? = null,
    var size: Int? = null,
    var statusList: ArrayList<Int>? = null,
    var participantId: Int? = null
) : Serializable
