/*
 * Renders one row of a lazy contact list: the contact at the given index, drawn by
 * ContactSearchedItem across the parent's full width, then a 1dp divider in the theme's divider
 * colour. Each row, the last one included, ends with that divider.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.feature.chat.core.presentation.screens.components.ContactSearchedItem

class ContactListItemContent(
    private val items: List<ContactCache>,
    private val isDarkTheme: Boolean,
    private val onClick: (DomainData?) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p0: LazyItemScope,
        p1: Int,
        p2: Composer,
        p3: Int,
    ) {
        // A composable lambda with a LazyItemScope receiver and an Int parameter is called at
        // runtime with the Composer and an Int flag appended, which makes it a Function4; the
        // unchecked cast relies on that shape.
        @Suppress("UNCHECKED_CAST")
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(p0, p1, p2, p3)
    }

    /**
     * p1 must be a valid index into items, or items[p1] throws. with(this) puts LazyItemScope in
     * reach so fillParentMaxWidth sizes the row to the list's width.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { p1 ->
        val item = items[p1]
        ContactSearchedItem(
            modifier = with(this) { Modifier.fillParentMaxWidth() },
            isDarkTheme = isDarkTheme,
            item,
            onClick = onClick,
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = MaterialTheme.colorScheme.getDivider1()),
        )
    }
}
