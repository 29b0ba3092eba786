/*
 * Draws a column with a divider above and below one clickable, full-width row on a themed
 * background. The row holds an ArrowLeft element, the how_increase_score string in bodySmall
 * primary-text colour weighted to fill the width, and an 18 dp FAQ image picked by darkTheme. A
 * tap posts an AppEvent.OpenDeepLinkEvent carrying deepLink on the default EventBus.
 * HowIncreaseScoreSection builds a dirty bitmask, resolves omitted defaults between startDefaults
 * and endDefaults, then opens the column node and the row node nested in it, closing them in
 * reverse order. Its restart lambda re-enters through HowIncreaseScoreSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.util.ArrowLeftKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.ResourceIds2;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class HowIncreaseScoreSectionKt {
    public static final void HowIncreaseScoreSection(Modifier modifier, boolean darkTheme, String deepLink,
            Composer composer, int changed, int apply2Flags) {
        Composer startedComposer = composer.startRestartGroup(768670276);
        // In apply2Flags, bit 0 marks modifier omitted and bit 1 marks darkTheme omitted. In
        // dirty, bits 1-3, 4-6 and 7-9 are the slots for modifier, darkTheme and deepLink.
        int modifierDefaulted = apply2Flags & 1;
        Modifier currentModifier;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            int darkThemeBits;
            // An omitted darkTheme is always marked 16 (unchanged). A given one is compared by the
            // Composer, and 32 means it changed.
            if ((apply2Flags & 2) == 0 && startedComposer.changedInstance(darkTheme)) {
                darkThemeBits = 32;
            } else {
                darkThemeBits = 16;
            }
            dirty |= darkThemeBits;
        }
        // Slot for deepLink: 256 means changed, 128 means unchanged.
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(deepLink) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the unchanged marks 2, 16 and 128, and only the exact value 146
        // skips. For example, dirty 274 (deepLink marked 256) masks to 18 and runs.
        if (startedComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Defaults are resolved in their own group, so a forced restart can skip that group
            // and keep the values resolved on an earlier pass.
            startedComposer.startDefaults();
            // On a forced restart with valid defaults, the group is skipped, and darkTheme keeps
            // the value the restart lambda captured, which is the theme resolved earlier.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((apply2Flags & 2) != 0) {
                    // -113 is ~112, so this clears bits 4-6 and drops the darkTheme slot once
                    // darkTheme is a default rather than a caller value.
                    dirty &= -113;
                }
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = (Modifier) Modifier.Companion;
                }
                if ((apply2Flags & 2) != 0) {
                    // Reassigning the parameter matters because the restart lambda at the end
                    // captures this resolved theme.
                    darkTheme = ComposeUtilKt.isAppDarkTheme(startedComposer, 0);
                    dirty &= -113;
                }
            }
            startedComposer.endDefaults();
            Arrangement columnArrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap columnLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(startedComposer, currentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer column node. It stays open until the final endNode, so both dividers
            // and the row become its children.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(startedComposer);
            Updater.set_impl(columnComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnComposer, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnComposer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnComposer.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnComposer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0F,
                    ThemedColorKt.getDivider5(MaterialTheme.INSTANCE.getColorScheme(startedComposer,
                    MaterialTheme.$stable), startedComposer, 0), startedComposer, 0, 3);
            Modifier linkModifier = ContentDescModifierKt.contentDesc(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                    ThemedColorKt.getContractCalculatorIncreaseScoreBackground(MaterialTheme.INSTANCE.getColorScheme(
                    startedComposer, MaterialTheme.$stable), startedComposer, 0)), "how_increase_score_link_button",
                    true);
            // 896 covers the deepLink slot in bits 7-9, and 256 means the link differs. Only then,
            // or when the stored slot equals Composer.Companion.getEmpty(), is a new lambda stored that captures the
            // current link. Otherwise the stored one is reused.
            int deepLinkChanged = (dirty & 896) == 256 ? 1 : 0;
            // Reads the value the previous pass stored at this position. That pass's lambda still
            // holds its own deepLink.
            Object onClick = startedComposer.rememberedValue();
            if (deepLinkChanged != 0 || onClick == Composer.Companion.getEmpty()) {
                // Opens the given deep link when the row is clicked.
                onClick = (Function0<Unit>) () -> {
                    // The link comes from this lambda's capture, so a changed deepLink needs the
                    // new lambda stored above.
                    EventBus.getDefault().post(new AppEvent.OpenDeepLinkEvent(deepLink, true, false, 4, null));
                    return Unit.INSTANCE;
                };
                startedComposer.updateRememberedValue(onClick);
            }
            // Clickable comes before both paddings, so taps on the padded area also fire onClick.
            Modifier rowModifier = PaddingKt.padding(PaddingKt.padding(ClickableKt.clickable(linkModifier, false, (Function0) onClick, 7),
                    Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(16.0F), 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement rowArrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startedComposer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(startedComposer, rowModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the row node inside the column, which is still open.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(startedComposer);
            Updater.set_impl(rowComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowComposer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setRowCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowComposer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowComposer.apply(Integer.valueOf(rowKeyHash), setRowCompositeKeyHash);
            }
            Updater.set_impl(rowComposer, materializedRowModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            ArrowLeftKt.ArrowLeft_iJQMabo(null, 0L, startedComposer, 0, 3);
            // Weight with fill true gives the title all the width the arrow and icon leave free.
            Modifier textModifier = rowScope.weight(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 1.0F, true);
            String title = StringResources_androidKt.stringResource(ResourceIds2.StringIds.how_increase_score,
                    startedComposer, 0);
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startedComposer,
                    MaterialTheme.$stable), startedComposer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable)
                    .getBodySmall();
            TextKt.Text_Nvy7gAk(title, textModifier, primaryText, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, bodySmall,
                    startedComposer, 0, 0, 130040);
            Modifier iconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(18.0F));
            // Each theme branch opens a replace group with its own key, so switching darkTheme
            // replaces the painter's group rather than reusing the other branch's slots.
            int faqIcon;
            if (darkTheme) {
                startedComposer.startReplaceGroup(1026685592);
                faqIcon = ResourceIds2.DrawableIds.ic_contract_info_faq_dark;
            } else {
                startedComposer.startReplaceGroup(1026687635);
                faqIcon = ResourceIds2.DrawableIds.ic_contract_info_faq;
            }
            Painter painter = PainterResources_androidKt.painterResource(faqIcon, startedComposer, 0);
            // One endReplaceGroup closes whichever group the branch opened. It comes after
            // painterResource so the painter lookup stays inside that group.
            startedComposer.endReplaceGroup();
            ImageKt.Image(painter, null, iconModifier, null, null, 0.0F, null, startedComposer, 0 | 432, 120);
            // Closes the row, so the next divider becomes the column's last child.
            startedComposer.endNode();
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0F,
                    ThemedColorKt.getDivider5(MaterialTheme.INSTANCE.getColorScheme(startedComposer,
                    MaterialTheme.$stable), startedComposer, 0), startedComposer, 0, 3);
            // Closes the column node opened first.
            startedComposer.endNode();
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            // The lambda stores darkTheme and the modifier as resolved, plus the original changed
            // and apply2Flags.
            updateScope.updateScope(new HowIncreaseScoreSectionLambda(currentModifier, darkTheme, deepLink, changed,
                    apply2Flags));
        }
    }

    // Recomposes the section with its changed flags marked as forced.
    static final Unit HowIncreaseScoreSection$lambda$1(Modifier modifier, boolean darkTheme, String deepLink,
            int changed, int apply2Flags, Composer composer, int force) {
        // Sets bit 0 and turns each changed mark into its unchanged mark. For example, changed 260
        // (modifier 4, deepLink 256) becomes 261, giving highBits 260, lowBits 0 and a result of 1
        // | 130 = 131, so the slots read 2 and 128.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        HowIncreaseScoreSection(modifier, darkTheme, deepLink, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, apply2Flags);
        return Unit.INSTANCE;
    }
}
