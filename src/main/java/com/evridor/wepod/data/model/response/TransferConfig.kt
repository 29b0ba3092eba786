/*
 * Holds transfer amount bounds, OTP lengths and a list-visibility flag read by Gson; every field
 * is nullable, so callers need their own fallback when a key is absent.
 */
package com.evridor.wepod.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Long and lengths are Int; Gson matches keys by case, so the uppercase QRCode keys
 * must match the JSON exactly.
 */
data class TransferConfig(
    @SerializedName("vBankMinAmount")
    val vBankMinAmount: Long?,
    @SerializedName("payaOrSatnaOtpCharLength")
    val payaOrSatnaOtpCharLength: Int?,
    @SerializedName("polOtpCharLength")
    val polOtpCharLength: Int?,
    @SerializedName("wepodOtpCharLength")
    val wepodOtpCharLength: Int?,
    @SerializedName("cardToCardOtpCharLength")
    val cardToCardOtpCharLength: Int?,
    @SerializedName("showMyDepositList")
    val showMyDepositList: Boolean?,

    @SerializedName("QRCodeTransferMaxValAmount")
    val QRCodeTransferMaxValAmount: Long?,
    @SerializedName("QRCodeTransferMinValAmount")
    val QRCodeTransferMinValAmount: Long?
)
