/*
 * Holds chat settings as a data class whose generated equals, hashCode and copy cover all thirteen
 * constructor properties.
 */
package com.evridor.wepod.data.model.response

/**
 * The first three properties are mutable vars. Changing one after storing an instance in a
 * hash-based collection changes its hashCode.
 */
data class ChatConfig(
    var chatEnabled: Boolean,
    var socketAddress: String?,
    var supportChatEnabled: Boolean,
    val showMessageConfig: Boolean?,
    val showThreadMutablePossibility: Boolean?,
    val showInnerAPPTalkNotifConfig: Boolean?,
    val showOuterAPPTalkNotifConfig: Boolean?,
    val readCardOtpFromPasargadThreadEnabled: Boolean?,
    val readOtherOtpFromPasargadThreadEnabled: Boolean?,
    val passargadInboxEnabled: Boolean?,
    val wepodTransactionFilter: String?,
    val disableInputTimeoutInSec: Int?,
    val excludeFromChatKeywords: ArrayList<String>?
)
