/*
 * Wires the photo cropper into a navigation graph and renders its screen. graphPhotoCropper
 * declares a nested graph routed by the GraphPhotoCropper class that starts at the PhotoCropper
 * object. registerGraph fills that graph with a single composable destination carrying four
 * transition functions. When the destination is shown, photoCropperContent reads a "uri" string
 * from the back stack entry. If one is present, it shows PhotoCropperScreen with a callback that
 * turns the returned string into a Uri, sends it to appViewModel as an edited-image event and pops
 * the back stack.
 */
package com.evridor.feature.photocropper.common.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.photocropper.common.GraphPhotoCropper;
import com.evridor.feature.photocropper.common.PhotoCropper;
import com.evridor.feature.photocropper.common.presentation.screens.PhotoCropperScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class GraphPhotoCropperKt {
    // Registers the photo cropper graph with PhotoCropper as its start destination.
    public static final void graphPhotoCropper(final NavGraphBuilder navGraphScope, final NavHostController navController, final AppViewModel appViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        // Passes the route class, the start destination, an empty type map and the builder lambda;
        // the lambda captures appViewModel and navController so the destination content can reach
        // them later.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphPhotoCropper.class), PhotoCropper.INSTANCE, MapsKt.emptyMap(), (Function1) new Function1() {
            public final Object invoke(Object obj) {
                return GraphPhotoCropperKt.registerGraph(appViewModel, navController, (NavGraphBuilder) obj);
            }
        });
    }

    static Unit registerGraph(final AppViewModel appViewModel, final NavHostController navController, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        NavGraphBuilder navGraphScope2 = navGraphScope;
        // PhotoCropper is the only destination registered here; the content lambda is wrapped with
        // composableLambdaInstance so the composer can track it.
        NavGraphBuilderKt.composable(navGraphScope2, Reflection.getOrCreateKotlinClass(PhotoCropper.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphPhotoCropperKt$graphPhotoCropper$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE, (Function1) GraphPhotoCropperKt$graphPhotoCropper$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, (Function1) GraphPhotoCropperKt$graphPhotoCropper$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, (Function1) GraphPhotoCropperKt$graphPhotoCropper$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1058026826, true, (Function4) new Function4() {
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                return GraphPhotoCropperKt.photoCropperContent(appViewModel, navController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            }
        }));
        return Unit.INSTANCE;
    }

    private static final Unit photoCropperContent(final AppViewModel appViewModel, final NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        Bundle arguments = navBackStackEntry.getArguments();
        // A missing bundle and a missing "uri" key both give null, and null leads to the empty
        // branch below.
        String string = arguments != null ? arguments.getString("uri", (String) null) : null;
        Uri uri = null;
        if (string != null) {
            uri = Uri.parse(string);
            Intrinsics.checkNotNullExpressionValue(uri, "");
        }
        // With no uri nothing is drawn; the two branches use different group keys so the composer
        // keeps their content apart when switching between them.
        if (uri == null) {
            composer.startReplaceGroup(1087924230);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1087924231);
            // The bitwise | runs both changed calls every time, so the composer checks and records
            // both values on each pass; the callback is rebuilt only when either object changes or
            // nothing has been remembered yet.
            boolean changed = composer.changed((Object) appViewModel) | composer.changed((Object) navController);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function1() {
                    public final Object invoke(Object obj) {
                        Intrinsics.checkNotNullParameter((String) obj, "");
                        Uri parse = Uri.parse((String) obj);
                        Intrinsics.checkNotNullExpressionValue(parse, "");
                        // The event is sent before popBackStack, so it is dispatched while this
                        // destination is still on the stack.
                        appViewModel.sendEvent(new AppEvent.OnEditedImageSelected(parse, (Uri) null, 2, null));
                        navController.popBackStack();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // The screen receives the parsed source Uri, the fixed "edited_photo" string and the
            // remembered callback.
            PhotoCropperScreenKt.PhotoCropperScreen(uri, "edited_photo", (Function1) remembered, composer, 48);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
