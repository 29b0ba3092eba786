/*
 * Renders one row of a lazy emoji list. For a given index it shows that emoji as large centered
 * text, uses the emoji as the row's accessibility label, and passes the emoji to the selection
 * callback when the row is tapped. Change flags decide whether the row is recomposed or skipped,
 * and two remembered slots keep the interaction source and the click handler across
 * recompositions.
 */
package com.evridor.feature.chat.core.presentation.screens.emoji;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import app.fetch.ClickableKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.fetch.PaddingKt;
import kotlin.Unit;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;

import java.util.List;

/**
 * The list and callback are captured once and read on every recomposition, so the list must still
 * contain index when the row is drawn.
 */
public final class EmojiItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onSelectEmoji;

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * changedFlags packs the caller's change bits for each parameter, and dirty adds what the
     * composer finds where the caller left those bits at 0.
     */
    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changedFlags) {
        int dirty;
        // Bits 6 cover the scope: if unset, ask the composer and record 4 for changed or 2 for
        // same.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 48 cover the index in the same way: 32 for changed, 16 for same.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Masking with 147 equals 146 only when the scope reads same (2), the index reads same
        // (16) and bit 128 is set, and only then may the composer skip. For example dirty 146 may
        // skip, while 162 (index changed) runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            String emoji = (String) this.items.get(index);
            // Brackets the remembered slots below, and must be closed by endReplaceGroup before
            // the method returns.
            composer.startReplaceGroup(1078888620);
            Modifier contentDesc = ContentDescModifierKt.contentDesc(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 1), "".concat(String.valueOf(emoji)), true);
            // Remember slots are matched by call order, so this first slot creates one interaction
            // source on first composition and returns the same one afterwards.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue;
            // The click handler is rebuilt only when the callback or the emoji differs from the
            // last composition, so an unchanged row keeps its handler instance.
            boolean changed = composer.changed(this.onSelectEmoji);
            boolean changed2 = composer.changed(emoji);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed | changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0) new EmojiItemOnClick(this.onSelectEmoji, emoji);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier clickable = ClickableKt.clickable(contentDesc, mutableInteractionSource, null, false, null, (Function0) rememberedValue2, 28);
            TextStyle headlineLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge();
            // Draws the emoji centered in the theme's headlineLarge style. The runs of zeros and
            // nulls are defaults.
            TextKt.Text_Nvy7gAk(emoji, clickable, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, headlineLarge, composer, 0, 0, 130044);
            composer.endReplaceGroup();
            return;
        }
        composer.skipToGroupEnd();
    }

    public EmojiItemContent(List list, Function1 onSelectEmoji) {
        super(4);
        this.items = list;
        this.onSelectEmoji = onSelectEmoji;
    }
}
