/*
 * Carries one upload's id, progress value, hash code and file name, all optional.
 */
package com.evridor.wepod.model

data class UploadProgress(
    val uniqueId: String? = null,
    val progress: Int? = null,
    val hashCode: String? = null,
    val fileName: String? = null
)
