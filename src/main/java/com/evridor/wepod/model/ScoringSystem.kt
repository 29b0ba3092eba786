/*
 * Pairs an optional condition amount, unit and description with an optional score amount, unit and
 * description.
 */
package com.evridor.wepod.model

data class ScoringSystem(
    val conditionAmount: Double?,
    val conditionUnit: String?,
    val conditionDescription: String?,
    val scoreAmount: Double?,
    val scoreUnit: String?,
    val scoreDescription: String?
)
