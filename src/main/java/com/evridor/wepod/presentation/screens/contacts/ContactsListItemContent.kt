/*
 * Renders one row of a lazy contacts list. invoke takes the contact at index and gives it full
 * width with 16 dp side and top padding. It then hands ContactItem primary and secondary click
 * lambdas bound to that contact.
 */
package com.evridor.wepod.presentation.screens.contacts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.local.database.model.ContactCache

class ContactsListItemContent(
    private val contacts: List<ContactCache>,
    private val enabled : Boolean,
    private val onPrimary: Function1<ContactCache, Unit>,
    private val onSecondary: Function1<ContactCache, Unit>,
) {
    @Composable
    fun invoke(
        items: LazyItemScope,
        index: Int,
    ) {
        val item = contacts[index]
        val margin = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
        ContactItem(
            margin,
            enabled,
            item,
            remember(onPrimary,item) {
               { onPrimary.invoke(item) }

            },
            remember(onSecondary,item) {
                { onSecondary.invoke(item) }

            },
        )
    }
}
