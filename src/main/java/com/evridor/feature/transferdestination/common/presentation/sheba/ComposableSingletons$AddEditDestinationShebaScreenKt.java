/*
 * Builds the content of the Sheba icon: a box filled with the theme's divider3 color, holding a 24
 * dp Sheba drawable tinted with primary text and centered inside it. The composable body is
 * wrapped once in a static composable lambda instance, and the getter returns that same instance
 * to every caller. The body creates the box layout node directly through the composer and sets its
 * measure policy, composition locals, key hash and modifier before emitting the icon as its child.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba;

import com.evridor.wepod.R;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppReportResourceIds;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$AddEditDestinationShebaScreenKt {
    public static final ComposableSingletons$AddEditDestinationShebaScreenKt INSTANCE = new ComposableSingletons$AddEditDestinationShebaScreenKt();

    /**
     * Built with the same numeric key as its name; the false argument marks the lambda as
     * untracked.
     */
    private static Function2<Composer, Integer, Unit> lambda$1092919710 = (Function2) ComposableLambdaKt.composableLambdaInstance(1092919710, false, new ComposableSingletons$AddEditDestinationShebaScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda_1092919710$lambda$0(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2 and the composer allows skipping;
        // otherwise the whole group is skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // fillMaxSize comes after background, so the box takes all the space its parent
            // offers.
            Modifier modifier = SizeKt.fillMaxSize(BackgroundKt.background(Modifier.Companion, ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)));
            // Center alignment positions the icon in the middle of the box.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A composer whose applier is not an Applier cannot build UI nodes.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition creates a new node, and later recompositions reuse the
            // existing one; startReusableNode must always be paired with the endNode call below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            Updater.set_impl(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer2, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, which avoids pushing the same value to the node again.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composer2, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The icon gets a fixed 24 dp size, so it does not stretch with the box.
            Modifier iconModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(24));
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // The null content description leaves the icon without a spoken label.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_smart_transfer_with_sheba, composer, 0), (String) null, iconModifier, primaryText, composer, 0 | 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single shared lambda, so every call site composes the same instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1092919710$common() {
        return lambda$1092919710;
    }
}
