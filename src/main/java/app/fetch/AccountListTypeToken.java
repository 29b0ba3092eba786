/*
 * Captures List of CustomerAggregatedAccount for Gson; subclassing keeps the generic type readable
 * at runtime.
 */
package app.fetch;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AccountListTypeToken extends TypeToken<List<? extends CustomerAggregatedAccount>> {
    AccountListTypeToken() {
    }
}
