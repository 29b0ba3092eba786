package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.DepositToShebaResponseModel;
import com.evridor.wepod.data.model.SmartTransferDetectInputModel;
import com.evridor.wepod.data.model.UserTransferQRCode;
import com.evridor.wepod.data.model.response.InquiryTransferQRCode;
import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse;
import com.evridor.wepod.data.model.response.SmartTransferTypeResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.ifb;
import x.l5a;
import x.pxa;
import x.sl6;

/**
 * Smart transfer calls. Each method returns Object, and its result type is named only in the type
 * argument of the trailing continuation parameter.
 */
public interface SmartTransferApi {

    @sl6("api/SmartTransfer/detectInputType")
    Object detectInputType(
            @pxa("Input") String input,
            @pxa("InputType") int inputType,
            ad3<? super SmartTransferDetectInputModel> continuation
    );

    /**
     * Unlike detectInputType, every value here is boxed, so any of them may be null, including
     * Amount.
     */
    @sl6("api/v2/SmartTransfer/transferTypesList")
    Object transferTypesList(
            @pxa("Input") String input,
            @pxa("InputType") Integer inputType,
            @pxa("Amount") Long amount,
            @pxa("BankCode") String bankCode,
            @pxa("SourceAccountTypeCode") Integer sourceAccountTypeCode,
            ad3<? super ArrayList<SmartTransferTypeResponse>> continuation
            );

    @sl6("api/SmartTransfer/frequentTransactions")
    Object frequentTransactions(
            @pxa("FrequentType") Integer frequentType,
            @pxa("TopCount") Integer topCount,
            ad3<? super ArrayList<SmartTransferFrequentTransitionResponse>> continuation
    );

    /**
     * Both cardToSheba and depositToSheba yield DepositToShebaResponseModel, so the card and
     * deposit paths share one model.
     */
    @l5a("api/SmartTransfer/cardToSheba")
    Object cardToSheba(
            @b41 RequestBody params,
            ad3<? super DepositToShebaResponseModel> continuation
    );

    @l5a("api/SmartTransfer/depositToSheba")
    Object depositToSheba(
            @b41 RequestBody params,
            ad3<? super DepositToShebaResponseModel> continuation
    );

    /**
     * The result is wrapped in ifb, while generateTransferQRCode yields UserTransferQRCode
     * directly. The path keeps the casing "qRCode", which the method name does not follow.
     */
    @sl6("api/SmartTransfer/getUserTransferqRCode")
    Object getUserTransferQRCode(
            ad3<? super ifb<UserTransferQRCode>> continuation
    );

    @l5a("api/SmartTransfer/generateTransferqRCode")
    Object generateTransferQRCode(
            @b41 RequestBody params,
            ad3<? super UserTransferQRCode> continuation
    );

    @l5a("api/SmartTransfer/inquiryTransferqRCode")
    Object inquiryTransferQRCode(
            @b41 RequestBody params,
            ad3<? super InquiryTransferQRCode> continuation
    );
}
