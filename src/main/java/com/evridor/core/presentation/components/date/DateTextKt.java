/*
 * Draws a tappable, full-width, 50dp-high box with rounded corners that holds a centred title and
 * an optional hint, and calls onClick when tapped. DateText follows the Compose restart-group
 * protocol. It builds change flags for each parameter, skips its body when nothing changed, and
 * emits one Row layout node with one or two Text children. It then registers updateDateText so the
 * runtime can rerun it with the same arguments. modifier and testTag can be defaulted through bits
 * of i2, title and onClick must be non-null, and hint may be null or empty.
 */
package com.evridor.core.presentation.components.date;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class DateTextKt {
    /**
     * i carries change flags in three-bit slots that start at bit 1: modifier, title, hint,
     * testTag, onClick. i2 marks defaulted parameters: bit 1 for modifier and bit 8 for testTag.
     */
    public static final void DateText(Modifier modifier,
                                      final String title,
                                      final String hint,
                                      String testTag,
                                      final Function0<Unit> onClick,
                                      Composer composer,
                                      final int i,
                                      final int i2) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer startRestartGroup = composer.startRestartGroup(-1151806436);
        // When the default bit is set, the caller's modifier is ignored. Its slot is forced to 6,
        // so no changed() check is made, and Modifier.Companion is substituted once the body runs.
        int defaultModifier = i2 & 1;
        int changedFlags;
        Modifier modifier2;
        if (defaultModifier != 0) {
            changedFlags = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            changedFlags = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changedFlags |= startRestartGroup.changed(hint) ? 256 : 128;
        }
        int defaultTestTag = i2 & 8;
        String testTag2;
        if (defaultTestTag != 0) {
            changedFlags |= 0xc00;
            testTag2 = testTag;
        } else if ((i & 0xc00) == 0) {
            testTag2 = testTag;
            changedFlags |= startRestartGroup.changed(testTag) ? 2048 : 1024;
        } else {
            testTag2 = testTag;
        }
        // onClick is compared by instance, so a new lambda on each call counts as a change unless
        // the caller remembers it, as CalendarDatePicker does.
        int dirty = (i & 0x6000) == 0
                ? changedFlags | (startRestartGroup.changedInstance(onClick) ? 16384 : 8192)
                : changedFlags;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the lower bit of every slot; the mask 0x2493 keeps
        // those bits plus bit 0. A slot reading 2 or 6 keeps its bit, but a changed one does not.
        // For example, a changed title gives 32 instead of 16, the masked value becomes 9346, and
        // the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults are resolved only on the executing path. When the body is skipped,
            // modifier2 and testTag2 keep the passed values, and the restart lambda passes i2 on
            // so defaults are resolved again later.
            if (defaultModifier != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            if (defaultTestTag != 0) {
                testTag2 = "date_filter";
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifier2),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F)));
            // The border and fill colours are read from the current MaterialTheme colour scheme
            // through ThemedColorKt.
            long filterStroke = ThemedColorKt.getFilterStroke(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0);
            RoundedCornerShape dpCornerShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F));
            // The modifiers apply in chain order. The clip comes first, so border and background
            // follow the same 8dp rounded corners. The click target covers the whole 50dp box, and
            // the padding comes last, so it insets the Row's children rather than the drawn box.
            Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(ContentDescModifierKt.contentDesc(
                    SizeKt.height(BackgroundKt.background(BorderKt.border(clipped,
                    Dp.constructor_impl(1.0F), filterStroke, (Shape) dpCornerShape),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0)), Dp.constructor_impl(50.0F)), testTag2, true),
                    false, onClick, 7), Dp.constructor_impl(16.0F), 0.0F, 2);
            // Children are arranged centred horizontally and aligned centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) center,
                    centerVertically, startRestartGroup, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The node must attach to an Applier; otherwise invalidApplier reports the error
            // before any node is created.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created. On later passes the existing node
            // is reused and only its properties are updated below.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructorComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(constructorComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(constructorComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids a node update on every pass.
            if (constructorComposer.getInserting()
                    || !Intrinsics.areEqual(constructorComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                constructorComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                constructorComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(constructorComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The title takes all remaining width through weight 1 with fill and is centred. dirty
            // >> 3 & 0xe moves the title's change bits (16/32) into Text's first slot (2/4), so
            // Text can skip when the title is unchanged.
            TextKt.Text_Nvy7gAk(title, ((RowScope) RowScopeInstance.INSTANCE).weight((Modifier) Modifier.Companion,
                    1.0F, true), 0L, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, null,
                    startRestartGroup, dirty >> 3 & 0xe, 0, 261116);
            // A null or empty hint draws nothing. The two branches open distinct replaceable
            // groups, so the group structure stays consistent when the hint switches between
            // present and absent.
            if (hint != null && hint.length() != 0) {
                startRestartGroup.startReplaceableGroup(211462582);
                TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                        .getBodyLarge();
                // The hint uses bodyLarge in the theme's primary text colour. dirty >> 6 & 0xe
                // forwards its change bits (128/256) as Text's first slot.
                TextKt.Text_Nvy7gAk(hint, null,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                        MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, bodyLarge, startRestartGroup, dirty >> 6 & 0xe, 0, 131066);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(211610762);
                startRestartGroup.endReplaceableGroup();
            }
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the runtime can call the lambda to
        // rerun DateText with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Java lambdas capture only effectively final locals, and modifier2 and testTag2 are
            // reassigned above, so they are copied first.
            final Modifier scopeModifier = modifier2;
            final String scopeTestTag = testTag2;
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, n) -> updateDateText(scopeModifier,
                    title, hint, scopeTestTag, onClick, i, i2, c, n));
        }
    }

    /**
     * Starting from i | 1, the bit arithmetic turns every slot reading 4 into 2, leaves 2 and 6 as
     * they are, and keeps 0 as 0. For example, a title slot of 32 becomes 16, so values earlier
     * flagged as changed are reported unchanged on the rerun. i2 is passed through unchanged.
     */
    static final Unit updateDateText(Modifier modifier, String str, String str2, String str3,
                                     Function0<Unit> function0, int i, int i2, Composer composer, int i3) {
        // Recompute the changed flags for the restarted call
        int changed = i | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        DateText(modifier, str, str2, str3, function0, composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, i2);
        return Unit.INSTANCE;
    }
}
