/*
 * Holds two composable bodies for the media category screen, each wrapped once at class load under
 * a fixed key. The content body parses a bundled services JSON asset with Gson into Service
 * objects and wraps them in a SUCCESS screen state. It hands that state, two remembered no-op
 * callbacks and a title string to MediaCategoryScreenKt.ContentSection. The other body draws a
 * single padded shimmer as a lazy grid item and is the one reached through the public getter.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.data.model.Service;
import com.evridor.core.presentation.components.servicestore.ServiceStoreMediaItemKt;
import com.evridor.feature.support.core.presentation.screens.media.viewmodel.MediaCategoryScreenViewModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public final class ComposableSingletons$MediaCategoryScreenKt {
    public static final ComposableSingletons$MediaCategoryScreenKt INSTANCE = new ComposableSingletons$MediaCategoryScreenKt();

    /**
     * This lambda takes a scope of type LazyGridItemScope as its first parameter, so it is a Function3 rather
     * than a Function2.
     */
    private static Function3<LazyGridItemScope, Composer, Integer, Unit> _lambda$_676413097 = (Function3) ComposableLambdaKt.composableLambdaInstance(-676413097, false, new ComposableSingletons$MediaCategoryScreenKt$$ExternalSyntheticLambda1());

    /**
     * Held privately, and built once at class load so every composition shares this wrapped
     * content body.
     */
    private static Function2<Composer, Integer, Unit> lambda$891607790 = (Function2) ComposableLambdaKt.composableLambdaInstance(891607790, false, new ComposableSingletons$MediaCategoryScreenKt$$ExternalSyntheticLambda0());

    /**
     * Unlike the categories list body, this one does not fall back to empty data: the parsed
     * services must be non-null or the check below throws.
     */
    static final Unit lambda_891607790$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        Type type = new TypeToken<List<? extends Service>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "");
        Gson gson = new Gson();
        AssetsMangerUtil assetsMangerUtil = AssetsMangerUtil.INSTANCE;
        AssetManager assets = context.getAssets();
        // A null AssetManager or a null read result leaves services null; Gson builds a List
        // target as an ArrayList, which lets the cast in the state constructor succeed.
        String readAssetsFile = assets != null ? assetsMangerUtil.readAssetsFile(assets, "mock/service_store_services_mock.json") : null;
        Object services = readAssetsFile != null ? gson.fromJson(new StringReader(readAssetsFile), type) : null;
        // Throws when the asset could not be read or parsed to null, so the ArrayList cast below
        // never receives null.
        Intrinsics.checkNotNullExpressionValue(services, "");
        MediaCategoryScreenViewModel.ScreenState screenState = new MediaCategoryScreenViewModel.ScreenState(CallStatus.SUCCESS, (ArrayList) services, false, 0, 0, null, 60, null);
        // The toggle callback and then the service callback take the next two remembered slots, in
        // this order; each is stored on first composition and ignores its argument.
        Object rememberedToggle = composer.rememberedValue();
        if (rememberedToggle == Composer.Companion.getEmpty()) {
            rememberedToggle = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedToggle);
        }
        Function1 function1 = (Function1) rememberedToggle;
        Object rememberedServiceClick = composer.rememberedValue();
        if (rememberedServiceClick == Composer.Companion.getEmpty()) {
            rememberedServiceClick = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((Service) obj, "");
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedServiceClick);
        }
        // Both callbacks are no-ops, so toggling or tapping a service in this content changes
        // nothing.
        MediaCategoryScreenKt.ContentSection(false, screenState, "\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0647\u0627", function1, (Function1) rememberedServiceClick, composer, 28032, 1);
        return Unit.INSTANCE;
    }

    /**
     * Draws one shimmer per grid cell with 8 dp padding; the scope is checked for null but not
     * otherwise used.
     */
    static final Unit lambda__676413097$lambda$0(LazyGridItemScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // Because of the extra scope parameter, the skip test masks i with 17 instead of 3; a
        // result of 16 lets shouldExecute skip to the group end.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            ServiceStoreMediaItemKt.ServiceStoreMediaItemShimmer(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8)), composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single shared wrapped grid item body, so every caller gets the same instance.
     */
    public final Function3<LazyGridItemScope, Composer, Integer, Unit> getLambda$_676413097$core() {
        return _lambda$_676413097;
    }
}
