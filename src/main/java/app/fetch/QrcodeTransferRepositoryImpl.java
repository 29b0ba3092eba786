/*
 * Handles transfer QR codes through QrcodeTransferApi. One read returns the raw Retrofit Response,
 * while generation and inquiry post small JSON bodies built here.
 */
package app.fetch;

import com.evridor.feature.qrcode.common.data.api.QrcodeTransferApi;
import com.evridor.wepod.data.model.InquiryTransferQRCode;
import com.evridor.feature.qrcode.common.data.model.UserTransferQRCode;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import javax.inject.Inject;

public final class QrcodeTransferRepositoryImpl implements TransferQRApi {

    private final QrcodeTransferApi qrcodeTransferApi;

    @Inject
    public QrcodeTransferRepositoryImpl(QrcodeTransferApi qrcodeTransferApi) {
        this.qrcodeTransferApi = qrcodeTransferApi;
    }

    /**
     * The result is wrapped in retrofit2.Response, so the caller sees the HTTP status and error
     * body and must unwrap the UserTransferQRCode itself.
     */
    @Override
    public Object getUserTransferQRCodeResponse(Continuation<? super Response<UserTransferQRCode>> continuation) {
        return this.qrcodeTransferApi.getUserTransferQRCode(continuation);
    }

    /**
     * A null amount drops the "amount" key, leaving an empty object as the body sent to
     * generateTransferQRCode.
     */
    @Override
    public Object getUserTransferQRCode(Long amount, Continuation<? super UserTransferQRCode> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("amount", amount);
        return this.qrcodeTransferApi.generateTransferQRCode(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    @Override
    public Object getInquiryTransferQRCode(String qrCode, Continuation<? super InquiryTransferQRCode> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        // The key is spelled "qRCode" with a capital R, so renaming it changes the JSON the server
        // receives.
        json.put("qRCode", qrCode);
        return this.qrcodeTransferApi.inquiryTransferQRCode(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }
}
