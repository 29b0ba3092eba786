/*
 * Declares transfer QR calls in Kotlin suspend form, each taking a Continuation last. One returns
 * the user code wrapped in a Retrofit Response so callers can read the HTTP status, and two
 * declare JSONException.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.wepod.data.model.InquiryTransferQRCode;
import com.evridor.feature.qrcode.common.data.model.UserTransferQRCode;

import org.json.JSONException;

import retrofit2.Response;

public interface TransferQRApi {
    Object getUserTransferQRCode(Long variantId, Continuation<? super UserTransferQRCode> continuation) throws JSONException;

    Object getUserTransferQRCodeResponse(Continuation<? super Response<UserTransferQRCode>> continuation);

    Object getInquiryTransferQRCode(String qrData, Continuation<? super InquiryTransferQRCode> continuation) throws JSONException;
}
