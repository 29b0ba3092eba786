/*
 * Draws a 50 dp-tall row for one contact: a right-aligned name that takes the spare width,
 * followed by a 32 dp contact image, all on the light background color. Tapping anywhere on the
 * row calls onItemClick with this row's ContactCache. ContactSearchedItem uses the same flag
 * scheme as ChatUserInfoItem: three bits per parameter in `changed`, omitted parameters in
 * `defaults`, a body skipped when every input is unchanged, and a restart lambda that calls it
 * again with the resolved modifier and theme flag.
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
import com.evridor.core.data.local.database.model.ContactCache;
import com.evridor.core.presentation.components.image.ContactImageKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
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

public final class ContactSearchedItemKt {
    public static final void ContactSearchedItem(Modifier modifier, boolean isDarkTheme, final ContactCache contactCache, final Function1<? super ContactCache, Unit> onItemClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        // Both checks throw before any group is opened, so a null contact or handler never leaves
        // the composer in the middle of a group.
        Intrinsics.checkNotNullParameter(contactCache, "");
        Intrinsics.checkNotNullParameter(onItemClick, "");
        Composer startRestartGroup = composer.startRestartGroup(-49143069);
        // An omitted modifier is marked 6, meaning it never changes, which passes the skip test;
        // its value becomes Modifier.Companion in the defaults block.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slots: modifier bits 1-3, isDarkTheme 4-6, contactCache 7-9, onItemClick 10-12. An
            // omitted isDarkTheme counts as same (16) until it is resolved below.
            dirty |= ((defaults & 2) == 0 && startRestartGroup.changed(isDarkTheme)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When the caller sets bit 0x200, the contact is compared by identity; otherwise it is
            // compared by equality.
            dirty |= ((changed & 0x200) == 0 ? startRestartGroup.changed(contactCache) : startRestartGroup.changedInstance(contactCache)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changedInstance(onItemClick) ? 2048 : 1024;
        }
        // Skips when all four parameters are same and no restart is forced: 2+16+128+1024 = 1170.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // When omitted, the theme flag comes from the app setting; clearing bits 4-6
                    // marks it unknown, since it may differ from the last run.
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme(startRestartGroup, 0);
                    dirty &= ~0x70;
                }
            }
            startRestartGroup.endDefaults();
            Modifier modifier2 = BackgroundKt.background(SizeKt.height(modifier, Dp.constructor_impl(50.0F)), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0));
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            // The click lambda captures both the handler and the contact, so it is rebuilt when
            // either differs; with 0x200 set, the identity check is made again here.
            boolean contactChanged = (dirty & 0x380) == 256 || ((dirty & 0x200) != 0 && startRestartGroup.changedInstance(contactCache));
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (onClickChanged || contactChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> {
                    onItemClick.invoke(contactCache);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Clickable wraps the 50 dp background and sits outside the 16 dp horizontal padding,
            // so the padding area is also tappable.
            Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(modifier2, false, null, false, (Function0) rememberedValue, 127), Dp.constructor_impl(16.0F), 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), centerVertically, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // Weight 1 with fill gives the name column whatever width the image leaves, and 8 dp
            // of end padding separates the text from the image.
            Modifier columnModifier = ((RowScope) RowScopeInstance.INSTANCE).weight(PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11), 1.0F, true);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            // The column is centered vertically and end-aligned, so the name sits against the
            // image side.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), end, startRestartGroup, 54);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(updater2, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            Modifier nameModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            String name = contactCache.getName();
            // A null name is shown as empty text.
            String displayName = name == null ? "" : name;
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodySmall();
            // 48 marks nameModifier's slot (bits 4-6) as never changing, so Text does not compare
            // it.
            TextKt.Text_Nvy7gAk(displayName, nameModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, startRestartGroup, 48, 0, 131064);
            // Closing the column here makes the image the row's second child, placed after the
            // text.
            startRestartGroup.endNode();
            Modifier imageModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(32.0F));
            String imageName = contactCache.getName();
            // (dirty & 0x70) passes isDarkTheme's bits through unchanged, because it occupies the
            // same slot in ContactImage, and 6 marks the fresh size modifier as never changing.
            // The raw name, which may be null, is passed here, unlike the text above.
            ContactImageKt.ContactImage(imageModifier, isDarkTheme, null, contactCache.getProfileImage(), imageName, null, null, null, startRestartGroup, (dirty & 0x70) | 6, 228);
            // Closes the row node.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Captured after default resolution, so a restart reuses the resolved modifier and theme
        // flag.
        final Modifier restartModifier = modifier;
        final boolean restartIsDarkTheme = isDarkTheme;
        endRestartGroup.updateScope((nextComposer, ignored) -> {
            // Marks the call as forced and shifts the "same" bits into "different" for recomposition.
            int flags = changed | 1;
            int lowBits = 0x12492492 & flags;
            int highBits = 0x24924924 & flags;
            // contactCache and onItemClick are never defaulted, so the original arguments are
            // passed again directly.
            ContactSearchedItemKt.ContactSearchedItem(restartModifier, restartIsDarkTheme, contactCache, onItemClick, (Composer) nextComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
            return Unit.INSTANCE;
        });
    }
}
