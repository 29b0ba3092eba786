/*
 * Holds two Compose lambdas as static fields, each created once by composableLambdaInstance around
 * a forwarding class. The preview lambda calls FilesAttachmentWidget with an empty file list,
 * true, a remembered scroll connection and five no-op callbacks that the composer stores on first
 * composition and hands back on later passes. The lazy-item lambda calls the two-argument
 * FilesAttachmentWidget overload for every item and is exposed through a getter.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

import com.evridor.feature.upload.common.data.model.MediaStoreFile;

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

public final class ComposableSingletons$FilesAttachmentWidgetKt {
    public static final ComposableSingletons$FilesAttachmentWidgetKt INSTANCE = new ComposableSingletons$FilesAttachmentWidgetKt();

    private static Function2<Composer, Integer, Unit> lambda$235564472 = (Function2) ComposableLambdaKt.composableLambdaInstance(235564472, false,
            new ComposableSingletons$FilesAttachmentWidgetKt$$ExternalSyntheticLambda5());

    /**
     * Lazy-item form; the forwarding class casts scope, index, composer and flags in that order.
     */
    private static Function4<LazyItemScope, Integer, Composer, Integer, Unit> _lambda$_382086073 = (Function4) ComposableLambdaKt.composableLambdaInstance(-382086073, false,
            new ComposableSingletons$FilesAttachmentWidgetKt$$ExternalSyntheticLambda6());

    /**
     * Preview with files from CollectionsKt.emptyList(), true as the third argument, and five no-op callbacks: four
     * uvi and one Function1 that takes a MediaStoreFile.
     */
    static final Unit lambda_235564472$lambda$0(Composer composer, int i) {
        // Flags whose low two bits equal 2, such as 2 or 6, let the composer skip to the group
        // end; other values run the preview.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            List<MediaStoreFile> files = CollectionsKt.emptyList();
            // Remembered by the composer, so recompositions receive the same connection.
            NestedScrollConnection connection = NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
            Modifier modifier = (Modifier) companion;
            // Each callback is created only when composer.h() returns the Composer.Companion.getEmpty() marker and is
            // then stored with composer.o.
            Object cachedAction = composer.rememberedValue();
            if (cachedAction == Composer.Companion.getEmpty()) {
                cachedAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedAction);
            }
            Function0 action = (Function0) cachedAction;
            // Each rememberedValue call reads the next remembered slot in turn, so these five
            // reads must keep the same order on every pass or a callback would come back from
            // another's slot.
            Object cachedSecondAction = composer.rememberedValue();
            if (cachedSecondAction == Composer.Companion.getEmpty()) {
                cachedSecondAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedSecondAction);
            }
            Function0 secondAction = (Function0) cachedSecondAction;
            Object cachedFileHandler = composer.rememberedValue();
            if (cachedFileHandler == Composer.Companion.getEmpty()) {
                cachedFileHandler = (Function1<MediaStoreFile, Unit>) file -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedFileHandler);
            }
            Function1 fileHandler = (Function1) cachedFileHandler;
            Object cachedThirdAction = composer.rememberedValue();
            if (cachedThirdAction == Composer.Companion.getEmpty()) {
                cachedThirdAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedThirdAction);
            }
            Function0 thirdAction = (Function0) cachedThirdAction;
            Object cachedFourthAction = composer.rememberedValue();
            if (cachedFourthAction == Composer.Companion.getEmpty()) {
                cachedFourthAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedFourthAction);
            }
            // Callbacks go in the order action, secondAction, fileHandler, thirdAction, then the
            // fourth; only fileHandler takes an argument, a MediaStoreFile, which it ignores.
            FilesAttachmentWidgetKt.FilesAttachmentWidget(modifier, files, true, connection, action, secondAction, fileHandler, thirdAction, (Function0) cachedFourthAction, composer, 115040694, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * index is never read, so every lazy item shows the same widget.
     */
    static final Unit lambda__382086073$lambda$0(LazyItemScope scope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        // Masks bits 0 and 7: changed = 128 leaves 128, so the composer may skip; changed = 129
        // leaves 129 and the widget is drawn.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            FilesAttachmentWidgetKt.FilesAttachmentWidget(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Set once at class initialization, so each call returns the same lambda.
     */
    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getLambda$_382086073$common() {
        return _lambda$_382086073;
    }
}
