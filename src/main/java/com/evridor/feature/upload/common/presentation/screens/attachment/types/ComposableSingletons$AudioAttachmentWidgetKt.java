/*
 * Holds two Compose lambdas as static fields, each created once by composableLambdaInstance around
 * a forwarding class. One is a preview that builds three sample MediaStoreFile entries and passes
 * them to AudioAttachmentWidget with an empty list, a remembered scroll connection and four no-op
 * callbacks kept in the composer. The other draws AudioItemShimmer for each lazy list item and is
 * exposed through a getter. The preview runs inside a try block, so a checked exception from
 * reflection can leave through rethrow.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

import com.evridor.feature.upload.common.data.model.MediaStoreFile;

import java.io.File;
import java.lang.reflect.Array;
import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$AudioAttachmentWidgetKt {
    public static final ComposableSingletons$AudioAttachmentWidgetKt INSTANCE = new ComposableSingletons$AudioAttachmentWidgetKt();

    private static Function2<Composer, Integer, Unit> _lambda$_66815495 = (Function2) ComposableLambdaKt.composableLambdaInstance(-66815495, false,
            new ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4());

    /**
     * Lazy-item form: scope, item index, composer and changed flags, matching the casts in the
     * forwarding class.
     */
    private static Function4<LazyItemScope, Integer, Composer, Integer, Unit> _lambda$_468227156 = (Function4) ComposableLambdaKt.composableLambdaInstance(-468227156, false,
            new ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda5());

    /**
     * Any Throwable from the body, including a ClassNotFoundException from Class.forName, is
     * passed on unchanged by rethrow.
     */
    static final Unit lambda__66815495$lambda$0(Composer composer, int i) {
        try {
            // Flags whose low two bits equal 2, such as 2 or 6, let the composer skip; other
            // values run the preview.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                Modifier.Companion companion = Modifier.Companion;
                List<MediaStoreFile> emptyFiles = CollectionsKt.emptyList();
                // Class.forName loads MediaStoreFile by name and Array.newInstance makes an array
                // of that type with length 3; the slots are filled below with ids 1, 2 and 3.
                Object[] files = (Object[]) Array.newInstance(Class.forName("com.evridor.feature.upload.common.data.model.MediaStoreFile"), 3);
                // Each file gets its own Uri from an empty-path File, checked for null before use.
                Uri firstUri = Uri.fromFile(new File(""));
                Intrinsics.checkNotNullExpressionValue(firstUri, "");
                files[0] = new MediaStoreFile(Long.valueOf(1L), "\u0622\u0647\u0646\u06af \u0634\u0645\u0627\u0631\u0647 1", null, null, null, firstUri, false, 92, null);
                Uri secondUri = Uri.fromFile(new File(""));
                Intrinsics.checkNotNullExpressionValue(secondUri, "");
                files[1] = new MediaStoreFile(Long.valueOf(2L), "\u0622\u0647\u0646\u06af \u0634\u0645\u0627\u0631\u0647 2", null, null, null, secondUri, false, 92, null);
                Uri thirdUri = Uri.fromFile(new File(""));
                Intrinsics.checkNotNullExpressionValue(thirdUri, "");
                files[2] = new MediaStoreFile(Long.valueOf(3L), "\u0622\u0647\u0646\u06af \u0634\u0645\u0627\u0631\u0647 3", null, null, null, thirdUri, false, 92, null);
                // listOf over the array keeps array order, so the list holds the files with ids 1,
                // 2, 3.
                List audioFiles = CollectionsKt.listOf(files);
                NestedScrollConnection connection = NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
                Modifier modifier = (Modifier) companion;
                // Each callback is created only when composer.h() returns the Composer.Companion.getEmpty() marker and
                // is then stored with composer.o. Later passes reuse it.
                Object cachedAction = composer.rememberedValue();
                if (cachedAction == Composer.Companion.getEmpty()) {
                    cachedAction = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(cachedAction);
                }
                Function0 action = (Function0) cachedAction;
                // Each rememberedValue call reads the next remembered slot, so these four reads
                // must keep the same order on every pass for each callback to come back from its
                // own slot.
                Object cachedOtherAction = composer.rememberedValue();
                if (cachedOtherAction == Composer.Companion.getEmpty()) {
                    cachedOtherAction = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(cachedOtherAction);
                }
                Function0 otherAction = (Function0) cachedOtherAction;
                Object cachedFileHandler = composer.rememberedValue();
                if (cachedFileHandler == Composer.Companion.getEmpty()) {
                    cachedFileHandler = (Function1<MediaStoreFile, Unit>) file -> Unit.INSTANCE;
                    composer.updateRememberedValue(cachedFileHandler);
                }
                Function1 fileHandler = (Function1) cachedFileHandler;
                Object cachedTextHandler = composer.rememberedValue();
                if (cachedTextHandler == Composer.Companion.getEmpty()) {
                    cachedTextHandler = (Function1<String, Unit>) text -> {
                        Intrinsics.checkNotNullParameter(text, "");
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(cachedTextHandler);
                }
                // AudioAttachmentWidget gets the three files second and the empty list third, then
                // an empty string, false, the connection and the four remembered callbacks; the
                // last one checks its String for null and otherwise does nothing.
                AudioAttachmentWidgetKt.AudioAttachmentWidget(modifier, audioFiles, emptyFiles, "", false, connection, action, otherAction, fileHandler, (Function1) cachedTextHandler, composer, 920153478, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Writing throw before rethrow lets the compiler see that this path ends, though
            // rethrow itself throws before it could return.
            throw rethrow(thrown);
        }
    }

    /**
     * index is never read, so every item draws the same shimmer.
     */
    static final Unit lambda__468227156$lambda$0(LazyItemScope scope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        // This test masks bits 0 and 7: changed = 128 gives 128, the test is false and the
        // composer may skip; changed = 129 gives 129 and the shimmer is drawn.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            AudioAttachmentWidgetKt.AudioItemShimmer(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Set once at class initialization, so each call returns the same lambda.
     */
    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getLambda$_468227156$common() {
        return _lambda$_468227156;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed, and
        // the erased cast lets the original throwable be thrown as it is.
        throw (T) thrown;
    }
}
