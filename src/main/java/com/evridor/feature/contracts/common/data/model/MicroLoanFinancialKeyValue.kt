/*
 * One entry: nullable title and value strings plus a nullable Int.
 */
package com.evridor.feature.contracts.common.data.model

data class MicroLoanFinancialKeyValue(
    var title: String? = null,
    var value: String? = null,
    var microLoanFinancialInfo: Int? = null
)
