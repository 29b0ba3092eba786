/*
 * Describes one group debt for display with user, group, amount, time and ids; every field is
 * read-only, and the class is Serializable.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class GroupDebtDetailModel(
    val userFirstName: String,
    val userLastName: String,
    val userPicture: String,
    val groupTitle: String,
    val groupImage: String,
    val groupType: Int,
    val amount: Double,
    val debtTime: String,
    val threadId: Long,
    val sourceId: Long,
    val destinationId: Long
) : Serializable
