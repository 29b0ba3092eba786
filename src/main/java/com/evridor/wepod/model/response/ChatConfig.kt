/*
 * Holds one mutable flag for whether support chat is enabled.
 */
package com.evridor.wepod.model.response

data class ChatConfig(var supportChatEnabled: Boolean)
