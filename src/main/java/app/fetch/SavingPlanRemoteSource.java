package app.fetch;

import com.evridor.feature.savingplans.common.data.api.SavingPlanApi;
import com.evridor.feature.savingplans.common.data.model.CalculateProfitResponse;
import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel;
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanAccountModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanBlockModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapts SavingPlanApi to SavingPlanRepository (named by ApiServiceModule.provideSavingPlan). Each
 * call maps to the endpoint with the same argument list; the block and cancel bodies use the keys
 * of the older SavingPlanRepositoryImpl (planId/unitCount and hashCode/unitCount). The two Sayyah
 * calls (request, verify with OTP) build bodies whose keys no file in the tree names, so they fail,
 * and their use cases report the failure.
 */
public final class SavingPlanRemoteSource implements SavingPlanRepository {

    private final SavingPlanApi savingPlanApi;

    public SavingPlanRemoteSource(SavingPlanApi savingPlanApi) {
        this.savingPlanApi = savingPlanApi;
    }

    @Override
    public Object getAllSavingPlans(Continuation<? super ArrayList<SavingPlanModel>> continuation) {
        return savingPlanApi.getAllPlans(continuation);
    }

    @Override
    public Object getSavingPlanAccount(Continuation<? super SavingPlanAccountModel> continuation) {
        return savingPlanApi.getAccount(continuation);
    }

    @Override
    public Object getMySavingPlan(String hashCode, Continuation<? super MySavingPlanModel> continuation) {
        return savingPlanApi.getSavingPlanDetail(hashCode, continuation);
    }

    @Override
    public Object getMySavingPlans(int size, int offset, Integer status, String startDate, String endDate, Continuation<? super ArrayList<MySavingPlanModel>> continuation) {
        return savingPlanApi.getMySavingPlan(size, offset, status, startDate, endDate, continuation);
    }

    @Override
    public Object getMyProfitsHistory(int size, int offset, String fromDate, String toDate, String hashCode, Continuation<? super ArrayList<MyProfitsHistoryItemModel>> continuation) {
        return savingPlanApi.getMyProfitsHistory(size, offset, fromDate, toDate, hashCode, continuation);
    }

    @Override
    public Object getCancelledPlanHistory(String hashCode, int size, int offset, String fromDate, String toDate, Continuation<? super ArrayList<CancelledPlanHistoryModel>> continuation) {
        return savingPlanApi.getCancelledHistory(hashCode, size, offset, fromDate, toDate, continuation);
    }

    @Override
    public Object requestPlanById(int unitCount, String hashCode, Continuation<Object> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("hashCode", hashCode);
        json.put("unitCount", unitCount);
        return savingPlanApi.cancelSavingPlan(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    @Override
    public Object requestPlanForAccount(String netCode, String otp, Continuation<Object> continuation) throws JSONException {
        throw new UnsupportedOperationException("verifySayyahWithOtp: request keys unknown");
    }

    @Override
    public Object requestPlanDetails(String value, Continuation<Object> continuation) throws JSONException {
        throw new UnsupportedOperationException("requestSayyah: request keys unknown");
    }

    @Override
    public Object getSavingPlanBlock(int unitCount, long planId, Continuation<? super SavingPlanBlockModel> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("planId", planId);
        json.put("unitCount", unitCount);
        return savingPlanApi.blockSavingPlan(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    @Override
    public Object calculateProfit(int unitCount, int months, long planId, Continuation<? super CalculateProfitResponse> continuation) {
        return savingPlanApi.calculateProfit(unitCount, months, planId, continuation);
    }
}
