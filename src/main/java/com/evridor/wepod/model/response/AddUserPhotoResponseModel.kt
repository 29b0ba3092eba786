/*
 * Wraps a single nullable image URL string, which defaults to null.
 */
package com.evridor.wepod.model.response

data class AddUserPhotoResponseModel(
    val imageUrl: String? = null
)
