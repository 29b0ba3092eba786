/*
 * Builds two composable lambdas once, in the static initializer, and holds them as static fields
 * alongside a single shared INSTANCE. One draws the campaign detail content section from fixed
 * sample state with do-nothing callbacks. The other draws a toolbar titled with the campaign
 * details string and tagged for the package campaign details screen. Each lambda first asks the
 * composer whether to run and otherwise skips its group.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.pack;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.weclub.common.data.model.ScoreAccountResponse;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.PackageCampaignDetailScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.evridor.wepod.R;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$PackageCampaignDetailScreenKt {
    public static final ComposableSingletons$PackageCampaignDetailScreenKt INSTANCE = new ComposableSingletons$PackageCampaignDetailScreenKt();
    private static Function2<Composer, Integer, Unit> lambda$289003229$core;
    private static Function2<Composer, Integer, Unit> lambda$329451383$core;

    static {
        // The integer keys passed here identify each composable lambda to the runtime, and the
        // static block creates every instance exactly once per class load.
        lambda$289003229$core = (Function2) ComposableLambdaKt.composableLambdaInstance(289003229, false,
                (Function2<Composer, Integer, Unit>) ComposableSingletons$PackageCampaignDetailScreenKt::lambda_289003229$lambda$0);
        lambda$329451383$core = (Function2) ComposableLambdaKt.composableLambdaInstance(-329451383, false,
                (Function2<Composer, Integer, Unit>) ComposableSingletons$PackageCampaignDetailScreenKt::lambda__329451383$lambda$0);
    }

    // Content section with sample state and no-op callbacks
    static final Unit lambda_289003229$lambda$0(Composer composer, int i) {
        try {
            // The body runs unless the low two bits of i equal 2: i = 2 skips to the group end,
            // while i = 0 or i = 3 executes.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                // The sample state is a score account of 100 wrapped in a WeClub screen state,
                // plus a package campaign state whose second argument is true.
                ScoreAccountResponse scoreAccountResponse = new ScoreAccountResponse(100L);
                WeClubViewModel.ScreenState screenState2 = new WeClubViewModel.ScreenState(scoreAccountResponse, false, false, 6, null);
                PackageCampaignDetailScreenViewModel.ScreenState screenState3 = new PackageCampaignDetailScreenViewModel.ScreenState(null, true, false, null, false, false, null, null, 253, null);
                // On first composition rememberedValue returns the Empty marker, so a no-op
                // callback is stored; later recompositions reuse that stored instance.
                Object objH = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (objH == companion.getEmpty()) {
                    objH = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(objH);
                }
                Function0 function0 = (Function0) objH;
                Object objH2 = composer.rememberedValue();
                if (objH2 == companion.getEmpty()) {
                    objH2 = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(objH2);
                }
                Function0 function02 = (Function0) objH2;
                // The three remembered slots are positional, so they must be read in this same
                // order on every pass.
                Object objH3 = composer.rememberedValue();
                if (objH3 == companion.getEmpty()) {
                    objH3 = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(objH3);
                }
                // The flag value is ORed with the static $stable int read by reflection from
                // ScoreAccountResponse; if that lookup fails, the exception reaches the catch
                // below.
                PackageCampaignDetailScreenKt.ContentSection(screenState2, screenState3, null, function0, function02, (Function0) objH3, composer,
                        0x36d80 | Class.forName("com.evridor.feature.weclub.common.data.model.ScoreAccountResponse")
                        .getField("$stable").getInt(null));
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    static final Unit lambda__329451383$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.campaign_details, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.PackageCampaignDetailsScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar lambda; the content lambda has no accessor in this class.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_329451383$core() {
        return lambda$329451383$core;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
