/*
 * Pairs a receipt template with an Int preview image value and a mutable selection flag.
 */
package com.evridor.wepod.model

import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptTemplateMode

data class ShareReceiptPreviewModel(
    val template: ShareReceiptTemplateMode,
    val previewImage: Int,
    var isItemSelected: Boolean = false
)
