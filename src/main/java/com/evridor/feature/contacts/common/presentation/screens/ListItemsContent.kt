/*
 * Renders one contact from the list as a lazy list row, padded 16dp on the sides and top, with
 * click callbacks bound to that contact.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.data.local.database.model.ContactCache
import app.fetch.SizeKt

@Composable
fun LazyItemScope.ListItemsContent(items: List<ContactCache>, index: Int, showMore: Boolean, onItemClicked: (ContactCache) -> Unit, onMoreButtonClicked: (ContactCache) -> Unit) {
    // index must lie within items, or this throws IndexOutOfBoundsException.
    val contact = items[index]
    val modifier = SizeKt.fillMaxWidth(Modifier).padding(horizontal = 16.dp).padding(top = 16.dp)
    // Keyed on the callback and the contact, so ContactItem receives the same lambda across
    // recompositions until either one changes.
    val onClick = remember(onItemClicked, contact) { { onItemClicked(contact) } }
    val onMoreClick = remember(onMoreButtonClicked, contact) { { onMoreButtonClicked(contact) } }
    ContactItem(modifier, showMore, contact, onClick, onMoreClick)
}
