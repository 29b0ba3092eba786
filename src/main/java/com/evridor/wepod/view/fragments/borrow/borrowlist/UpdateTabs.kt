/*
 * Maps the two borrow tabs to integer codes read through get().
 */
package com.evridor.wepod.view.fragments.borrow.borrowlist

enum class UpdateTabs(private val intValue: Int) {
    MY_BORROW(1),
    OTHER_BORROW(0);

    fun get(): Int {
        return this.intValue
    }
}
