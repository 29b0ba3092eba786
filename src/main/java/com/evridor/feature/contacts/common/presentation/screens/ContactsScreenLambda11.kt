/*
 * Holds a modifier, tab index, icon resource, title and the changed and defaults integers, and on
 * each invoke passes them, with the Composer and Int it receives, to
 * ContactsScreenKt.TabItem$lambda$1.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContactsScreenLambda11(
    val modifier: Modifier,
    val index: Int,
    val iconRes: Int,
    val title: String,
    val changed: Int,
    val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? = ContactsScreenKt.`TabItem$lambda$1`(this.modifier, this.index, this.iconRes, this.title, this.changed, this.defaults, composer as Composer, changedArg as Int)
}
