/*
 * Immutable holder of one nullable url string, with no logic.
 */
package com.evridor.wepod.data.model

data class CreateSignatureResponse(val url: String?)
