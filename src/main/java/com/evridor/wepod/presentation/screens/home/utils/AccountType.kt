/*
 * Maps integer account codes to two account kinds and back through get().
 */
package com.evridor.wepod.presentation.screens.home.utils

enum class AccountType(private val value: Int) {
    DIGITAL_ACCOUNT(0),
    CURRENT_ACCOUNT(1);

    fun get(): Int = value

    companion object {
        /**
         * Null, 0 or any code other than 1 yields DIGITAL_ACCOUNT; only 1 yields CURRENT_ACCOUNT.
         */
        fun fromValue(integer: Int?): AccountType =
            if (integer != null && integer == CURRENT_ACCOUNT.get())
                CURRENT_ACCOUNT
            else
                DIGITAL_ACCOUNT
    }
}
