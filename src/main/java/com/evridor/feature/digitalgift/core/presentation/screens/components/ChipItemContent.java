/*
 * Renders one suggestion chip inside a lazy row: the row calls invoke with its item scope, the
 * item index and the composer, and the chip looks up its text in items at that index. The chip is
 * marked selected when its text equals selectedText. A click hands that text to onTextChange, so
 * the caller can replace the current text with the suggestion. The click handler is remembered in
 * the composer and rebuilt only when the callback or the text changes. The label colour switches
 * between white and the theme's primary text colour with the selection.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.Unit;

// Filter chip shown for each suggested gift text
public final class ChipItemContent extends Lambda implements Function4 {
    /**
     * Suggestion texts the lazy row indexes into; each index must be within bounds or get throws.
     */
    final List items;
    /**
     * Currently chosen text, compared with each chip's text by null-safe equality to set both the
     * selected state and the label colour.
     */
    final String selectedText;
    /**
     * Receives a chip's text when that chip is clicked.
     */
    final Function1 onTextChange;

    public ChipItemContent(List list, String str, Function1 function1) {
        // Arity 4 matches the four arguments of invoke: item scope, index, composer and changed
        // flags.
        super(4);
        this.items = list;
        this.selectedText = str;
        this.onTextChange = function1;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // Unboxes the generic arguments, delegates to the typed overload, and returns Unit as the
        // Function4 contract requires.
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Each input owns a bit field in the flags. When the caller left that field at 0, the
        // composer compares the value with the stored one and records 4 for changed or 2 for
        // unchanged. The index field below uses 32 and 16 in the same way.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Worked case: with changed 0 and both inputs unchanged, dirty is 2 | 16 = 18, and 18 &
        // 0x93 is 18, not 146, so the body runs. A skip is only possible when the caller's flags
        // also carry 0x80 and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Throws IndexOutOfBoundsException for an index outside items; the section gives the
            // row items.size() as its count, so indices stay below it.
            final String text = (String) items.get(index);
            composer.startReplaceGroup(1135046488);
            // Every chip gets 12dp of start padding, and only the chip at index 0 also gets 16dp
            // of end padding. The description tag appends the index, so index 2 gives
            // digital_gift_text_filter_chip_2.
            Modifier chipModifier = ContentDescModifierKt.contentDesc(PaddingKt.padding((Modifier) Modifier.Companion,
                    Dp.constructor_impl(12.0F), 0.0F, index == 0 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F),
                    0.0F, 10), "digital_gift_text_filter_chip_".concat(String.valueOf(index)), true);
            boolean selected = Intrinsics.areEqual((Object) text, (Object) selectedText);
            FilterChipDefaults defaults = FilterChipDefaults.INSTANCE;
            long green000 = ColorKt.getGreen000();
            // Only the first colour slot (the theme's divider2, the unselected container) and the
            // eighth (green000, the selected container) are supplied. The zero values and the
            // trailing mask leave every other slot to FilterChipDefaults.
            SelectableChipColors colors = defaults.filterChipColors_XqyqHi0(ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(composer,
                    MaterialTheme.$stable), composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, green000, 0L, 0L, 0L, 0L, composer, 0,
                    FilterChipDefaults.$stable << 6, 3966);
            // 16dp radius on all four corners.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(16.0F));
            // Each changed call reads and updates its own stored slot, so both must run on every
            // pass; the non-short-circuit | below keeps that true.
            boolean callbackChanged = composer.changed(onTextChange);
            boolean textChanged = composer.changed(text);
            Object onClick = composer.rememberedValue();
            // The handler captures text and onTextChange, so it is rebuilt when either changes or
            // when nothing is stored yet; otherwise the stored one is reused.
            if (callbackChanged | textChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        // Sends this chip's own text, not the current selection, so a click
                        // replaces the field's text with the suggestion.
                        onTextChange.invoke(text);
                    }
                };
                composer.updateRememberedValue(onClick);
            }
            // The label is a remembered composable lambda under a fixed key, so its group is
            // reused across passes instead of being recreated.
            ChipKt.FilterChip(selected, (Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-1350178911, new Function2() {
                @Override
                public final Object invoke(Object labelComposer, Object labelChanged) {
                    invoke((Composer) labelComposer, ((Number) labelChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer labelComposer, int labelChanged) {
                    // A masked value of 2 means the label was reported unchanged with no forced
                    // bit, which is the only case that allows a skip.
                    if (labelComposer.shouldExecute((labelChanged & 3) != 2, labelChanged & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(labelComposer, MaterialTheme.$stable).getTitleMedium();
                        long white_0d7_KjU;
                        // Each colour branch opens its own replace group, so switching between
                        // selected and unselected swaps groups cleanly. Selected chips get white
                        // text; the rest get the theme's primary text colour.
                        if (Intrinsics.areEqual((Object) text, (Object) selectedText)) {
                            labelComposer.startReplaceGroup(-441803450);
                            labelComposer.endReplaceGroup();
                            white_0d7_KjU = Color.Companion.getWhite_0d7_KjU();
                        } else {
                            labelComposer.startReplaceGroup(-441802260);
                            white_0d7_KjU = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(labelComposer,
                                    MaterialTheme.$stable), labelComposer, 0);
                            labelComposer.endReplaceGroup();
                        }
                        TextKt.Text_Nvy7gAk(text, (Modifier) companion, white_0d7_KjU, null, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, titleMedium, labelComposer, 48, 0, 131064);
                        return;
                    }
                    // Skipped pass: the composer keeps the label's previous output.
                    labelComposer.skipToGroupEnd();
                }
            }, composer), chipModifier, false, null, null, (Shape) shape, colors, null, null, null, composer, 384, 6, 2672);
            // Pairs with the startReplaceGroup opened before the chip was built.
            composer.endReplaceGroup();
            return;
        }
        // Skipped pass: the chip's earlier output stays in place.
        composer.skipToGroupEnd();
    }
}
