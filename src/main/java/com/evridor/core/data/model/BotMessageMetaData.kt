/*
 * Bot message metadata; unlike the three keys, response has no default, so every constructor call
 * must pass it, even as null.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class BotMessageMetaData(
    var commandKey: String? = null,
    var correlationId: String? = null,
    var sharedKey: String? = null,
    var response: Response?
) : Serializable, Parcelable
