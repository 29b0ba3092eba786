/*
 * Captures a string and a boolean so a database call can run later as a Function1 over a
 * SQLiteConnection. invoke packs both values with the connection into an array and returns
 * whatever UserDataDaoImpl.dispatch gives back.
 */
package app.fetch;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder$$ExternalSyntheticLambda0;

public final class StringBooleanStatement implements Function1 {
    private String key;
    private boolean enabled;

    public StringBooleanStatement(String str, boolean z) {
        this.key = str;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The captured key and flag come first and the connection last; the boolean is boxed into
        // the array.
        Object[] args = new Object[]{this.key, this.enabled, (SQLiteConnection) obj};
        // The values are passed to the dispatcher in reverse order of retrieval.
        int first = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        int second = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        int third = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        return UserDataDaoImpl.dispatch(AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(), 1004460024, -1004460024, args, third, second, first);
    }
}
