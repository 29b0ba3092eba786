/*
 * Stores a modifier, the selected tab, the selection callback and the changed and defaults
 * integers, and on each invoke passes them with the received Composer and Int to
 * ContactsScreenKt.TabSection$lambda$1.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContactsScreenLambda26(
    val modifier: Modifier,
    val selectedTab: Int,
    val onTabSelected: Function1<*, *>,
    val changed: Int,
    val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? = ContactsScreenKt.`TabSection$lambda$1`(this.modifier, this.selectedTab, this.onTabSelected, this.changed, this.defaults, composer as Composer, changedArg as Int)
}
