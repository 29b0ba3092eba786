/*
 * Captures the inputs of a contact list section: error and loading flags, a retry callback, scroll
 * state, three contact groups and shared mutable state. When invoked with padding, a Composer and
 * change flags, it passes all of them to ContentSectionLambda7 in a fixed positional order.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.core.data.local.database.model.ContactCache
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.runtime.MutableIntState

/**
 * focusRequester is a nullable Boolean and is forwarded as is, including null; scrollToTopVisible
 * and showSearchBarDelegate are state objects shared with the caller.
 */
class ContactsScreenExternalLambda8(val showErrorSnackbar: Boolean, val showLoading: Boolean, val onRetry: (Any?) -> Unit, val showLoadingEffect: Boolean, val coroutineScope: CoroutineScope, val listState: LazyListState, val focusRequester: Boolean?, val showSearchBar: Boolean, val pinnedContacts: List<ContactCache>, val priorityContacts: List<ContactCache>, val regularContacts: List<ContactCache>, val showSnackbar: Boolean, val scrollToTopVisible: MutableIntState, val showSearchBarDelegate: MutableState<Boolean>) : Function3<cjs, Composer, Int, Unit> {
    override fun invoke(columnScope: cjs, composer: Composer, i: Int) {
        // All arguments are positional, so changing the field order here or the parameter order in
        // ContentSectionLambda7 would silently swap the Boolean and List values.
        ContentSectionLambda7(this.showErrorSnackbar, this.showLoading, this.onRetry, this.showLoadingEffect, this.coroutineScope, this.listState, this.focusRequester, this.showSearchBar, this.pinnedContacts, this.priorityContacts, this.regularContacts, this.showSnackbar, this.scrollToTopVisible, this.showSearchBarDelegate, columnScope, composer, i)
    }
}
