/*
 * Carries one step's text, image, route, three flags, plan id and detail list, with every field
 * nullable so absent values stay null.
 */
package com.evridor.wepod.data.model

/**
 * Equality, hashing and copy cover all ten properties, including the detail list.
 */
data class ChequeAssuranceStepsInfoModel(
    val name: String?,
    val image: String?,
    val description: String?,
    val title: String?,
    val route: String?,
    val isContinuable: Boolean?,
    val isCancelable: Boolean?,
    val isTrackingCodeExpired:Boolean?,
    val contractPlanId: Long?,
    val chequeAssuranceStepsDetails: List<ChequeAssuranceStepDetail>?
)
