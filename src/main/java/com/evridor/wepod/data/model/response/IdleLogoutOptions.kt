/*
 * Pairs an integer value with a title; both are required.
 */
package com.evridor.wepod.data.model.response

data class IdleLogoutOptions(val value: Int, val title: String)
