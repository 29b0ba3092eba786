/*
 * Holds two static composable lambdas for the coefficient campaign detail screen. The first draws
 * ContentSection with fixed sample data and three remembered no-op callbacks. That data is a score
 * account of 100, a WeClub screen state built around it, and a detail state whose second flag is
 * set. The second draws the shared toolbar with the campaign-details title and this screen's tag,
 * and it is the only one returned by a getter.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.coefficient;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.weclub.common.data.model.ScoreAccountResponse;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.CoefficientCampaignDetailScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.evridor.wepod.R;
import app.fetch.ScreenTags;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$CoefficientCampaignDetailScreenKt {

    public static final ComposableSingletons$CoefficientCampaignDetailScreenKt INSTANCE = new ComposableSingletons$CoefficientCampaignDetailScreenKt();

    /**
     * A fixed key and static storage keep this lambda one shared instance for every composition
     * that uses it.
     */
    private static Function2<Composer, Integer, Unit> lambda1789205906 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1789205906, false, new Function2() {
        public Object invoke(Object rawComposer, Object rawChanged) {
            return invoke((Composer) rawComposer, ((Number) rawChanged).intValue());
        }

        public final Unit invoke(Composer composer, int i) {
            // skip when the composer reports nothing has to be recomposed
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // A fixed score of 100 feeds the WeClub state; nothing here fetches account data.
            ScoreAccountResponse scoreAccountResponse = new ScoreAccountResponse(100L);
            WeClubViewModel.ScreenState weClubState = new WeClubViewModel.ScreenState(scoreAccountResponse, false, false, 6, null);
            // Only the second constructor argument is true; the other fields take the literal
            // values or the defaults chosen by the trailing arguments.
            CoefficientCampaignDetailScreenViewModel.ScreenState detailState = new CoefficientCampaignDetailScreenViewModel.ScreenState(null, true, false, null, false, false, null, null, 253, null);
            // The three remember blocks are matched by position, so their order must not change.
            // Each one stores its no-op callback once and returns that same object on later
            // recompositions, which keeps ContentSection's callback parameters stable.
            Object rememberedFirst = composer.rememberedValue();
            if (rememberedFirst == Composer.Companion.getEmpty()) {
                rememberedFirst = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedFirst);
            }
            Function0 firstCallback = (Function0) rememberedFirst;
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == Composer.Companion.getEmpty()) {
                rememberedSecond = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedSecond);
            }
            Function0 secondCallback = (Function0) rememberedSecond;
            Object rememberedThird = composer.rememberedValue();
            if (rememberedThird == Composer.Companion.getEmpty()) {
                rememberedThird = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedThird);
            }
            // The third argument is null, and the callbacks follow in the order they were
            // remembered.
            CoefficientCampaignDetailScreenKt.ContentSection(weClubState, detailState, null, firstCallback, secondCallback, (Function0) rememberedThird, composer, 0x36d80 | ScoreAccountResponse.$stable);
            return Unit.INSTANCE;
        }
    });

    /**
     * Toolbar lambda, kept static so the getter below always hands out the same instance.
     */
    private static Function2<Composer, Integer, Unit> lambda2012988094 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2012988094, false, new Function2() {
        public Object invoke(Object rawComposer, Object rawChanged) {
            return invoke((Composer) rawComposer, ((Number) rawChanged).intValue());
        }

        public final Unit invoke(Composer composer, int i) {
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The title comes from the campaign_details string resource, resolved in the current
            // composition, and the screen tag identifies this toolbar. Every other toolbar option
            // keeps its default.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.campaign_details, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.CoefficientCampaignDetailsFragment.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
            return Unit.INSTANCE;
        }
    });

    private ComposableSingletons$CoefficientCampaignDetailScreenKt() {
    }

    /**
     * Returns the same static instance on each call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_2012988094$core() {
        return lambda2012988094;
    }
}
