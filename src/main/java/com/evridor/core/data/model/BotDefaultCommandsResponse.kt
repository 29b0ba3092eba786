/*
 * Carries a bot's default commands with its thread, title and chat settings; every property is
 * nullable with a null default, so any of them may be absent.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BotDefaultCommandsResponse(
    var providerServiceId: Long? = null,
    var threadId: String? = null,
    var title: String? = null,
    var hashIcon: String? = null,
    var chatTextboxControl: Boolean? = null,
    var chatHistoryInHours: Int? = null,
    var commands: ArrayList<BotDefaultCommandModel>? = null,
): Parcelable
