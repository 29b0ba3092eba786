/*
 * Carries a profile's financial level as a read-only parcelable value.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * All four must be passed, though any may be null.
 */
@Parcelize
data class ProfileFinancialLevel(
    val id: Long?,
    val level: Int?,
    val levelName: String?,
    val value: Int?
) : Parcelable
