/*
 * Pairs a status and message with a nullable list of SamatDetailModel rows, and every field
 * defaults to null.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class SamatInquiryModel(
    val status: Int? = null,
    val statusMessage: String? = null,
    val samatDetail: ArrayList<SamatDetailModel>? = null
)
