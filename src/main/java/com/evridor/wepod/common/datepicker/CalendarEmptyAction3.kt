/*
 * Supplies a no-argument function object whose invocation does nothing.
 */
package com.evridor.wepod.common.datepicker

internal object CalendarEmptyAction3 : () -> Unit {
    override fun invoke() = Unit
}
