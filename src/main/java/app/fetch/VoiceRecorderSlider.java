/*
 * Composable body that draws a full-width playback slider for the voice recorder. It turns the
 * state's play and record timers into a slider position and builds slider colors from green and
 * the theme's divider1. It remembers a SliderSeekCallback to receive value changes, and rebuilds
 * it only when onSeek, onSeekFinished or the state instance change.
 */
package app.fetch;

import androidx.compose.foundation.layout.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VoiceRecorderSlider implements Function2 {

	private VoiceRecorderViewModel.ScreenState state;

	private Function1 onSeek;

	private Function1 onSeekFinished;

	private boolean isEnabled;

	public VoiceRecorderSlider(
			final VoiceRecorderViewModel.ScreenState state,
			final Function1 onSeek,
			final Function1 onSeekFinished,
			final boolean isEnabled) {
		super();
		this.state = state;
		this.onSeek = onSeek;
		this.onSeekFinished = onSeekFinished;
		this.isEnabled = isEnabled;
	}

	@Override
	public final Object invoke(final Object $composer, final Object $changed) {
		VoiceRecorderViewModel.ScreenState state = this.state;
		Function1 onSeek = this.onSeek;
		Function1 onSeekFinished = this.onSeekFinished;
		boolean isEnabled = this.isEnabled;
		Composer $composer2 = (Composer) $composer;
		int $changed2 = (Integer) $changed;
		// Skips everything when the caller reports no change, unless bit 0 forces the run.
		if ($composer2.shouldExecute(($changed2 & 3) != 2,
				$changed2 & 1)) {
			// The position is playTimer * 100 / recordTimer, then divided by 100f. For playTimer
			// 15 and recordTimer 30 that is 1500 / 30 = 50, giving 0.5f. A zero or negative
			// recordTimer yields 0f instead of a division by zero.
			float playTimer = state.getRecordTimer() > 0
					? ((state.getPlayTimer() * 100)
					/ state.getRecordTimer())
					/ 100f
					: 0f;
			// Padding mask 1 leaves the first padding argument at its default and puts 16dp in the
			// second. The result is then passed to height with 24dp.
			Modifier modifier = SizeKt.height(PaddingKt
					.padding_VpY3zN4$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null),
							0.0f,
							Dp.constructor_impl(16.0f),
							1,
							null),
					Dp.constructor_impl(24.0f));
			long divider1 = ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme($composer2,
					MaterialTheme.$stable), $composer2, 0);
			long green001 = ColorKt.getGreen001();
			long green0011 = ColorKt.getGreen001();
			long divider11 = ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme($composer2,
					MaterialTheme.$stable), $composer2, 0);
			// Mask 660 is 4 + 16 + 128 + 512, which sets bits 2, 4, 7 and 9. Those are exactly the
			// positions of the four 0L color arguments, so those colors take the defaults.
			SliderColors sliderColor = SliderDefaults.INSTANCE.colors_q0g_0yA(green001,
					green0011,
					0L,
					divider1,
					0L,
					ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme($composer2,
							MaterialTheme.$stable), $composer2, 0),
					divider11,
					0L,
					ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme($composer2,
							MaterialTheme.$stable), $composer2, 0),
					0L,
					$composer2,
					0,
					6,
					660);
			// |= evaluates every changed check instead of stopping at the first true, so all three
			// values are compared on each pass.
			boolean $dirty = $composer2.changed(onSeek);
			$dirty |= ($composer2.changed(onSeekFinished));
			$dirty |= ($composer2.changedInstance(state));
			Object it$iv = $composer2.rememberedValue();
			if ($dirty || it$iv == Composer.Companion.getEmpty()) {
				it$iv = new SliderSeekCallback(onSeek, onSeekFinished, state);
				$composer2.updateRememberedValue(it$iv);
			}

			Function1 onValueChangeFinished = (Function1) it$iv;
			float progress = playTimer;
			Modifier modifier1 = modifier;
			boolean it$iv2 = isEnabled;
			Function3 stops = VoiceRecorderPreviews.getStaticBarLambda();
			// The remembered callback goes in the value-change slot, right after the position. The
			// 0 is the steps argument, and the two VoiceRecorderPreviews lambdas fill the thumb
			// and track slots.
			SliderKt.Slider(progress,
					onValueChangeFinished,
					modifier1,
					it$iv2,
					null,
					sliderColor,
					null,
					0,
					stops,
					VoiceRecorderPreviews.getProgressBarLambda(),
					null,
					$composer2,
					905970048,
					0,
					1232);
		} else {
			$composer2.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
