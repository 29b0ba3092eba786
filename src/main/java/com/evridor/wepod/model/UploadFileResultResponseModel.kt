/*
 * Holds two optional strings, hashCode and hash, carried as an upload result.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class UploadFileResultResponseModel(
    val hashCode: String? = null,
    val hash: String? = null
) : Serializable
