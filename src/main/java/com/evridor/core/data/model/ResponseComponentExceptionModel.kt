/*
 * Parcelable holder for an optional text, icon hash and URL; each field defaults to null.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseComponentExceptionModel(
    var text: String? = null,
    var hashIcon: String? = null,
    var url: String? = null
) : Parcelable
