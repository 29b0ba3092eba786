/*
 * Composes the ticket detail toolbar from a screen state snapshot: a title from a string resource
 * plus an optional subtitle of # followed by the ticket id. The id is reached by calling getTicket
 * and then getTicketId reflectively. Reflection failures are unwrapped to their cause and rethrown
 * undeclared through rethrow. The screen tag comes from Screens.TicketDetailScreen.
 */
package app.fetch;

import com.evridor.wepod.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;
import com.evridor.wepod.data.model.TicketDetailModel;

public final class TicketDetailToolbar implements Function2 {
    private TicketDetailViewModel.ScreenState state;

    @Override
    public final Object invoke(Object o, Object o1) {
        try {
            TicketDetailViewModel.ScreenState screenState = state;
            Composer composer = (Composer) o;
            int changed = ((Integer) o1).intValue();
            int shown = 1;
            // The body runs unless the low two bits of changed equal exactly 2; in that case the
            // group is skipped.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String tag = Screens.TicketDetailScreen.getTag();
                String title = StringResources_androidKt.stringResource(R.string.ticket_detail_title, composer, 0);
                // The subtitle is built only when the state is neither loading nor failed and
                // pageSize is positive. Any other state leaves the subtitle null.
                int showTicketId = screenState.isLoading || screenState.isFailure || screenState.pageSize <= 0 ? 0 : shown;
                Long ticketId = null;
                String subtitle;
                if (showTicketId != 0) {
                    TicketDetailModel ticketDetail = screenState.ticketDetail;
                    // Leaving this labelled block early keeps ticketId null when getTicket returns
                    // null. A null ticketDetail skips the lookup the same way.
                    ticketIdLookup: {
                        if (ticketDetail != null) {
                            long longValue;
                            try {
                                Object ticket = Class.forName("com.evridor.wepod.data.model.TicketDetailModel")
                                        .getMethod("getTicket", null).invoke(ticketDetail, null);
                                if (ticket == null) {
                                    break ticketIdLookup;
                                }
                                longValue = (Long) Class.forName("com.evridor.wepod.data.model.TicketListItemModel")
                                        .getMethod("getTicketId", null).invoke(ticket, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The Long from getTicketId is unboxed into longValue and then boxed
                            // again into ticketId.
                            ticketId = longValue;
                        }
                    }
                    // When ticketId is still null, String.valueOf yields the text null, so the
                    // subtitle becomes #null.
                    subtitle = "#".concat(String.valueOf(ticketId));
                } else {
                    subtitle = null;
                }
                // Only the title, subtitle and tag are supplied; the trailing masks leave all
                // other parameters at their defaults.
                ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, title, subtitle, null, null, null, false, false, null,
                        null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null,
                        null, false, composer, 0, 0, 0, 0, 2113928831, 1);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TicketDetailToolbar(TicketDetailViewModel.ScreenState state) {
        this.state = state;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
