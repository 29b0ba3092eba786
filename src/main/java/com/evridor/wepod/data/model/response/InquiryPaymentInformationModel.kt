/*
 * Gson fills two nullable Long amounts by JSON key, and @Keep stops shrinking from stripping this
 * class.
 */
package com.evridor.wepod.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InquiryPaymentInformationModel(

    @SerializedName("totalAmount") val totalAmount: Long?,
    @SerializedName("payAmount") val payAmount: Long?

)
