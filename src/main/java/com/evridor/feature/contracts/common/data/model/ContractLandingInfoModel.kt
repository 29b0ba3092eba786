/*
 * Holds a contract landing page's content with every field nullable. The trailing fields default
 * to null, so callers may leave them out.
 */
package com.evridor.feature.contracts.common.data.model

/**
 * dynamicValues and contractPlans are ArrayList rather than List, so any holder of an instance can
 * change their contents.
 */
data class ContractLandingInfoModel(
    val landingName: String?,
    val landingImage: String?,
    val description: String?,
    val isShowFaq: Boolean?,
    val isShowCalculation: Boolean?,
    val dynamicValues: ArrayList<ContractLandingInfoItemModel>?,
    val contractPlans: ArrayList<ContractPlan>?,
    val isContinuable: Boolean? = null,
    val errorDescription: String? = null,
    val alertDescription: String? = null,
    val faqLink: String? = null,
    val isShowContractFeatures: Boolean? = null,
    val contractFeatures: List<ContractFeatureItem>? = null,
    val isShowGuideTable: Boolean? = null,
    val guideTable: List<GuideTableItem>? = null,
)
