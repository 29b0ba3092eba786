/*
 * Draws a date header in a chronological list, only where a new day begins. The caller passes the
 * current item's date and, optionally, the previous item's date. When there is no previous date,
 * the header is always drawn. When there is one, both dates are converted with
 * CalendarDateUtilKt.getPersianDate and compared as strings. The header text comes from
 * getDateStatement(date). textStyle and color default to theme values read during composition, and
 * default handling is bracketed by startDefaults and endDefaults.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.presentation.components.text.CenterTitleWithLineAroundKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ListDateTextWidgetKt {
    public static final void ListDateTextWidget_yrwZFoE(Modifier modifier, String date, String previousDate, TextStyle textStyle, long color, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(date, "");
        Composer startRestartGroup = composer.startRestartGroup(283415894);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(date) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(previousDate) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When textStyle or color is defaulted, its slot is recorded as unchanged (1024 or
            // 8192) without calling changed. Its real value is only known after the theme is read
            // below.
            dirty |= (defaults & 8) == 0 && startRestartGroup.changed(textStyle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 && startRestartGroup.changed(color) ? 16384 : 8192;
        }
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Default values that read the theme must sit inside this defaults group, so the
            // composer can tell whether they need re-evaluation on a restart.
            startRestartGroup.startDefaults();
            // On a forced restart whose defaults are still valid, the theme is not read again. The
            // textStyle and color passed back in by the restart lambda are reused as they stand.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 clears bits 10-12 (textStyle) and -57345 clears bits 13-15 (color). An
                    // empty slot stops an "unchanged" mark from being forwarded for a value taken
                    // from the theme.
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    // With the defaulted bits 8 and 16 set, labelMedium becomes the style and the
                    // theme's secondary text color becomes the color.
                    textStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelMedium();
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    color = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    dirty &= -57345;
                }
            }
            startRestartGroup.endDefaults();
            // A null previousDate means there is no earlier item, so the header is drawn. Empty
            // date strings are passed straight to the date helpers.
            if (previousDate != null) {
                String persianDate = CalendarDateUtilKt.getPersianDate(date);
                String persianDate2 = CalendarDateUtilKt.getPersianDate(previousDate);
                // No header when the previous item falls on the same day
                if (Intrinsics.areEqual(persianDate2, persianDate)) {
                    startRestartGroup.startReplaceGroup(-662124276);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-662310710);
                    // The header gets only the textStyle and color slots, shifted from bits 10-15
                    // down to 7-12, the child's third and fourth parameters. The modifier and text
                    // are new values here, so they are left unmarked.
                    CenterTitleWithLineAroundKt.CenterTitleWithLineAround_ww6aTOc(PaddingKt.padding(modifier, Dp.constructor_impl(16.0f), 0.0f, 2), CalendarDateUtilKt.getDateStatement(date), textStyle, color, startRestartGroup, (dirty >> 3) & 0x1f80, 0);
                    startRestartGroup.endReplaceGroup();
                }
            } else {
                // This uses the same group key as the header in the differing-day branch, so both
                // header paths share one group identity.
                startRestartGroup.startReplaceGroup(-662310710);
                CenterTitleWithLineAroundKt.CenterTitleWithLineAround_ww6aTOc(PaddingKt.padding(modifier, Dp.constructor_impl(16.0f), 0.0f, 2), CalendarDateUtilKt.getDateStatement(date), textStyle, color, startRestartGroup, (dirty >> 3) & 0x1f80, 0);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            final TextStyle textStyle2 = textStyle;
            final long color2 = color;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignoredChanged) {
                    // Re-mark the caller's changed flags for the restarted call
                    int flags = changed | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    // textStyle2 and color2 hold the values resolved in this pass. Paired with bit
                    // 0 forced on and valid defaults, they are reused instead of reading the theme
                    // again.
                    ListDateTextWidgetKt.ListDateTextWidget_yrwZFoE(modifier2, date, previousDate, textStyle2, color2, composer2, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
