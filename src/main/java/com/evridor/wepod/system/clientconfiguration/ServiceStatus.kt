/*
 * Maps service states to integer codes starting at 1, so ACTIVE has ordinal 0 but get() 1.
 */
package com.evridor.wepod.system.clientconfiguration

enum class ServiceStatus(private val integerValue: Int) {
    ACTIVE(1),
    DISABLE(2),
    HIDE(3);

    fun get(): Int {
        return integerValue
    }
}
