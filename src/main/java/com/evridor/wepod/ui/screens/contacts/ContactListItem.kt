/*
 * Renders one row of a lazy contact list. The index picks a contact, which is drawn full width and
 * paired with primary and secondary click callbacks bound to that contact. The selectable flag and
 * both handlers are fixed at construction and shared by every row.
 */
package com.evridor.wepod.ui.screens.contacts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.ui.theme.spacing

class ContactListItem(
    private val contacts: List<ContactCache>,
    private val isSelectable: Boolean,
    private val onPrimary: (ContactCache) -> Unit,
    private val onSecondary: (ContactCache) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie inside contacts, or the lookup throws, so this list has to match the
        // item count the lazy list was given.
        val cache = contacts[index]
        // Spacing goes on the sides and the top only, so stacked rows sit one itemSpacing apart;
        // three rows get three top gaps and no bottom gap. New action objects are built for the
        // row each time it is composed.
        showContactItem(
            Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.itemSpacing)
                .padding(top = MaterialTheme.spacing.itemSpacing),
            isSelectable,
            cache,
            ContactItemPrimaryAction(
                onSelect = onPrimary,
                cache = cache
            ),
            ContactItemSecondaryAction(
                onSelect = onSecondary,
                cache = cache
            ),
        )
    }
}
