/*
 * Holds three nullable command strings; @Parcelize generates the Parcelable code, so instances can
 * be passed in Bundles or Intents.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BotDefaultCommandModel(
    val commandName: String?,
    val commandKey: String?,
    val hashIcon: String?
) : Parcelable
