/*
 * Wraps one optional Boolean flag that stays null when no value is supplied.
 */
package com.evridor.wepod.data.model

data class IsUserOnWhiteListModel(
    val isOnTheWhiteList: Boolean? = null,
)
