/*
 * Wraps an optional upload result, null by default, as one Java-serializable object.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class UploadFileResponseModel(

    val result: UploadFileResultResponseModel? = null

) : Serializable
