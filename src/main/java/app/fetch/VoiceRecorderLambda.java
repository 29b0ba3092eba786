/*
 * Replays TicketVoiceRecorderUi.VoicePlaybackRow during recomposition, using the eight arguments
 * and two flag ints captured at the first call.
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

public final class VoiceRecorderLambda implements Function2 {

	private Modifier modifier;

	private boolean isEnabled;

	private Function0 onStart;

	private Function0 onStop;

	private Function1 onSeek;

	private VoiceRecorderViewModel.ScreenState state;

	private Function1 onProgress;

	private Function0 onRecord;

	/**
	 * The caller's changed bits; invoke sets bit 0, the force bit, before passing them through
	 * updateChangedFlags.
	 */
	private int changedFlags;

	/**
	 * Default mask, passed back as it is so parameters omitted at the first call are defaulted
	 * again.
	 */
	private int defaultFlags;

	public VoiceRecorderLambda(
			final Modifier modifier,
			final boolean isEnabled,
			final Function0 onStart,
			final Function0 onStop,
			final Function1 onSeek,
			final VoiceRecorderViewModel.ScreenState state,
			final Function1 onProgress,
			final Function0 onRecord,
			final int changedFlags,
			final int defaultFlags) {
		super();
		this.modifier = modifier;
		this.isEnabled = isEnabled;
		this.onStart = onStart;
		this.onStop = onStop;
		this.onSeek = onSeek;
		this.state = state;
		this.onProgress = onProgress;
		this.onRecord = onRecord;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		Modifier modifier = this.modifier;
		boolean isEnabled = this.isEnabled;
		Function0 onStart = this.onStart;
		Function0 onStop = this.onStop;
		Function1 onSeek = this.onSeek;
		VoiceRecorderViewModel.ScreenState state = this.state;
		Function1 onProgress = this.onProgress;
		Function0 onRecord = this.onRecord;
		int changedFlags = this.changedFlags;
		int defaultFlags = this.defaultFlags;
		Composer composer1 = (Composer) composer;
		Integer changed1 = (Integer) changed;
		// VoicePlaybackRow takes a single changed word, unlike the two-word replays for
		// TicketVoiceRecorder and TicketReplyMessage. Keep the argument order: onStart, onStop and
		// onRecord are all Function0, and onSeek and onProgress are both Function1, so a swap
		// still compiles.
		TicketVoiceRecorderUi.VoicePlaybackRow(
				modifier,
				isEnabled,
				onStart,
				onStop,
				onSeek,
				state,
				onProgress,
				onRecord,
				composer1,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
				defaultFlags);
		return Unit.INSTANCE;
	}
}
