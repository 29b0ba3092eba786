/*
 * Parcelable pair of nullable title and description strings that can be passed between Android
 * components.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomeReceivedResourceBottomList(
    val title: String?,
    val description: String?

) : Parcelable
