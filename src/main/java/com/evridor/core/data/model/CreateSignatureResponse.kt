/*
 * Holds one nullable url for a signature-creation response.
 */
package com.evridor.core.data.model

data class CreateSignatureResponse(
    val url: String?
)
