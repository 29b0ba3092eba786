/*
 * Gives each installment status a fixed integer code from 0 to 8, which get() returns for
 * comparison with numeric values.
 */
package com.evridor.wepod.view.fragments.microloan.loan

enum class InstallmentStatus(private val intValue: Int) {
    UNKNOWN(0),
    CREATED_PRE_PAYMENT(1),
    CREATED_PAYMENT(2),
    INCOMPLETE_PRE_PAYMENT(3),
    INCOMPLETE_PAYMENT(4),
    DEFERRED_INCOMPLETE_PAYMENT(5),
    DEFERRED_PAYMENT(6),
    PRE_SETTLED(7),
    DONE(8);

    fun get(): Int = intValue
}
