/*
 * Draws one clickable search-result row for a chat thread: a 50 dp themed row with the thread
 * title in a weighted column, followed by a 32 dp contact image. The dark-theme flag defaults to
 * the app theme when omitted and is resolved inside a defaults block, so a restart can reuse the
 * value already computed. A click calls onClick with the thread through a remembered lambda that
 * is rebuilt only when the thread or the callback changes. Row and column nodes are emitted
 * directly: create or reuse the node, set its measure policy, locals, key hash and modifier, emit
 * its children, then close it.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.image.ContactImageKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.fennolin.podchat.mainmodel.Thread;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ThreadSearchedItemKt {
    /**
     * Slots: modifier bits 1-3, isDarkTheme 4-6, thread 7-9, onClick 10-12. defaultFlags bit 1
     * marks an omitted modifier and bit 2 an omitted isDarkTheme.
     */
    public static final void ThreadSearchedItem(Modifier modifier, boolean isDarkTheme, final Thread thread, final Function1<? super Thread, Unit> onClick, Composer composer, final int changedFlags, final int defaultFlags) {
        Intrinsics.checkNotNullParameter(thread, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer composer2 = composer.startRestartGroup(-1665525509);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.changed(modifier) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // A defaulted isDarkTheme is recorded as 16 (unchanged) without comparing, since its
            // real value is known only after the defaults block.
            dirty |= (defaultFlags & 2) == 0 && composer2.changed(isDarkTheme) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer2.changedInstance(thread) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 plus the low bit of each of the four slots; 1170 (0x492) means every
        // slot is 2 or 6 and bit 0 is clear, the only case that may skip.
        if (!composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // When bit 0 is set and the composer still holds valid defaults, the default
            // expressions are skipped and the arguments handed back by the restart lambda are used
            // as they are.
            if ((changedFlags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    // The isDarkTheme slot is cleared to 0 (unknown) because it was not compared
                    // in this run; this cleared slot is later forwarded to ContactImage.
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = (Modifier) Modifier.Companion;
                }
                if ((defaultFlags & 2) != 0) {
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme(composer2, 0);
                    dirty &= ~0x70;
                }
            }
            composer2.endDefaults();
            Modifier background = BackgroundKt.background(SizeKt.height(modifier, Dp.constructor_impl(50.0f)), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0));
            // Reads the onClick slot (bits 10-12): 2048 is a slot value of 4, meaning the callback
            // changed.
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            boolean threadChanged = composer2.changedInstance(thread);
            Object clickHandler = composer2.rememberedValue();
            // The handler is rebuilt on first composition, when the slot holds the Empty sentinel,
            // or when thread or onClick changed; otherwise the stored lambda is reused.
            if (threadChanged | onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0<Unit>) () -> {
                    onClick.invoke(thread);
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(clickHandler);
            }
            // Padding follows clickable in the chain, so the 16 dp padding lies inside the tap
            // target and the background.
            Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(background, false, null, false, (Function0) clickHandler, 127), Dp.constructor_impl(16.0f), 0.0f, 2);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row children are centered on both axes.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer2, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is reached only if the composer's applier is not an Applier, before
            // any node is emitted.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is created; on later runs the existing node is
            // reused and only its properties are updated.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(composer2);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // value.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // The column takes the width left after the image (weight 1, fill true) with 8 dp end
            // padding; mask 11 leaves start, top and bottom at their defaults.
            Modifier columnModifier = ((RowScope) RowScopeInstance.INSTANCE).weight(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11), 1.0f, true);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // Column children are centered vertically and aligned to the end edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), end, composer2, 54);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer2);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(columnUpdater, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier titleModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            String title = thread.getTitle();
            if (title == null) {
                title = "";
            }
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodySmall();
            // The 48 flag marks the title modifier's slot as 6, a static value.
            TextKt.Text_Nvy7gAk(title, titleModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer2, 48, 0, 131064);
            // Closes the column, so the image below becomes the row's second child.
            composer2.endNode();
            Modifier imageModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(32.0f));
            String title2 = thread.getTitle();
            // (dirty & 0x70) | 6 forwards isDarkTheme's slot unchanged, since it is the second
            // argument in both calls, and marks the fixed image modifier static; a defaulted theme
            // arrives as 0.
            ContactImageKt.ContactImage(imageModifier, isDarkTheme, null, thread.getImage(), title2, null, null, null, composer2, (dirty & 0x70) | 6, 228);
            // Closes the row node.
            composer2.endNode();
        }
        // The lambda captures modifier and isDarkTheme after defaults were applied, so a rerun
        // passes the resolved values.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final Modifier modifier2 = modifier;
            final boolean isDarkTheme2 = isDarkTheme;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ThreadSearchedItemKt.ThreadSearchedItemUpdate(modifier2, isDarkTheme2, thread, onClick, changedFlags, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    static final Unit ThreadSearchedItemUpdate(Modifier modifier, boolean isDarkTheme, Thread thread, Function1 onClick, int changedFlags, int defaultFlags, Composer composer, int changed) {
        // Rebuilds the changed flags for a forced recomposition
        int flags = changedFlags | 1;
        // Each slot value of 4 becomes 2, while 0, 2 and 6 stay; for example, an onClick slot of
        // 2048 becomes 1024.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ThreadSearchedItem(modifier, isDarkTheme, thread, onClick, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
