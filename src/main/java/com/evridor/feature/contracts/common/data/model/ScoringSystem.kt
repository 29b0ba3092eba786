/*
 * Pairs a condition's amount, unit and description with a score's, and every field is nullable.
 */
package com.evridor.feature.contracts.common.data.model

data class ScoringSystem(
    val conditionAmount: Double?,
    val conditionUnit: String?,
    val conditionDescription: String?,
    val scoreAmount: Double?,
    val scoreUnit: String?,
    val scoreDescription: String?
)
