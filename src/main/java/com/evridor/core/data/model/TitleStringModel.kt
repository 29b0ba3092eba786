/*
 * Pairs a required title with an optional string value.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code from the two constructor properties.
 */
@Parcelize
data class TitleStringModel(
        val title: String,
        val value: String?
) : Parcelable
