/*
 * Draws a report item's date label and its placeholder as Compose UI, calling the Composer API
 * directly. ReportItemDateTextWidget_yrwZFoE fills in default arguments, uses per-parameter
 * changed flags to decide whether to run, then emits either nothing or a row holding a rounded,
 * tinted month-name text. ReportItemDateTextShimmerWidget emits a row holding one rounded,
 * shimmer-colored block. Each function ends its restart group by registering a lambda object that
 * captures its arguments. That object calls back through recomposeDateTextWidget or
 * recomposeShimmerWidget, which force the flags and run the function again.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.RoundedCornerShapeKt;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class ReportItemDateTextWidgetKt {
    /**
     * Takes the modifier, the date to label, an optional second date to compare against, a text
     * style and a color, then the composer, the changed-flags int i and the defaults mask i2. Bit
     * 1 of i2 defaults the modifier, bit 8 the text style and bit 16 the color. The two date
     * strings have no default bit.
     */
    public static final void ReportItemDateTextWidget_yrwZFoE(Modifier modifier, String date, String str, TextStyle textStyle, long j, Composer composer, int i, int i2) {
        int i3;
        int i5;
        Modifier modifier2;
        TextStyle textStyle3;
        long j3;
        // date must be non-null, and Kotlin's check throws before any group is opened. str may be
        // null, in which case the label is always drawn.
        Intrinsics.checkNotNullParameter(date, "");
        Composer startRestartGroup = composer.startRestartGroup(1181508292);
        // Each parameter owns a field in i3. For the modifier, 2 means unchanged and 4 means
        // changed; the next four parameters use 16/32, 128/256, 1024/2048 and 8192/16384. A field
        // the caller already filled is kept, and a defaulted modifier gets both bits (6) set.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        modifier2 = modifier;
        // The two date strings are compared with their previous values only when the caller left
        // their fields empty, which the 48 and 384 masks test.
        int i6 = i & 48;
        if (i6 == 0) {
            i3 |= startRestartGroup.changed(date) ? 32 : 16;
        }
        int i7 = i & 384;
        if (i7 == 0) {
            i3 |= startRestartGroup.changed(str) ? 256 : 128;
        }
        textStyle3 = textStyle;
        if ((i & 3072) == 0) {
            // A defaulted text style is recorded as unchanged (1024) without being compared,
            // because the theme value replaces whatever was passed in.
            if ((i2 & 8) == 0 && startRestartGroup.changed(textStyle)) {
                i5 = 2048;
            } else {
                i5 = 1024;
            }
            i3 |= i5;
        }
        if ((i & 24576) == 0) {
            // The color is handled the same way: when bit 16 of i2 is set, it is recorded as 8192
            // without comparison.
            if ((i2 & 16) == 0 && startRestartGroup.changed(j)) {
                i3 |= 16384;
            } else {
                i3 |= 8192;
            }
        }
        j3 = j;
        // 9362 is the sum of every field's unchanged value (2+16+128+1024+8192), and 9363 adds the
        // force bit. The body therefore runs unless all five fields report unchanged and bit 0 is
        // clear. For example, a changed date (32 instead of 16) makes the masked value 9346, so
        // the body runs.
        if (startRestartGroup.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            startRestartGroup.startDefaults();
            // On a restart (bit 0 of i set) with defaults still valid, the defaults group is
            // skipped and the values captured by the restart lambda are kept. -7169 clears bits
            // 10–12 (the text style field) and -57345 clears bits 13–15 (the color field) for each
            // defaulted argument.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
            } else {
                // On first composition, or when defaults are invalid, each defaulted argument is
                // filled from MaterialTheme and its flag field is cleared as above.
                if (i4 != 0) {
                    modifier2 = (Modifier) Modifier.Companion;
                }
                if ((i2 & 8) != 0) {
                    textStyle3 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelMedium();
                    i3 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    j3 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    i3 &= -57345;
                }
            }
            startRestartGroup.endDefaults();
            // The month label is left out when the other date falls in the same month.
            if (str != null && CalendarDateUtilKt.getJalaliDateSeparatedValues(date).getMonth() == CalendarDateUtilKt.getJalaliDateSeparatedValues(str).getMonth()) {
                // When str is in the same month, an empty group is emitted and nothing is drawn.
                // The two distinct group keys let the runtime tell the branches apart when the
                // month comparison flips.
                startRestartGroup.startReplaceableGroup(1057676062);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(1057087930);
                // The caller's modifier is tagged "date_section", so the tag exists only while the
                // label is shown.
                Modifier testTag = TestTagKt.testTag(modifier2, "date_section");
                Arrangement arrangements = Arrangement.INSTANCE;
                Alignment.Companion companion = Alignment.Companion;
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getStart(), companion.getTop(), startRestartGroup, 6);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, testTag);
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion2.getConstructor();
                // This is layout-node emission: check the applier, create the node on first
                // insertion or reuse the existing one, then push the measure policy, composition
                // locals, key hash and modifier into it.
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
                Updater.set_impl(updater, measurePolicy, companion2.getSetMeasurePolicy());
                Updater.set_impl(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which avoids updating the node when nothing changed.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializeModifier, companion2.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                // The month value is raised by one and passed as a string to the name lookup. For
                // example, a value of 6 becomes "7".
                String persianMonthName = CalendarDateUtilKt.getPersianMonthName(String.valueOf(CalendarDateUtilKt.getJalaliDateSeparatedValues(date).getMonth() + 1));
                // Modifier order matters: outer padding, then a 16 dp rounded clip and the themed
                // date background, then the inner 8 and 4 dp padding, so the tint covers the text
                // plus only its inner padding. The flag shifts move the color field (bits 13–15)
                // to bits 7–9 via >> 6 & 896, and the text style field (bits 10–12) to bits 22–24
                // via << 12 & 29360128. These are the slots Text reads for those arguments.
                TextKt.Text_Nvy7gAk(String.valueOf(persianMonthName), PaddingKt.padding(BackgroundKt.background(ClipKt.clip(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(16.0F))), ThemedColorKt.getTransactionReportItemDateBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), Dp.constructor_impl(8.0F), Dp.constructor_impl(4.0F)), j3, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, startRestartGroup, (i3 >> 6) & 896, (i3 << 12) & 29360128, 131064);
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope stores a
        // lambda holding the resolved modifier, style and color but the original i and i2, so a
        // rerun applies the same defaults mask.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DateTextWidgetLambda(modifier2, date, str, textStyle3, j3, i, i2));
        }
    }

    /**
     * Placeholder row for the date label. The modifier is required, there is no defaults mask, and
     * only the modifier's field (2 unchanged, 4 changed) is tracked.
     */
    public static final void ReportItemDateTextShimmerWidget(Modifier modifier, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(modifier, "");
        Composer startRestartGroup = composer.startRestartGroup(1564168372);
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Runs unless the modifier is marked unchanged (2) and the force bit is clear.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier);
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            Arrangement arrangements = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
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
            Updater.set_impl(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, companion2.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Draws a block 24 dp high and 50 dp wide after an outer 8 dp padding, clipped to 20
            // dp rounded corners and filled with the theme's shimmer color.
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.width(SizeKt.height(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 2), Dp.constructor_impl(24.0F)), Dp.constructor_impl(50.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(20.0F))), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), startRestartGroup, 0);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original i is captured, so each restart starts from the caller's flags rather
            // than the locally updated i2.
            endRestartGroup.updateScope(new ShimmerWidgetLambda(modifier, i));
        }
    }

    /**
     * Entry point for ShimmerWidgetLambda. It reruns the placeholder with the force bit set and
     * the flag fields rewritten by the masked shifts.
     */
    static final Unit recomposeShimmerWidget(Modifier modifier, int i, Composer composer, int i2) {
        // Marks the changed flags as forced before restarting the group.
        int i3 = i | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        ReportItemDateTextShimmerWidget(modifier, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5);
        return Unit.INSTANCE;
    }

    /**
     * Entry point for DateTextWidgetLambda. Only the changed flags are rewritten; the defaults
     * mask i2 passes through unchanged, so defaulted arguments are again taken from the theme
     * whenever defaults are invalid.
     */
    static final Unit recomposeDateTextWidget(Modifier modifier, String str, String str2, TextStyle textStyle, long j, int i, int i2, Composer composer, int i3) {
        // Marks the changed flags as forced before restarting the group.
        int i4 = i | 1;
        int i5 = 0x12492492 & i4;
        int i6 = 0x24924924 & i4;
        ReportItemDateTextWidget_yrwZFoE(modifier, str, str2, textStyle, j, composer, i4 & 0xc9249249 | (i6 >> 1 | i5) | i5 << 1 & i6, i2);
        return Unit.INSTANCE;
    }
}
