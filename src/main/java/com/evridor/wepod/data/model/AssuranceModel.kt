/*
 * Holds identifiers plus a mutable amount and due date, parcelable for bundles.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * amount and dueDate lack defaults, so every construction must supply them.
 */
@Parcelize
data class AssuranceModel(
    val sayyadId: String?=null,
    val assuranceNumber: String?=null,
    var amount: Long?,
    var dueDate: String?
): Parcelable
