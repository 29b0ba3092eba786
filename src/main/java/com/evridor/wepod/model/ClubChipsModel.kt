/*
 * Holds a single optional numeric code, null when not supplied.
 */
package com.evridor.wepod.model

data class ClubChipsModel(val code: Long? = null)
