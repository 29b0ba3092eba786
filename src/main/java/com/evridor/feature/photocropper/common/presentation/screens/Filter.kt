package com.evridor.feature.photocropper.common.presentation.screens

import android.graphics.ColorMatrix

/**
 * Represents an image filter.
 *
 * @property id The identifier of the filter.
 * @property name The name of the filter.
 * @property filter The color matrix representing the filter.
 */
data class Filter(
    val id: Int = 0,
    val name: String = "",
    val filter: ColorMatrix = ColorMatrix()
)
