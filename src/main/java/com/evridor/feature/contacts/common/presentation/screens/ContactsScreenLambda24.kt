/*
 * Captures the selected tab index and indicator size, and when given a TabIndicatorScope, a
 * Composer and an Int, forwards all five to ContactsScreenKt.ContactsScreen$lambda$40$lambda$39.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composer

class ContactsScreenLambda24(
    val selectedTabIndex: Int,
    val indicatorSize: Float
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ContactsScreenKt.`ContactsScreen$lambda$40$lambda$39`(this.selectedTabIndex, this.indicatorSize, scope as TabIndicatorScope, composer as Composer, changed as Int)
}
