/*
 * Pairs a username with a flag telling whether it is a duplicate.
 */
package com.evridor.wepod.data.model

data class ValidateUserNameResponse(val isDuplicate: Boolean, val username: String)
