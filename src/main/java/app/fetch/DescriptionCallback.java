/*
 * For kind 1, reads the ticket item's description reflectively and, when it is non-empty, passes
 * it to onDescription; any other kind does nothing. Reflection failures are rethrown unwrapped and
 * unchecked.
 */
package app.fetch;

import com.evridor.wepod.data.model.TicketListItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DescriptionCallback implements Function1 {

	private TicketListItemModel ticketItem;

	private Function1 onDescription;

	public DescriptionCallback(
			final TicketListItemModel ticketItem,
			final Function1 onDescription) {
		super();
		this.ticketItem = ticketItem;
		this.onDescription = onDescription;
	}

	@Override
	public final Object invoke(final Object kind) {
		TicketListItemModel ticketItem = this.ticketItem;
		Function1 onDescription = this.onDescription;
		// A null kind fails on unboxing; a non-Integer one throws ClassCastException.
		Integer number = (Integer) kind;
		if (number.intValue() == 1) {
			CharSequence description;
			try {
				description = ((CharSequence) TicketListItemModel.class
						.getMethod("getDescription", (Class[]) null)
						.invoke(ticketItem, (Object[]) null));
			} catch (Throwable e) {
				throw rethrowCause(e);
			}
			if (description != null && description.length() != 0) {
				Object current;
				try {
					// The description is read again for the callback, and a null there becomes an
					// empty string.
					current = TicketListItemModel.class
							.getMethod("getDescription", (Class[]) null)
							.invoke(ticketItem, (Object[]) null);
				} catch (Throwable e) {
					throw rethrowCause(e);
				}
				onDescription.invoke(current == null ? "" : current);
			}
		}
		return Unit.INSTANCE;
	}

	// Rethrows the underlying cause of a failed reflective call, or the failure itself, unchecked.
	private static RuntimeException rethrowCause(final Throwable thrown) {
		Throwable cause = thrown.getCause();
		// Never returns normally; the return type only lets each catch block write throw.
		return DescriptionCallback.<RuntimeException>sneakyThrow(cause != null ? cause : thrown);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The unchecked cast lets a checked exception escape without a throws clause.
		throw (T) thrown;
	}
}
