/*
 * Parcelable financial level record; only level is non-null, so callers must always supply it.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileFinancialLevel (
    val id: Int?,
    val level: Int,
    val levelName: String?,
    val value: Int?,
): Parcelable
