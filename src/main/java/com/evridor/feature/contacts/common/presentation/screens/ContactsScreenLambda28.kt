/*
 * Carries onTabSelected, a coroutine scope, the selected-tab int state, a second state holder and
 * the tab row's LazyListState, and when called with a tab index hands them all to
 * ContactsScreenKt.tabSectionLambda$lambda$1.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ContactsScreenLambda28(
    val onTabSelected: Function1<*, *>,
    val scope: CoroutineScope,
    val selectedTabState: MutableIntState,
    val tabState: MutableState<*>,
    val tabRowState: LazyListState
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = ContactsScreenKt.`tabSectionLambda$lambda$1`(this.onTabSelected, this.scope, this.selectedTabState, this.tabState, this.tabRowState, index as Int)
}
