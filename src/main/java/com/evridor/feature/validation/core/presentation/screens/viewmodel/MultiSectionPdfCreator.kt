/*
 * Renders each composable section to a bitmap, one at a time, then lays the bitmaps out top to
 * bottom on fixed-size PDF pages and saves the result to Downloads. The composable keeps the
 * collected bitmaps, the current section index and a rendering flag across recompositions. Each
 * bitmap callback advances the index until the last section is captured, which flips the flag and
 * starts a one-shot effect that calls the builder. The builder reports the saved location to
 * onSuccess, or an empty string if it returns null.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.evridor.core.common.util.BitmapCreator
import java.io.File
import java.io.FileOutputStream

@Composable
fun MultiSectionPdfCreator(
    context: Context,
    onSuccess: (String) -> Unit,
    contents: List<@Composable () -> Unit>,
) {
    // A plain list rather than snapshot state, so adding to it never triggers recomposition; only
    // the index and flag changes do.
    val bitmaps = remember { mutableListOf<Bitmap>() }
    var index by remember { mutableIntStateOf(0) }
    var rendering by remember { mutableStateOf(true) }

    if (rendering) {
        // Keying on the index gives each section a new composition identity, so state remembered
        // inside BitmapCreator starts fresh for each section.
        key(index) {
            BitmapCreator(
                scale = 0.7f,
                onBitmapReady = { bitmap ->
                    bitmaps.add(bitmap)
                    if (index < contents.lastIndex) {
                        index++
                    } else {
                        rendering = false
                    }
                },
                content = { contents[index]() }
            )
        }
    } else {
        // Keyed on the same remembered list instance, so the effect launches once after rendering
        // ends.
        LaunchedEffect(bitmaps) {
            val uri = buildPdfFromBitmaps(context, bitmaps)
            onSuccess(uri ?: "")
        }
    }
}

fun buildPdfFromBitmaps(
    context: Context,
    bitmaps: List<Bitmap>,
    fileName: String = "گزارش اعتبارسنجی.pdf",
    pageWidth: Int = 595,
    pageHeight: Int = 842,
    marginTop: Int = 32,
    marginBottom: Int = 32,
): String? {
    val document = PdfDocument()
    try {
        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }

        // With the defaults this is 842 - 32 - 32 = 778 points of drawable height per page.
        val usableHeight = pageHeight - marginTop - marginBottom
        if (usableHeight <= 0) return null

        var pageNumber = 1
        var pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
        var page = document.startPage(pageInfo)
        var canvas = page.canvas
        var yCursor = marginTop

        // PdfDocument allows one open page at a time, so the current page is finished before the
        // next starts; the captured page, canvas and cursor are all replaced.
        fun finishPageAndStartNext() {
            document.finishPage(page)
            pageNumber++
            pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
            page = document.startPage(pageInfo)
            canvas = page.canvas
            yCursor = marginTop
        }

        for (bitmap in bitmaps) {
            if (bitmap == null || bitmap.isRecycled) continue

            // Every bitmap is stretched to the full page width; a 1000x2000 bitmap gets scale
            // 0.595 and a scaled height of 1190, above 778, so it is sliced.
            val scale = pageWidth.toFloat() / bitmap.width
            val scaledHeight = bitmap.height * scale

            // Images taller than one page are sliced across pages, starting at the current cursor
            if (scaledHeight > usableHeight) {
                var srcTop = 0f
                var remainingScaledHeight = scaledHeight

                while (remainingScaledHeight > 0f) {
                    // Tracing the 1190 example from cursor 32: the first slice fills 778 points
                    // and covers source rows 0 to about 1307; a new page follows, and the
                    // remaining 412 points are drawn from there down to row 2000.
                    val availableHeight = marginTop + usableHeight - yCursor
                    if (availableHeight <= 0) {
                        finishPageAndStartNext()
                        continue
                    }

                    val sliceScaledHeight = minOf(remainingScaledHeight, availableHeight.toFloat())
                    val srcBottom = srcTop + (sliceScaledHeight / scale)

                    // Source bounds are truncated to whole pixels, so adjacent slices can shift by
                    // up to a pixel.
                    val srcRect = Rect(0, srcTop.toInt(), bitmap.width, srcBottom.toInt())
                    val dstRect = Rect(0, yCursor, pageWidth, (yCursor + sliceScaledHeight).toInt())
                    canvas.drawBitmap(bitmap, srcRect, dstRect, paint)

                    remainingScaledHeight -= sliceScaledHeight
                    yCursor += sliceScaledHeight.toInt()
                    srcTop = srcBottom

                    // A new page is opened only while height remains, so the next bitmap can
                    // continue below the final slice.
                    if (remainingScaledHeight > 0f) {
                        finishPageAndStartNext()
                    }
                }

                continue
            }

            val remainingHeight = marginTop + usableHeight - yCursor
            // Bitmaps that fit on one page are never split; they move whole to a fresh page.
            if (scaledHeight > remainingHeight) {
                finishPageAndStartNext()
            }

            val dstRect = Rect(0, yCursor, pageWidth, (yCursor + scaledHeight).toInt())
            canvas.drawBitmap(bitmap, null, dstRect, paint)
            yCursor += scaledHeight.toInt()
        }

        document.finishPage(page)

        val writtenPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            if (uri == null) null else {
                // If no stream can be opened, nothing is written, yet the inserted URI is still
                // returned.
                resolver.openOutputStream(uri)?.use { document.writeTo(it) }
                uri.toString()
            }
        } else {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            var target = File(downloadsDir, fileName)

            // A taken name gets a counter before the extension: with "report.pdf" present,
            // "report(1).pdf" is tried, then "report(2).pdf", and so on.
            if (target.exists()) {
                val lastDot = fileName.lastIndexOf(".")
                val namePart = if (lastDot == -1) "" else fileName.substring(0, lastDot)
                val extPart = if (lastDot == -1) "pdf" else fileName.substring(lastDot + 1, fileName.length)
                var counter = 1
                while (target.exists()) {
                    target = File(downloadsDir, "$namePart($counter).$extPart")
                    counter++
                }
            }

            FileOutputStream(target).use { document.writeTo(it) }
            target.absolutePath
        }

        document.close()
        return writtenPath
    } catch (e: Exception) {
        // The document is closed on failure too, releasing its pages before null is returned.
        document.close()
        e.printStackTrace()
        return null
    }
}
