/*
 * Gson fills the category id, title and mutable component list by key, and Parcelize generates
 * Parcelable so instances can pass between Android components.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelfDeclarationCategoryResponse(
    @SerializedName("customCategoryId") val customCategoryId: Long? = null,
    @SerializedName("customCategoryTitle") val customCategoryTitle: String? = null,
    @SerializedName("components") var components: ArrayList<SelfDeclarationComponent>? = null,
    val isChecked: Boolean? = false,
    val isActive: Boolean? = false,
    var hasError: Boolean = false
) : Parcelable
