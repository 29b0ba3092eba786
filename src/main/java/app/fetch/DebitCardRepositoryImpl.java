/*
 * Wraps DebitCardApi for destination bank cards. Listing, removal and card-info lookups pass their
 * arguments straight through. The add and edit calls first pack the card fields into a JSON body
 * built by NetworkUtils. Every method returns the API's suspend result, or its suspension marker,
 * unchanged, and the class keeps no state beyond the injected client.
 */
package app.fetch;

import com.evridor.feature.smarttransfer.common.data.model.BankCardInfoResponse;
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse;
import com.evridor.feature.transferdestination.common.data.api.DebitCardApi;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class DebitCardRepositoryImpl implements BankCardDataSource {

    private final DebitCardApi debitCardApi;

    @Inject
    public DebitCardRepositoryImpl(DebitCardApi debitCardApi) {
        this.debitCardApi = debitCardApi;
    }

    /**
     * All six filters are boxed, nullable types, so the API receives null for any filter the
     * caller leaves out.
     */
    @Override
    public Object getBankCards(Long id, String cardNumber, String name, Integer offset, Integer size, Integer type, Continuation<? super ArrayList<BankCardResponse>> continuation) {
        // The id and card number are forwarded to the API as given.
        return this.debitCardApi.getCardsList(id, cardNumber, name, offset, size, type, continuation);
    }

    /**
     * Removal is keyed by the id alone, passed as a plain argument rather than in a JSON body.
     */
    @Override
    public Object removeBankCard(long id, Continuation<Object> continuation) {
        return this.debitCardApi.removeDestinationCard(id, continuation);
    }

    /**
     * The call made is addDestinationCard, with {"cardNumber", "name"} as its body. A null value
     * drops its key, since JSONObject.put removes keys mapped to null.
     */
    @Override
    public Object getBankCardByNumber(String cardNumber, String name, Continuation<? super BankCardResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cardNumber", cardNumber);
        json.put("name", name);
        return this.debitCardApi.addDestinationCard(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    /**
     * Sends the same two fields plus "id" to editDestinationCard. The id is a primitive long, so
     * it is always in the body, while a null cardNumber or name is dropped.
     */
    @Override
    public Object getBankCard(long id, String cardNumber, String name, Continuation<? super BankCardResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("cardNumber", cardNumber);
        json.put("name", name);
        return this.debitCardApi.editDestinationCard(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    /**
     * The card number goes to getCardInfo unchanged, with no JSON body.
     */
    @Override
    public Object getBankCardInfo(String cardNumber, Continuation<? super BankCardInfoResponse> continuation) {
        return this.debitCardApi.getCardInfo(cardNumber, continuation);
    }
}
