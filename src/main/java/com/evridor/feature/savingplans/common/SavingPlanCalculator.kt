/*
 * Pairs a saving plan with an id that defaults to zero, serializable through
 * kotlinx.serialization.
 */
package com.evridor.feature.savingplans.common

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import kotlinx.serialization.Serializable

@Serializable
data class SavingPlanCalculator(val id: Long = 0, val plan: SavingPlanModel)
