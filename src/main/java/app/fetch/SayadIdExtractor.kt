package app.fetch

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Reads a cheque's 16-digit Sayad id from a scanned barcode, as V2's BarcodeScannerHandler.extractCode
 * does: separators are stripped from the raw value and its last 16 characters kept; a shorter value
 * (or none) gives null.
 */
object SayadIdExtractor {
    fun fromBarcode(barcode: Barcode): String? {
        val digits = (barcode.rawValue ?: "").replace(" ", "").replace("-", "").replace("_", "")
            .replace("\n", "").replace(".", "")
        if (digits.length < 16) return null
        return digits.substring(digits.length - 16)
    }
}
