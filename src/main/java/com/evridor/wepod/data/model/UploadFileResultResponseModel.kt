/*
 * Holds two optional string values, both null by default, and is Java-serializable.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class UploadFileResultResponseModel(

    val hashCode: String? = null,

    val hash: String? = null
) : Serializable
