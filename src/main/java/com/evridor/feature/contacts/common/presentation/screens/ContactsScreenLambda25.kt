/*
 * Pairs a tab index with onTabSelected and forwards both, plus the Composer and Int it receives,
 * to ContactsScreenKt.ContactsScreen$lambda$40$lambda$41.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.runtime.Composer

class ContactsScreenLambda25(
    val tabIndex: Int,
    val onTabSelected: Function1<*, *>
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = ContactsScreenKt.`ContactsScreen$lambda$40$lambda$41`(this.tabIndex, this.onTabSelected, composer as Composer, changed as Int)
}
