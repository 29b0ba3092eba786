/*
 * Pairs a condition with a score, each given as a nullable amount, unit and description with no
 * defaults.
 */
package com.evridor.wepod.data.model

data class ScoringSystem(
    val conditionAmount: Double?,
    val conditionUnit: String?,
    val conditionDescription: String?,

    val scoreAmount: Double?,
    val scoreUnit: String?,
    val scoreDescription: String?
)
