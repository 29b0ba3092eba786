/*
 * Tab codes here do not follow declaration order: OTHER_BORROW.get() is 0, while its ordinal is 1.
 */
package com.evridor.wepod.view.fragments.borrow.borrowlist

class BorrowListTabFragment {

    enum class Tabs(private val intValue: Int) {
        MY_BORROW(1),
        OTHER_BORROW(0);

        fun get(): Int {
            return intValue
        }
    }
}
