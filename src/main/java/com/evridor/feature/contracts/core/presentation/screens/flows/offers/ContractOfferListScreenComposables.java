/*
 * Supplies two Compose previews for the contract offer list. One renders ContentSection from a
 * ContractModel parsed out of a bundled JSON asset; the other renders only the toolbar, with a
 * localized title and the ScreenTags.ContractOfferListScreen tag. Each preview body is wrapped in
 * a composable lambda that is stored in a static field and built once when the class loads. Only
 * the toolbar lambda has a public getter. Both bodies first ask the Composer whether they must
 * run, and skip their group if not.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import java.io.StringReader;

import app.fetch.ResourceIds2;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContractOfferListScreenComposables {
    /**
     * Built once at class load; the wrapper unboxes the Integer flags and calls previewContent
     * with the Composer.
     */
    private static Function2<Composer, Integer, Unit> contentPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(883816916, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ContractOfferListScreenComposables.previewContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    public static final ContractOfferListScreenComposables INSTANCE = new ContractOfferListScreenComposables();
    private static Function2<Composer, Integer, Unit> toolbarPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-1001229220, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ContractOfferListScreenComposables.toolbarPreviewContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    // Preview of the offer list built from the bundled mock contract JSON.
    static final Unit previewContent(Composer composer, int i) {
        try {
            // If the low two flag bits equal 2, as with i = 2, the first argument is false and the
            // Composer may skip the group, so no asset is read.
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            Gson gson = new Gson();
            AssetManager assets = context.getAssets();
            Object parsedModel = null;
            // A null AssetManager or a null file result leaves parsedModel null, and no parsing
            // happens.
            String fileAsString = assets == null ? null : AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/contract_model_mock.json");
            // Class.forName may throw the checked ClassNotFoundException, which the outer catch
            // passes on through sneakyThrow.
            Class<?> empty = Class.forName("com.evridor.feature.contracts.common.data.model.ContractModel");
            if (fileAsString != null) {
                parsedModel = gson.fromJson(new StringReader(fileAsString), empty);
            }
            // Class.cast accepts null, so a missing asset gives a null model rather than an
            // exception.
            ContractModel contractModel = (ContractModel) Primitives.wrap(empty).cast(parsedModel);
            CallStatus callStatus = CallStatus.SUCCESS;
            // Status is fixed to SUCCESS, and the other optional fields are passed as null or
            // false.
            ContractViewModel.ScreenState screenState = new ContractViewModel.ScreenState(contractModel, callStatus, null, null, null, null, null, null, false, 508, null);
            Object remembered = composer.rememberedValue();
            // The handler is built only when h() returns the Composer.Companion.getEmpty() marker, and is then stored
            // with o(). Otherwise the stored instance is reused.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        ContractOfferListScreenComposables.onPreviewEvent((ContractOfferListScreenEvents) obj);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // Events from the section go to the remembered handler, which drops them.
            ContractOfferListScreenKt.ContentSection(screenState, false, (Function1) remembered, composer, 432);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a null event with an exception and otherwise ignores it.
     */
    static final Unit onPreviewEvent(ContractOfferListScreenEvents contractOfferListScreenEvents) {
        Intrinsics.checkNotNullParameter(contractOfferListScreenEvents, "");
        return Unit.INSTANCE;
    }

    static final Unit toolbarPreviewContent(Composer composer, int i) {
        String strStringResource;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The title is the select_credit string resource.
            strStringResource = StringResources_androidKt.stringResource(ResourceIds2.StringIds.select_credit, composer, 0);
            // Only the title and the ScreenTags.ContractOfferListScreen tag carry values; the
            // other arguments are null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, strStringResource, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ContractOfferListScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public access to the toolbar preview lambda held in the static field.
     */
    public final Function2<Composer, Integer, Unit> getToolbarPreview() {
        return toolbarPreview;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because the cast to T is
     * erased; callers write throw before the call only to satisfy Java's flow rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
