/*
 * One shareable title and value row, with display styling and settings for where it appears.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * By default it is simple text, shown in both the bitmap and the text share, and not copyable.
 */
@Parcelize
data class ShareDataModel(
    val title: String?,
    val value: String?,
    val type: ShareItemType = ShareItemType.SIMPLE_TEXT,
    val valueColor: Int? = null,
    val valueIcon: Int? = null,
    val imageUrl: String? = null,
    val showInBitmap: Boolean = true,
    val showInTextShare: Boolean = true,
    val copyable: Boolean = false
) : Parcelable, Serializable
