/*
 * Holds one read-only, Serializable note record; every field is nullable and defaults to null.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class LastNote(
    val content: String? = null,
    val creationTime: String? = null,
    val id: Int? = null,
    val owenerUserId: Int? = null,
    val refId: Int? = null,
    val refType: String? = null,
    val rowVersion: String? = null,
    val title: String? = null
) : Serializable
