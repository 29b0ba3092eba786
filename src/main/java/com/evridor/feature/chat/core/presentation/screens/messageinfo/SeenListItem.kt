/*
 * Draws one row of a lazy participant list: items[index] goes to ParticipantComponent with padding
 * set by position and a click handler built from onEvent, chatUserId and isChannel. Reaching
 * list's last index can send OnLoadSeenListNextItems through onEvent, so scrolling to the end asks
 * for the next page.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.evridor.core.common.util.CallStatus
import com.evridor.feature.chat.core.presentation.screens.components.ParticipantComponent
import com.fennolin.podchat.mainmodel.Participant

import app.fetch.PaddingKt
import app.fetch.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope as clu
import androidx.compose.runtime.Composer as eck

class SeenListItem(
    private val items: List<Participant>,
    private val list: ArrayList<Participant>,
    private val state: MessageInfoViewModel.ScreenState,
    private val onEvent: (MessageInfoScreenEvents) -> Unit,
    private val messageId: Long,
    private val chatUserId: Long,
    private val isChannel: Boolean
) : (clu, Int, eck, Int) -> Unit {

    override fun invoke(scope: clu, index: Int, composer: eck, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.L(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.l(index)) 32 else 16
        }
        // Mask 147 keeps bits 1, 2, 16 and 128; with changed 0 and both checks false, dirty is 2
        // or 16 = 18, not 146, so the body runs.
        if (composer.O((dirty and 147) != 146, dirty and 1)) {
            val participant = items[index]
            composer.L(1977096360)
            // Requests the next page once the last loaded item is shown
            if (list.size >= state.seenListOffset && index >= list.size - 1) {
                // No request is sent while loading, after a failure or once the end is reached;
                // with offset 20 and 20 loaded, only index 19 and above pass, and with 15 loaded
                // none ever do.
                if (!state.seenListEndReached && state.seenListStatus !== CallStatus.LOADING && state.seenListStatus !== CallStatus.FAILURE) {
                    onEvent(MessageInfoScreenEvents.OnLoadSeenListNextItems(messageId))
                }
            }
            val padding_top = if (index == 0) Dp(16.0f) else Dp(8.0f)
            // Bottom padding is measured against list's size, not items'.
            val padding_bottom = if (index == list.size - 1) Dp(16.0f) else Dp(0.0f)
            val modifier = PaddingKt.padding(
                PaddingKt.padding(SizeKt.fillMaxWidth(Modifier), Dp(0.0f), padding_top, Dp(0.0f), padding_bottom, 5),
                Dp(16.0f),
                Dp(0.0f),
                2
            )
            val onEventChanged = composer.L(onEvent)
            val chatUserIdChanged = composer.l(chatUserId)
            val isChannelChanged = composer.I(isChannel)
            var onClick = composer.h()
            // A new SeenListParticipantClick is stored only when one of the three checks reports
            // true or the held value is identical to eck.O.I(); otherwise the held value is
            // reused.
            if (onEventChanged or chatUserIdChanged or isChannelChanged || onClick === eck.O.I()) {
                onClick = SeenListParticipantClick(onEvent, chatUserId, isChannel)
                composer.o(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            ParticipantComponent(
                modifier,
                participant,
                onClick as (Participant) -> Unit,
                composer,
                0,
                0
            )
            composer.li()
        } else {
            composer.g()
        }
    }
}
