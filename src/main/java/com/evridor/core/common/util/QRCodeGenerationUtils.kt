/*
 * Renders a QR code into a bitmap with rounded modules, custom finder patterns and an optional
 * circular logo, and reads barcodes back from an image. generateQrBitmapWithLogo encodes the
 * content and then draws in a fixed order: background fill, data modules, finder patterns, and
 * finally the logo disc over the centre. drawQrModules skips the three finder areas, so
 * drawFinderPatterns paints those squares alone. decodeChars and decodeString rebuild strings from
 * the charTable and encodedBytes fields, and the character-set hint for encoding comes from
 * decodeChars. scanBarcodeFromImage reports progress, results and errors only through its three
 * callbacks.
 */
package com.evridor.core.common.util

import com.evridor.wepod.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import app.fetch.AppResources
import shared.BarcodeResult
import shared.BitmapLoader
import shared.ComponentRegistry
import app.fetch.DetectorFactoryBuilder
import shared.DetectorOptions
import shared.DrawableLoader
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import app.fetch.ImageFrame
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.ByteMatrix
import app.fetch.ReflectionCache
import app.fetch.SizeHolder
import shared.Telemetry
import shared.TelemetryKeys
import java.lang.reflect.Method

object QRCodeGenerationUtils {

    /**
     * Table that decodeChars maps character by character through a reflectively resolved method
     * before slicing; it is read at the start of each decodeChars call.
     */
    private var charTable = initCharTable()
    /**
     * Differences that decodeString subtracts one after another; the start position comes from
     * decodeString's own keyOffset parameter, which shadows the field below.
     */
    private val encodedBytes = byteArrayOf()
    private val keyOffset = 236

    private fun initCharTable(): CharArray = charArrayOf()

    /**
     * Returns a width x height bitmap with the code centred in a square of side min(width,
     * height), or null when encoding yields no matrix or any step throws. The logo arguments
     * matter only when hasLogo is true, and a resource logo takes priority over a bitmap.
     */
    fun generateQrBitmapWithLogo(
        qrContent: String,
        width: Int,
        height: Int,
        qrColor: Int,
        qrBackgroundColor: Int,
        logo: Bitmap? = null,
        logoSizeRatio: Float,
        context: Context? = null,
        logoResId: Int? = null,
        logoContainerColor: Int,
        cornerColor: Int,
        hasLogo: Boolean = true
    ): Bitmap? {
        return try {
            // Level H restores the most damaged data of the QR levels, which leaves room for the
            // logo covering the centre; without a logo, L keeps the symbol smallest for the same
            // content.
            val errorCorrection = if (!hasLogo) {
                ErrorCorrectionLevel.L
            } else {
                ErrorCorrectionLevel.H
            }
            // decodeChars returns through this one-slot array; the cast throws if the slot is not
            // a String, and the exception ends in the catch below.
            val charsetResult = arrayOfNulls<Any>(1)
            decodeChars(false, byteArrayOf(), intArrayOf(), charsetResult)
            val charset = (charsetResult[0] as String).intern()
            // The error-correction level chosen above is given both here and as the second
            // argument to encode.
            val hints = hashMapOf<EncodeHintType, Any>(
                Pair(EncodeHintType.CHARACTER_SET, charset),
                Pair(EncodeHintType.ERROR_CORRECTION, if (hasLogo) ErrorCorrectionLevel.H else ErrorCorrectionLevel.L),
                Pair(EncodeHintType.MARGIN, 0)
            )
            val bitMatrix = Encoder.encode(
                qrContent,
                errorCorrection,
                hints
            ).matrix ?: return null
            // Example: width 600, height 400 and a 25-module matrix give qrSize 400, moduleSize
            // 16, offsetX 100 and offsetY 0, so the code is centred horizontally.
            val qrSize = minOf(width, height)
            val moduleSize = qrSize.toFloat() / bitMatrix.size
            val offsetX = (width - qrSize) / 2f
            val offsetY = (height - qrSize) / 2f
            val bitmap = createBitmap(width, height)
            val canvas = Canvas(bitmap)
            // The fill comes first, so any pixel not painted later, including the finder gap,
            // keeps the background colour.
            canvas.drawColor(qrBackgroundColor)
            drawQrModules(canvas, bitMatrix, offsetX, offsetY, moduleSize, qrColor, qrBackgroundColor, cornerColor)
            drawFinderPatterns(canvas, bitMatrix, offsetX, offsetY, moduleSize, qrColor, qrBackgroundColor, cornerColor)
            // The logo is drawn last so that it covers the modules beneath it.
            if (hasLogo) {
                drawCenterLogo(
                    canvas, width, height, logoSizeRatio,
                    logo, context, logoResId, logoContainerColor, qrBackgroundColor
                )
            }
            bitmap
        } catch (e: Exception) {
            // Every failure, from encoding through drawing, becomes a null return after the trace
            // is printed.
            e.printStackTrace()
            null
        }
    }

    /**
     * Draws each dark module as a rounded rect on its own path, with the rounding worked out per
     * module from its four neighbours.
     */
    private fun drawQrModules(
        canvas: Canvas,
        bitMatrix: ByteMatrix,
        offsetX: Float,
        offsetY: Float,
        moduleSize: Float,
        qrColor: Int,
        backgroundColor: Int,
        cornerColor: Int,
    ) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Half a module makes a fully rounded module a circle; example: moduleSize 16 gives radius
        // 8, and very small modules still get at least 1.
        val baseRadius = (moduleSize / 2f).coerceAtLeast(1f)

        val matrixSize = bitMatrix.size
        for (x in 0 until matrixSize) {
            for (y in 0 until matrixSize) {
                if (bitMatrix.cells[y][x] != 0 && !isInFinderPattern(x, y, bitMatrix.size)) {
                    // Only the module at (size-7, size-7) gets cornerColor; every other dark
                    // module gets qrColor.
                    val isBottomRight =
                        (x == matrixSize - 7) && (y == matrixSize - 7)

                    paint.color = if (isBottomRight) cornerColor else qrColor

                    val rect = RectF(
                        offsetX + x * moduleSize,
                        offsetY + y * moduleSize,
                        offsetX + (x + 1) * moduleSize,
                        offsetY + (y + 1) * moduleSize
                    )

                    val radii = calculateCornerRadii(x, y, bitMatrix, baseRadius)
                    val path = Path().apply {
                        addRoundRect(rect, radii, Path.Direction.CW)
                    }

                    canvas.drawPath(path, paint)
                }
            }
        }
    }

    /**
     * Cells outside the matrix count as light, so modules on the border can round their outer
     * corners.
     */
    private fun isBlack(bitMatrix: ByteMatrix, x: Int, y: Int): Boolean {
        return if (x in 0..<bitMatrix.size && y in 0..<bitMatrix.size) {
            bitMatrix.cells[y][x] != 0
        } else {
            false
        }
    }

    /**
     * Calculate the radius for each corner (Top-left, Top-right, Bottom-right, Bottom-left)
     */
    private fun calculateCornerRadii(
        x: Int,
        y: Int,
        bitMatrix: ByteMatrix,
        baseRadius: Float
    ): FloatArray {
        val hasLeft = isBlack(bitMatrix, x - 1, y)
        val hasRight = isBlack(bitMatrix, x + 1, y)
        val hasTop = isBlack(bitMatrix, x, y - 1)
        val hasBottom = isBlack(bitMatrix, x, y + 1)


        // A corner is rounded only when both neighbours touching it are light. Example: a module
        // with only a left neighbour keeps its left corners square and rounds top-right and
        // bottom-right; an isolated module rounds all four.
        val topLeft = if (!hasTop && !hasLeft) baseRadius else 0f
        val topRight = if (!hasTop && !hasRight) baseRadius else 0f
        val bottomRight = if (!hasBottom && !hasRight) baseRadius else 0f
        val bottomLeft = if (!hasBottom && !hasLeft) baseRadius else 0f

        // addRoundRect takes an x and a y radius for each corner, so every value is written twice,
        // in the order top-left, top-right, bottom-right, bottom-left.
        return floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
    }

    /**
     * Draws the top-left, top-right and bottom-left finder patterns, the same three 7x7 areas that
     * isInFinderPattern excludes, as three stacked rounded squares.
     */
    private fun drawFinderPatterns(
        canvas: Canvas,
        bitMatrix: ByteMatrix,
        offsetX: Float,
        offsetY: Float,
        moduleSize: Float,
        qrColor: Int,
        qrBackgroundColor: Int,
        cornerColor: Int,
    ) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        val patterns =
            listOf(
                Pair(0, 0),
                Pair(bitMatrix.size - 7, 0),
                Pair(0, bitMatrix.size - 7)
            )

        for (pos in patterns) {
            val outerRect =
                createFinderRect(offsetX, offsetY, pos.first, pos.second, moduleSize, 7)
            val innerRect =
                createFinderRect(offsetX, offsetY, pos.first + 1, pos.second + 1, moduleSize, 5)
            val centerRect =
                createFinderRect(offsetX, offsetY, pos.first + 2, pos.second + 2, moduleSize, 3)

            // Example with moduleSize 16: outer 32, inner 16 and centre 8; with moduleSize 2 the
            // floors give 4, 3 and 4.
            val outerRadius = (moduleSize * 2f).coerceAtLeast(4f)
            val innerRadius = moduleSize.coerceAtLeast(3f)
            val centerRadius = (moduleSize * 0.5f).coerceAtLeast(4f)

            // Outer ring
            paint.color = qrColor
            canvas.drawRoundRect(outerRect, outerRadius, outerRadius, paint)

            // Inner gap
            paint.color = qrBackgroundColor
            // Painting the 5-module square over the 7-module one leaves a ring one module wide in
            // qrColor.
            canvas.drawRoundRect(innerRect, innerRadius, innerRadius, paint)

            // Center dot
            paint.color = cornerColor
            canvas.drawRoundRect(centerRect, centerRadius, centerRadius, paint)
        }
    }

    /**
     * Rebuilds a string from the character table and stores it in out[0].
     * params holds the start, length, shift and rotation of the slice.
     */
    private fun decodeChars(
        reverse: Boolean,
        mask: ByteArray?,
        params: IntArray,
        out: Array<Any?>,
    ) {
        // params must hold at least four entries, or this throws.
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotate = params[3]

        val x = SizeHolder()

        val table = charTable
        // Each table character is passed to a static method taking an int; ReflectionCache.cached
        // is tried first and resolve runs only when it returns null.
        val chars = CharArray(table.size) { i ->
            try {
                val method = ReflectionCache.cached(-1267127422)
                    ?: ReflectionCache.resolve(
                        5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        View.resolveSize(0, 0).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 592,
                        -640070885,
                        false,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                (method as Method).invoke(null, table[i].code) as Char
            } catch (e: Throwable) {
                // A reflective call wraps the target's exception, so its cause is rethrown to
                // surface the original failure.
                throw e.cause ?: e
            }
        }

        var result = CharArray(length)
        // start + length must lie within the table, or arraycopy throws.
        System.arraycopy(chars, start, result, 0, length)

        if (mask != null) {
            val tmp = CharArray(length)
            x.size = 0
            var value = '\u0000'

            while (x.size < length) {
                val index = x.size
                val current = result[index]

                tmp[index] = try {
                    if (mask[index].toInt() == 1) {
                        val method = ReflectionCache.cached(-1663119933) ?: run {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            ReflectionCache.resolve(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                                58 - (ViewConfiguration.getTouchSlop() shr 8),
                                -243356326,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, current.code, value.code) as Char
                    } else {
                        val method = ReflectionCache.cached(1105565344) ?: run {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            ReflectionCache.resolve(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                592 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                742782521,
                                false,
                                decodeString(1, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, current.code, value.code) as Char
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // This step's output becomes the second argument for the next position.
                value = tmp[x.size]
                // x.size is the loop index and nothing here increments it; this call receives x
                // twice and must advance it, or the loop never ends.
                try {
                    val method = ReflectionCache.cached(418336010)
                        ?: ReflectionCache.resolve(
                            (android.os.Process.myPid() shr 22) + 5,
                            TextUtils.getTrimmedLength("").toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 143,
                            1968123283,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, x, x)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = tmp
        }

        // Left rotation by rotate places. Example: "abcde" with rotate 2 gives idx 3, copies "ab"
        // to positions 3–4 and "cde" to 0–2, giving "cdeab".
        if (rotate > 0) {
            val rotated = CharArray(length)
            System.arraycopy(result, 0, rotated, 0, length)
            val idx = length - rotate
            System.arraycopy(rotated, 0, result, idx, rotate)
            System.arraycopy(rotated, rotate, result, 0, idx)
        }

        // Reversal runs after rotation, so swapping the two steps would give a different string.
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) reversed[i] = result[length - i - 1]
            result = reversed
        }

        // Subtracts the shift from every code. Example: 'd' (100) with shift 3 becomes 'a' (97).
        if (shift > 0) {
            for (i in 0 until length) result[i] = (result[i].code - params[2]).toChar()
        }

        out[0] = String(result)
    }

    /**
     * Create a Finder Pattern RectF
     */
    private fun createFinderRect(
        offsetX: Float,
        offsetY: Float,
        x: Int, y: Int,
        moduleSize: Float,
        count: Int,
    ): RectF {
        // A square count modules wide from module (x, y). Example: offset 100, moduleSize 16, x 0
        // and count 7 span 100 to 212 horizontally.
        return RectF(
            offsetX + x * moduleSize,
            offsetY + y * moduleSize,
            offsetX + (x + count) * moduleSize,
            offsetY + (y + count) * moduleSize
        )
    }

    /**
     * Paints a background-coloured disc with a thin border, then the logo centred on it; with no
     * usable logo only the disc and border are drawn.
     */
    private fun drawCenterLogo(
        canvas: Canvas,
        qrSize: Int,
        margin: Int,
        logoSizeRatio: Float,
        logo: Bitmap?,
        context: Context?,
        logoResId: Int?,
        logoContainerColor: Int,
        qrBackgroundColor: Int
    ) {
        // Example: width 400 and ratio 0.2 give 96, so radius 48 and logo size 72. The container
        // is 1.2 times the ratio so that a margin surrounds the logo.
        val logoContainerSize = (qrSize * logoSizeRatio * 1.2f).toInt().coerceAtLeast(1)

        if (logoContainerSize <= 0) return

        val logoCenterX = qrSize / 2f
        // The callers pass width and height here, so the disc is centred on the whole bitmap.
        val logoCenterY = margin / 2f
        val logoContainerRadius = logoContainerSize / 2f

        // Draw Logo Background Container
        val logoContainerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = qrBackgroundColor
        }
        canvas.drawCircle(logoCenterX, logoCenterY, logoContainerRadius, logoContainerPaint)

        // Add Border
        val logoContainerBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // Example: radius 48 gives a stroke of 1.44, drawn at radius 47.28 so that the
            // stroke's outer edge meets the disc's edge.
            strokeWidth = logoContainerRadius * 0.03f
            color = logoContainerColor
        }
        canvas.drawCircle(
            logoCenterX, logoCenterY,
            logoContainerRadius - logoContainerBorderPaint.strokeWidth / 2f,
            logoContainerBorderPaint
        )

        val logoSize = logoContainerSize * 0.75f

        // A resource logo is used only when a context is also given; otherwise the bitmap is used
        // if present.
        when {
            logoResId != null && context != null -> {
                drawVectorLogo(canvas, context, logoResId, logoCenterX, logoCenterY, logoSize)
            }

            logo != null -> {
                drawBitmapLogo(canvas, logo, logoCenterX, logoCenterY, logoSize)
            }
        }
    }

    /**
     * Draw Vector Logo
     */
    private fun drawVectorLogo(
        canvas: Canvas,
        context: Context,
        resId: Int,
        x: Float,
        y: Float,
        targetSize: Float
    ) {
        // If the loader returns null, nothing is drawn.
        val vectorDrawable = DrawableLoader.getDrawable(context, resId)
        vectorDrawable?.let { drawable ->
            val aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()

            // Fits the drawable inside a targetSize square, keeping its aspect. Example: intrinsic
            // 200x100 with target 72 gives 72x36.
            val (targetWidth, targetHeight) = if (aspectRatio > 1) {
                Pair(targetSize.toInt(), (targetSize / aspectRatio).toInt())
            } else {
                Pair((targetSize * aspectRatio).toInt(), targetSize.toInt())
            }

            // The drawable is rasterised at the fitted size before being placed, so its bounds
            // match the bitmap.
            val bitmap = createBitmap(targetWidth, targetHeight)
            val logoCanvas = Canvas(bitmap)
            drawable.setBounds(0, 0, targetWidth, targetHeight)
            drawable.draw(logoCanvas)

            val left = x - targetWidth / 2f
            val top = y - targetHeight / 2f
            canvas.drawBitmap(bitmap, left, top, Paint(Paint.ANTI_ALIAS_FLAG))
        }
    }

    /**
     * Draw Bitmap Logo
     */
    private fun drawBitmapLogo(canvas: Canvas, logo: Bitmap, x: Float, y: Float, targetSize: Float) {
        // Same fitting as the vector path. Example: a 300x600 logo with target 72 gives 36x72,
        // centred on (x, y).
        val aspectRatio = logo.width.toFloat() / logo.height.toFloat()

        val (targetWidth, targetHeight) = if (aspectRatio > 1) {
            Pair(targetSize.toInt(), (targetSize / aspectRatio).toInt())
        } else {
            Pair((targetSize * aspectRatio).toInt(), targetSize.toInt())
        }

        val scaledLogo = logo.scale(targetWidth, targetHeight)
        val left = x - targetWidth / 2f
        val top = y - targetHeight / 2f
        canvas.drawBitmap(scaledLogo, left, top, Paint(Paint.ANTI_ALIAS_FLAG))
    }

    /**
     * Scan QR/Barcode from Image
     */
    fun scanBarcodeFromImage(
        imageUri: Uri,
        context: Context,
        resources: Resources,
        detectedBarcodeNotFound: String,
        onBarcodeScanned: (BarcodeResult) -> Unit,
        onScanError: (message: String) -> Unit,
        onScanning: (isScanning: Boolean) -> Unit
    ) {
        // Each path below, whether success, empty result, failure or exception, calls
        // onScanning(false) before reporting.
        onScanning(true)
        try {
            if (context == null) {
                throw NullPointerException("Please provide a valid Context")
            }
            if (imageUri == null) {
                throw NullPointerException("Please provide a valid imageUri")
            }
            // Start time for the telemetry entry, logged with the image's height, width and byte
            // count.
            val elapsedRealtime = android.os.SystemClock.elapsedRealtime()
            BitmapLoader.getInstance()
            val imageFromFilePath = BitmapLoader.loadBitmap(context.contentResolver, imageUri)
            val image = ImageFrame(imageFromFilePath)
            val height = imageFromFilePath.height
            val width = imageFromFilePath.width
            val allocationByteCount = imageFromFilePath.allocationByteCount
            Telemetry.log(TelemetryKeys.forName("vision-common"), -1, 4, elapsedRealtime, height, width, allocationByteCount, 0)
            // The format mask is used as given and unpacked into the options constructor.
            val detectorOptions = DetectorOptions.Builder().setFormats(256)
            val options = DetectorOptions(
                detectorOptions.first, detectorOptions.second, detectorOptions.third, detectorOptions.fourth
            )
            val barcodeScanner = ComponentRegistry.getInstance().get(
                DetectorFactoryBuilder::class.java
            ).create(options)
            // Processing is asynchronous, so results arrive through the listeners after this
            // method returns.
            val result = barcodeScanner.process(image)
            result.addOnSuccessListener { barcodeList ->
                onScanning(false)
                // An empty list reports the caller's not-found message; otherwise only the first
                // barcode is passed on.
                if (barcodeList.isEmpty()) {
                    onScanError(detectedBarcodeNotFound)
                } else {
                    onBarcodeScanned(barcodeList.first())
                }
            }.addOnFailureListener {
                onScanning(false)
                onScanError(
                    resources.getString(R.string.error_barcode_scan_failed)
                )
            }
        } catch (e: Exception) {
            onScanning(false)
            onScanError(
                resources.getString(R.string.error_image_process_failed)
            )
        }
    }

    /**
     * Determine whether it is the position of the Finder Pattern
     */
    private fun isInFinderPattern(x: Int, y: Int, matrixSize: Int): Boolean {
        // True inside the top-left, top-right or bottom-left 7x7 block; the bottom-right corner is
        // not a finder area.
        return (x in 0..<7 && y in 0..<7) ||
                (x >= matrixSize - 7 && x < matrixSize && y in 0..<7) ||
                (x in 0..<7 && y >= matrixSize - 7 && y < matrixSize)
    }

    // Builds a short string from the encoded byte table, one byte per character.
    private fun decodeString(
        key: Byte,
        keyOffset: Int,
        length: Int
    ): String {
        // The index is moved back four positions per keyOffset and is incremented before each
        // read.
        var index = 3 - keyOffset * 4
        var value = 115 - key * 3
        // The result is always 4 * length + 1 bytes, so length 0 returns a single character.
        val byteCount = length * 4 + 1
        val bytes = encodedBytes
        val result = ByteArray(byteCount)
        var position = 0
        // Each step writes the current value, then subtracts the next table byte; the loop stops
        // right after the last byte is written.
        while (true) {
            index++
            val next = position + 1
            result[position] = value.toByte()
            if (next == byteCount) {
                // ISO-8859-1 maps each byte to exactly one character.
                return String(result, Charsets.ISO_8859_1)
            }
            position = next
            value -= bytes[index]
        }
    }
}
