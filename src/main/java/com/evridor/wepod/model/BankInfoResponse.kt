/*
 * Describes a bank through immutable, non-null fields, so every value must be supplied when it is
 * constructed.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankInfoResponse(

    val code: String,
    val name: String,
    val bin: String,
    val logoUrl: String,
    val shaparakContracted: Boolean,
    val internal: Boolean

) : Parcelable
