/*
 * Replays TicketVoiceRecorderUi.TicketVoiceRecorder during recomposition. The constructor captures
 * eleven arguments plus three flag ints, and invoke returns them to TicketVoiceRecorder in the
 * captured order with the supplied composer.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceRecorderFullLambda implements Function2 {

	private Modifier modifier;

	private boolean isEnabled;

	private boolean isRecording;

	private boolean isPaused;

	private Function0 onRecordStart;

	private Function0 onRecordStop;

	private Function0 onPlay;

	private Function1 onSeek;

	private VoiceRecorderViewModel.ScreenState state;

	private Function0 onDelete;

	private Function1 onProgress;

	/**
	 * First changed word from the original call; invoke sets its force bit, bit 0.
	 */
	private int changedFlags;

	/**
	 * Second changed word. It goes through updateChangedFlags as it is, because the force bit
	 * lives only in the first word.
	 */
	private int changedFlags2;

	/**
	 * Default mask, passed back untouched so omitted parameters get their defaults again.
	 */
	private int defaultFlags;

	public VoiceRecorderFullLambda(
			final Modifier modifier,
			final boolean isEnabled,
			final boolean isRecording,
			final boolean isPaused,
			final Function0 onRecordStart,
			final Function0 onRecordStop,
			final Function0 onPlay,
			final Function1 onSeek,
			final VoiceRecorderViewModel.ScreenState state,
			final Function0 onDelete,
			final Function1 onProgress,
			final int changedFlags,
			final int changedFlags2,
			final int defaultFlags) {
		super();
		this.modifier = modifier;
		this.isEnabled = isEnabled;
		this.isRecording = isRecording;
		this.isPaused = isPaused;
		this.onRecordStart = onRecordStart;
		this.onRecordStop = onRecordStop;
		this.onPlay = onPlay;
		this.onSeek = onSeek;
		this.state = state;
		this.onDelete = onDelete;
		this.onProgress = onProgress;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		Modifier modifier = this.modifier;
		boolean isEnabled = this.isEnabled;
		boolean isRecording = this.isRecording;
		boolean isPaused = this.isPaused;
		Function0 onRecordStart = this.onRecordStart;
		Function0 onRecordStop = this.onRecordStop;
		Function0 onPlay = this.onPlay;
		Function1 onSeek = this.onSeek;
		VoiceRecorderViewModel.ScreenState state = this.state;
		Function0 onDelete = this.onDelete;
		Function1 onProgress = this.onProgress;
		int changedFlags = this.changedFlags;
		int changedFlags2 = this.changedFlags2;
		int defaultFlags = this.defaultFlags;
		Composer composer1 = (Composer) composer;
		Integer changed1 = (Integer) changed;
		// Parameters are positional and several share a type. isEnabled, isRecording and isPaused
		// are booleans, and onRecordStart, onRecordStop, onPlay and onDelete are Function0, so a
		// swapped pair still compiles but wires the wrong action.
		TicketVoiceRecorderUi.TicketVoiceRecorder(
				modifier,
				isEnabled,
				isRecording,
				isPaused,
				onRecordStart,
				onRecordStop,
				onPlay,
				onSeek,
				state,
				onDelete,
				onProgress,
				composer1,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
				RecomposeScopeImplKt.updateChangedFlags(changedFlags2),
				defaultFlags);
		return Unit.INSTANCE;
	}
}
