/*
 * Item content for the loading placeholders: each index draws a ParticipantShimmerItem padded 16
 * dp at the sides and 8 dp below, with another 16 dp above the first one only. The placeholder
 * value is read but does not change the row.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.feature.chat.core.presentation.screens.components.ParticipantComponentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$6
        extends Lambda implements Function4 {
    final List $items;

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Same slot rules as the participant rows: 4 or 2 for the item scope and 32 or 16 for the
        // index, asked of the composer only when the caller left them undecided.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The placeholder is skipped only when scope and index are both reported the same and no
        // run is forced.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Number placeholder = (Number) $items.get(index);
            composer.startReplaceGroup(-741781980);
            ParticipantComponentKt.ParticipantShimmerItem(PaddingKt.padding(PaddingKt.padding_qDBjuR0(
                    PaddingKt.padding_qDBjuR0(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F,
                    index == 0 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F), 0.0F, 0.0F), 0.0F, 0.0F,
                    0.0F, Dp.constructor_impl(8.0F)), Dp.constructor_impl(16.0F), 0.0F), composer, 0, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.skipToGroupEnd();
    }

    public ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$6(List list) {
        super(4);
        $items = list;
    }
}
