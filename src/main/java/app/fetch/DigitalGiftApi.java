/*
 * Declares gift card and gift credit operations as Kotlin suspend functions seen from Java. Each
 * method takes a Continuation last and returns Object, which holds either the result or the
 * coroutine suspension marker. Callers use these methods to create, list, look up and check the
 * status of gift cards, and to fetch categories and items.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel;
import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel;

import java.util.ArrayList;

import org.json.JSONException;

public interface DigitalGiftApi {
    /**
     * This is the only method whose continuation is typed Continuation<Object>, so the signature
     * does not fix its result type.
     */
    Object fetchGiftItem(int id, Continuation<Object> continuation);

    /**
     * Every argument is boxed, so callers may pass null for any of them; Java callers must catch
     * or declare the checked JSONException.
     */
    Object createGiftCard(
            Long amount,
            String requestId,
            Long totalAmount,
            Long categoryId,
            Long cardId,
            String receiverName,
            String receiverNumber,
            String description,
            Long designId,
            String paymentToken,
            Boolean sendNowValue,
            String sendDate,
            String sendTime,
            Integer actionId,
            Continuation<? super GiftCardResponseModel> continuation
    ) throws JSONException;

    /**
     * Page size and page number are primitives and cannot be null, while cardStatus and filter may
     * be.
     */
    Object getGiftCards(
            int pageSize,
            int pageNumber,
            Integer cardStatus,
            GiftCreditsListFilterViewModel.Filters filter,
            Continuation<? super ArrayList<GiftCardResponseModel>> continuation
    );

    Object getGiftCardByNumber(
            String cardNumber,
            String pin,
            Continuation<? super GiftCardResponseModel> continuation
    ) throws JSONException;

    /**
     * requestId is a long here but a String in getGiftCardDetails and getGiftCardStatus, so
     * callers holding one form must convert it.
     */
    Object getGiftCardCategory(
            long requestId,
            Continuation<? super GiftCardCategoryModel> continuation
    );

    Object getGiftCategories(
            int limit,
            Continuation<? super ArrayList<GiftCategoryModel>> continuation
    );

    Object getDigitalGiftItems(
            Continuation<? super GetDigitalGiftItemsResponse> continuation
    );

    Object getGiftCardDetails(
            Long cardId,
            String producer,
            String requestId,
            Continuation<? super GiftCardResponseModel> continuation
    ) throws JSONException;

    Object getGiftCardStatus(
            String requestId,
            Continuation<? super GiftCardResponseModel> continuation
    );
}
