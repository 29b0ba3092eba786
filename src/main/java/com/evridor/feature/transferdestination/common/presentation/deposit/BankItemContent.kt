/*
 * Draws one bank row of a lazy list. The instance holds the bank list, the theme flag and the
 * event callback, and each invoke looks up the item at index. It then draws a DestinationBankItem
 * padded 16 dp at the sides and bottom, whose click handler is a ContentSectionItemClickAction
 * that sends that bank through onEvent.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.feature.transferdestination.common.presentation.components.DestinationBankItem
import app.fetch.SizeKt
import androidx.compose.runtime.Composer as eck

private class BankItemContent(
    private val items: List<BankInfoResponse>,
    private val isDarkTheme: Boolean,
    private val onEvent: (DepositBankListScreenEvents) -> Unit,
) : (LazyItemScope, Int, eck, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: eck, changed: Int) {
        var dirty = changed
        // Bits 2 and 4 of changed belong to the scope argument and bits 16 and 32 to index. A slot
        // the caller left at zero is filled here from the composer's answer.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.L(lazyItemScope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.l(index)) 32 else 16
        }
        // The mask 0x93 is 147, so the row is skipped only when the masked flags equal 146, for
        // example dirty = 146 (2 + 16 + 128). A value such as 150 draws it.
        if (composer.O((dirty and 0x93) != 146, dirty and 1)) {
            val item = items[index]
            composer.L(417913901)

            // The click action is remembered until onEvent or the item changes
            val onEventChanged = composer.L(onEvent)
            val itemChanged = composer.I(item)
            var onClick: Any? = composer.h()
            if (onEventChanged or itemChanged || onClick == eck.O.I()) {
                onClick = ContentSectionItemClickAction(onEvent, item)
                composer.o(onClick)
            }

            DestinationBankItem(
                isDarkTheme,
                SizeKt.fillMaxWidth(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                ),
                item.name,
                item.logo,
                onClick as () -> Unit,
                composer,
                48
            )
            composer.li()
        } else {
            composer.g()
        }
    }
}
