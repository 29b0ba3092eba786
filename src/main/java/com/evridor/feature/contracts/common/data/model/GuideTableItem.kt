/*
 * Pairs a nullable title with a nullable list of detail items.
 */
package com.evridor.feature.contracts.common.data.model

data class GuideTableItem(
    val repaymentTitle: String?,
    val details: List<GuideTableDetailItem>?
)
