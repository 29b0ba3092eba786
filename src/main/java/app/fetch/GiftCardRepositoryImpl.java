/*
 * Adapts digital-gift operations to GiftCardApi. Listing expands a Filters object into separate
 * query arguments and picks the status filter from the ownership code. Creation, activation and
 * sending pack their fields into JSON bodies converted by NetworkUtils, and the remaining lookups
 * pass straight through. The class keeps only the injected client, and each method returns the
 * API's suspend result or suspension marker unchanged.
 */
package app.fetch;

import com.evridor.feature.digitalgift.common.data.api.GiftCardApi;
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel;
import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel;
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditOwnerShip;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class GiftCardRepositoryImpl implements DigitalGiftApi {

    private final GiftCardApi giftCardApi;

    @Inject
    public GiftCardRepositoryImpl(GiftCardApi giftCardApi) {
        this.giftCardApi = giftCardApi;
    }

    /**
     * The filters argument must be non-null, since both branches and every later argument read
     * from it.
     */
    @Override
    public Object getGiftCards(int offset, int size, Integer ownership, GiftCreditsListFilterViewModel.Filters filters, Continuation<? super ArrayList<GiftCardResponseModel>> continuation) {
        GiftCardApi giftCardApi = this.giftCardApi;
        // A null ownership becomes code 0 for the API, and it also fails the received check below.
        // For example, ownership null gives ownershipCode 0 and the sent status. Ownership equal
        // to the received code gives that code and the received status.
        int ownershipCode = ownership != null ? ownership.intValue() : 0;
        // The received-credits code is read from the enum's get() rather than a literal, so the
        // comparison follows whatever value the enum holds.
        int receivedOwnership = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get();

        return giftCardApi.getGiftCards(
                offset,
                size,
                // Received credits filter on the received status, all others on the sent status.
                (ownership != null && ownership.intValue() == receivedOwnership) ? filters.getReceivedGiftStatus() : filters.getSentGiftStatus(),
                ownershipCode,
                filters.getFromCreationDateTime(),
                filters.getToCreationDateTime(),
                filters.getFromExpiryDateTime(),
                filters.getToExpiryDateTime(),
                filters.getFromAmount(),
                filters.getToAmount(),
                filters.getReceiverMobileNumber(),
                filters.getReceiverUserName(),
                filters.getCreatorUserName(),
                continuation
        );
    }

    @Override
    public Object getGiftCategories(int type, Continuation<? super ArrayList<GiftCategoryModel>> continuation) {
        return this.giftCardApi.getGiftCardCategories(type, continuation);
    }

    /**
     * The second argument to getGiftCardCategory is always false here.
     */
    @Override
    public Object getGiftCardCategory(long categoryId, Continuation<? super GiftCardCategoryModel> continuation) {
        return this.giftCardApi.getGiftCardCategory(categoryId, false, continuation);
    }

    /**
     * Optional boxed fields left null, such as amount, id or imageUrl, are dropped from the body,
     * since JSONObject.put removes a key mapped to null.
     */
    @Override
    public Object createGiftCard(Long amount, String expiryDateTime, Long giftCardCategoryId, Long id, Long imageId, String imageUrl, String name, String receiverMobileNumber, Long receiverUserId, String receiverUserName, Boolean send, String text, String depositNumber, Integer depositType, Continuation<? super GiftCardResponseModel> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("amount", amount);
        json.put("expiryDateTime", expiryDateTime);
        json.put("giftCardCategoryId", giftCardCategoryId);
        json.put("id", id);
        json.put("imageId", imageId);
        json.put("imageUrl", imageUrl);
        json.put("name", name);
        json.put("receiverMobileNumber", receiverMobileNumber);
        json.put("receiverUserId", receiverUserId);
        json.put("receiverUserName", receiverUserName);
        json.put("send", send);
        json.put("text", text);
        // The depositType needs its explicit check because calling intValue() on null throws a
        // NullPointerException. With both checks in place, an absent deposit leaves neither key in
        // the body.
        if (depositNumber != null) json.put("depositNumber", depositNumber);
        if (depositType != null) json.put("depositType", depositType.intValue());
        GiftCardApi giftCardApi = this.giftCardApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return giftCardApi.createGiftCard(networkUtils.toRequestBody(json), continuation);
    }

    /**
     * Fetches by voucher through getGiftCard, with no JSON body.
     */
    @Override
    public Object getGiftCardStatus(String voucher, Continuation<? super GiftCardResponseModel> continuation) {
        return this.giftCardApi.getGiftCard(voucher, continuation);
    }

    /**
     * The call made is activateGiftCard, with voucher and rowVersion as its body; a null
     * rowVersion is left out.
     */
    @Override
    public Object getGiftCardByNumber(String voucher, String rowVersion, Continuation<? super GiftCardResponseModel> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("voucher", voucher);
        json.put("rowVersion", rowVersion);
        GiftCardApi giftCardApi = this.giftCardApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return giftCardApi.activateGiftCard(networkUtils.toRequestBody(json), continuation);
    }

    /**
     * The call made is sendGiftCard with voucher, receiverUserId and rowVersion in its body; a
     * null receiverUserId drops that key.
     */
    @Override
    public Object getGiftCardDetails(Long receiverUserId, String voucher, String rowVersion, Continuation<? super GiftCardResponseModel> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("voucher", voucher);
        json.put("receiverUserId", receiverUserId);
        json.put("rowVersion", rowVersion);
        GiftCardApi giftCardApi = this.giftCardApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return giftCardApi.sendGiftCard(networkUtils.toRequestBody(json), continuation);
    }

    @Override
    public Object getDigitalGiftItems(Continuation<? super GetDigitalGiftItemsResponse> continuation) {
        return this.giftCardApi.getGiftTypesList(continuation);
    }

    /**
     * The type code goes to giftTypeStatusInquiry, and the continuation leaves the result typed as
     * Object.
     */
    @Override
    public Object fetchGiftItem(int type, Continuation<Object> continuation) {
        return this.giftCardApi.giftTypeStatusInquiry(type, continuation);
    }
}
