/*
 * Serializable account settings whose fields default to 0 and false.
 */
package com.evridor.feature.digitalaccount.common

import kotlinx.serialization.Serializable

@Serializable
data class GraphDigitalAccount(
    val accountType: Int = 0,
    val cardRequestFlow: Boolean = false
)
