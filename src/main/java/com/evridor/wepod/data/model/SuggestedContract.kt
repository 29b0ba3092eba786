/*
 * Carries one suggested contract: its amount, enabled flag, optional score and optional repayment
 * list.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Serializable
@Parcelize
data class SuggestedContract(
    val amount: Double,
    val contractId: Long,
    val isEnabled: Boolean,
    val score: Int?,
    val repayments: List<Repayment>?
) : Parcelable
