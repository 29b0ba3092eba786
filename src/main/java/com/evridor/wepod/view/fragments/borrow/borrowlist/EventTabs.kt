/*
 * get() and ordinal are swapped here: MY_BORROW gives 1 and 0 respectively.
 */
package com.evridor.wepod.view.fragments.borrow.borrowlist

enum class EventTabs(private val intValue: Int) {
    MY_BORROW(1),
    OTHER_BORROW(0);

    fun get(): Int {
        return intValue
    }
}
