/*
 * Draws the ticket list toolbar. Its title is the requests_title string, a space, then a label for
 * the captured status (reviewing, closed or open) matched against TicketState values, or an empty
 * label for any other status. The toolbar carries the list screen's tag.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

public final class TicketToolbarLambda implements Function2 {
    private int status;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int status = this.status;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Here only bits 0 and 1 are masked: the body always runs unless the result is exactly 2.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String tag = ScreenTags.TicketListScreen.getTag();
            String title = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.requests_title, composer, 0);
            String statusText;
            // Each branch opens its own replace group with a distinct key, so the string read in
            // one branch does not reuse another branch's slots when status changes.
            if (status == TicketState.InProgress.get()) {
                composer.startReplaceGroup(-498739004);
                statusText = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.reviewing, composer, 0);
                composer.endReplaceGroup();
            } else if (status == TicketState.Close.get()) {
                composer.startReplaceGroup(-498639711);
                statusText = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.ticket_close, composer, 0);
                composer.endReplaceGroup();
            } else if (status == TicketState.Open.get()) {
                composer.startReplaceGroup(-498538558);
                statusText = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.ticket_open, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-498458268);
                composer.endReplaceGroup();
                // An unknown status still leaves the joining space, so the title ends with a
                // trailing space.
                statusText = "";
            }
            // Only the title and the tag are supplied; the other arguments are defaults chosen by
            // the trailing masks.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, new StringBuilder().append(title).append(" ").append(statusText).toString(), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public TicketToolbarLambda(int status) {
        this.status = status;
    }
}
