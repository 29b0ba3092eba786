/*
 * Holds a transfer's user, contact and thread ids, amount, wage and account type in one mutable
 * value that kotlinx.serialization can encode and Android can pass as a Parcelable.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.evridor.wepod.presentation.screens.home.utils.AccountType

/**
 * Every property has a default, so an instance can be built empty and filled later, with typeCode
 * starting as AccountType.DIGITAL_ACCOUNT.get().
 */
@Serializable
@Parcelize
data class WepodTransferRequestModel(
    var coreUserId: Long = 0,
    var contactId: Long? = null,
    var threadId: Long? = null,
    var username: String? = null,
    var contactName: String? = "",
    var contactPhoto: String? = "",
    var amountInRial: Long = 0,
    var wage: Long? = 0,
    var currencyCode: String? = null,
    var description: String? = null,
    var cellPhoneNumber: String? = null,
    var typeCode: Int? = AccountType.DIGITAL_ACCOUNT.get(),
    var transactionId: String? = null,
    var purposeCode: Int? = null,
) : Parcelable
