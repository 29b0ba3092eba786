/*
 * Supplies two fixed composable lambdas for the source-card hub handler screen. The first is a
 * toolbar showing the source-card title string and the screen's test tag. The second fills the
 * padded content area with the theme's light background and shows a centered spinner that is
 * always in the LOADING state. Each lambda is built once with composableLambdaInstance under a
 * fixed key and exposed through a getter. The static body functions do the drawing, while the
 * anonymous Function2 and Function3 wrappers only unbox the Integer change flags and forward them.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.MainResourceIds;
import app.fetch.ScreenTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.Updater;

public final class ComposableSingletons$ShaparakHubHandlerScreenKt {
    public static final ComposableSingletons$ShaparakHubHandlerScreenKt INSTANCE = new ComposableSingletons$ShaparakHubHandlerScreenKt();

    /**
     * The key 1218476390 identifies this lambda's group in the composition. The false argument
     * turns off tracking of the scopes that read it, which is only needed when a lambda's block
     * can be swapped; this one never changes.
     */
    private static Function2<Composer, Integer, Unit> lambda$1218476390 = (Function2) ComposableLambdaKt.composableLambdaInstance(1218476390, false, new Function2() {
        public final Object invoke(Object p0, Object p1) {
            return ComposableSingletons$ShaparakHubHandlerScreenKt.lambda_1218476390$lambda$0((Composer) p0, ((Integer) p1).intValue());
        }
    });

    private static Function3<PaddingValues, Composer, Integer, Unit> _lambda$_1630272098 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1630272098, false, new Function3() {
        public final Object invoke(Object p0, Object p1, Object p2) {
            return ComposableSingletons$ShaparakHubHandlerScreenKt.lambda__1630272098$lambda$0((PaddingValues) p0, (Composer) p1, ((Integer) p2).intValue());
        }
    });

    static final Unit lambda_1218476390$lambda$0(Composer $composer, int $changed) {
        // When the low two bits equal 2 the caller reports nothing changed, so the group is
        // skipped unless bit 0 forces it. For example, $changed = 2 gives 2 & 3 = 2 and 2 & 1 = 0,
        // so the group is skipped, while $changed = 0 runs it.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            String lastSelectTestTag = ScreenTags.ShaparakHubHandlerScreen.getTag();
            // Only the title, resolved from the sourceCard string resource, and the test tag are
            // passed. The trailing integers are change and default bitmasks that tell Toolbar to
            // use its own defaults for every null or zero argument.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(MainResourceIds.StringIds.sourceCard, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, lastSelectTestTag, null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__1630272098$lambda$0(PaddingValues scope, Composer $composer, int $changed) {
        // Kotlin's checkNotNullParameter throws NullPointerException if the padding scope is null.
        Intrinsics.checkNotNullParameter(scope, "");
        // Bit 4 marks the scope parameter as unchanged. For example, $changed = 16 skips the
        // group, while 17 sets the force bit and runs it.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // fillMaxSize comes before background so the colour covers the whole available area,
            // not just the spinner's size.
            Modifier modifierBuild = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0));
            // The box centres its child, and the false argument leaves its minimum constraints
            // unpropagated, so the spinner keeps its own size.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Inlined centered box layout node holding the loading indicator
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifierBuild);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // This layout node can only be emitted into a UI-node tree, and invalidApplier throws
            // if the composer targets any other kind of tree.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new node is created. On recomposition the existing node is
            // reused, so its state survives.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor_impl($composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is pushed to the node only when inserting or when it differs from the
            // remembered value, which avoids re-applying an identical value on every
            // recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The status is fixed at CallStatus.LOADING, and the two strings are test tags for the
            // loading and retry views. The trailing integers are change and default masks.
            CircularProgressBarKt.CircularProgressBar_FU0evQE(null, CallStatus.LOADING, 0L, "shaparak_hub_handler_loading", "shaparak_hub_handler_retry", null, $composer, 27696, 37);
            // endNode must pair with startReusableNode above, or the composer's group structure is
            // left unbalanced.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Gives the screen code access to the shared toolbar lambda without rebuilding it.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1218476390$core() {
        return lambda$1218476390;
    }

    /**
     * Gives the screen code access to the shared content lambda, which receives the scaffold's
     * padding.
     */
    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$_1630272098$core() {
        return _lambda$_1630272098;
    }
}
