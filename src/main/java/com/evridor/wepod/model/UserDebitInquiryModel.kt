/*
 * Pairs an inquiry status and message with an optional list of per-contract debit details.
 */
package com.evridor.wepod.model

import java.util.ArrayList

data class UserDebitInquiryModel(
    val status         : Int?                        = null,
    val statusMessage  : String?                      = null,
    val userDebitDetail: ArrayList<UserDebitDetailModel>? = null
)
