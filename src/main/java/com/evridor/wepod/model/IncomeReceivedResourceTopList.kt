/*
 * Parcelable pair of nullable title and icon-hash strings that can be passed between Android
 * components.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomeReceivedResourceTopList(
    val title: String?,
    val hashIcon: String?

) : Parcelable
