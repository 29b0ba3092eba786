/*
 * Handles cyber gift cards through CyberCardApi: balance lookup, sent and received lists, sharing
 * by SMS, activation and creation. Apart from the balance lookup, every method builds an org.json
 * JSONObject, converts it with NetworkUtils.toRequestBody and posts it, so a field whose value is
 * null is dropped from the body by org.json. Each method returns the API's result unchanged.
 */
package app.fetch;

import com.evridor.feature.digitalgift.common.data.api.CyberCardApi;
import com.evridor.feature.digitalgift.common.data.model.CyberCardBalanceResponse;
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel;
import com.evridor.feature.digitalgift.common.data.model.ShareCyberCardResponse;
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel.Filters;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class CyberCardRemoteSource implements AccountService {
    private final CyberCardApi cyberCardApi;

    @Inject
    public CyberCardRemoteSource(CyberCardApi cyberCardApi) {
        Intrinsics.checkNotNullParameter(cyberCardApi, "");
        this.cyberCardApi = cyberCardApi;
    }

    /**
     * Only the balance lookup sends its card id as a plain argument rather than in a body.
     */
    @Override
    public Object getCyberGiftCardBalance(String cardId,
                                          Continuation<? super CyberCardBalanceResponse> $completion) {
        return cyberCardApi.getCyberGiftCardBalance(cardId, $completion);
    }

    /**
     * Requires non-null filters, since every field is read from them. The status key carries the
     * sent-gift status; otherwise the body matches getReceivedCyberGiftCards field for field, and
     * the two differ only in the status source and the API method.
     */
    @Override
    public Object getCyberGiftCards(int size, int offset, Filters filters,
                                    Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> $completion) throws JSONException {
        // size and offset are primitives, so these two keys are always present.
        JSONObject obj = new JSONObject();
        obj.put("size", size);
        obj.put("offset", offset);
        obj.put("status", filters.getSentGiftStatus());
        obj.put("senderMobileNumber", filters.getSenderMobileNumber());
        obj.put("receiverMobileNumber", filters.getReceiverMobileNumber());
        obj.put("fromAmount", filters.getFromAmount());
        obj.put("toAmount", filters.getToAmount());
        obj.put("fromCreationDateTime", filters.getFromCreationDateTime());
        obj.put("toCreationDateTime", filters.getToCreationDateTime());
        obj.put("fromExpiryDateTime", filters.getFromExpiryDateTime());
        obj.put("toExpiryDateTime", filters.getToExpiryDateTime());
        CyberCardApi cyberCardApi = this.cyberCardApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return cyberCardApi.getCyberGiftCards(NetworkUtils.toRequestBody(obj), $completion);
    }

    /**
     * Requires non-null filters and sends the received-gift status under status, with the same
     * mobile-number, amount, creation-date and expiry-date bounds as the sent list.
     */
    @Override
    public Object getReceivedCyberGiftCards(int size, int offset, Filters filters,
                                            Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> $completion) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("size", size);
        obj.put("offset", offset);
        obj.put("status", filters.getReceivedGiftStatus());
        obj.put("receiverMobileNumber", filters.getReceiverMobileNumber());
        obj.put("senderMobileNumber", filters.getSenderMobileNumber());
        obj.put("fromAmount", filters.getFromAmount());
        obj.put("toAmount", filters.getToAmount());
        obj.put("fromCreationDateTime", filters.getFromCreationDateTime());
        obj.put("toCreationDateTime", filters.getToCreationDateTime());
        obj.put("fromExpiryDateTime", filters.getFromExpiryDateTime());
        obj.put("toExpiryDateTime", filters.getToExpiryDateTime());
        CyberCardApi cyberCardApi = this.cyberCardApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return cyberCardApi.getReceivedCyberGiftCards(NetworkUtils.toRequestBody(obj), $completion);
    }

    /**
     * The card id goes under giftCardId; a null id leaves an empty body.
     */
    @Override
    public Object getUrlShareCardViaSms(Long cardId,
                                        Continuation<? super ShareCyberCardResponse> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("giftCardId", cardId);
        CyberCardApi cyberCardApi = this.cyberCardApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return cyberCardApi.getUrlShareCardViaSms(NetworkUtils.toRequestBody(jsonObject), $completion);
    }

    /**
     * The gift id is sent under the key id to activateCyberGiftCardByUser; a null id leaves an
     * empty body.
     */
    @Override
    public Object activateCyberGiftCard(Long gift,
                                        Continuation<? super CyberGiftSuccessResponseModel> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", gift);
        CyberCardApi cyberCardApi = this.cyberCardApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return cyberCardApi.activateCyberGiftCardByUser(NetworkUtils.toRequestBody(jsonObject), $completion);
    }

    /**
     * Builds the creation body from the message text, amount, image, receiver details and
     * category; any of these that is null is dropped rather than sent as null.
     */
    @Override
    public Object createCyberGiftCard(String text,
                                      Long amount,
                                      Long imageId,
                                      String receiverMobileNumber,
                                      String receiverFirstName,
                                      String receiverLastName,
                                      Long giftCardCategoryId,
                                      String depositNumber,
                                      Integer depositType,
                                      Continuation<? super CyberGiftSuccessResponseModel> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("text", text);
        jsonObject.put("amount", amount);
        jsonObject.put("imageId", imageId);
        jsonObject.put("receiverMobileNumber", receiverMobileNumber);
        jsonObject.put("receiverFirstName", receiverFirstName);
        jsonObject.put("receiverLastName", receiverLastName);
        jsonObject.put("giftCardCategoryId", giftCardCategoryId);
        // Deposit number and type are optional and added only when given, so a card created
        // without them carries seven fields at most.
        if (depositNumber != null) {
            jsonObject.put("depositNumber", depositNumber);
        }
        if (depositType != null) {
            jsonObject.put("depositType", depositType);
        }
        CyberCardApi cyberCardApi = this.cyberCardApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        // The body is built from the object only here, so every field must already be in place.
        return cyberCardApi.createCyberGiftCard(NetworkUtils.toRequestBody(jsonObject),
                $completion);
    }
}
