/*
 * Turns a float slider position into seek calls scaled by the recorder's record timer.
 */
package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderSeekCallback implements Function1 {

	private Function1 onSeek;

	private Function1 onComplete;

	private VoiceRecorderViewModel.ScreenState state;

	public SliderSeekCallback(
			final Function1 onSeek,
			final Function1 onComplete,
			final VoiceRecorderViewModel.ScreenState state) {
		super();
		this.onSeek = onSeek;
		this.onComplete = onComplete;
		this.state = state;
	}

	@Override
	public final Object invoke(final Object seek) {
		Function1 onSeek = this.onSeek;
		Function1 onComplete = this.onComplete;
		VoiceRecorderViewModel.ScreenState state = this.state;
		float time = (Float) seek;
		// Positions above 0.95 count as the end, so both callbacks receive 0.
		if (time > 0.95f) {
			onSeek.invoke(0);
			onComplete.invoke(0);
		} else {
			int $this$times$iv = state.getRecordTimer();
			// The position is cut to a whole percent before it is scaled by the record timer. For
			// example, 0.5 with recordTimer 30 gives 50 * 30 / 100 = 15, so onSeek gets 15000.
			int progress = ((int) (time * 100))
					* $this$times$iv
					/ 100;
			onSeek.invoke(progress * 1000);
		}
		return Unit.INSTANCE;
	}
}
