/*
 * Declares suspend-style operations for cyber gift cards: creating one, reading a card's balance,
 * activating, listing issued and received cards a page at a time with filters, and getting a link
 * to share a card by SMS. Each method takes a Continuation as its last argument and returns
 * Object, which is how Kotlin suspend functions appear from Java. The real result type is the
 * Continuation's type parameter. Five of the six methods declare JSONException;
 * getCyberGiftCardBalance does not.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.digitalgift.common.data.model.CyberCardBalanceResponse;
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel;
import com.evridor.feature.digitalgift.common.data.model.ShareCyberCardResponse;
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel;

import java.util.ArrayList;

import org.json.JSONException;

public interface AccountService {
    /**
     * amount, quantity and designId are boxed Long and type is a boxed Integer, so the Java
     * signature accepts null for each of them.
     */
    Object createCyberGiftCard(String sourceCard, Long amount, Long quantity, String title, String message, String receiver, Long designId, String password, Integer type, Continuation<? super CyberGiftSuccessResponseModel> continuation) throws JSONException;

    Object getCyberGiftCardBalance(String cardNumber, Continuation<? super CyberCardBalanceResponse> continuation);

    Object activateCyberGiftCard(Long id, Continuation<? super CyberGiftSuccessResponseModel> continuation) throws JSONException;

    /**
     * page and size are primitive ints, so neither can be null. The filters come from the gift
     * card list filter view model, and the received-cards method below takes the same three
     * arguments.
     */
    Object getCyberGiftCards(int page, int size, GiftCardsListFilterViewModel.Filters filters, Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> continuation) throws JSONException;

    Object getReceivedCyberGiftCards(int page, int size, GiftCardsListFilterViewModel.Filters filters, Continuation<? super ArrayList<CyberGiftSuccessResponseModel>> continuation) throws JSONException;

    Object getUrlShareCardViaSms(Long id, Continuation<? super ShareCyberCardResponse> continuation) throws JSONException;
}
