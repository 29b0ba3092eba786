/*
 * Declares five coroutine-style calls that yield BankCardResponse, BankCardInfoResponse or a list
 * of BankCardResponse. Each takes a Continuation last and returns Object, either the result or a
 * suspension marker.
 */
package app.fetch;

import com.evridor.feature.smarttransfer.common.data.model.BankCardInfoResponse;
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse;

import java.util.ArrayList;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface BankCardDataSource {
  // Calls getBankCards with null for the first two arguments
  static Object getBankCardsWithDefaults(BankCardDataSource dataSource,
                                         String str,
                                         Integer num,
                                         Integer num2,
                                         Integer num3,
                                         Continuation continuation) {
    // The caller passes the instance explicitly, so a null dataSource throws NullPointerException;
    // the last four arguments and the raw continuation go through unchanged.
    return dataSource.getBankCards(null, null, str, num, num2, num3, continuation);
  }

  Object getBankCard(long id, String str, String str2, Continuation<? super BankCardResponse> continuation) throws JSONException;

  Object getBankCardByNumber(String str, String str2, Continuation<? super BankCardResponse> continuation) throws JSONException;

  Object getBankCardInfo(String str, Continuation<? super BankCardInfoResponse> continuation);

  /**
   * Unlike getBankCard, id is a boxed Long and may be null, which getBankCardsWithDefaults relies
   * on.
   */
  Object getBankCards(Long id, String str, String str2, Integer num, Integer num2, Integer num3,
                      Continuation<? super ArrayList<BankCardResponse>> continuation);

  Object removeBankCard(long id, Continuation<Object> continuation);
}
