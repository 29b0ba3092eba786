/*
 * Groups transfer settings, with every field nullable and defaulting to null, so an instance built
 * with no arguments carries no settings and readers must handle each missing value.
 */
package com.evridor.core.data.model

data class TransferConfig(
    val vBankMinAmount: Long? = null,
    val payaOrSatnaOtpCharLength: Int? = null,
    val polOtpCharLength: Int? = null,
    val wepodOtpCharLength: Int? = null,
    val cardToCardOtpCharLength: Int? = null,
    val showMyDepositList: Boolean? = null,
    val QRCodeTransferMaxValAmount: Long? = null,
    val QRCodeTransferMinValAmount: Long? = null,
    val showPrintBillingButton: Boolean? = null,
    val autoSearchInDestination: Boolean? = null,
    val showTransferWithQRButton: Boolean? = null,
    val allowCardToCardRetransfer: Boolean? = null
)
