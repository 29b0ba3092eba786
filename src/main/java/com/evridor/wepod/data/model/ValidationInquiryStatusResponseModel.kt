/*
 * Groups the per-source inquiry results, request and expiry dates, error messages and a final
 * status code into one response.
 */
package com.evridor.wepod.data.model

data class ValidationInquiryStatusResponseModel (
    val expireDate: String? = null,
    val requestDateTitle: String? = null,
    val requestDate: String? = null,
    val samatInquiry: SamatInquiryModel? = null,
    val sayyadInquiry: SayyadInquiryModel? = null,
    val userDebitInquiry: UserDebitInquiryModel? = null,
    val iranianInquiry: IranianInquiryModel? = null,
    val macnaInquiry: MacnaInquiry? = null,
    val errorMessageList: ArrayList<String>? = null,
    val finalInquiryStatus: Int? = null
)
