package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CalculateProfitResponse;
import com.evridor.wepod.data.model.CancelledPlanHistoryModel;
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel;
import com.evridor.wepod.data.model.MySavingPlanModel;
import com.evridor.wepod.data.model.SavingPlanAccountModel;
import com.evridor.wepod.data.model.SavingPlanModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;

public interface SavingPlanApi {

    @pg6("saving-plan/api/v1/plans/getAll")
    Object getAllPlans(
        b83<? super ArrayList<SavingPlanModel>> continuation
    );

    @pg6("saving-plan/api/v1/savings/mine/account")
    Object getAccount(
        b83<? super SavingPlanAccountModel> continuation
    );

    /**
     * status is boxed and may be null. size and offset are primitives and always have values.
     */
    @pg6("saving-plan/api/v1/savings/mine/getAll")
    Object getMySavingPlan(
        @uha("size") int size,
        @uha("offset") int offset,
        @uha("status") Integer status,
        @uha("startDate") String startDate,
        @uha("endDate") String endDate,
        b83<? super ArrayList<MySavingPlanModel>> continuation
    );

    /**
     * A saving is addressed by the string hashCode, not by a numeric id.
     */
    @pg6("saving-plan/api/v1/savings/mine/details")
    Object getSavingPlanDetail(
        @uha("hashCode") String hashCode,
        b83<? super MySavingPlanModel> continuation
    );
    /**
     * hashCode is the last filter here but the first in getCancelledHistory. All are Strings, so a
     * positional mix-up compiles.
     */
    @pg6("saving-plan/api/v1/savings/mine/profits")
    Object getMyProfitsHistory(
        @uha("size") int size,
        @uha("offset") int offset,
        @uha("fromDate") String fromDate,
        @uha("toDate") String toDate,
        @uha("hashCode") String hashCode,
        b83<? super ArrayList<MyProfitsHistoryItemModel>> continuation
    );

    @pg6("saving-plan/api/v1/savings/mine/cancels")
    Object getCancelledHistory(
        @uha("hashCode") String hashCode,
        @uha("size") int size,
        @uha("offset") int offset,
        @uha("fromDate") String fromDate,
        @uha("toDate") String toDate,
        b83<? super ArrayList<CancelledPlanHistoryModel>> continuation
    );

    @dr9("saving-plan/api/v1/savings/mine/cancel")
    Object cancelSavingPlan(
        @h31 RequestBody body,
        b83<Object> continuation
    );

    @dr9("saving-plan/api/v1/savings/mine/block")
    Object blockSavingPlan(
        @h31 RequestBody body,
        b83<Object> continuation
    );

    /**
     * planId is a long, while unitCount and months are ints. All three are primitives and always
     * have values.
     */
    @pg6("saving-plan/api/v1/plans/calculateProfit")
    Object calculateProfit(
        @uha("unitCount") int unitCount,
        @uha("months") int months,
        @uha("planId") long planId,
        b83<? super CalculateProfitResponse> continuation
    );
}
