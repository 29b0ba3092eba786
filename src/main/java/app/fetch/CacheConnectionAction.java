/*
 * Turns a call that receives a SQLite connection into a call to CacheConnectionWork.run, passing
 * the stored owner and helper together with that connection.
 */
package app.fetch;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder$$ExternalSyntheticLambda0;

public final class CacheConnectionAction implements Function1 {
    private CacheConnectionWork owner;
    private UserData helper;
    public CacheConnectionAction(CacheConnectionWork owner, UserData helper) {
        this.owner = owner;
        this.helper = helper;
    }
    @Override
    public final Object invoke(Object connection) {
        CacheConnectionWork owner = this.owner;
        UserData work = this.helper;
        SQLiteConnection sqLiteConnection = (SQLiteConnection) connection;
        // Three values are taken from l() in this order and passed to run in reverse order, third
        // first, so keep that order if the call is changed.
        int first = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        int second = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        int third = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        Object result = CacheConnectionWork.run(AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(),
                -678506456, 678506459,
                new Object[] { owner, work, sqLiteConnection },
                third,
                second,
                first);
        // Whatever run returns is handed back unchanged as the result of invoke.
        return result;
    }
}
