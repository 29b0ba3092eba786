/*
 * Pairs each store tag with a string equal to its constant name, so HOME.get() returns "HOME".
 */
package com.evridor.wepod.system.clientconfiguration

enum class ServiceStoreTags(private val stringValue: String) {
    SERVICES("SERVICES"),
    HOME("HOME"),
    DIGITAL_WALLET("DIGITAL_WALLET"),
    CONTRACTS("CONTRACTS");

    fun get(): String {
        return stringValue
    }
}
