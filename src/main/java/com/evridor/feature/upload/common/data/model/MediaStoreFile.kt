/*
 * Describes one media store entry with nullable metadata, a required URI and a selection flag that
 * defaults to false.
 */
package com.evridor.feature.upload.common.data.model

import android.net.Uri

data class MediaStoreFile(
    val id: Long? = null,
    val title: String? = null,
    val mediaType: Int? = null,
    val metaData: String? = null,
    val size: Long? = null,
    val uri: Uri,
    val isSelected: Boolean = false
)
