package com.evridor.wepod.view.fragments.requestmoney.requestlist

/**
 * Tabs for filtering requests.
 * 0 refers to "Other People's Requests" tab.
 * 1 refers to "My Requests" tab.
 */
enum class `RequestFilterTabFragment$Tabs`(private val intValue: Int) {
    /**
     * Declared out of value order, so ordinal differs from get(). MY_REQUEST has ordinal 0 but
     * value 1.
     */
    MY_REQUEST(1),
    OTHER_REQUEST(0);

    fun get(): Int {
        return this.intValue
    }
}
