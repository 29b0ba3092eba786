/*
 * Captures ArrayList<ChequeResponse>, so Gson builds an ArrayList with ChequeResponse elements,
 * not raw maps.
 */
package com.evridor.wepod.presentation.screens.cheque.inquiry;

import com.evridor.wepod.data.model.ChequeResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ChequeReceiptInquiryResultTypeToken extends TypeToken<ArrayList<ChequeResponse>> {
}
