/*
 * Holds chat settings as one data class. Three mutable fields say whether chat and support chat
 * are on and give the socket address. The rest are read-only and mostly nullable: display flags,
 * OTP reading flags, a transaction filter, an input timeout in seconds and keyword and type code
 * lists.
 */
package com.evridor.core.data.model

data class ChatConfig(
    var chatEnabled: Boolean,
    var socketAddress:String?,
    var supportChatEnabled:Boolean,
    val showMessageConfig:Boolean?,
    val showThreadMutablePossibility:Boolean?,
    val showInnerAPPTalkNotifConfig:Boolean?,
    val showOuterAPPTalkNotifConfig:Boolean?,
    val readCardOtpFromPasargadThreadEnabled: Boolean?,

    /**
     * Controlling all other OTP messages.
     */
    val readOtherOtpFromPasargadThreadEnabled: Boolean?,

    /**
     * Controlling the inbox thread show.
     */
    val passargadInboxEnabled: Boolean?,

    val wepodTransactionFilter: String?,

    val disableInputTimeoutInSec:Int?,

    //start ThreadConfig.
    val excludeFromChatKeywords: ArrayList<String>?,
    val typeCodes:ArrayList<String>?
    //end ThreadConfig.
){
    /**
     * Passes false to chatEnabled and supportChatEnabled and null to all twelve nullable fields,
     * so a config built this way has chat switched off.
     */
    constructor(): this(
        false,null, false, null,null,null,null,null,null,null,null,null,null,null
    )
}
