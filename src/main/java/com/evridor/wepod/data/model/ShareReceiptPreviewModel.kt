/*
 * Pairs a receipt template with an integer preview image and a mutable selection flag.
 */
package com.evridor.wepod.data.model

import common.ReceiptTemplate

data class ShareReceiptPreviewModel(
    val template: ReceiptTemplate,
    val previewImage: Int,
    var isItemSelected: Boolean = false
)
