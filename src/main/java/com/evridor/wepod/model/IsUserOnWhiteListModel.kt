/*
 * Carries a single nullable whitelist flag; null means the value was never set.
 */
package com.evridor.wepod.model

data class IsUserOnWhiteListModel(
    val isOnTheWhiteList: Boolean? = null
)
