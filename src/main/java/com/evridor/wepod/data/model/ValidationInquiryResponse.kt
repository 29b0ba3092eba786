/*
 * Holds an inquiry's status, tracking fields, prices and per-step items; every field except status
 * is nullable.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class ValidationInquiryResponse(val status: Int, val processDescription: String?, val requestId: String?, val requestTime: String?, val trackingCode: String?,
                                     val finalPrice: Long?, val stickerPrice: Long?, val details: ArrayList<ValidationInquiryRequestItem>?)
