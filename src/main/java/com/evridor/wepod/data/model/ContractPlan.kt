/*
 * Pairs a nullable plan id with a nullable route.
 */
package com.evridor.wepod.data.model

data class ContractPlan(
    val contractPlanId: Long?,
    val route: String?
)
