/*
 * Holds the two composable lambdas used by the active devices screen, each built once in the
 * static initializer and then returned by its getter. The first draws a toolbar titled with the
 * sessions string and tagged with the screen's test tag. The second is a lazy-list item that shows
 * a centered "nothing found" message in a full-width 100 dp box. Both bodies ask the composer
 * whether to run and otherwise skip to the group end, so earlier output is kept. Shared static
 * counters are advanced modulo 128 along most branches.
 */
package com.evridor.feature.authentication.core.presentation.screens.activedevices;

import com.evridor.wepod.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ActiveDevicesScreenKt {

    private static int[] encodedInts;
    private static char charKey;
    // Opaque counters updated along the branches below
    private static int initCounter = 1;
    private static int branchState;
    private static int branchCounter = 1;
    private static char[] encodedChars;
    /**
     * Sole instance, created in the static initializer after initTables runs.
     */
    public static final ComposableSingletons$ActiveDevicesScreenKt INSTANCE;
    /**
     * Toolbar lambda, stored so every composition receives the same object and Compose can compare
     * it across recompositions.
     */
    private static Function2<Composer, Integer, Unit> lambda$_1924760727;
    /**
     * Lazy item lambda for the empty-list row, cached in the same way as the toolbar lambda.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$564799620;
    private static int initState;

    /**
     * Fills the int and char tables and the char key; the static initializer calls it first.
     */
    static void initTables() {
        encodedInts = new int[]{-1645561550, 1417499512, -1454472190, -1665916284, 767624136, -1365900719, 1595288860, 1344518707, -148692802, 301099060, 1984517221, -1563189159, -200900995, 376511048, 1878418673, -1341490348, -279658350, -375189416};
        encodedChars = new char[]{'\u6c4d', '\u6c4c', '\u6c13', '\u6c54', '\u6c2b', '\u6c0b', '\u6c16', '\u6c0f', '\u6c02', '\u6c35', '\u6c1e', '\u6c19', '\u6c56', '\u6c41', '\u6c59', '\u6c37', '\u6c12', '\u6c4e', '\u6c11', '\u6c09', '\u6c1d', '\u6c1a', '\u6c5a', '\u6c50', '\u6c1f', '\u6c5d', '\u6c29', '\u6c0e', '\u6c10', '\u6c4f', '\u6c14', '\u6c5b', '\u6c53', '\u6c38', '\u6c42', '\u6c4a', '\u6c08', '\u6c49', '\u6c51', '\u6c57', '\u6c52', '\u6c48', '\u6c1c', '\u6c55', '\u6c3b', '\u6c58', '\u6c43', '\u6c4b', '\u6c17'};
        charKey = '\u59e6';
    }

    static {
        initTables();
        INSTANCE = new ComposableSingletons$ActiveDevicesScreenKt();
        // The first argument is the lambda's group key and must stay stable for recomposition to
        // match groups; false marks the lambda as not tracked.
        lambda$_1924760727 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1924760727, false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda__1924760727$lambda$0(composer, changed));
        lambda$564799620 = (Function3) ComposableLambdaKt.composableLambdaInstance(564799620, false,
                (Function3<LazyItemScope, Composer, Integer, Unit>) (contentScope, composer, changed) -> lambda_564799620$lambda$0(contentScope, composer, changed));
        // With initCounter at 1 this gives 102 % 128 = 102 for initState.
        int i = initCounter + 101;
        initState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Returns the cached toolbar lambda and advances branchState from branchCounter modulo 128.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1924760727$core() {
        int i = 2 % 2;
        int i1 = branchCounter + 103;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return lambda$_1924760727;
    }

    /**
     * Returns the cached item lambda, updating branchState and then branchCounter with the same
     * modulo-128 arithmetic.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$564799620$core() {
        int i = 2 % 2;
        int i1 = branchCounter + 59;
        int i2 = i1 % 128;
        branchState = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        Function3<LazyItemScope, Composer, Integer, Unit> lambda = lambda$564799620;
        i2 += 119;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    /**
     * Body of the toolbar lambda; i is the changed bitmask passed in by Compose.
     */
    static final Unit lambda__1924760727$lambda$0(Composer composer, int i) {
        int i1 = 2 % 2;
        int i2 = branchCounter + 29;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        Drawable.resolveOpacity(0, 0);
        boolean z;
        // A low two-bit value of 2 means no change was reported, so z stays false and only the
        // composer's own check in shouldExecute can force a run.
        if ((i & 3) != 2) {
            int i4 = branchCounter + 75;
            branchState = i4 % 128;
            if (i4 % 2 == 0) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // When shouldExecute is false, skipToGroupEnd keeps the toolbar emitted on the previous
        // pass.
        if (composer.shouldExecute(z, i & 1)) {
            int i4 = branchCounter + 93;
            branchState = i4 % 128;
            int i5 = i4 % 2;
            // The title comes from R.string.sessions and the tag from
            // ScreenTags.ActiveDevicesScreen. The trailing integers are the changed and default
            // masks that tell the callee which null or zero arguments to replace with its own
            // defaults.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.sessions, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ActiveDevicesScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
            int i4 = branchCounter + 91;
            branchState = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 5 % 4;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the item lambda; the scope must be non-null, which the next check enforces.
     */
    static final Unit lambda_564799620$lambda$0(LazyItemScope contentScope, Composer composer, int i) {
        int i1 = 2 % 2;
        Intrinsics.checkNotNullParameter(contentScope, "");
        ViewConfiguration.getScrollBarSize();
        // 17 tests bit 4 and bit 0 together: i = 16 gives false and allows skipping, while i = 17
        // or 0 gives true and forces execution.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            int i2 = branchState + 43;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            // The row fills the width and is fixed at 100 dp high.
            Modifier modifierL3 = SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(100.0F));
            Alignment center = Alignment.Companion.getCenter();
            ViewConfiguration.getScrollBarFadeDuration();
            // The box centers its child, and false leaves min constraints unpropagated.
            MeasurePolicy measurePolicyL = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            Color.red(0);
            Color.green(0);
            // The key hash, locals and materialized modifier are captured before the node starts,
            // because the setters below apply them to that node.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalsC = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierL3);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            View.resolveSize(0, 0);
            ViewConfiguration.getTouchSlop();
            // instanceof is false only when getApplier returns null; invalidApplier is then called
            // before node creation.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                int i5 = branchCounter + 65;
                branchState = i5 % 128;
                int i6 = i5 % 2;
            }
            // Opens the node that the matching endNode call further down closes; the two calls
            // must stay paired.
            composer.startReusableNode();
            // While inserting, a new layout node is built from the constructor; otherwise the
            // existing node is reused with useNode.
            if (composer.getInserting()) {
                int i5 = branchState + 13;
                branchCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    composer.createNode(constructor);
                    ((Object) null).hashCode();
                    throw null;
                }
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerL = Updater.constructor_impl(composer);
            // The measure policy and the resolved locals are applied to the node on every pass.
            Updater.set_impl(composerL, measurePolicyL, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composerL, compositionLocalsC, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is stored and applied only when inserting or when it differs from the
            // remembered value. For example, remembered 42 and current 42 outside insertion skip
            // both calls.
            if (composerL.getInserting() || !Intrinsics.areEqual(composerL.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerL.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerL.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                int i5 = branchCounter + 95;
                branchState = i5 % 128;
                int i6 = i5 % 2;
            }
            // The modifier is set last, after the key hash is applied.
            Updater.set_impl(composerL, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            TextUtils.indexOf("", "", 0);
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            View.MeasureSpec.getMode(0);
            // Full-width text with 16 dp passed as the second padding value; mask 1 marks the
            // first value as defaulted.
            Modifier modifierL4 = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0f, Dp.constructor_impl(16.0F), 1);
            int centerAlign = TextAlign.Companion.getCenter_e0LSkKk();
            String stringResource = StringResources_androidKt.stringResource(R.string.nothing_found, composer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            // Centered bodySmall text in the theme's secondary text color; 48 and 130040 are the
            // changed and default masks for the arguments left null or zero.
            TextKt.Text_Nvy7gAk(stringResource, modifierL4, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(centerAlign), 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 130040);
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            // Skipping keeps the previously emitted box and text.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
