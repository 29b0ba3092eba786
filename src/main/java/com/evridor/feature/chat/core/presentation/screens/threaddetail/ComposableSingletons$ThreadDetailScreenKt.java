/*
 * Creates two Compose lambdas once, at class load, so the same instances are reused instead of
 * being rebuilt on each recomposition. The first renders ThreadDetailScreenKt.ContentSection from
 * a default ThreadDetailState, idle upload and download states and a handler that discards every
 * event. The second draws the hold_touch_to_record string in a padded, rounded bubble. Only the
 * second is exposed through a getter.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel;

import app.fetch.AppResources4;
import app.fetch.BackgroundKt;
import app.fetch.RoundedCornerShapeKt;
import app.fetch.PaddingKt;
import fetch.ReceiverScope;
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ThreadDetailScreenKt {
    public static final ComposableSingletons$ThreadDetailScreenKt INSTANCE = new ComposableSingletons$ThreadDetailScreenKt();

    /**
     * The integer is the lambda's group key and false marks it untracked, which fits a body that
     * captures nothing; the wrapper only unboxes the flags and forwards to the static body.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_2011657305 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2011657305, false, (Function2<Composer, Integer, Unit>) new Function2() {
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$ThreadDetailScreenKt.lambda__2011657305$lambda$0((Composer) composer, ((Integer) changed).intValue());
        }
    });

    private static Function3<ReceiverScope, Composer, Integer, Unit> _lambda$_1966475550 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1966475550, false, (Function3) new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ComposableSingletons$ThreadDetailScreenKt.lambda__1966475550$lambda$0((ReceiverScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });

    static final Unit lambda__2011657305$lambda$0(Composer composer, int i) {
        // The low two bits of the changed flags equal 2 only when no input is known to have
        // changed, which lets the composer skip; with i = 0 the body always runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            CallStatus callStatus = CallStatus.NOTHING;
            CallStatus callStatus2 = CallStatus.NOTHING;
            // Builds the state with an unknown thread type and NOTHING for both call statuses;
            // most other arguments are null, false or zero.
            ThreadDetailState threadDetailState = new ThreadDetailState(null, 0, 0L, 0, 0L, 0L, null, ThreadType.UNKNOWN.get(), true, callStatus, callStatus2, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0L, null, null, false, false, true, null, null, false, false, false, false, null, false, null, false, false, null, false, false, null, false, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1921, -17, 33554431, null);
            ChatUploadFileViewModel.ScreenState screenState = new ChatUploadFileViewModel.ScreenState(false, null, null, null, 15, null);
            ChatDownloadFileViewModel.ScreenState screenState2 = new ChatDownloadFileViewModel.ScreenState(false, null, null, null, 15, null);
            // The handler is stored in the composition on the first run and read back afterwards,
            // so ContentSection gets the same instance on each recomposition; it only rejects a
            // null event.
            Object onEvent = composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<ThreadDetailEvents, Unit>) events -> {
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onEvent);
            }
            ThreadDetailScreenKt.ContentSection(false, true, null, true, 0L, 3470506L, null, null, null, null, null, threadDetailState, screenState, screenState2, null, null, (Function1) onEvent, null, composer, 224304, 1572864, 182213);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__1966475550$lambda$0(ReceiverScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // Modifier order matters here: the 8dp padding comes before the clip and background,
        // leaving a margin outside the 12dp rounded bubble filled with the primary text colour.
        Modifier bubbleModifier = BackgroundKt.background(ClipKt.clip(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
        float innerPadding = Dp.constructor_impl(4);
        // Padding added after the background sits inside the bubble, between its edge and the
        // text.
        Modifier paddedModifier = PaddingKt.padding(bubbleModifier, Dp.constructor_impl(12), innerPadding);
        // The text uses the background colour, the inverse of the bubble fill, so it contrasts
        // with it.
        long backgroundDefault = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
        TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(AppResources4.String.hold_touch_to_record, composer, 0), paddedModifier, backgroundDefault, null, 0L, null, null, null,  0L, null, null,  0L, 0, false, 0, 0, null, null, composer, 0, 0,  262136);
        return Unit.INSTANCE;
    }

    /**
     * Returns the lambda built at class load, so each call yields the same instance.
     */
    public final Function3<ReceiverScope, Composer, Integer, Unit> getLambda$_1966475550$core() {
        return _lambda$_1966475550;
    }
}
