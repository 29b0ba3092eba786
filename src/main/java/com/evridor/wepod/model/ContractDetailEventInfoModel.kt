/*
 * Wraps a java.util.ArrayList of UsageCreditDtoV2 entries that describe a contract's event
 * details.
 */
package com.evridor.wepod.model

import java.util.ArrayList

data class ContractDetailEventInfoModel(
    val info: ArrayList<UsageCreditDtoV2>
)
