/*
 * Maps each list index to null after reading items[index], so an out-of-range index throws.
 */
package com.evridor.feature.inbox.core.presentation.screens

import com.fennolin.podchat.mainmodel.MessageVO

internal class ContentSectionItemKeys(private val items: List<MessageVO>) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
  items[index]
  return null
  }
}
