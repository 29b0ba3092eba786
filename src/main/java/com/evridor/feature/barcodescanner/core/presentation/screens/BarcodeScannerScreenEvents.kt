/*
 * A closed set of barcode scanner screen events: either a camera failure or a scanned ML Kit
 * Barcode.
 */
package com.evridor.feature.barcodescanner.core.presentation.screens

import com.google.mlkit.vision.barcode.common.Barcode

sealed class BarcodeScannerScreenEvents {
    data object OnCameraError : BarcodeScannerScreenEvents()
    data class OnBarcodeScanned(val barcode: Barcode) : BarcodeScannerScreenEvents()
}
