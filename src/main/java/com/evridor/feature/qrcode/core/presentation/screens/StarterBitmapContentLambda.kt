/*
 * Fixes size and flag and takes the bitmap on each call; its cast allows null, so a missing bitmap
 * reaches starterBitmapContent as null.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import android.graphics.Bitmap
import androidx.compose.runtime.Composer

class StarterBitmapContentLambda(
    @JvmField val size: Float,
    @JvmField val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(bitmap: Any?, composer: Any?, changed: Any?): Any? {
        return starterBitmapContent(size, flag, bitmap as Bitmap?, composer as Composer, changed as Int)
    }
}
