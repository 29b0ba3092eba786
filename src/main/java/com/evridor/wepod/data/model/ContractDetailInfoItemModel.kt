/*
 * One title and value row with an optional contractDetailInfoType and hashIcon.
 */
package com.evridor.wepod.data.model

data class ContractDetailInfoItemModel(
    val title: String?,
    val value: String?,
    val contractDetailInfoType: Int?,
    val hashIcon: String?
)
