/*
 * Pairs an integer value with a display title; both default to zero and empty.
 */
package com.evridor.core.data.model

data class IdleLogoutOptions(
    val value: Int = 0,
    val title: String = ""
)
