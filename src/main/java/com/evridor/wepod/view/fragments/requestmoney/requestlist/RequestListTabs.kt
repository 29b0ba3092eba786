/*
 * Maps the two request list tabs to the integer tab indexes.
 */
package com.evridor.wepod.view.fragments.requestmoney.requestlist

enum class `RequestListTabFragment$Tabs`(private val intValue: Int) {
    MY_REQUESTS(1),
    OTHERS_REQUESTS(0);

    fun get(): Int {
        return this.intValue
    }
}
