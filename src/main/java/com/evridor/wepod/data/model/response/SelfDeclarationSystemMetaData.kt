/*
 * Wraps a single nullable component id in a Parcelable that Compose may treat as stable.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Keep
@Stable
@Parcelize
data class SelfDeclarationSystemMetaData(
    val componentId: Long?
) : Parcelable
