package com.evridor.core.presentation.components.cropper.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.media.ExifInterface
import android.net.Uri
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntSize
import androidx.core.net.toUri
import java.io.File
import java.io.IOException

/**
 * Line coordinates and stroke widths are in croppedSize units and are scaled up to bitmap pixels.
 * The input bitmap is not modified; a new copy is returned.
 */
fun createDrawnBitmap(
    originalBitmap: Bitmap,
    croppedSize: IntSize,
    lines: List<Triple<Path, Color, Int>>,
    colorMatrix: ColorMatrix,
): Bitmap {
    // Create a mutable bitmap with the same dimensions as the original image
    val resultBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(resultBitmap)

    // Prepare the paint object with the color matrix filter
    val paint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(colorMatrix)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }

    // Draw the original image with the applied color matrix
    canvas.drawBitmap(originalBitmap, 0f, 0f, paint)

    // Calculate scaling factors based on the croppedSize
    val scaleX = originalBitmap.width.toFloat() / croppedSize.width
    // A zero cropped width or height makes the scale infinite.
    val scaleY = originalBitmap.height.toFloat() / croppedSize.height

    // Draw each line (path) on top of the image
    lines.forEach { line ->
        val (linePath, color, strokeWidthValue) = line

        // Scale the Compose Path to Android Path
        val matrix = Matrix().apply {
            setScale(scaleX, scaleY)
        }
        val androidLinePath = android.graphics.Path()
        // Only Compose paths backed by android.graphics.Path are supported; any other Path
        // implementation throws instead of being skipped.
        val composeLinePath = linePath as? AndroidPath
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        composeLinePath.internalPath.transform(matrix, androidLinePath)

        // Prepare the paint for each line
        val linePaint = Paint().apply {
            this.color = color.toArgb()
            this.style = Paint.Style.STROKE
            // Stroke width follows the horizontal scale only, so when scaleX and scaleY differ the
            // width matches neither axis exactly.
            this.strokeWidth = strokeWidthValue.toFloat() * scaleX
            this.strokeCap = Paint.Cap.ROUND
            this.strokeJoin = Paint.Join.ROUND
        }

        // Draw the scaled line onto the canvas
        canvas.drawPath(androidLinePath, linePaint)
    }

    return resultBitmap
}

fun saveBitmapToCache(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
    shouldScale: Boolean = false,
    shouldClearCache: Boolean = true
): Uri? {
    return try {
        // Resize the bitmap dynamically if shouldScale is true
        val outputBitmap = if (shouldScale) scaleBitmapDynamically(bitmap) else bitmap

        // Get the app's cache directory
        val cacheDir = context.cacheDir

        // Clear previous files with "jpg", "jpeg", and "png" extensions in the cache directory if shouldClearCache is true
        if (shouldClearCache) {
            // listFiles() returns null on an I/O error or a missing directory, so nothing is
            // deleted then. The extension match is case-sensitive, so "JPG" files are kept.
            cacheDir.listFiles()?.forEach { file ->
                if (file.isFile && file.name.substringAfterLast('.', "") in listOf("jpg", "jpeg", "png")) {
                    file.delete()
                }
            }
        }

        // Create a new file in the cache directory with the provided filename
        val file = File(cacheDir, "$fileName.jpg")

        // Save the scaled bitmap to the file if shouldScale is true, otherwise save the original bitmap with default quality
        file.outputStream().use { out ->
            val quality = if (shouldScale) 85 else 100
            // The file is always JPEG despite the input format. Quality is 85 when scaled and 100
            // otherwise.
            outputBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }

        // Return the Uri of the saved file
        return file.toUri()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

fun scaleBitmapDynamically(bitmap: Bitmap): Bitmap {
    // Base threshold for the largest dimension (width or height)
    val maxDimension = 2000
    val originalWidth = bitmap.width
    val originalHeight = bitmap.height

    // Determine the scaling factor based on the largest dimension
    val scaleFactor = when {
        // For example, 9000x3000 at 0.25 gives 2250x750, and 4500x1000 at 0.5 gives 2250x500. The
        // result can still exceed maxDimension: 7999 at 0.5 gives 3999.
        originalWidth > (maxDimension * 4) || originalHeight > (maxDimension * 4) -> 0.25f
        originalWidth > (maxDimension * 2) || originalHeight > (maxDimension * 2) -> 0.5f
        originalWidth > maxDimension || originalHeight > maxDimension -> 0.75f
        else -> 1f
    }

    // Calculate new dimensions
    val newWidth = (originalWidth * scaleFactor).toInt()
    val newHeight = (originalHeight * scaleFactor).toInt()

    // Create and return the resized bitmap
    return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
}

fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
    val matrix = Matrix()
    // Flip, transpose and normal orientations keep the identity matrix and return an unrotated
    // copy.
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            matrix.postRotate(90f)
        }

        ExifInterface.ORIENTATION_ROTATE_180 -> {
            matrix.postRotate(180f)
        }

        ExifInterface.ORIENTATION_ROTATE_270 -> {
            matrix.postRotate(270f)
        }
    }
    // For 90 and 270 degrees, the result has width and height swapped.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

// Convert Android ColorMatrix to Compose ColorMatrix
fun convertToComposeColorMatrix(colorMatrix: ColorMatrix): FloatArray {
    return androidx.compose.ui.graphics.ColorMatrix(colorMatrix.array).values
}

/**
 * Brightness is added in 0-255 channel units, and contrast scales around 0, not mid-gray. For
 * example, contrast 1.2 and brightness 10 turn red 100 into 130.
 */
fun createColorMatrix(contrast: Float, brightness: Float): ColorMatrix {
    val brightnessValue = brightness
    val contrastValue = contrast

    // Create a ColorMatrix with brightness and contrast
    val matrix = ColorMatrix(
        floatArrayOf(
            contrastValue, 0f, 0f, 0f, brightnessValue,   // Red
            0f, contrastValue, 0f, 0f, brightnessValue,   // Green
            0f, 0f, contrastValue, 0f, brightnessValue,   // Blue
            0f, 0f, 0f, 1f, 0f                            // Alpha
        )
    )

    return matrix
}

fun createAmbianceMatrix(intensity: Float): ColorMatrix {
    // Each colour row sums to 1 - intensity, so greys darken while saturation rises. For example,
    // intensity 0.2 turns (100,50,50) into (100,30,30).
    val finalRed = 1f + intensity
    val finalGreen = 1f + intensity
    val finalBlue = 1f + intensity

    val ambianceMatrix = ColorMatrix(
        floatArrayOf(
            finalRed, -intensity, -intensity, 0f, 0f,  // Red
            -intensity, finalGreen, -intensity, 0f, 0f, // Green
            -intensity, -intensity, finalBlue, 0f, 0f,  // Blue
            0f, 0f, 0f, 1f, 0f                          // Alpha
        )
    )

    return ambianceMatrix
}
