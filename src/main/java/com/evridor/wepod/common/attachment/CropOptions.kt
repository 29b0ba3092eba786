/*
 * Holds image crop settings as a Serializable value; both flags default to false and every number
 * to zero.
 */
package com.evridor.wepod.common.attachment

import java.io.Serializable

data class CropOptions(
    val autoZoomEnabled: Boolean? = false,
    val fixAspectRatio: Boolean? = false,
    val aspectRatioWidth: Int = 0,
    val aspectRatioHeight: Int = 0,
    val outputWidth: Int = 0,
    val outputHeight: Int = 0,
    val outputQuality: Int = 0
) : Serializable
