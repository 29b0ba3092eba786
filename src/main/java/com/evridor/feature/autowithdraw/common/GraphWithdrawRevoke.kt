/*
 * Serializable holder of three optional strings; any key missing on decode becomes null.
 */
package com.evridor.feature.autowithdraw.common

import kotlinx.serialization.Serializable

@Serializable
data class GraphWithdrawRevoke(
    val ruleId:String?=null,
    val businessId:String?=null,
    val nextCommandKey:String?=null
) {
    companion object
}
