/*
 * Events the QR scan screen raises: a scanned ML Kit barcode, taps on my QR code and file
 * attachment, and camera errors.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import com.google.mlkit.vision.barcode.common.Barcode

sealed class QRCodeScanScreenEvents {

		data class OnBarcodeScanned(val barcode: Barcode) : QRCodeScanScreenEvents()

		object OnMyQRCodeClick : QRCodeScanScreenEvents()

		object OnFileAttachmentClick : QRCodeScanScreenEvents()

		object OnCameraError : QRCodeScanScreenEvents()

}
