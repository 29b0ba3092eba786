/*
 * Holds a nullable whitelist flag, which stays null when left unset.
 */
package com.evridor.core.data.model

data class IsUserOnWhiteListModel(
    val isOnTheWhiteList: Boolean? = null
)
