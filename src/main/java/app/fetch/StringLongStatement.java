/*
 * Captures a string and a long so a database call can run later as a Function1 over a
 * SQLiteConnection. invoke packs both values with the connection into an array and returns
 * whatever UserDataDaoImpl.dispatch gives back.
 */
package app.fetch;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder$$ExternalSyntheticLambda0;

public final class StringLongStatement implements Function1 {
    private String key;
    private long value;

    public StringLongStatement(String str, long j) {
        this.key = str;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The long is boxed and placed between the key and the connection, which is always the
        // last element.
        Object[] args = new Object[]{this.key, this.value, (SQLiteConnection) obj};
        // The values are passed to the dispatcher in reverse order of retrieval.
        int first = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        int second = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        int third = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        return UserDataDaoImpl.dispatch(AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(), 1684537276, -1684537275, args, third, second, first);
    }
}
