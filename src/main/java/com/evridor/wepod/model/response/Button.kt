/*
 * Parcelize generates the Parcelable code, letting this nullable link and title pair travel in
 * Android bundles.
 */
package com.evridor.wepod.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Button(
    val link: String?,
    val title: String?
) : Parcelable
