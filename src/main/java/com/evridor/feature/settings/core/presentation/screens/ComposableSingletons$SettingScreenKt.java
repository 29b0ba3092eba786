/*
 * Keeps two composable lambdas that are built once at class initialization. The first emits a
 * full-size, top-start layout node by hand and remembers an event handler that accepts and ignores
 * any SettingScreenEvents. It then calls SettingScreenKt.access$ContentSection with literal
 * arguments and the value of AppCurrency.RIAL. The second renders PrimaryTabToolbar_NHKAGTY titled
 * with the me_setting string and the ic_info icon. It passes a remembered help callback that posts
 * an event on the default EventBus, plus a remembered no-op. Both bodies skip their groups when
 * shouldExecute refuses, and getLambda$1502718101$core returns the second lambda.
 */
package com.evridor.feature.settings.core.presentation.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AppCurrency;
import com.evridor.core.common.util.AppEvent;
import com.evridor.core.presentation.components.util.PrimaryTabToolbarKt;

import app.fetch.ScreenTags;
import app.fetch.SettingsResources;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ComposableSingletons$SettingScreenKt {
    public static final ComposableSingletons$SettingScreenKt INSTANCE = new ComposableSingletons$SettingScreenKt();
    /**
     * Each field is wrapped once with composableLambdaInstance under the integer key in its name,
     * so every caller shares the same object.
     */
    private static Function2<Composer, Integer, Unit> lambda$235924778 = (Function2) ComposableLambdaKt.composableLambdaInstance(235924778, false, new ComposableSingletons$SettingScreenKt$$ExternalSyntheticLambda3());
    private static Function2<Composer, Integer, Unit> lambda$1502718101 = (Function2) ComposableLambdaKt.composableLambdaInstance(1502718101, false, new ComposableSingletons$SettingScreenKt$$ExternalSyntheticLambda4());

    static final Unit lambda_235924778$lambda$0(Composer $composer, int $changed) {
        // $changed = 2 passes false and 0 to shouldExecute, which allows a skip. $changed = 0
        // passes true and 0, and the body runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Follows the same node sequence as ComposableSingletons$DeveloperToolsScreenKt: one
            // node that fills the available size and places children at top-start, with minimum
            // constraints not propagated.
            Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node that endNode closes below. createNode runs on first insertion and
            // useNode on recomposition.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl($composer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it has changed. For example, an
            // unchanged hash on recomposition skips apply.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The currency argument is AppCurrency.RIAL.get(), and it is read each time the body
            // runs.
            AppCurrency appCurrency = AppCurrency.RIAL;
            Object cachedOnEvent = $composer.rememberedValue();
            // The event handler is built once and then reused from the slot while the read does
            // not return the Composer.Companion.getEmpty() sentinel.
            if (cachedOnEvent == Composer.Companion.getEmpty()) {
                cachedOnEvent = (Function1) new Function1() {
                    public final Object invoke(Object events) {
                        return ComposableSingletons$SettingScreenKt.lambda_235924778$lambda$0$lambda$1((SettingScreenEvents) events);
                    }
                };
                $composer.updateRememberedValue(cachedOnEvent);
            }
            // The handler passed is the remembered object, so ContentSection receives the same
            // instance across recompositions. The remaining arguments are literals fixed in this
            // call.
            SettingScreenKt.access$ContentSection(false, appCurrency.get(), true, true, 0, "سارا نمونه", "", "09120000000", null, false, true, true, true, (Function1) cachedOnEvent, $composer, 920350086, 3510, 0);
            // Closes the node opened by startReusableNode, and no path in this branch returns
            // before it.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accepts any SettingScreenEvents and ignores it after the Intrinsics.checkNotNullParameter check.
     */
    static final Unit lambda_235924778$lambda$0$lambda$1(SettingScreenEvents it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    /**
     * Renders the toolbar without emitting a node of its own. Both of its callbacks come from
     * consecutive remembered slots.
     */
    static final Unit lambda_1502718101$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The title and icon are resolved through the resource APIs each time the body runs.
            String title = StringResources_androidKt.stringResource(SettingsResources.StringIds.me_setting, $composer, 0);
            Painter infoIcon = PainterResources_androidKt.painterResource(SettingsResources.DrawableIds.ic_info, $composer, 0);
            // The first slot holds the help callback and the next slot holds the no-op, so the two
            // remember blocks must keep this order.
            Object cachedHelpClick = $composer.rememberedValue();
            if (cachedHelpClick == Composer.Companion.getEmpty()) {
                cachedHelpClick = (Function0) new Function0() {
                    public final Object invoke() {
                        return ComposableSingletons$SettingScreenKt.lambda_1502718101$lambda$0$lambda$1$lambda$0();
                    }
                };
                $composer.updateRememberedValue(cachedHelpClick);
            }
            Function0 onHelpClick = (Function0) cachedHelpClick;
            Object cachedSecond = $composer.rememberedValue();
            if (cachedSecond == Composer.Companion.getEmpty()) {
                cachedSecond = (Function0) new Function0() {
                    public final Object invoke() {
                        return ComposableSingletons$SettingScreenKt.lambda_1502718101$lambda$0$lambda$3$lambda$2();
                    }
                };
                $composer.updateRememberedValue(cachedSecond);
            }
            int painterStable = Painter.$stable;
            // The third changed word is Painter.$stable shifted left by 3, OR-ed with 0x30000180.
            // For example, with $stable = 1 it is 0x30000188.
            PrimaryTabToolbarKt.PrimaryTabToolbar_NHKAGTY(null, false, null, false, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, title, false, null, null, false, false, infoIcon, onHelpClick, false, null, null, false, null, null, (Function0) cachedSecond, $composer, 0, 0, painterStable << 3 | 0x30000180, 530546687);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda_1502718101$lambda$0$lambda$1$lambda$0() {
        // A help click posts OnToolbarHelpClicked tagged with SettingScreen to the bus from
        // EventBus.getDefault(). It has no other effect.
        EventBus bus = EventBus.getDefault();
        // The tag is looked up on each click, not captured when the callback is remembered.
        String tag = ScreenTags.SettingScreen.getTag();
        bus.post(new AppEvent.OnToolbarHelpClicked(tag));
        return Unit.INSTANCE;
    }

    /**
     * No-op passed as the last callback argument of PrimaryTabToolbar_NHKAGTY.
     */
    static final Unit lambda_1502718101$lambda$0$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Returns the static lambda, the same object on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1502718101$core() {
        return lambda$1502718101;
    }
}
