/*
 * Describes a note whose fields are all nullable and default to null, and is Serializable so whole
 * instances can go through Java serialization.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class Note (
    val content: String? = null,
    val creationTime: String? = null,
    val id: Long? = null,
    val owenerUserId: Long? = null,
    val refId: Int? = null,
    val refType: String? = null,
    val rowVersion: String? = null,
    val title: String? = null
) : Serializable
