/*
 * Wraps an upload response whose only field is an optional result.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class UploadFileResponseModel(
    val result: UploadFileResultResponseModel? = null
) : Serializable
