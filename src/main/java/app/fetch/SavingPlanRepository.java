/*
 * Declares the saving-plan data operations as Kotlin suspending functions seen from Java. Each
 * takes a Continuation and returns Object, which is either the finished value or the coroutine
 * suspension marker. The type of the finished value is fixed by each continuation's type argument.
 */
package app.fetch;

import com.evridor.feature.savingplans.common.data.model.CalculateProfitResponse;
import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel;
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel;
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanAccountModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanBlockModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface SavingPlanRepository {

    Object getAllSavingPlans(Continuation<? super ArrayList<SavingPlanModel>> continuation) ;

    Object getSavingPlanAccount(Continuation<? super SavingPlanAccountModel> continuation) ;

    Object getMySavingPlan(String str, Continuation<? super MySavingPlanModel> continuation) ;

    /**
     * Integer num is the only boxed argument, so it can be null, unlike the primitive int
     * arguments beside it.
     */
    Object getMySavingPlans(
            int i,
            int i2,
            Integer num,
            String str,
            String str2,
            Continuation<? super ArrayList<MySavingPlanModel>> continuation
    );

    Object getMyProfitsHistory(int i, int i2, String str, String str2, String str3, Continuation<? super ArrayList<MyProfitsHistoryItemModel>> continuation) ;

    Object getCancelledPlanHistory(
            String str,
            int i,
            int i2,
            String str2,
            String str3,
            Continuation<? super ArrayList<CancelledPlanHistoryModel>> continuation
    );

    /**
     * The continuation is typed Object, so the signature gives callers no result type;
     * JSONException may be thrown directly.
     */
    Object requestPlanById(int i, String str, Continuation<Object> continuation) throws JSONException;

    Object requestPlanForAccount(String str, String str2, Continuation<Object> continuation) throws JSONException;

    Object requestPlanDetails(String str, Continuation<Object> continuation) throws JSONException;

    /**
     * Declares JSONException as well, unlike the other typed queries.
     */
    Object getSavingPlanBlock(int i, long j, Continuation<? super SavingPlanBlockModel> continuation) throws JSONException;

    Object calculateProfit(int i, int i2, long j, Continuation<? super CalculateProfitResponse> continuation);
}
