/*
 * A serializable holder for the barcode scanner, with an optional title that defaults to null.
 */
package com.evridor.feature.barcodescanner.common

import kotlinx.serialization.Serializable

@Serializable
data class GraphBarcodeScanner(
    val title: String? = null
)
