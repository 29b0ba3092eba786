/*
 * Pairs a status and message with a nullable list of UserDebitDetailModel rows, and every field
 * defaults to null.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class UserDebitInquiryModel(
    val status: Int? = null,
    val statusMessage: String? = null,
    val userDebitDetail: ArrayList<UserDebitDetailModel>? = null
)
