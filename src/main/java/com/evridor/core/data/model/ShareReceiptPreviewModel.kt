/*
 * Pairs a receipt template with a preview image id and selection flag.
 */
package com.evridor.core.data.model

import app.fetch.ReceiptTemplate

data class ShareReceiptPreviewModel(
    val template:ReceiptTemplate,
    val previewImage:Int,
    var isItemSelected:Boolean = false
)
