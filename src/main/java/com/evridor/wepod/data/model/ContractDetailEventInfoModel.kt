/*
 * Wraps a non-null list of UsageCreditDtoV2 entries in the info field.
 */
package com.evridor.wepod.data.model

data class ContractDetailEventInfoModel(
    val info: ArrayList<UsageCreditDtoV2>
)
