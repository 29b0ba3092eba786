/*
 * Replays TicketItemViews.TicketItem during recomposition, using the modifier, ticket item and
 * flag words captured at the first call.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.TicketListItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TicketItemLambda implements Function2 {

	private Modifier modifier;

	private TicketListItemModel ticketItem;

	private int changedFlags;

	private int defaultFlags;

	public TicketItemLambda(
			final Modifier modifier,
			final TicketListItemModel ticketItem,
			final int changedFlags,
			final int defaultFlags) {
		super();
		this.modifier = modifier;
		this.ticketItem = ticketItem;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		Modifier modifier = this.modifier;
		TicketListItemModel ticketItem = this.ticketItem;
		int changedFlags = this.changedFlags;
		int defaultFlags = this.defaultFlags;
		Composer composer1 = (Composer) composer;
		Integer changed1 = (Integer) changed;
		// Bit 0 is set on the captured changed flags before they pass through updateChangedFlags,
		// marking the replay as forced. defaultFlags goes back untouched, so parameters omitted at
		// the first call are defaulted again.
		TicketItemViews.TicketItem(
				modifier,
				ticketItem,
				composer1,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
				defaultFlags);
		return Unit.INSTANCE;
	}
}
