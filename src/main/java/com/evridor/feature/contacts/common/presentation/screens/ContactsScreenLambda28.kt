package com.evridor.feature.contacts.common.presentation.screens

import app.fetch.cni
import app.fetch.eff
import app.fetch.efm
import app.fetch.vev

class ContactsScreenLambda28(
    val onTabSelected: Function1<*, *>,
    val scope: vev,
    val selectedTabState: eff,
    val tabState: efm,
    val tabRowState: cni
) : (Any?) -> Any? {
    /**
     * Each call forwards one index with the same captured states; a null or non-Int index throws.
     */
    override fun invoke(index: Any?): Any? = ContactsScreenKt.`tabSectionLambda$lambda$1`(this.onTabSelected, this.scope, this.selectedTabState, this.tabState, this.tabRowState, index as Int)
}
