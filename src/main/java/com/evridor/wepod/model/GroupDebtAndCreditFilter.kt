/*
 * Collects optional time, amount, user, group and ordering criteria for group debt and credit
 * lists.
 */
package com.evridor.wepod.model

import com.evridor.wepod.model.response.UserAllGroupsResponse

/**
 * Every field is mutable and defaults to null, so callers set only the criteria they need.
 */
data class GroupDebtAndCreditFilter(
    var fromCreationTime: String? = null,
    var toCreationTime: String? = null,
    var specificUserId: Long? = null,
    var groupId: Long? = null,
    var groupModel: UserAllGroupsResponse? = null,
    var fromAmount: Double? = null,
    var toAmount: Double? = null,
    var userGroupDebtsOrderByField: Int? = null,
    var userGroupCreditsOrderByField: Int? = null,
    var orderByDirection: Int? = null,
    var resetListScroll: Boolean? = null
)
