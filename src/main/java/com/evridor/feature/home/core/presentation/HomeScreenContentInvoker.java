/*
 * Captures twelve values: a jvo, six booleans, a Function1, a user profile, stories state, support
 * configuration and Android Resources. On invoke it passes them, with a Composer and an unboxed
 * int, to HomeScreenKt.homeScreenContentLambda and returns that method's result.
 */
package com.evridor.feature.home.core.presentation;

import android.content.res.Resources;

import com.evridor.core.data.model.StoriesScreenState;
import com.evridor.core.data.model.SupportConfig;
import com.evridor.core.data.model.UserProfileModel;

import androidx.compose.runtime.Composer;
import app.fetch.jvo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContentInvoker implements Function2 {
    public final jvo f$0;
    public final boolean f$1;
    public final SupportConfig f$10;
    public final Resources f$11;
    public final boolean f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final boolean f$6;
    public final Function1 f$7;
    public final UserProfileModel f$8;
    public final StoriesScreenState f$9;

    /**
     * Stores each parameter into the field of matching index, from contentState into f$0 through
     * resources into f$11. The six booleans are told apart only by this position, and invoke
     * depends on the same mapping.
     */
    public HomeScreenContentInvoker(jvo contentState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, Function1 function1, UserProfileModel userProfileModel, StoriesScreenState storiesScreenState, SupportConfig supportConfig, Resources resources) {
        this.f$0 = contentState;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = z3;
        this.f$4 = z4;
        this.f$5 = z5;
        this.f$6 = z6;
        this.f$7 = function1;
        this.f$8 = userProfileModel;
        this.f$9 = storiesScreenState;
        this.f$10 = supportConfig;
        this.f$11 = resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer and unboxes the second. Any other type, or a null
        // Integer, throws before the target is called.
        return HomeScreenKt.homeScreenContentLambda(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Composer) obj, ((Integer) obj2).intValue());
    }
}
