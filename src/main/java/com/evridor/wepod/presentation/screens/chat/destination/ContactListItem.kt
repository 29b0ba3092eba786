/*
 * Renders one row of a lazy contact list. For the given index it reads the contact from
 * contactList and draws a ContactItem with the item-placement animation, the isBlocked flag and
 * the click callback, then a 1dp full-width divider. Recomposition of the row is skipped when
 * neither the scope nor the index has changed.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.screens.chat.components.ContactItem

import com.evridor.wepod.presentation.theme.dividerColor

class ContactListItem(
    private val contactList: List<ContactCache>,
    private val isBlocked: Boolean,
    private val onItemClick: (ContactCache) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Builds a change mask. The 6 bits describe scope (4 changed, 2 same) and the 48 bits
        // describe index (32 changed, 16 same), and any bits the caller already set in these slots
        // are kept.
        var it = changed
        if ((changed and 6) == 0) {
            it = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            it = it or if (composer.changed(index)) 32 else 16
        }
        // The body runs unless the masked value is exactly 146, meaning scope same, index same,
        // bit 128 set and force bit 1 clear. For example, a changed index gives 2 or 32 or 128 =
        // 162, which masks to 130, so the row redraws.
        if (composer.shouldExecute(it and 147 != 146, it and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, it, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val item = contactList[index]
            composer.startReplaceGroup(279576568)
            val companion: Modifier = Modifier
            ContactItem(
                with(scope) { companion.animateItem() },
                isBlocked,
                item,
                onItemClick,
                composer,
                0,
                0
            )
            Spacer(companion.fillMaxWidth().height(1.dp).background(dividerColor(MaterialTheme.colorScheme, composer, 0)), composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
