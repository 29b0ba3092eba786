/*
 * Wraps an inquiry's status code, status message and optional list of bank details.
 */
package com.evridor.wepod.model

import java.util.ArrayList

data class SamatInquiryModel(
    val status: Int? = null,
    val statusMessage: String? = null,
    val samatDetail: ArrayList<SamatDetailModel>? = null,
)
