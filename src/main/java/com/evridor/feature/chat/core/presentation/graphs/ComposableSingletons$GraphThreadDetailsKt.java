/*
 * Holds three composable lambdas, each built once when the class loads, that render a gallery, a
 * single picture preview and a pay-invoice receipt. Each is a Function4 over AnimatedContentScope,
 * NavBackStackEntry, Composer and an int. Its lambda class forwards to the matching static method
 * here, which null-checks the first two arguments, decodes a typed route from the back-stack entry
 * with toRoute and passes that route's fields to a screen function. The getters return the shared
 * instances, so one object serves each destination.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.feature.chat.common.ThreadBotPayInvoiceReceipt;
import com.evridor.feature.chat.common.ThreadImageGallery;
import com.evridor.feature.chat.common.ThreadImagePreview;
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.BotPayInvoiceReceiptScreenKt;
import com.evridor.feature.chat.core.presentation.screens.picturegallery.PictureGalleryKt;
import com.evridor.feature.chat.core.presentation.screens.picturegallery.PicturePreviewScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ComposableSingletons$GraphThreadDetailsKt {
    /**
     * Single shared instance through which the getters below are reached.
     */
    public static final ComposableSingletons$GraphThreadDetailsKt INSTANCE = new ComposableSingletons$GraphThreadDetailsKt();
    /**
     * Each field is built once during class initialisation by composableLambdaInstance, keyed by
     * the integer in its name with false for the tracked flag, so every getter call returns the
     * same object.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda$114739358 = (Function4) ComposableLambdaKt.composableLambdaInstance(114739358, false, new ComposableSingletons$GraphThreadDetailsKt$$ExternalSyntheticLambda0());
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda$1316876349 = (Function4) ComposableLambdaKt.composableLambdaInstance(1316876349, false, new ComposableSingletons$GraphThreadDetailsKt$$ExternalSyntheticLambda1());
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda$1830457017 = (Function4) ComposableLambdaKt.composableLambdaInstance(1830457017, false, new ComposableSingletons$GraphThreadDetailsKt$$ExternalSyntheticLambda2());

    /**
     * Renders the gallery destination; the incoming changed value is not passed on, and 0 is sent
     * instead.
     */
    static final Unit lambda_114739358$lambda$0(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // toRoute decodes a ThreadImageGallery from the entry's arguments, and the KClass from
        // Reflection selects the type to decode.
        ThreadImageGallery threadImageGallery = (ThreadImageGallery) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(ThreadImageGallery.class));
        // Passes five route fields in order, then three nulls. The last argument, 224, is 32 + 64
        // + 128, setting bits 5, 6 and 7, the same zero-based positions as those three nulls.
        PictureGalleryKt.PictureGalleryScreen(threadImageGallery.getThreadId(), threadImageGallery.getMessageId(), threadImageGallery.getMessageTime(), threadImageGallery.getMetadata(), threadImageGallery.getMessage(), null, null, null, composer, 0, 224);
        return Unit.INSTANCE;
    }

    static final Unit lambda_1316876349$lambda$0(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // Decodes a ThreadImagePreview and passes only its link after a leading false. The
        // trailing 1 sets bit 0 alone, matching that false's position.
        PicturePreviewScreenKt.PicturePreviewScreen(false, ((ThreadImagePreview) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(ThreadImagePreview.class))).getLink(), composer, 0, 1);
        return Unit.INSTANCE;
    }

    static final Unit lambda_1830457017$lambda$0(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        ThreadBotPayInvoiceReceipt threadBotPayInvoiceReceipt = (ThreadBotPayInvoiceReceipt) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(ThreadBotPayInvoiceReceipt.class));
        // Passes six route fields in order, then one null. The trailing 64 sets only bit 6, the
        // zero-based position of that null.
        BotPayInvoiceReceiptScreenKt.BotPayInvoiceReceiptScreen(threadBotPayInvoiceReceipt.getInvoiceId(), threadBotPayInvoiceReceipt.getInvoiceStatus(), threadBotPayInvoiceReceipt.getPaymentDate(), threadBotPayInvoiceReceipt.getAmount(), threadBotPayInvoiceReceipt.getReferenceNumber(), threadBotPayInvoiceReceipt.getAccountNumber(), null, composer, 0, 64);
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared field itself; each getter's name carries the same integer key as its
     * field.
     */
    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$114739358$core() {
        return lambda$114739358;
    }

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$1316876349$core() {
        return lambda$1316876349;
    }

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$1830457017$core() {
        return lambda$1830457017;
    }
}
