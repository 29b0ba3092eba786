/*
 * Declares direct debit lookups as suspend functions seen from Java, each taking a Continuation
 * last and returning either a result or the suspension marker.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.directdebit.common.data.model.DirectDebitModel;
import com.evridor.feature.directdebit.common.data.model.DirectDebitOptionsResponse;

import org.json.JSONException;

public interface DirectDebitApi2 {
    Object getDirectDebit(Continuation<? super DirectDebitModel> continuation);

    Object getDirectDebitOptions(
            String requestId,
            String messageTrackId,
            Continuation<? super DirectDebitOptionsResponse> continuation
    );

    /**
     * The id is a primitive long and cannot be null, and Java callers must handle the checked
     * JSONException.
     */
    Object getDirectDebitById(
            long directDebitId,
            Continuation<? super DirectDebitModel> continuation
    ) throws JSONException;
}
