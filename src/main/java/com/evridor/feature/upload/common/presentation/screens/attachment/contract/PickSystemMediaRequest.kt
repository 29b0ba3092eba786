/*
 * Describes a media pick by item count and an image-only flag; any maxItems above 1 turns on
 * multi-select.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.contract

data class PickSystemMediaRequest(
    val maxItems: Int = 1,
    val imagesOnly: Boolean = false,
) {
    internal val isMultiple: Boolean get() = maxItems > 1
}
