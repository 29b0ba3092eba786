/*
 * Holds the crop settings sent to the cropper screen as a Serializable intent extra. Zero or null
 * values leave the crop view's own defaults, or the screen's fallbacks, in place.
 */
package com.evridor.wepod.system.attachment

import com.theartofdev.edmodo.cropper.CropImageView

import java.io.Serializable

data class CropOptions(
    val autoZoomEnabled: Boolean? = false,
    val fixAspectRatio: Boolean? = false,
    val aspectRatioWidth: Int = 0,
    val aspectRatioHeight: Int = 0,
    val outputWidth: Int = 0,
    val outputHeight: Int = 0,
    val outputQuality: Int = 0,
    val requestSizeOptions: CropImageView.RequestSizeOptions? = CropImageView.RequestSizeOptions.SAMPLING,
) : Serializable
