/*
 * Pairs a nullable enabled flag with precondition data, passable as Serializable or Parcelable.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class PreConditionInfo(
    val enabled: Boolean?,
    val data: ContractPreConditionData?
) : Serializable, Parcelable
