/*
 * Replays TicketReplyMessageKt.TicketReplyMessage during recomposition. The constructor stores
 * eleven arguments and three flag ints, and invoke passes them back in the same order with the
 * supplied composer. Its shape matches the other restart callbacks in this package, except that
 * the changed bits span two ints.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.wepod.data.model.TicketListItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoicePlayerLambda implements Function2 {

	private Modifier modifier;

	private boolean isVisible;

	private UserProfileModel userProfile;

	private TicketListItemModel ticketItem;

	private boolean isLoading;

	private Function1 onPlay;

	private Function0 onStop;

	private Function1 onProgress;

	private VoicePlayerViewModel.ScreenState screenState;

	private Function1 onSeekTo;

	private Function1 onVolumeChange;

	/**
	 * First changed word; invoke sets bit 0 on it, the force bit.
	 */
	private int changedFlags;

	/**
	 * Handled as a second changed word: invoke runs it through updateChangedFlags without setting
	 * bit 0, because only the first word carries the force bit.
	 */
	private int defaultFlags;

	/**
	 * Sits in the default-mask position and is passed through untouched, so omitted parameters are
	 * defaulted again.
	 */
	private int defaultFlags2;

	public VoicePlayerLambda(
			final Modifier modifier,
			final boolean isVisible,
			final UserProfileModel userProfile,
			final TicketListItemModel ticketItem,
			final boolean isLoading,
			final Function1 onPlay,
			final Function0 onStop,
			final Function1 onProgress,
			final VoicePlayerViewModel.ScreenState screenState,
			final Function1 onSeekTo,
			final Function1 onVolumeChange,
			final int changedFlags,
			final int defaultFlags,
			final int defaultFlags2) {
		super();
		this.modifier = modifier;
		this.isVisible = isVisible;
		this.userProfile = userProfile;
		this.ticketItem = ticketItem;
		this.isLoading = isLoading;
		this.onPlay = onPlay;
		this.onStop = onStop;
		this.onProgress = onProgress;
		this.screenState = screenState;
		this.onSeekTo = onSeekTo;
		this.onVolumeChange = onVolumeChange;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
		this.defaultFlags2 = defaultFlags2;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		Modifier modifier = this.modifier;
		boolean isVisible = this.isVisible;
		UserProfileModel userProfile = this.userProfile;
		TicketListItemModel ticketItem = this.ticketItem;
		boolean isLoading = this.isLoading;
		Function1 onPlay = this.onPlay;
		Function0 onStop = this.onStop;
		Function1 onProgress = this.onProgress;
		VoicePlayerViewModel.ScreenState screenState = this.screenState;
		Function1 onSeekTo = this.onSeekTo;
		Function1 onVolumeChange = this.onVolumeChange;
		int changedFlags = this.changedFlags;
		int defaultFlags = this.defaultFlags;
		int defaultFlags2 = this.defaultFlags2;
		Composer composer1 = (Composer) composer;
		Integer changed1 = (Integer) changed;
		// Order matters here because several arguments share a type. onPlay, onProgress, onSeekTo
		// and onVolumeChange are all Function1, and isVisible and isLoading are both booleans, so
		// a swap among them still compiles.
		TicketReplyMessageKt.TicketReplyMessage(
				modifier,
				isVisible,
				userProfile,
				ticketItem,
				isLoading,
				onPlay,
				onStop,
				onProgress,
				screenState,
				onSeekTo,
				onVolumeChange,
				composer1,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
				RecomposeScopeImplKt.updateChangedFlags(defaultFlags),
				defaultFlags2);
		return Unit.INSTANCE;
	}
}
