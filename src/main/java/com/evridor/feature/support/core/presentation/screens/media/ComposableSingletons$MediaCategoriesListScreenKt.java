/*
 * Holds one composable body, wrapped once under a fixed key, that builds the media categories list
 * content from a bundled JSON asset. The body reads the asset through the current Context and
 * parses it with Gson into ServiceStoreItem objects. It takes the first item's categories and
 * wraps them in a SUCCESS screen state. It then remembers three no-op callbacks in composition
 * slots, in a fixed order, and passes them with the state and a title string to
 * MediaCategoriesListScreenKt.ContentSection.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.data.model.Service;
import com.evridor.core.data.model.ServiceStoreItem;
import com.evridor.feature.support.core.presentation.screens.media.viewmodel.MediaCategoriesListScreenViewModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposableSingletons$MediaCategoriesListScreenKt {
    public static final ComposableSingletons$MediaCategoriesListScreenKt INSTANCE = new ComposableSingletons$MediaCategoriesListScreenKt();

    /**
     * Built once when the class loads, so every composition shares the same wrapped instance of
     * the body below.
     */
    private static Function2<Composer, Integer, Unit> lambda$1770542546 = (Function2) ComposableLambdaKt.composableLambdaInstance(1770542546, false, new ComposableSingletons$MediaCategoriesListScreenKt$$ExternalSyntheticLambda3());

    static final Unit lambda_1770542546$lambda$0(Composer composer, int i) {
        // The low two bits of i tell whether this call may be skipped; when shouldExecute returns
        // false, the whole group is jumped over and no asset is read.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        Type type = new TypeToken<List<? extends ServiceStoreItem>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "");
        Gson gson = new Gson();
        AssetsMangerUtil assetsMangerUtil = AssetsMangerUtil.INSTANCE;
        AssetManager assets = context.getAssets();
        // A null AssetManager or a null read result both carry on as null, so the Gson parse below
        // is skipped rather than attempted.
        String readAssetsFile = assets != null ? assetsMangerUtil.readAssetsFile(assets, "mock/service_store_category_item_mock.json") : null;
        List list = (List) (readAssetsFile != null ? gson.fromJson(new StringReader(readAssetsFile), type) : null);
        CallStatus callStatus = CallStatus.SUCCESS;
        // Only the first item is used; a null list gives a null item, while an empty list makes
        // get(0) throw.
        ServiceStoreItem item = list != null ? (ServiceStoreItem) list.get(0) : null;
        ArrayList categories = item == null ? null : item.getCategories();
        // A missing list, item or category list all end in a new empty ArrayList, so the screen
        // state never holds null categories.
        MediaCategoriesListScreenViewModel.ScreenState screenState = new MediaCategoriesListScreenViewModel.ScreenState(categories == null ? new ArrayList() : categories, callStatus);
        // Each rememberedValue and updateRememberedValue pair uses the next composition slot, so
        // these three blocks must keep this order; the first composition finds the slot empty and
        // stores a new callback, and later ones reuse it.
        Object rememberedServiceClick = composer.rememberedValue();
        if (rememberedServiceClick == Composer.Companion.getEmpty()) {
            rememberedServiceClick = new Function1() {
                @Override
                public final Object invoke(Object obj2) {
                    Intrinsics.checkNotNullParameter((Service) obj2, "");
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedServiceClick);
        }
        Function1 function1 = (Function1) rememberedServiceClick;
        Object rememberedAction = composer.rememberedValue();
        if (rememberedAction == Composer.Companion.getEmpty()) {
            rememberedAction = new Function0() {
                @Override
                public final Object invoke() {
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedAction);
        }
        Function0 function0 = (Function0) rememberedAction;
        Object rememberedSearch = composer.rememberedValue();
        if (rememberedSearch == Composer.Companion.getEmpty()) {
            rememberedSearch = new ComposableSingletons$MediaCategoriesListScreenKt$$ExternalSyntheticLambda2();
            composer.updateRememberedValue(rememberedSearch);
        }
        // The remembered search callback is cast back to Function2 because rememberedValue returns
        // Object; all three callbacks ignore their input, so interactions with this content have
        // no effect.
        MediaCategoriesListScreenKt.ContentSection(screenState, false, "\u0622\u0645\u0648\u0632\u0634 \u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc", function1, function0, (Function2) rememberedSearch, composer, 224640, 2);
        return Unit.INSTANCE;
    }
}
