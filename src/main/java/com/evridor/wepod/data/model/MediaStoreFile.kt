/*
 * Describes one media item by its required Uri, with optional details and a selection flag that
 * starts false.
 */
package com.evridor.wepod.data.model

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
