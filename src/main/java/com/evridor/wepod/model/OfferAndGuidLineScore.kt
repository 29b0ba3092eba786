/*
 * Parcelable value for one contract plan offer: title, amount, enabled flag, score and score
 * bounds, every field nullable.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferAndGuidLineScore(
    val contractPlanId: Long?,
    val title: String?,
    val isEnabled: Boolean?,
    val amount: Long?,
    val score: Int?,
    val toScore : Int?,
    val fromScore : Int?,
    val route: String?): Parcelable
