/*
 * Groups a landing's name, image, texts, flags, info entries and contract plans; every field is
 * nullable, and the last four default to null.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class ContractLandingInfoModel(
    val landingName: String?,
    val landingImage: String?,
    val description: String?,
    val isShowFaq: Boolean?,
    val isShowCalculation: String?,
    val dynamicValues: ArrayList<ContractLandingInfoItemModel>?,
    val contractPlans: ArrayList<ContractPlan>?,
    val isContinuable: Boolean? = null,
    val errorDescription: String? = null,
    val alertDescription: String? = null,
    val faqLink: String? = null,
)
