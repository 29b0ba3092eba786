/*
 * Maps each platform type to a fixed integer code read through get().
 */
package com.evridor.wepod.system.clientconfiguration

enum class PlatformTypes(private val integerValue: Int) {
    NONE(0),
    CONTRACT(1),
    CHEQUE_RECEIPT(2);

    fun get(): Int {
        return integerValue
    }
}
