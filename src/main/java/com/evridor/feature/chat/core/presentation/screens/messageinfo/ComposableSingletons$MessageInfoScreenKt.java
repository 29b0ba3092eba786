/*
 * Holds seven Compose content lambdas, each built once when the class loads and kept in a static
 * field, so callers reuse one instance instead of allocating one per composition. Six of them call
 * MessageInfoScreenKt.ContentSection with a fixed MessageInfoViewModel.ScreenState and a no-op
 * event handler. Three of those six set a CallStatus (LOADING, FAILURE, or SUCCESS with an empty
 * list) in one constructor slot, and the other three set the same statuses in a later slot and
 * pass 1 and false instead of 0 and true. The seventh draws the Toolbar titled from
 * R.string.message_info, and only that lambda is reachable through the getter at the end.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.util.ToolbarKt;

import java.util.ArrayList;

import app.fetch.AppResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$MessageInfoScreenKt {
    /**
     * Shared instance; all state lives in static fields, so the instance itself carries none.
     */
    public static final ComposableSingletons$MessageInfoScreenKt INSTANCE = new ComposableSingletons$MessageInfoScreenKt();
    /**
     * Each field wraps its ExternalSyntheticLambda adapter under the key passed first, and that
     * key keeps its sign, so lambda1582964542 is registered as -1582964542 and lambda755487863 as
     * -755487863.
     */
    private static Function2<Composer, Integer, Unit> lambda1333151555 = (Function2) ComposableLambdaKt.composableLambdaInstance(1333151555, false, new ComposableSingletons$MessageInfoScreenKt$$ExternalSyntheticLambda7());
    private static Function2<Composer, Integer, Unit> lambda379949922 = (Function2) ComposableLambdaKt.composableLambdaInstance(379949922, false, new ComposableSingletons$MessageInfoScreenKt$$ExternalSyntheticLambda8());
    private static Function2<Composer, Integer, Unit> lambda1582964542 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1582964542, false, new ComposableSingletons$MessageInfoScreenKt$$ExternalSyntheticLambda9());
    private static Function2<Composer, Integer, Unit> lambda1575954303 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1575954303, false, new ComposableSingletons$MessageInfoScreenKt$$ExternalSyntheticLambda10());
    private static Function2<Composer, Integer, Unit> lambda805599488 = (Function2) ComposableLambdaKt.composableLambdaInstance(805599488, false, new ComposableSingletons$MessageInfoScreenKt$$ExternalSyntheticLambda11());
    private static Function2<Composer, Integer, Unit> lambda1758801121 = (Function2) ComposableLambdaKt.composableLambdaInstance(1758801121, false, new ComposableSingletons$MessageInfoScreenKt$$ExternalSyntheticLambda12());
    private static Function2<Composer, Integer, Unit> lambda755487863 = (Function2) ComposableLambdaKt.composableLambdaInstance(-755487863, false, new ComposableSingletons$MessageInfoScreenKt$$ExternalSyntheticLambda1());

    static final Unit lambda1333151555Content(Composer composer, int changed) {
        // The first shouldExecute argument is false only when the low two bits of changed equal 2,
        // for example changed 6 gives 6 & 3 = 2. In that case the composer may skip, and the else
        // branch calls skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MessageInfoViewModel.ScreenState state = new MessageInfoViewModel.ScreenState(null, 0L, 0L, null, CallStatus.LOADING, false, 0L, 0L, 0, null, null, false, 0L, 0L, null, 32751, null);
            // The composer returns Composer.Companion.getEmpty() the first time this slot is read;
            // a no-op handler is then stored, so later recompositions hand ContentSection the same
            // instance.
            Object remembered = composer.rememberedValue();
            Object obj = remembered;
            if (remembered == Composer.Companion.getEmpty()) {
                Object value = (Function1<MessageInfoScreenEvents, Unit>) events -> Unit.INSTANCE;
                composer.updateRememberedValue(value);
                obj = value;
            }
            // Passes 0 and true as the eighth and ninth arguments, as the next two methods do,
            // while the last three ContentSection callers pass 1 and false.
            MessageInfoScreenKt.ContentSection(0L, false, 0L, 0L, state, 0L, null, 0, true, (Function1) obj, composer, 918552576, 111);
        } else {
            // Moves the composer past this group's recorded content without running the body, so
            // the earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as the loading case except that CallStatus.FAILURE sits in the fifth ScreenState slot.
     */
    static final Unit lambda379949922Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MessageInfoViewModel.ScreenState state = new MessageInfoViewModel.ScreenState(null, 0L, 0L, null, CallStatus.FAILURE, false, 0L, 0L, 0, null, null, false, 0L, 0L, null, 32751, null);
            Object remembered = composer.rememberedValue();
            Object obj = remembered;
            if (remembered == Composer.Companion.getEmpty()) {
                Object value = (Function1<MessageInfoScreenEvents, Unit>) events -> Unit.INSTANCE;
                composer.updateRememberedValue(value);
                obj = value;
            }
            MessageInfoScreenKt.ContentSection(0L, false, 0L, 0L, state, 0L, null, 0, true, (Function1) obj, composer, 918552576, 111);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Puts an empty ArrayList in the fourth ScreenState slot together with CallStatus.SUCCESS in
     * the fifth, so ContentSection receives a success status paired with an empty list.
     */
    static final Unit lambda1582964542Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MessageInfoViewModel.ScreenState state = new MessageInfoViewModel.ScreenState(null, 0L, 0L, new ArrayList<>(), CallStatus.SUCCESS, false, 0L, 0L, 0, null, null, false, 0L, 0L, null, 32743, null);
            Object remembered = composer.rememberedValue();
            Object obj = remembered;
            if (remembered == Composer.Companion.getEmpty()) {
                Object value = (Function1<MessageInfoScreenEvents, Unit>) events -> Unit.INSTANCE;
                composer.updateRememberedValue(value);
                obj = value;
            }
            MessageInfoScreenKt.ContentSection(0L, false, 0L, 0L, state, 0L, null, 0, true, (Function1) obj, composer, 918552576, 111);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Moves CallStatus.LOADING to the eleventh ScreenState slot, leaves the fifth slot null, and
     * calls ContentSection with 1 and false where the first three methods pass 0 and true.
     */
    static final Unit lambda1575954303Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MessageInfoViewModel.ScreenState state = new MessageInfoViewModel.ScreenState(null, 0L, 0L, null, null, false, 0L, 0L, 0, null, CallStatus.LOADING, false, 0L, 0L, null, 31743, null);
            Object remembered = composer.rememberedValue();
            Object obj = remembered;
            if (remembered == Composer.Companion.getEmpty()) {
                Object value = (Function1<MessageInfoScreenEvents, Unit>) events -> Unit.INSTANCE;
                composer.updateRememberedValue(value);
                obj = value;
            }
            MessageInfoScreenKt.ContentSection(0L, false, 0L, 0L, state, 0L, null, 1, false, (Function1) obj, composer, 918552576, 111);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Failure counterpart of the method above, with CallStatus.FAILURE in the eleventh slot.
     */
    static final Unit lambda805599488Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MessageInfoViewModel.ScreenState state = new MessageInfoViewModel.ScreenState(null, 0L, 0L, null, null, false, 0L, 0L, 0, null, CallStatus.FAILURE, false, 0L, 0L, null, 31743, null);
            Object remembered = composer.rememberedValue();
            Object obj = remembered;
            if (remembered == Composer.Companion.getEmpty()) {
                Object value = (Function1<MessageInfoScreenEvents, Unit>) events -> Unit.INSTANCE;
                composer.updateRememberedValue(value);
                obj = value;
            }
            MessageInfoScreenKt.ContentSection(0L, false, 0L, 0L, state, 0L, null, 1, false, (Function1) obj, composer, 918552576, 111);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Pairs an empty ArrayList in the tenth slot with CallStatus.SUCCESS in the eleventh,
     * mirroring the empty-success case of the first group.
     */
    static final Unit lambda1758801121Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MessageInfoViewModel.ScreenState state = new MessageInfoViewModel.ScreenState(null, 0L, 0L, null, null, false, 0L, 0L, 0, new ArrayList<>(), CallStatus.SUCCESS, false, 0L, 0L, null, 31231, null);
            Object remembered = composer.rememberedValue();
            Object obj = remembered;
            if (remembered == Composer.Companion.getEmpty()) {
                Object value = (Function1<MessageInfoScreenEvents, Unit>) events -> Unit.INSTANCE;
                composer.updateRememberedValue(value);
                obj = value;
            }
            MessageInfoScreenKt.ContentSection(0L, false, 0L, 0L, state, 0L, null, 1, false, (Function1) obj, composer, 918552576, 111);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the Toolbar with the message_info string as its title and the MessageInfoScreen tag
     * from ScreenTags; most other Toolbar arguments are passed as null, zero or false.
     */
    static final Unit lambda_755487863Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // stringResource reads the title through the composer, so the lookup happens only when
            // the body actually executes.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
                    StringResources_androidKt.stringResource(R.string.message_info, composer, 0), null, null, null, null,
                    false, false, null, null, null, false, null, null, null, false, null, null, false,
                    ScreenTags.MessageInfoScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087,
                    1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar lambda; it is the only one of the seven static fields that has a getter.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_755487863$core() {
        return lambda755487863;
    }
}
