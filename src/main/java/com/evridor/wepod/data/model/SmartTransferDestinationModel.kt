/*
 * Holds a transfer destination's raw input and input type, plus optional linked user, sheba, card,
 * deposit and bank records and an amount, in a form that is both serializable and Parcelable.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.core.data.model.DepositToShebaResponseModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only input and inputType lack defaults, so callers must supply them;
 * selectedContactOrNoContactInputType defaults to 0 and isSavableDeposit to true.
 */
@Serializable
@Parcelize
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
): Parcelable
