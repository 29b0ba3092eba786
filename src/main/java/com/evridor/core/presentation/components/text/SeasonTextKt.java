/*
 * Draws a heading made of a season title and a year for a date string. CalendarDateUtilKt splits
 * the date into Jalali year and month and names the season, and CenterTitleWithLineAround draws
 * the heading with 16 dp padding. SeasonTextShimmer draws the same layout with "---" in the
 * shimmer block color. Each composable registers a recompose block whose invoke calls
 * recomposeSeasonText or recomposeShimmer, which replay the call with adjusted change flags.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.common.util.JalaliCalendar;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class SeasonTextKt {
	/**
	 * Shows the season title and year of date between side lines. When endDate is given and both
	 * months fall in one season of the same year, nothing is drawn. date must be non-null, and
	 * endDate may be null.
	 */
	public static final void SeasonText_yrwZFoE(Modifier modifier,
			String date,
			String endDate,
			TextStyle textStyle,
			long textColor,
			Composer $composer,
			int $changed, int $default) {
		Modifier modifier2;
		TextStyle textStyle2;
		long textColor2 = textColor;
		Intrinsics.checkNotNullParameter(date, "");
		Composer $this$startRestartGroup = $composer.startRestartGroup(864504421);
		// The slots are laid out as in HyperLinkText: modifier 2/4, date 16/32, endDate 128/256,
		// textStyle 1024/2048 and textColor 8192/16384. In $default, 1 marks an omitted modifier,
		// 8 textStyle and 16 textColor.
		int $dirty = $changed;
		if (($default & 1) != 0) {
			$dirty |= 6;
			modifier2 = modifier;
		} else if (($changed & 6) == 0) {
			$dirty |= $this$startRestartGroup.changed(modifier) ? 4 : 2;
			modifier2 = modifier;
		} else {
			modifier2 = modifier;
		}
		if (($changed & 48) == 0) {
			$dirty |= $this$startRestartGroup.changed(date) ? 32 : 16;
		}
		if (($changed & 384) == 0) {
			// endDate is compared even when it is null, and two null values count as unchanged.
			$dirty |= $this$startRestartGroup.changed(endDate) ? 256 : 128;
		}
		if (($changed & 3072) == 0) {
			$dirty |= ($default & 8) == 0 ? $this$startRestartGroup.changed(textStyle) ? 2048 : 1024 : 1024;
			textStyle2 = textStyle;
		} else {
			textStyle2 = textStyle;
		}
		if (($changed & 24576) == 0) {
			$dirty |= ($default & 16) == 0 ? $this$startRestartGroup.changed(textColor) ? 16384 : 8192 : 8192;
		}
		// 9363 is bit 0 plus the smaller bit of all five slots; skipping is allowed only when the
		// result is 9362.
		if (!$this$startRestartGroup.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
			$this$startRestartGroup.skipToGroupEnd();
		} else {
			$this$startRestartGroup.startDefaults();
			if (($changed & 1) != 0 && !$this$startRestartGroup.getDefaultsInvalid()) {
				$this$startRestartGroup.skipToGroupEnd();
				if (($default & 8) != 0) {
					// -7169 clears textStyle's slot and -57345 clears textColor's slot, because
					// the theme chose those values.
					$dirty &= -7169;
				}
				if (($default & 16) != 0) {
					$dirty &= -57345;
				}
			} else {
				modifier2 = ($default & 1) != 0 ? (Modifier) Modifier.Companion : modifier2;
				if (($default & 8) != 0) {
					textStyle2 = MaterialTheme.INSTANCE.getTypography($this$startRestartGroup, MaterialTheme.$stable).getLabelMedium();
					$dirty &= -7169;
				}
				if (($default & 16) != 0) {
					textColor2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($this$startRestartGroup, MaterialTheme.$stable), $this$startRestartGroup, 0);
					$dirty &= -57345;
				}
			}
			$this$startRestartGroup.endDefaults();
			JalaliCalendar.YearMonthDate yearMonthDateSeparatedValues = CalendarDateUtilKt.getJalaliDateSeparatedValues(date);
			boolean areMonthsInSameSeason = false;
			if (endDate != null) {
				JalaliCalendar.YearMonthDate end = CalendarDateUtilKt.getJalaliDateSeparatedValues(endDate);
				// With a null endDate the flag stays false and the heading is drawn. Two months in
				// one season but in different years also draw it.
				areMonthsInSameSeason = CalendarDateUtilKt.areMonthsInSameSeason(yearMonthDateSeparatedValues.getMonth() + 1, end.getMonth() + 1)
						&& yearMonthDateSeparatedValues.getYear() == end.getYear();
			}
			if (areMonthsInSameSeason) {
				// Both dates fall in the same season of the same year, so no season title is shown.
				$this$startRestartGroup.startReplaceGroup(1828132477);
				$this$startRestartGroup.endReplaceGroup();
			} else {
				$this$startRestartGroup.startReplaceGroup(1827891266);
				Modifier modifier4 = PaddingKt.padding(modifier2, Dp.constructor_impl(16), 0.0f, 2);
				int month = yearMonthDateSeparatedValues.getMonth() + 1;
				String season = CalendarDateUtilKt.getSeasonTitle(month);
				int year = yearMonthDateSeparatedValues.getYear();
				// $dirty >> 3 & 8064 moves textStyle's slot from 1024..4096 to 128..512 and
				// textColor's from 8192..32768 to 1024..4096. These match their third and fourth
				// argument positions.
				CenterTitleWithLineAroundKt.CenterTitleWithLineAround_ww6aTOc(modifier4, season + " " + year, textStyle2, textColor2, $this$startRestartGroup, $dirty >> 3 & 8064, 0);
				$this$startRestartGroup.endReplaceGroup();
			}
		}
		ScopeUpdateScope endRestartGroup = $this$startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			// The resolved style and color are saved, so a replay passes them as if the caller had
			// given them.
			endRestartGroup.updateScope(new SeasonTextRecomposeBlock(modifier2, date, endDate, textStyle2, textColor2, $changed, $default));
		}
	}

	/**
	 * The skip test looks only at bit 0 and modifier's slot, because modifier is the only
	 * parameter.
	 */
	public static final void SeasonTextShimmer(Modifier modifier,
			Composer $composer,
			int $changed, int $default) {
		Composer $this$startRestartGroup = $composer.startRestartGroup(-1776659279);
		int $dirty = $changed;
		if (($default & 1) != 0) {
			$dirty |= 6;
		} else if (($changed & 6) == 0) {
			$dirty |= $this$startRestartGroup.changed(modifier) ? 4 : 2;
		}
		if ($this$startRestartGroup.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
			if (($default & 1) != 0) {
				modifier = (Modifier) Modifier.Companion;
			}
			CenterTitleWithLineAroundKt.CenterTitleWithLineAround_ww6aTOc(PaddingKt.padding(modifier, Dp.constructor_impl(16), 0.0f, 2), "---", MaterialTheme.INSTANCE.getTypography($this$startRestartGroup, MaterialTheme.$stable).getLabelMedium(), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($this$startRestartGroup, MaterialTheme.$stable), $this$startRestartGroup, 0), $this$startRestartGroup, 48, 0);
		} else {
			$this$startRestartGroup.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = $this$startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			// modifier already holds Modifier.Companion if it was omitted, so the replay uses that
			// value.
			endRestartGroup.updateScope(new SeasonTextShimmerRecomposeBlock(modifier, $changed, $default));
		}
	}

	// Re-runs the composable on recomposition, forcing the changed flags.
	static final Unit recomposeShimmer(Modifier modifier, int $changed, int $default, Composer $composer, int force) {
		// The flags are forced and rewritten as in recomposeSeasonText.
		int changed = $changed | 1;
		int lowBits = 0x12492492 & changed;
		int highBits = 0x24924924 & changed;
		SeasonTextShimmer(modifier, $composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
		return Unit.INSTANCE;
	}

	// Re-runs the composable on recomposition, forcing the changed flags.
	static final Unit recomposeSeasonText(Modifier modifier, String date, String endDate, TextStyle textStyle, long textColor, int $changed, int $default, Composer $composer, int force) {
		int changed = $changed | 1;
		int lowBits = 0x12492492 & changed;
		int highBits = 0x24924924 & changed;
		SeasonText_yrwZFoE(modifier, date, endDate, textStyle, textColor, $composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
		return Unit.INSTANCE;
	}
}
