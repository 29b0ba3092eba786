/*
 * Holds two serializable boolean flags, both defaulting to true, and gives the class value
 * semantics by comparing, hashing and printing both flags by hand.
 */
package com.evridor.feature.chat.common

import kotlinx.serialization.Serializable

@Serializable
class GraphChatDestination(
    private val showChannel: Boolean = true,
    private val showBot: Boolean = true
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphChatDestination) return false

        return showChannel == other.showChannel && showBot == other.showBot
    }

    override fun hashCode(): Int {
        var result = showChannel.hashCode()
        // Mixes both flags with the multiplier 31, so any two instances that equals treats as
        // equal always share a hash code.
        result = 31 * result + showBot.hashCode()
        return result
    }

    override fun toString(): String {
        return "GraphChatDestination(" +
                "showChannel=$showChannel, " +
                "showBot=$showBot)"
    }
}
