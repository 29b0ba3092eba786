/*
 * Groups ContractDetailInfoItemModel rows; the list itself may be null, not just empty.
 */
package com.evridor.wepod.data.model

data class ContractDetailInfoModel(
    val categoryItems: ArrayList<ContractDetailInfoItemModel>?
)
