/*
 * Holds a token, its type, a key id and a mobile number so they can be applied later as a
 * Function1 over a SQLiteConnection. invoke forwards them with the connection to
 * UserDataDaoImpl.dispatch and returns its result.
 */
package app.fetch;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder$$ExternalSyntheticLambda0;

public final class TokenUpdateStatement implements Function1 {
    private String keyId;
    private String mobileNumber;
    private String token;
    private int tokenType;

    /**
     * Parameters arrive as token, type, key id, mobile number. invoke places them in the array in
     * that same order, which differs from the field declaration order.
     */
    public TokenUpdateStatement(String str, int i, String str2, String str3) {
        this.token = str;
        this.tokenType = i;
        this.keyId = str2;
        this.mobileNumber = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object[] args = new Object[]{this.token, this.tokenType, this.keyId, this.mobileNumber, (SQLiteConnection) obj};
        // The values are passed to the dispatcher in reverse order of retrieval.
        int first = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        int second = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        int third = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        return UserDataDaoImpl.dispatch(AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(), -1666821795, 1666821797, args, third, second, first);
    }
}
