/*
 * Appends selected emoji text to the captured description and hands the joined string to the
 * callback.
 */
package com.evridor.wepod.ui.screens.support.ticket

private class ContentSectionAppendTextAction(
    private val onEmojiSelectedCallback: (String) -> Unit,
    private val _inputDescription: String
) : (String) -> Unit {
    override fun invoke(emojiText: String) {
        onEmojiSelectedCallback(_inputDescription + emojiText)
    }
}
