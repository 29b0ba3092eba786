/*
 * Pairs a title with a nullable String; @Parcelize generates the code that writes it to a Parcel.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleStringModel(
    val title: String,
    val value: String?
) : Parcelable
