/*
 * Holds the values that a composable slot needs. When Compose invokes it with a Composer and
 * change flags, it forwards every captured value by name to ContentSectionLambda6.
 */
package com.evridor.feature.contacts.common.presentation.screens

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * showSearchBar is a MutableState reference, so the callee reads and writes the same state object
 * that the caller holds.
 */
class ContactsScreenExternalLambda7(val resources: Resources, val text: String, val enabled: Boolean, val showFetchButton: Boolean, val actionLabel: Boolean, val onCreateContact: (Any?) -> Unit, val showSearchBar: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    /**
     * The Int is passed through unchanged as the changed argument.
     */
    override fun invoke(composer: Composer, i: Int) {
        ContentSectionLambda6(resources = this.resources, text = this.text, enabled = this.enabled, showFetchButton = this.showFetchButton, actionLabel = this.actionLabel, onCreateContact = this.onCreateContact, showSearchBar = this.showSearchBar, composer = composer, changed = i)
    }
}
