/*
 * Holds bot message metadata; only response lacks a default, so it must always be passed, though
 * it may be null.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BotMessageMetaData(
    var commandKey: String? = null,
    var correlationId: String? = null,
    var sharedKey: String? = null,
    var response: Response?
) : Serializable, Parcelable {
}
