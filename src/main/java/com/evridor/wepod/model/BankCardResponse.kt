/*
 * Carries a bank card's details in mutable fields that all default to null, so it can be built
 * with no arguments.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class BankCardResponse (

    var id: Long? = null,
    var number: String? = null,
    var tracker: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var active: Boolean? = null,
    var ownerNameInquiry: String? = null,
    var name: String? = null,
    var tag: String? = null,
    var order: String? = null,
    var default: Boolean? = null

) : Parcelable
