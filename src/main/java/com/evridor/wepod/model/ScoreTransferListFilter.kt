/*
 * Carries optional list filters (mobile number, date range, operation type) as a mutable
 * Parcelable whose parceling code the Parcelize plugin generates.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScoreTransferListFilter(
    var mobileNumber: String? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var operationType: Int? = null,
) : Parcelable
