/*
 * Bundles one transfer destination: the raw input and its type, names and card number, optional
 * linked user, sheba, card, deposit and bank records, and an amount. The secondary constructor
 * fills the primary one and leaves the linked sheba, card, deposit and bank null.
 */
package com.evridor.feature.smarttransfer.common.data.model

import android.os.Parcelable
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.core.data.model.ShebaListResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize and Serializable both work from primary-constructor properties, so any field added
 * there needs a parcelable, serializable type. Input and inputType have no defaults and must be
 * passed, even as null. Because several fields are var, equals and hashCode change when they are
 * reassigned.
 */
@Parcelize
@Serializable
data class SmartTransferDestinationModel(
    var input: String?,
    var inputType: Int?,
    var fullNames: String? = null,
    var cardNumber: String? = null,
    var linkedUser: LinkedUser? = null,
    val linkedSheba: ShebaListResponse? = null,
    val linkedCard: BankCardResponse? = null,
    val linkedDeposit: DepositToShebaResponseModel? = null,
    val linkedDestinationBank: BankInfoResponse? = null,
    val amount: Long? = null,
    val selectedContactOrNoContactInputType: Int? = 0,
    val isSavableDeposit: Boolean = true
) : Parcelable {
    /** RootGraph's form for a scanned QR code's destination: its id, mode, name, card, amount, user and transfer type. */
    constructor(
        destinationId: String?, destinationMode: Int?, fullName: String?, accountNumber: String?,
        lastUsedTimestamp: Long?, linkedUser: LinkedUser?, transferType: Int?
    ) : this(
        input = destinationId, inputType = transferType, fullNames = fullName, cardNumber = accountNumber,
        linkedUser = linkedUser, amount = lastUsedTimestamp, selectedContactOrNoContactInputType = destinationMode
    )
}
