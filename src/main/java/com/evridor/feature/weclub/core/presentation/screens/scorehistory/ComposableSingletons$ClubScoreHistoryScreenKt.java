/*
 * Holds four Compose lambdas for the club score-history screen: a toolbar, two single lazy-list
 * items (a season-text shimmer and an empty-history message) and an indexed shimmer item body.
 * Each static field wraps one adapter class with composableLambdaInstance when the class loads,
 * and the getters on INSTANCE return those same objects on every call. Every body gates its work
 * on composer.shouldExecute using its change flags and otherwise calls skipToGroupEnd. The
 * single-item bodies receive (LazyItemScope, Composer, flags), while the indexed one also receives
 * an item index that it never reads.
 */
package com.evridor.feature.weclub.core.presentation.screens.scorehistory;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.text.SeasonTextKt;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.weclub.core.presentation.screens.components.ClubScoreHisotoryItemKt;

import app.fetch.AppResourceIds2;
import app.fetch.ScreenTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

/* Cached composable lambdas used by the club score history screen. */
public final class ComposableSingletons$ClubScoreHistoryScreenKt {

    /**
     * Wraps the Lambda1 adapter, which calls seasonTextShimmer; like the other fields it is built
     * once and then reused.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> seasonTextShimmerLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1082981604, false, new ComposableSingletons$ClubScoreHistoryScreenKt$$ExternalSyntheticLambda1());

    /**
     * Wraps the Lambda3 adapter, which calls emptyHistoryText.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> emptyHistoryTextLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1154672763, false, new ComposableSingletons$ClubScoreHistoryScreenKt$$ExternalSyntheticLambda3());

    /**
     * Wraps the Lambda0 adapter, which calls scoreHistoryToolbar.
     */
    private static Function2<Composer, Integer, Unit> scoreHistoryToolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-94350934, false, new ComposableSingletons$ClubScoreHistoryScreenKt$$ExternalSyntheticLambda0());

    /**
     * Wraps the Lambda2 adapter, which calls scoreHistoryShimmer; it is the only indexed item body
     * in this class.
     */
    private static Function4<LazyItemScope, Integer, Composer, Integer, Unit> scoreHistoryShimmerLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(487010611, false, new ComposableSingletons$ClubScoreHistoryScreenKt$$ExternalSyntheticLambda2());
    /**
     * The getters are instance methods, so callers reach every cached lambda through this object.
     */
    public static final ComposableSingletons$ClubScoreHistoryScreenKt INSTANCE = new ComposableSingletons$ClubScoreHistoryScreenKt();

    /**
     * Single lazy-list item body; the scope parameter is not used and i holds the change flags.
     */
    static final Unit seasonTextShimmer(LazyItemScope scope, Composer composer, int i) {
        // With mask 17, i = 16 gives false, so skipping is allowed, while i = 17 or 0 gives true
        // and the shimmer is emitted.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Full-width season text shimmer with a single 16 dp padding layer; 6 and 0 are passed
            // through unchanged.
            SeasonTextKt.SeasonTextShimmer(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16), 0.0f, 0.0f, 13), composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The index i is never read, so every history row shows an identical
     * ClubScoreHistoryShimmerItem.
     */
    static final Unit scoreHistoryShimmer(LazyItemScope scope, int i, Composer composer, int i2) {
        if (composer.shouldExecute((i2 & 129) != 128, i2 & 1)) {
            // The inner padding matches the season shimmer's, and a second 16 dp layer is wrapped
            // around it.
            ClubScoreHisotoryItemKt.ClubScoreHistoryShimmerItem(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16), 0.0f, 0.0f, 13), Dp.constructor_impl(16), 0.0f, 2), composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Matches the purchases toolbar except for its title, the score_history string, and its tag,
     * which comes from ScreenTags.ClubScoreHistoryScreen.
     */
    static final Unit scoreHistoryToolbar(Composer composer, int i) {
        // The same check as the other toolbar: i = 2 lets the composer skip, while 0 or 3 runs the
        // body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(AppResourceIds2.StringIds.score_history, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ClubScoreHistoryScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Message shown as a single list entry; it reads the theme twice, once for the bodySmall text
     * style and once for the color scheme that gives the secondary text color.
     */
    static final Unit emptyHistoryText(LazyItemScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Full-width with a 16 dp padding layer; Text receives it as its second argument.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16), 1);
            // Held as a raw int and boxed with TextAlign.box_impl where Text is called.
            int center = TextAlign.Companion.getCenter_e0LSkKk();
            String text = StringResources_androidKt.stringResource(AppResourceIds2.StringIds.empty_club_score_list_history, composer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            // Only the text, modifier, color, alignment and style are set, the rest being null,
            // zero or false; 48, 0 and 130040 are passed through unchanged.
            TextKt.Text_Nvy7gAk(text, modifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 130040);
        } else {
            // Skipping keeps the message emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter name carries the key of the field it returns, with an underscore for a negative
     * key.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1082981604$core() {
        return seasonTextShimmerLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1154672763$core() {
        return emptyHistoryTextLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_94350934$core() {
        return scoreHistoryToolbarLambda;
    }

    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getLambda$487010611$core() {
        return scoreHistoryShimmerLambda;
    }
}
