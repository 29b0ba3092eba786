/*
 * Pairs a nullable plan id with a route; ContractLandingInfoModel keeps a list of these.
 */
package com.evridor.feature.contracts.common.data.model

data class ContractPlan(
    val contractPlanId: Long?,
    val route: String?,
)
