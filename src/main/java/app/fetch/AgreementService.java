/*
 * Agreement calls written as Kotlin suspend functions seen from Java: each takes a Continuation
 * and returns either its result or a suspension marker.
 */
package app.fetch;

import com.evridor.core.data.model.AgreementModel;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;

public interface AgreementService {

    Object uploadDocument(RequestBody documentFile, Continuation<Object> continuation);
    Object fetchAgreement(Long customerId, Continuation<? super AgreementModel> continuation);
    Object fetchLatestAgreement(Continuation<? super AgreementModel> continuation);


}
