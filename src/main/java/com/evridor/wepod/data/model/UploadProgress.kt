/*
 * Holds the optional state of one file upload, such as its progress.
 */
package com.evridor.wepod.data.model

data class UploadProgress(
    val uniqueId: String? = null,
    val progress: Int? = null,
    val hashCode: String? = null,
    val fileName: String? = null
)
