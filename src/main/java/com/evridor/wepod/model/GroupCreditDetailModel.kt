/*
 * One group credit entry with user, group, amount, time and thread id; every field is required and
 * non-null.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class GroupCreditDetailModel(
    val userFirstName: String,
    val userLastName: String,
    val userPicture: String,
    val groupTitle: String,
    val groupType: Int,
    val amount: Double,
    val creditTime: String,
    val threadId: Long,
) : Serializable
