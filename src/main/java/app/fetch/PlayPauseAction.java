package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chooses one of two callbacks from state.isPlaying(), reading it when invoked.
 */
public final class PlayPauseAction implements Function0 {

	private VoiceRecorderViewModel.ScreenState state;

	private Function0 onPause;

	private Function0 onPlay;

	public PlayPauseAction(
			final VoiceRecorderViewModel.ScreenState state,
			final Function0 onPause,
			final Function0 onPlay) {
		super();
		this.state = state;
		this.onPause = onPause;
		this.onPlay = onPlay;
	}

	@Override
	public final Object invoke() {
		VoiceRecorderViewModel.ScreenState state = this.state;
		Function0 onPause = this.onPause;
		Function0 onPlay = this.onPlay;
		// onPause runs while playing and onPlay runs when not playing. Swapping the branches swaps
		// which callback each state triggers.
		if (state.isPlaying()) {
			onPause.invoke();
		} else {
			onPlay.invoke();
		}
		return Unit.INSTANCE;
	}
}
