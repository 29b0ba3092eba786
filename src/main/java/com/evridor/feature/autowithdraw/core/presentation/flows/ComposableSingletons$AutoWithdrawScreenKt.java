/*
 * Holds two composable lambdas stored once in static fields. One renders
 * AutoWithdrawScreenKt.ContentSection from a mock inquiry response read out of the app assets. The
 * other draws the shared toolbar with the auto-withdraw rule title and the AutoWithdrawScreen tag.
 * The mock path reads the asset through the composition's Context, parses it with Gson, pulls the
 * amounts and default date out by reflection, and hands the derived values plus a remembered no-op
 * event handler to ContentSection. Only the toolbar lambda has a public getter.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse;
import com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel.AutoWithdrawInquiryViewModel;
import com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel.IssueAutoWithdrawInquiryViewModel;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.io.StringReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.fetch.AutoWithdrawResourceIds;
import app.fetch.ScreenTags;

public final class ComposableSingletons$AutoWithdrawScreenKt {
    public static final ComposableSingletons$AutoWithdrawScreenKt INSTANCE = new ComposableSingletons$AutoWithdrawScreenKt();

    /**
     * Wrapped once when the class loads and reused for every composition; it has no getter, so
     * only code in this class reaches it.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1040764881 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1040764881, false, new ComposableSingletons$AutoWithdrawScreenKt$$ExternalSyntheticLambda0());

    private static Function2<Composer, Integer, Unit> _lambda$_1321950255 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1321950255, false, new ComposableSingletons$AutoWithdrawScreenKt$$ExternalSyntheticLambda1());

    // Preview content built from the bundled mock inquiry response.
    static final Unit lambda__1040764881$lambda$0(Composer composer, int i) {
        try {
            Composer $composer = composer;
            // With i = 2, (i & 3) != 2 is false and the composer may skip, in which case the whole
            // group is passed over and nothing is built. With i = 0 or 1 the first argument is
            // true.
            if (!$composer.shouldExecute((i & 3) != 2, i & 1)) {
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // When the AssetManager is null, json stays null, and the parsed result below is null
            // too.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Gson gson = new Gson();
            String json = null;
            AssetManager assets = context.getAssets();
            if (assets != null) {
                json = AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/withdraw_rule_inquiry_mock.json");
            }
            // The class is resolved by name, so a missing class throws, and the outer catch
            // rethrows it unchanged. Primitives.wrap leaves a non-primitive class as is, so the
            // cast only checks the parsed object's type.
            Class<?> cls = Class.forName("com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse");
            Object objFromJson = json == null ? null : gson.fromJson(new StringReader(json), cls);
            WithdrawInquiryResponse result3 = (WithdrawInquiryResponse) Primitives.wrap(cls).cast(objFromJson);
            AutoWithdrawInquiryViewModel.ScreenState state = new AutoWithdrawInquiryViewModel.ScreenState(result3, false, false, null, false, 24, null);
            long minAmountPerTransaction;
            long maxAmountPerTransaction;
            WithdrawInquiryResponse result4 = state.getResult();
            // A null result and a null getter value both leave the minimum at 0, so the content
            // still renders without data.
            if (result4 != null) {
                Number minAmount;
                try {
                    // Method.invoke wraps a getter's exception in InvocationTargetException, so
                    // causeOrSelf rethrows the getter's own exception instead.
                    minAmount = (Number) Class.forName("com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse").getMethod("getMinAmountPerTransaction", new Class[0]).invoke(result4, new Object[0]);
                } catch (Throwable e) {
                    throw causeOrSelf(e);
                }
                minAmountPerTransaction = minAmount != null ? minAmount.longValue() : 0L;
            } else {
                minAmountPerTransaction = 0;
            }
            WithdrawInquiryResponse result5 = state.getResult();
            // The maximum follows the same rule as the minimum: it is 0 when there is no result or
            // the getter returns null.
            if (result5 != null) {
                Number maxAmount;
                try {
                    maxAmount = (Number) Class.forName("com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse").getMethod("getMaxAmountPerTransaction", new Class[0]).invoke(result5, new Object[0]);
                } catch (Throwable e) {
                    throw causeOrSelf(e);
                }
                maxAmountPerTransaction = maxAmount != null ? maxAmount.longValue() : 0L;
            } else {
                maxAmountPerTransaction = 0;
            }
            Number selectedAmountOrNull = state.getSelectedAmount();
            // With no selection, the minimum is used. For a mock minimum of 10000 and a null
            // selected amount, selectedAmount becomes 10000.
            long selectedAmount = selectedAmountOrNull != null ? selectedAmountOrNull.longValue() : minAmountPerTransaction;
            WithdrawInquiryResponse result6 = state.getResult();
            String defaultDateTime = null;
            // With no result, defaultDateTime stays null and is handed to getPersianDate as is.
            if (result6 != null) {
                try {
                    defaultDateTime = (String) Class.forName("com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse").getMethod("getDefaultDateTime", new Class[0]).invoke(result6, new Object[0]);
                } catch (Throwable e) {
                    throw causeOrSelf(e);
                }
            }
            String persianDate = CalendarDateUtilKt.getPersianDate(defaultDateTime);
            IssueAutoWithdrawInquiryViewModel.ScreenState issueState = new IssueAutoWithdrawInquiryViewModel.ScreenState(new Object(), true, false);
            // The handler is stored with the composer on the first run and read back on
            // recompositions, so ContentSection receives the same function instance each time.
            Object onEvent = $composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<AutoWithdrawScreenEvents, Unit>) events -> {
                    // Rejects only a null event; every other event is ignored, so interactions in
                    // this content change nothing.
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onEvent);
            }
            // Amounts are passed as selected, then max, then min; swapping the last two would
            // invert the range shown.
            AutoWithdrawScreenKt.ContentSection(false, state, issueState, selectedAmount, maxAmountPerTransaction, minAmountPerTransaction, false, false, persianDate, (Function1) onEvent, $composer, 817889286, 64);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Every throwable leaves through sneakyThrow, so callers see the original exception
            // type even though this method declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Draws the shared toolbar with the auto_withdraw_rule_title string and the AutoWithdrawScreen
     * tag, leaving the other parameters at the nulls, zeros and falses passed here. When
     * shouldExecute declines, the group is skipped.
     */
    static final Unit lambda__1321950255$lambda$0(Composer composer, int i) {
        Composer $composer = composer;
        if ($composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(AutoWithdrawResourceIds.StringIds.auto_withdraw_rule_title, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.AutoWithdrawScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same stored instance on each call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1321950255$core() {
        return _lambda$_1321950255;
    }

    // Unwraps reflective invocation failures to the underlying exception.
    private static Throwable causeOrSelf(Throwable e) {
        // An exception without a cause is returned unchanged.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no runtime check, so the throwable is rethrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t); this method
        // never returns.
        throw (T) thrown;
    }
}
