/*
 * Sets the elapsed_time column to 0 in every row of the raw_events table of the given
 * EventDatabase. An SQLiteException is logged rather than thrown.
 */
package app.fetch;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.evridor.feature.validation.core.presentation.screens.request.ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda8;

final class ElapsedTimeResetTask implements Runnable {
    private final EventDatabase helper;

    @Override
    public final void run() {
        // The dispatcher receives the database helper as its only argument, in a one-element
        // array.
        Object[] args = new Object[1];
        ComponentBase componentBase = helper;
        args[0] = componentBase;
        try {
            int firstToken = ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda8.getStartTime();
            int secondToken = ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda8.getStartTime();
            int thirdToken = ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda8.getStartTime();
            // Obtains the database through the static dispatcher.
            SQLiteDatabase database = (SQLiteDatabase) EventDatabase.dispatch(1360821129,
                    ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda8.getStartTime(), thirdToken, secondToken, args, firstToken, -1360821124);
            ContentValues values = new ContentValues();
            values.put("elapsed_time", Long.valueOf(0L));
            // A null where clause and null arguments make the update apply to every row.
            database.update("raw_events", values, null, null);
        } catch (SQLiteException e) {
            // Other exceptions, such as a failed cast of the dispatch result, are not caught here
            // and propagate to the caller.
            componentBase.core.getLogger().error().log("Failed to remove elapsed times from raw events table", e);
        }
    }

    ElapsedTimeResetTask(EventDatabase database) {
        this.helper = database;
    }
}
