/*
 * Builds the profile-editing part of the navigation graph: graphEditProfile nests a graph keyed by
 * the GraphEditProfile route class that starts at EditProfile, and graphEditProfileGraph fills it
 * with three destinations, each with its own transition callbacks and content adapter. Each
 * adapter captures the view models and the NavHostController at build time and, when its
 * destination composes, calls a public entry method that forwards to a private screen method. The
 * screen methods remember navigation callbacks keyed on the controller and hand them to the screen
 * composables, so edit profile can lead to user photo, the job-and-education graph, signature
 * redirect, or back up.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import android.net.Uri;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.photocropper.common.GraphPhotoCropper;
import com.evridor.feature.profile.common.EditProfile;
import com.evridor.feature.profile.common.GraphEditProfile;
import com.evridor.feature.profile.common.GraphJobAndEducation;
import com.evridor.feature.profile.common.SignatureRedirect;
import com.evridor.feature.profile.common.UserPhoto;
import com.evridor.feature.profile.core.presentation.screens.EditProfileScreenKt;
import com.evridor.feature.profile.core.presentation.screens.SignatureRedirectScreenKt;
import com.evridor.feature.profile.core.presentation.screens.UserPhotoScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.collections.MapsKt;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphEditProfileKt {
    /**
     * Every argument must be non-null and is checked before anything is registered; the nested
     * graph's destinations are added when the navigation call runs graphBuilder on the nested
     * builder, which forwards the captured view models and controller to graphEditProfileGraph.
     */
    public static final void graphEditProfile(NavGraphBuilder navGraphScope, NavHostController navRouter, AppViewModel appViewModel, ClientConfigurationViewModel clientConfigurationViewModel, UserViewModel userViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navRouter, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        Intrinsics.checkNotNullParameter(userViewModel, "");
        // EditProfile is the start destination, so navigating to the GraphEditProfile route opens
        // the edit-profile screen first.
        EditProfile editProfile = EditProfile.INSTANCE;
        Function1 graphBuilder = new Function1<NavGraphBuilder, Unit>() {
            @Override
            public final Unit invoke(NavGraphBuilder scope) {
                return graphEditProfileGraph(userViewModel, clientConfigurationViewModel, navRouter, appViewModel, scope);
            }
        };
        // The graph route needs no custom argument types, so the type map is empty.
        Map emptyArguments = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphEditProfile.class), editProfile, emptyArguments, graphBuilder);
    }

    // Registers the edit-profile, user-photo and signature-redirect destinations of the graph.
    static final Unit graphEditProfileGraph(final UserViewModel userViewModel, final ClientConfigurationViewModel clientConfigurationViewModel, final NavHostController navRouter, final AppViewModel appViewModel, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Deep-link setup for the edit-profile destination: a fixed https URI pattern, matched
        // together with the standard VIEW intent action.
        Function1<NavDeepLinkDslBuilder, Unit> deepLinkSetup = new Function1<NavDeepLinkDslBuilder, Unit>() {
            @Override
            public final Unit invoke(NavDeepLinkDslBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "");
                builder.setUriPattern("https://web.app.example/profile");
                // An action may not be empty, so it is checked before being set on the builder.
                if (((CharSequence) "android.intent.action.VIEW").length() == 0) {
                    throw new IllegalArgumentException("The NavDeepLink cannot have an empty action.");
                }
                builder.setAction("android.intent.action.VIEW");
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullParameter(deepLinkSetup, "");
        // Runs the setup on a fresh builder and builds one NavDeepLink; only the edit-profile
        // destination gets this list, while user photo and signature redirect register empty
        // deep-link lists.
        NavDeepLinkDslBuilder navDeepLinkDslBuilder = new NavDeepLinkDslBuilder();
        deepLinkSetup.invoke(navDeepLinkDslBuilder);
        List listOf = CollectionsKt.listOf(navDeepLinkDslBuilder.build$navigation_common_release());

        // Each destination's content is a composable lambda with its own fixed key around a
        // Function4 adapter, which carries the captured view models and controller into the
        // composition.
        Function4 editProfileContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-2062092568, true, new GraphEditProfileComposable2(userViewModel, clientConfigurationViewModel, navRouter));
        Map editProfileArguments = MapsKt.emptyMap();
        // Transitions are passed in enter, exit, pop-enter, pop-exit order; edit profile uses
        // transition singletons 1 to 4, user photo 5 to 8 and signature redirect 9 to 12.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> editProfileEnter = (Function1) GraphEditProfileTransition1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> editProfileExit = (Function1) GraphEditProfileTransition2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> editProfilePopEnter = (Function1) GraphEditProfileTransition3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> editProfilePopExit = (Function1) GraphEditProfileTransition4.INSTANCE;
        // Registers the destination under the EditProfile route class; the null leaves the size
        // transform at its default.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(EditProfile.class), editProfileArguments, listOf, editProfileEnter, editProfileExit, editProfilePopEnter, editProfilePopExit, null, editProfileContent);

        // User photo needs the user and app view models plus the controller, and takes no route
        // arguments or deep links.
        Function4 userPhotoContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1581424161, true, new GraphEditProfileComposable3(userViewModel, appViewModel, navRouter));
        Map userPhotoArguments = MapsKt.emptyMap();
        List<NavDeepLink> userPhotoDeepLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> userPhotoEnter = (Function1) GraphEditProfileTransition5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> userPhotoExit = (Function1) GraphEditProfileTransition6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> userPhotoPopEnter = (Function1) GraphEditProfileTransition7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> userPhotoPopExit = (Function1) GraphEditProfileTransition8.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(UserPhoto.class), userPhotoArguments, userPhotoDeepLinks, userPhotoEnter, userPhotoExit, userPhotoPopEnter, userPhotoPopExit, null, userPhotoContent);

        // Signature redirect needs only the controller and the client configuration view model;
        // its url travels in the route itself.
        Function4 signatureRedirectContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1482250592, true, new GraphEditProfileComposable4(navRouter, clientConfigurationViewModel));
        Map signatureRedirectArguments = MapsKt.emptyMap();
        List<NavDeepLink> signatureRedirectDeepLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> signatureRedirectEnter = (Function1) GraphEditProfileTransition9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> signatureRedirectExit = (Function1) GraphEditProfileTransition10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> signatureRedirectPopEnter = (Function1) GraphEditProfileTransition11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> signatureRedirectPopExit = (Function1) GraphEditProfileTransition12.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(SignatureRedirect.class), signatureRedirectArguments, signatureRedirectDeepLinks, signatureRedirectEnter, signatureRedirectExit, signatureRedirectPopEnter, signatureRedirectPopExit, null, signatureRedirectContent);
        return Unit.INSTANCE;
    }

    /**
     * Composes the edit-profile screen with four navigation callbacks. Each is stored in the
     * composition and rebuilt only on first composition or when navRouter differs from the
     * previous one, so recompositions pass the same instances; remembered slots are read in call
     * order, so adding or reordering these blocks changes which slot each one reads.
     */
    private static final Unit editProfileScreen(UserViewModel userViewModel, ClientConfigurationViewModel clientConfigurationViewModel, final NavHostController navRouter, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        boolean changed = composer.changed(navRouter);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    // Opens the user-photo destination of this graph, with no navigation options
                    // or navigator extras.
                    navRouter.navigate(UserPhoto.INSTANCE, null, null);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        boolean changed2 = composer.changed(navRouter);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    // Enters the job-and-education graph with Boolean.FALSE as its route argument.
                    navRouter.navigate(new GraphJobAndEducation(Boolean.FALSE), null, null);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function02 = (Function0) rememberedValue2;
        boolean changed3 = composer.changed(navRouter);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Takes a non-null string from the screen and navigates to signature redirect with it;
            // signatureRedirectScreen later reads the same string back as the url.
            rememberedValue3 = new Function1<String, Unit>() {
                @Override
                public final Unit invoke(String str) {
                    Intrinsics.checkNotNullParameter(str, "");
                    navRouter.navigate(new SignatureRedirect(str), null, null);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 function1 = (Function1) rememberedValue3;
        boolean changed4 = composer.changed(navRouter);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    // Returns to the previous destination.
                    navRouter.navigateUp();
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue4);
        }
        // The trailing mask 12, binary 1100, marks the third and fourth parameters, the two nulls,
        // as taking the screen's declared defaults; each view model's stability flag is shifted by
        // three bits per parameter position, 0 for the first and 3 for the second.
        EditProfileScreenKt.EditProfileScreen(userViewModel, clientConfigurationViewModel, null, null, function0, function02, function1, (Function0) rememberedValue4, composer, UserViewModel.$stable | ClientConfigurationViewModel.$stable << 3, 12);
        return Unit.INSTANCE;
    }

    /**
     * Composes the user-photo screen with one remembered callback, rebuilt only when navRouter
     * changes, that turns a Uri from the screen into a photo-cropper navigation.
     */
    private static final Unit userPhotoScreen(UserViewModel userViewModel, AppViewModel appViewModel, final NavHostController navRouter, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        boolean changed = composer.changed(navRouter);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function1<Uri, Unit>() {
                @Override
                public final Unit invoke(Uri uri) {
                    Intrinsics.checkNotNullParameter(uri, "");
                    NavHostController navigationController = navRouter;
                    // The cropper route carries the Uri as a string; the non-null check on
                    // toString's result throws if it is ever null.
                    String uriString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "");
                    navigationController.navigate(new GraphPhotoCropper(uriString), null, null);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        // Mask 19, binary 10011, marks the first, second and fifth parameters, the three nulls, as
        // defaults; the stability flags sit at shifts 6 and 9 for the third and fourth parameters.
        UserPhotoScreenKt.UserPhotoScreen(null, null, userViewModel, appViewModel, null, (Function1) rememberedValue, composer, UserViewModel.$stable << 6 | AppViewModel.$stable << 9, 19);
        return Unit.INSTANCE;
    }

    /**
     * Reads the url out of this back-stack entry's route, then composes the redirect screen with
     * it and a remembered callback that navigates up.
     */
    private static final Unit signatureRedirectScreen(final NavHostController navRouter, ClientConfigurationViewModel clientConfigurationViewModel, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // toRoute rebuilds the SignatureRedirect object from the entry's arguments, giving back
        // the string passed to navigate from the edit-profile callback.
        String url = ((SignatureRedirect) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(SignatureRedirect.class))).getUrl();
        boolean changed = composer.changed(navRouter);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    navRouter.navigateUp();
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        // Mask 4, binary 100, marks the third parameter, so the screen's declared default applies
        // there in place of the false literal; the stability flag at shift 9 belongs to the fourth
        // parameter.
        SignatureRedirectScreenKt.SignatureRedirectScreen((Function0) rememberedValue, url, false, clientConfigurationViewModel, composer, ClientConfigurationViewModel.$stable << 9, 4);
        return Unit.INSTANCE;
    }

    /**
     * The public entry methods let the adapter classes reach the private screen methods,
     * forwarding every argument unchanged.
     */
    public static Unit signatureRedirectEntry(NavHostController navRouter, ClientConfigurationViewModel clientConfigurationViewModel, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        return signatureRedirectScreen(navRouter, clientConfigurationViewModel, animatedContentScope, navBackStackEntry, composer, i);
    }

    public static Unit userPhotoEntry(UserViewModel userViewModel, AppViewModel appViewModel, NavHostController navRouter, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        return userPhotoScreen(userViewModel, appViewModel, navRouter, animatedContentScope, navBackStackEntry, composer, i);
    }

    public static Unit editProfileEntry(UserViewModel userViewModel, ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navRouter, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        return editProfileScreen(userViewModel, clientConfigurationViewModel, navRouter, animatedContentScope, navBackStackEntry, composer, i);
    }
}
