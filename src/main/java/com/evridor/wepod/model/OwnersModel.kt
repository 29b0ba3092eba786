/*
 * Parcelable pair of non-null first and last names; @Keep stops shrinkers removing or renaming it.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OwnersModel(
    val firstName: String,
    val lastName: String
) : Parcelable
