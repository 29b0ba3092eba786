/*
 * Holds three composable content blocks used by the expired clubs screen and hands them out
 * through getters on a single instance. Each static field wraps one of the forwarding classes in a
 * composable lambda instance when the class initializes, and that instance calls back into the
 * matching static content method. The content methods build a titled toolbar, a padded placeholder
 * purchase row and a centered empty-state message. Each content method first asks the composer
 * whether it must run and otherwise skips its group, so a recomposition with unchanged inputs
 * keeps the earlier output.
 */
package com.evridor.feature.weclub.core.presentation.screens.expired;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.weclub.core.presentation.screens.components.ClubPurchaseDrawItemKt;

import app.fetch.AppResourceIds2;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ExpiredClubsScreenKt {
    /**
     * The getters are instance methods, so callers reach the cached lambdas through this one
     * shared object.
     */
    public static final ComposableSingletons$ExpiredClubsScreenKt INSTANCE = new ComposableSingletons$ExpiredClubsScreenKt();
    // Composable lambdas created once and shared by the expired clubs screen
    private static Function2<Composer, Integer, Unit> toolbarTitleLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(753326767, false, new ComposableSingletons$ExpiredClubsScreenKt$$ExternalSyntheticLambda0());
    /**
     * These fields are set once at class initialization and only read afterwards, so each getter
     * returns the same object on every call.
     */
    private static Function4<ColumnScope, Integer, Composer, Integer, Unit> shimmerItemLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-1181122277, false, new ComposableSingletons$ExpiredClubsScreenKt$$ExternalSyntheticLambda1());
    private static Function3<ColumnScope, Composer, Integer, Unit> emptyStateLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-533699319, false, new ComposableSingletons$ExpiredClubsScreenKt$$ExternalSyntheticLambda2());

    /**
     * Receives the composer and change flags from the forwarding lambda, draws the toolbar or
     * skips it, and returns Unit in both cases.
     */
    static final Unit toolbarTitleContent(Composer composer, int i) {
        String stringResource;
        // Example: i = 2 makes (i & 3) == 2, so the first argument is false and the low bit is 0,
        // which lets the composer skip; any other value in the two low bits asks it to run.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            stringResource = StringResources_androidKt.stringResource(R.string.expired_club_title, composer, 0);
            // Only the localized title and the ExpiredClubsScreen tag carry content; the other
            // arguments are null, zero or false and are passed along with the trailing int flags.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, stringResource, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ExpiredClubsScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached toolbar title lambda, the same object on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$753326767$core() {
        return toolbarTitleLambda;
    }

    /**
     * Draws one shimmer placeholder row in the given column scope; a null scope makes
     * checkNotNullParameter throw before anything is drawn.
     */
    static final Unit shimmerItemContent(ColumnScope columnScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(columnScope, "");
        // Example: i2 = 128 gives (128 & 129) == 128, so the first argument is false and the low
        // bit is clear, allowing a skip; i2 = 129 makes it true and sets the low bit, so the body
        // runs.
        if (!composer.shouldExecute((i2 & 129) != 128, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The row fills the width, then gets 16 dp of top padding, then 16 dp of horizontal
            // padding; the last int of each padding call marks which of its values stay at their
            // defaults.
            ClubPurchaseDrawItemKt.ClubPurchaseDrawShimmerItem(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16), 0.0f, 0.0f, 13), Dp.constructor_impl(16), 0.0f, 2), composer, 6, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the empty-state message; like shimmerItemContent, it needs a non-null scope and
     * returns Unit whether it draws or skips.
     */
    static final Unit emptyStateContent(ColumnScope columnScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope, "");
        // The mask 17 covers bits 0 and 4; i = 16 yields false with a clear low bit, so the
        // composer may skip, while i = 17 forces the body to run.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Draws centered bodySmall text in the theme's secondary text colour, at full width
            // with 16 dp of vertical padding; both the colour scheme and the typography are read
            // through the composer.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.empty_club_expired_title, composer, 0), PaddingKt.padding(SizeKt.fillMaxWidth(companion), 0.0f, Dp.constructor_impl(16), 1), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 48, 0, 130040);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached shimmer row lambda, the same instance each time.
     */
    public final Function4<ColumnScope, Integer, Composer, Integer, Unit> getLambda$_1181122277$core() {
        return shimmerItemLambda;
    }

    /**
     * Returns the cached empty-state lambda, the same instance each time.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$_533699319$core() {
        return emptyStateLambda;
    }
}
