/*
 * Carries one nullable rule URL; the data class supplies equals and copy.
 */
package com.evridor.wepod.data.model.response

data class AutoWithdrawConfig(val ruleUrl: String?)
