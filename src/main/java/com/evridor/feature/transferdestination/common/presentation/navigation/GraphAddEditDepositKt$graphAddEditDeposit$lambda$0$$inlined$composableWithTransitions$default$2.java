package com.evridor.feature.transferdestination.common.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MemberCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                Object cached = MemberCache.get(-554102380);
                return (ExitTransition) ((Method) (cached == null
                        ? MemberCache.resolve(KeyEvent.normalizeMetaState(0), (char) TextUtils.getOffsetAfter("", 0),
                        4 - TextUtils.lastIndexOf("", '0'), -2140507861, false, "", new Class[0]) : cached))
                        .invoke(null, null);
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
