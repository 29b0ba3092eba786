/*
 * Gives each request tab its integer index: mine 1, others 0.
 */
package com.evridor.wepod.view.fragments.requestmoney.requestlist

enum class UpdateTabs(private val intValue: Int) {
    MY_REQUEST(1),
    OTHER_REQUEST(0);

    fun get(): Int {
        return this.intValue
}}
