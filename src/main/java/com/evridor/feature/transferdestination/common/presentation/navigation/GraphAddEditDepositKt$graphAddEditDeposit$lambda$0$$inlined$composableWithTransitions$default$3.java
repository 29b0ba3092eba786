package com.evridor.feature.transferdestination.common.presentation.navigation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MemberCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                Object cached = MemberCache.get(-554074511);
                return (EnterTransition) ((Method) (cached == null
                        ? MemberCache.resolve(ExpandableListView.getPackedPositionGroup(0L), (char) Drawable.resolveOpacity(0, 0),
                        5 - Color.green(0), -2140528946, false, "", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
