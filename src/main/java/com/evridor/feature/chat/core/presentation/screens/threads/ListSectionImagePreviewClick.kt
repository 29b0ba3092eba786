/*
 * Turns a tapped image URL into an OnImagePreviewClicked event, passing the string through
 * unchanged as its link.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

private class ListSectionImagePreviewClick(
    private val onEvent: (ThreadsScreenEvents) -> Unit,
) : Function1<String, Unit> {
  override fun invoke(imageUrl: String) {
    onEvent(ThreadsScreenEvents.OnImagePreviewClicked(link = imageUrl))
  }
}
