/*
 * Holds one string, hashCode, in a form that Parcels, kotlinx serialization and Java serialization
 * can all carry.
 */
package com.evridor.feature.savingplans.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcel writing and reading from the constructor property.
 */
@Parcelize
@Serializable
data class SavingPlanBlockModel(
    val hashCode: String,
) : java.io.Serializable, Parcelable
