/*
 * Holds a nullable rule URL string, which must be passed explicitly.
 */
package com.evridor.wepod.model.response

data class AutoWithdrawConfig(
    val ruleUrl: String?
)
