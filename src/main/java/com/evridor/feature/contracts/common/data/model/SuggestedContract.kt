/*
 * Carries one suggested contract that is decoded from JSON and passed between Android components
 * as a Parcelable.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Score and repayments accept null, but no property has a default, so each key must appear unless
 * the Json configuration allows otherwise.
 */
@Serializable
@Parcelize
data class SuggestedContract(
    @SerialName("amount") val amount: Double,
    @SerialName("contractId") val contractId: Long,
    @SerialName("isEnabled") val isEnabled: Boolean,
    @SerialName("score") val score: Int?,
    @SerialName("repayments") val repayments: List<Repayment>?
) : Parcelable
