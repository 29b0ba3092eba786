/*
 * Wraps a credit amount in a Parcelable class so it can be passed in Android Bundles.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountCreditResponse(
    val amount: Long,
) : Parcelable
