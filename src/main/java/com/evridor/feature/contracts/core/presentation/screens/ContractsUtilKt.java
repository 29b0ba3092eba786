/*
 * Builds the segments of a contract timeline progress bar from a usage-credit model, and returns
 * an empty list when either settlement days or remaining settlement days is null. The segment
 * count is the stored extension count plus one for the EXTEND type, and one for any other type.
 * Every segment except the last is drawn full, and the last reflects the current settlement
 * period.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import com.evridor.feature.contracts.common.data.model.ContractProgressModel;
import com.evridor.feature.contracts.common.data.model.UsageCreditTimeLineModel;
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContractsUtilKt {
    public static final ArrayList<ContractProgressModel> getContractTimeLineProgressData(int extendType, UsageCreditTimeLineModel usageCreditTimeLineModel) {
        if ((usageCreditTimeLineModel != null ? usageCreditTimeLineModel.getSettlementDays() : null) == null || usageCreditTimeLineModel.getRemainingSettlementDate() == null) {
            return new ArrayList<>();
        }
        // A null extension count counts as zero. For example, EXTEND with an extension count of 2
        // gives 3 segments, while any other type gives 1.
        int extendedCount = extendType == ContractExtendType.EXTEND.get() ? (usageCreditTimeLineModel.getExtendedCount() != null ? usageCreditTimeLineModel.getExtendedCount().intValue() : 0) + 1 : 1;
        Integer settlementDays = usageCreditTimeLineModel.getSettlementDays();
        int settlementDaysValue = settlementDays != null ? settlementDays.intValue() : 0;
        Integer remainingSettlementDate = usageCreditTimeLineModel.getRemainingSettlementDate();
        int remainingDays = remainingSettlementDate != null ? remainingSettlementDate.intValue() : 0;
        ArrayList<ContractProgressModel> progressList = new ArrayList<>();
        int index = 0;
        while (index < extendedCount) {
            // Only the last segment uses the model's settlement values.
            if (index == extendedCount - 1) {
                // The second value is the number of days already used: 30 settlement days with 10
                // remaining gives 20. The first flag holds only when the alert-days flag is set
                // and at least one of the four extension or payment flags is Boolean.TRUE.
                // areEqual treats a null flag as not set.
                progressList.add(new ContractProgressModel(settlementDaysValue, settlementDaysValue - remainingDays, (Intrinsics.areEqual(usageCreditTimeLineModel.isExtensionReady(), Boolean.TRUE) || Intrinsics.areEqual(usageCreditTimeLineModel.isExtensionFinished(), Boolean.TRUE) || Intrinsics.areEqual(usageCreditTimeLineModel.isExtendPaymentReady(), Boolean.TRUE) || Intrinsics.areEqual(usageCreditTimeLineModel.isExtendPaymentFinished(), Boolean.TRUE)) && usageCreditTimeLineModel.isSettlementProgressBarAlertDays(), usageCreditTimeLineModel.isSettlementProgressBarAlertDays()));
            } else {
                // Earlier extension periods count as fully used, so each one is shown as 1 of 1
                // with both flags set.
                progressList.add(new ContractProgressModel(1, 1, true, true));
            }
            index++;
        }
        return progressList;
    }
}
