package com.evridor.feature.photocropper.common.presentation.screens

/**
 * Represents a set of light edits for an image.
 *
 * @property brightness The brightness adjustment value.
 * @property contrast The contrast adjustment value.
 * @property ambiance The ambiance adjustment value.
 * @property sharpen The sharpening adjustment value.
 */
data class LightEdit(
    val brightness: Float = 0f,
    val contrast: Float = 1f,
    val ambiance: Float = 0f,
    val sharpen: Float = 0f
)
