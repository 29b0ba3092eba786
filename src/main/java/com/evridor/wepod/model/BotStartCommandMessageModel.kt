/*
 * Pairs an optional start command with a required request time, and can be passed as Serializable
 * or Parcelable.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BotStartCommandMessageModel(
    val startCommand: String? = null,
    val requestTime: Long
) : Serializable, Parcelable
