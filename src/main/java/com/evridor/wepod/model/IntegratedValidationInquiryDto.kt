/*
 * Bundles several separate inquiry results into one value with read-only properties.
 */
package com.evridor.wepod.model

import com.evridor.wepod.data.model.MacnaInquiry
import java.util.ArrayList

/**
 * Only expireDate lacks a default; the other fields start null, so callers pass just the inquiries
 * they have.
 */
data class IntegratedValidationInquiryDto(
    val expireDate: String?,
    val samatInquiry: SamatInquiryModel? = null,
    val sayyadInquiry: SayyadInquiryModel? = null,
    val userDebitInquiry: UserDebitInquiryModel? = null,
    val iranianInquiry: IranianInquiryModel? = null,
    val selfDeclarationInquiry: SelfDeclarationInquiry? = null,
    val macnaInquiry: MacnaInquiry? = null,
    val finalInquiryStatus: Int? = null,
    val errorMessageList: ArrayList<String>? = null
)
