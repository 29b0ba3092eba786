/*
 * Carries error details and a button list; @Parcelize generates the Parcelable write and read
 * code.
 */
package com.evridor.wepod.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoBankErrorResponse(
    val ErrorCode: String,
    val TraceIdentifier: String,
    val buttons: List<Button>,
    val detail: String,
    val status: Int,
    val type: String
) : Parcelable
