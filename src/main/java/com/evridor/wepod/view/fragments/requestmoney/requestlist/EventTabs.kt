/*
 * Gives each request-list tab a fixed code from get(); MY_REQUEST is 1.
 */
package com.evridor.wepod.view.fragments.requestmoney.requestlist

enum class EventTabs(private val intValue: Int) {
    MY_REQUEST(1),
    OTHER_REQUEST(0);

    fun get() = intValue
}
