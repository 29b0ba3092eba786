/*
 * Holds one chosen entry as a nullable key and value, an error flag with its description, and Long
 * component ids to include or exclude.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SelfDeclarationMetaDataSelectedData(
    var key: Int? = null,
    var value: String? = null,
    var hasError: Boolean? = null,
    var errorDesc: String? = null,
    val includeComponent: ArrayList<Long>? = null,
    val excludeComponent: ArrayList<Long>? = null,
) : Parcelable
