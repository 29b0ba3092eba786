/*
 * One receipt row. Its type defaults to SIMPLE_TEXT, and two flags, both true by default, decide
 * whether the row appears in the bitmap share and the text share.
 */
package com.evridor.wepod.presentation.screens.sharereceipt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class ShareDataModel(
    val title: String?,
    val value: String?,
    val type: ShareItemType = ShareItemType.SIMPLE_TEXT,
    val valueColor: Int? = null,
    val valueIcon: Int? = null,
    val imageUrl: String? = null,
    val showInBitmap: Boolean = true,
    val showInTextShare: Boolean = true
) : Parcelable, Serializable
