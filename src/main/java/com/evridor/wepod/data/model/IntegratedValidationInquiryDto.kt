/*
 * Combines several inquiry results, each nullable and defaulting to null, with an overall status
 * and error messages; only expireDate has no default, though it may be null.
 */
package com.evridor.wepod.data.model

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
