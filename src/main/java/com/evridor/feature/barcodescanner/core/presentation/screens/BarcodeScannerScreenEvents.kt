package com.evridor.feature.barcodescanner.core.presentation.screens

import app.fetch.ScannedBarcode

/**
 * Sealed, so a when over these events is exhaustive.
 */
sealed class BarcodeScannerScreenEvents {
    data object OnCameraError : BarcodeScannerScreenEvents()
    data class OnBarcodeScanned(val barcode: ScannedBarcode) : BarcodeScannerScreenEvents()
}
