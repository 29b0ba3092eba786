/*
 * Holds a mutable, nullable list of detail info items that is null until assigned.
 */
package com.evridor.feature.contracts.common.data.model

data class ContractDetailInfoModel(
    var categoryItems: ArrayList<ContractDetailInfoItemModel>? = null
)
