package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.CancelledPlanHistoryModel;
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel;
import com.evridor.wepod.data.model.MySavingPlanModel;
import com.evridor.wepod.data.model.SavingPlanAccountModel;
import com.evridor.wepod.data.model.SavingPlanModel;
import com.evridor.wepod.data.model.response.CalculateProfitResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.pxa;
import x.sl6;

public interface SavingPlanApi {
    @sl6("saving-plan/api/v1/plans/getAll")
    Object getAllPlans(ad3<? super ArrayList<SavingPlanModel>> continuation);

    /**
     * status is a boxed Integer, so unlike size and offset it can be null.
     */
    @sl6("saving-plan/api/v1/savings/mine/getAll")
    Object getMySavingPlan(
            @pxa("size") int size,
            @pxa("offset") int offset,
            @pxa("status") Integer status,
            @pxa("startDate") String startDate,
            @pxa("endDate") String endDate,
            ad3<? super ArrayList<MySavingPlanModel>> continuation
    );

    @l5a("saving-plan/api/v1/savings/mine/block")
    Object blockSavingPlan(@b41 RequestBody body, ad3<Object> continuation);

    @l5a("saving-plan/api/v1/savings/mine/cancel")
    Object cancelSavingPlan(@b41 RequestBody body, ad3<Object> continuation);

    /**
     * Looks a plan up by its hashCode string, the same key getMyProfitsHistory and
     * getCancelledHistory take.
     */
    @sl6("saving-plan/api/v1/savings/mine/details")
    Object getSavingPlanDetail(
            @pxa("hashCode") String hashCode,
            ad3<? super MySavingPlanModel> continuation
    );

    /**
     * planId is a long, while unitCount and months are int. The profit comes back from the server,
     * computed from all three.
     */
    @sl6("saving-plan/api/v1/plans/calculateProfit")
    Object calculateProfit(
            @pxa("unitCount") int unitCount,
            @pxa("months") int months,
            @pxa("planId") long planId,
            ad3<? super CalculateProfitResponse> continuation
    );

    /**
     * fromDate, toDate and hashCode are all String, so a misplaced argument still compiles.
     */
    @sl6("saving-plan/api/v1/savings/mine/profits")
    Object getMyProfitsHistory(
            @pxa("size") int size,
            @pxa("offset") int offset,
            @pxa("fromDate") String fromDate,
            @pxa("toDate") String toDate,
            @pxa("hashCode") String hashCode,
            ad3<? super ArrayList<MyProfitsHistoryItemModel>> continuation
    );

    @sl6("saving-plan/api/v1/savings/mine/account")
    Object getAccount(ad3<? super SavingPlanAccountModel> continuation);

    /**
     * The order differs from getMyProfitsHistory: hashCode comes first here, then size and offset.
     * Swapped String arguments compile silently, so match each one to its pxa name.
     */
    @sl6("saving-plan/api/v1/savings/mine/cancels")
    Object getCancelledHistory(
            @pxa("hashCode") String hashCode,
            @pxa("size") int size,
            @pxa("offset") int offset,
            @pxa("fromDate") String fromDate,
            @pxa("toDate") String toDate,
            ad3<? super ArrayList<CancelledPlanHistoryModel>> continuation
    );
}
