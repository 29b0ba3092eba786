/*
 * Wraps an optional start command. @Parcelize generates the Parcelable implementation, and the
 * class is also Serializable.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BotStartCommandMessageModel(
    val startCommand: String?=null
): Serializable, Parcelable
