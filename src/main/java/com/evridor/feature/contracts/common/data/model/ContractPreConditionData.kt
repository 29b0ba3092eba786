/*
 * Carries an optional title and optional item list through kotlinx serialization, Java
 * serialization and Android parcels.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so callers must pass both, even as null.
 */
@Serializable
@Parcelize
data class ContractPreConditionData(
    val title: String?,
    val items: List<ContractPreConditionDataItem>?,
) : java.io.Serializable, Parcelable
