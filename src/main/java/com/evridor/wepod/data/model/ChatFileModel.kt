/*
 * Keeps file metadata in mutable, nullable properties defaulting to null, so instances can be
 * filled in after creation.
 */
package com.evridor.wepod.data.model

data class ChatFileModel(
    var name: String? = null,
    var originalName: String? = null,
    var size: Long? = null,
    var hashCode: String? = null,
    var link: String? = null,
    var mimeType: String? = null,
    var actualHeight: Int? = null,
    var actualWidth: Int? = null
)
