/*
 * Parcelable assurance record; amount and dueDate are vars, so they can change after construction.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssuranceModel(
    val sayyadId: String? = null,
    val assuranceNumber: String? = null,
    var amount: Long?,
    var dueDate: String?
) : Parcelable {
    /**
     * Starts with all four fields null.
     */
    constructor() : this(null, null, null, null)
}
