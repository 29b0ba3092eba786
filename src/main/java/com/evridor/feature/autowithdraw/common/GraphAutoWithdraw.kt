/*
 * Serializable holder of two optional strings; keys missing on decode become null.
 */
package com.evridor.feature.autowithdraw.common

import kotlinx.serialization.Serializable

@Serializable
data class GraphAutoWithdraw(
    val businessId:String?=null,
    val nextCommandKey:String?=null
){
    companion object
}
