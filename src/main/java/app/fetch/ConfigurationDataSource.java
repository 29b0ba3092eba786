package app.fetch;

import com.evridor.core.data.model.BankInfoResponse;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.data.model.RequestSecondaryCardReasonResponse;
import com.evridor.core.data.model.SmartTransferReasonResponse;

import java.util.ArrayList;

import app.fetch.utq;

public interface ConfigurationDataSource {
    /**
     * Only this method takes a filter argument.
     */
    Object getSmartTransferReasons(String transferType, utq<? super ArrayList<SmartTransferReasonResponse>> continuation);

    Object getBankInfo(utq<? super ArrayList<BankInfoResponse>> continuation);

    Object getConfiguration(int id, utq<? super Configuration> continuation);

    /**
     * Both secondary card reason methods share one signature and result type.
     */
    Object getRequestSecondaryCardReasons(utq<? super ArrayList<RequestSecondaryCardReasonResponse>> continuation);

    Object getRequestSecondaryCardReasonsList(utq<? super ArrayList<RequestSecondaryCardReasonResponse>> continuation);
}
