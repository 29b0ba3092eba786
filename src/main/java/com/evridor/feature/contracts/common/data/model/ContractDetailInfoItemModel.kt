/*
 * Mutable title and value pair with an integer contractDetailInfoType and a hashIcon, all
 * defaulting to null.
 */
package com.evridor.feature.contracts.common.data.model

data class ContractDetailInfoItemModel(
    var title: String? = null,
    var value: String? = null,
    var contractDetailInfoType: Int? = null,
    var hashIcon: String? = null
)
