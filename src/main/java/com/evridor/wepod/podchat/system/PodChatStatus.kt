/*
 * Three connection states; get() returns each constant's own name.
 */
package com.evridor.wepod.podchat.system

enum class PodChatStatus(private val stringValue: String) {
    NONE("NONE"),
    CONNECTING("CONNECTING"),
    CONNECTED("CONNECTED");

    fun get() = stringValue

}
