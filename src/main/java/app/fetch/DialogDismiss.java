package app.fetch;

import app.fetch.efm;
import app.fetch.uql;
import app.fetch.uvi;

/**
 * Hides the attachment download dialog, which TicketDetailScreen2 shows only while this holder is
 * true.
 */
public final class DialogDismiss implements uvi {
    public DialogDismiss(efm mutableState) {
        this.dialogVisible = mutableState;
    }

    private efm dialogVisible;

    @Override
    public final Object invoke() {
        this.dialogVisible.setValue(Boolean.FALSE);
        return uql.INSTANCE;
    }
}
