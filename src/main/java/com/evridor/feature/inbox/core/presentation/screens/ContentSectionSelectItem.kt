/*
 * A no-argument callback bound to one message. Invoking it calls select(), which passes
 * selectedItem and this item to contentSectionSetSelected.
 */
package com.evridor.feature.inbox.core.presentation.screens

import androidx.compose.runtime.MutableState
import com.fennolin.podchat.mainmodel.MessageVO

internal class ContentSectionSelectItem(
  private val item: MessageVO,
  private val selectedItem: MutableState<MessageVO>,
) : () -> Unit {
  override fun invoke() {
    select()
  }

  fun select() {
    contentSectionSetSelected(
        selectedItem,
        item
    )
  }
}
