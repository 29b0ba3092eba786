/*
 * Item content for each participant row of the lazy list. It works out which of its inputs
 * changed, draws a padded ParticipantComponent for the participant at that index with the click
 * handler, and, when the row is the last loaded one and paging is idle, asks loadNextItems for the
 * next page. The state, loader, list and click handler are captured when the list builder creates
 * this lambda.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.feature.chat.core.presentation.screens.components.ParticipantComponentKt;
import com.evridor.feature.chat.core.presentation.screens.threadprofile.ThreadProfileViewModel;
import com.fennolin.podchat.mainmodel.Participant;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$3
        extends Lambda implements Function4 {
    final List $items;
    final ThreadProfileViewModel.ScreenState $state$inlined;
    final Function2 $loadNextItems$inlined;
    final ArrayList $list$inlined;
    final Function1 $onParticipantClicked$inlined;

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 6 are the item scope's slot: if the caller left it undecided, the composer compares
        // it, 4 meaning changed and 2 the same; bits 0x30 do the same for the index with 32 and
        // 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // dirty & 0x93 keeps the 'same' bits of the scope (2) and index (16), the 0x80 bit and the
        // force bit 1; the row is skipped only when that equals 146 (0x92), so forced runs always
        // execute.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Participant participant = (Participant) $items.get(index);
            composer.startReplaceGroup(511570485);
            // Request the next page once the last loaded participant is shown.
            if ($state$inlined.getParticipants().size() >= $state$inlined.getParticipantsPageSize()
                    && index >= $state$inlined.getParticipants().size() - 1
                    && !$state$inlined.getParticipantsEndReached()
                    && !$state$inlined.isParticipantsLoading() && !$state$inlined.isParticipantsFailed()) {
                // This runs during composition, so it fires on every pass that draws the last row
                // while the state is idle; false marks a paging load with no query. With a page
                // size of 20 and 20 participants loaded, index 19 triggers it, while 15 loaded
                // never does because the size test fails.
                $loadNextItems$inlined.invoke(Boolean.FALSE, null);
            }
            // 16 dp on both sides; 16 dp above the first row and 8 dp above every other row; 16 dp
            // below the last row of the captured list only.
            ParticipantComponentKt.ParticipantComponent(PaddingKt.padding(PaddingKt.padding_qDBjuR0(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F,
                    index == 0 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(8.0F), 0.0F,
                    index == $list$inlined.size() - 1 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F)),
                    Dp.constructor_impl(16.0F), 0.0F), participant, $onParticipantClicked$inlined, composer, 0, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.skipToGroupEnd();
    }

    public ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$3(List list,
            ThreadProfileViewModel.ScreenState state, Function2 loadNextItems, ArrayList participants,
            Function1 onParticipantClicked) {
        super(4);
        $items = list;
        $state$inlined = state;
        $loadNextItems$inlined = loadNextItems;
        $list$inlined = participants;
        $onParticipantClicked$inlined = onParticipantClicked;
    }
}
