/*
 * Builds and caches two composable lambdas for the blocked-contacts screen. One draws a toolbar
 * titled with the block list string and tagged with the screen's tag. The other emits a full-width
 * box, 100 dp tall, holding a centered "nothing found" text. The static initializer fills the
 * fixed tables first, then creates the singleton and both lambdas once, and the two getters return
 * those same instances. Each lambda body checks the Compose change flags and either draws or skips
 * to the end of its group, while small static counters are stepped modulo 128 along the way.
 */
package com.evridor.feature.authentication.core.presentation.screens.blocklist;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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

import app.fetch.AppResources3;
import app.fetch.ScreenTags;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$BlockedContactsListScreenKt {
    private static int cipherKey;
    private static char keyCharSecond;
    private static int cipherStep;
    private static int cipherSeed;
    private static byte[] cipherData;
    private static char keyCharThird;
    /**
     * Step counters: each update adds a positive constant to a value in 0..127 and stores the sum
     * modulo 128, so every counter stays within 0..127.
     */
    private static int stateCounterA = 1;
    private static int stateCounterB;
    private static char keyCharFirst;
    private static char keyCharFourth;
    private static int stateCounterC = 1;
    public static final ComposableSingletons$BlockedContactsListScreenKt INSTANCE;
    /**
     * Toolbar lambda, created once in the static initializer and handed out by
     * getLambda$972331863$core.
     */
    private static Function2<Composer, Integer, Unit> lambda$972331863;
    /**
     * Empty-state lambda for a lazy list item, created once and handed out by
     * getLambda$1290916562$core.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$1290916562;
    private static int stateCounterD;

    static {
        // Runs first, so the tables are set before the singleton and the lambdas exist.
        initCipherTables();
        INSTANCE = new ComposableSingletons$BlockedContactsListScreenKt();
        // The first argument is the group key, equal to the number in the field name; the second
        // passes false for the tracked flag.
        lambda$972331863 = (Function2) ComposableLambdaKt.composableLambdaInstance(972331863, false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_972331863$lambda$0(composer, changed));
        lambda$1290916562 = (Function3) ComposableLambdaKt.composableLambdaInstance(1290916562, false,
                (Function3<LazyItemScope, Composer, Integer, Unit>) (boxScope, composer, changed) -> lambda_1290916562$lambda$0(boxScope,
                        composer, changed));
        // With stateCounterA at its initial 1 this gives 66, so stateCounterD starts at 66.
        int nextCounter = stateCounterA + 65;
        stateCounterD = nextCounter % 128;
        int counterParity = nextCounter % 2;
    }

    // Toolbar titled with the block list string.
    static final Unit lambda_972331863$lambda$0(Composer composer, int changed) {
        int ignored = 2 % 2;
        int nextCounter = stateCounterC + 17;
        stateCounterB = nextCounter % 128;
        int counterParity = nextCounter % 2;
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", "", 0);
        View.combineMeasuredStates(0, 0);
        View.resolveSizeAndState(0, 0, 0);
        boolean shouldExecute;
        // Only the low two bits decide skipping: changed 2 gives 2 and allows a skip, while 3 or 0
        // means the toolbar is drawn.
        if ((changed & 3) != 2) {
            shouldExecute = true;
        } else {
            int branchCounter = stateCounterB + 19;
            stateCounterC = branchCounter % 128;
            int branchParity = branchCounter % 2;
            shouldExecute = false;
        }
        // Bit 0 is the force flag, so a forced recomposition draws even when the test above
        // allowed a skip.
        if (composer.shouldExecute(shouldExecute, changed & 1)) {
            int branchCounter = stateCounterB + 87;
            stateCounterC = branchCounter % 128;
            int branchParity = branchCounter % 2;
            // Only the title string, the screen tag and the composer carry values here; every
            // other toolbar argument is passed as null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
                    StringResources_androidKt.stringResource(AppResources3.Strings.blockList, composer, 0), null, null,
                    null, null, false, false, null, null, null, false, null, null, null, false, null, null, false,
                    ScreenTags.BlockedContactsScreen.getTag(), null, false, null, null, null, false, composer, 0, 0,
                    0, 0, 2113929087, 1);
        } else {
            // Skipping keeps the toolbar from the previous composition without reading the string
            // resource again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Centered "nothing found" text inside a box.
    static final Unit lambda_1290916562$lambda$0(LazyItemScope boxScope, Composer composer, int changed) {
        int ignored = 2 % 2;
        Intrinsics.checkNotNullParameter(boxScope, "");
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getKeyRepeatTimeout();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getScrollBarSize();
        boolean shouldExecute;
        // Masks bit 0 and bit 4: changed 16 gives 16 and allows a skip, while 17 (forced) or 0
        // gives something other than 16 and draws.
        if ((changed & 0x11) != 16) {
            int branchCounter = stateCounterB + 105;
            stateCounterC = branchCounter % 128;
            int branchParity = branchCounter % 2;
            shouldExecute = true;
        } else {
            shouldExecute = false;
        }
        if (composer.shouldExecute(shouldExecute, changed & 1)) {
            // Full width and a fixed 100 dp height give the empty state a steady area for the text
            // to be centered in.
            Modifier modifier = SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(100.0F));
            Alignment center = Alignment.Companion.getCenter();
            TextUtils.indexOf("", '0', 0, 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            TextUtils.indexOf("", "", 0);
            Color.red(0);
            // The false flag means the box does not pass its minimum size down to its child.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            TextUtils.indexOf("", '0', 0, 0);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, because they are written into that node below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Color.red(0);
            Gravity.getAbsoluteGravity(0, 0);
            ImageFormat.getBitsPerPixel(0);
            Color.rgb(0, 0, 0);
            View.MeasureSpec.getMode(0);
            // Emitting a layout node needs an Applier; otherwise invalidApplier is called, and
            // when the counter sum is odd the code throws a NullPointerException right after.
            if (!(composer.getApplier() instanceof Applier)) {
                int branchCounter = stateCounterC + 45;
                stateCounterB = branchCounter % 128;
                if (branchCounter % 2 != 0) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                ComposablesKt.invalidApplier();
            }
            // createNode runs only while inserting for the first time; on recomposition useNode
            // reuses the node already in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
                int branchCounter = stateCounterC + 59;
                stateCounterB = branchCounter % 128;
                int branchParity = branchCounter % 2;
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it changed: if 42 is remembered
            // and the current hash is 42, nothing is written, but if the current hash is 57, then
            // 57 is stored and applied.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            TextUtils.indexOf("", "", 0, 0);
            BoxScope boxScopeInstance = (BoxScope) BoxScopeInstance.INSTANCE;
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Filling the width lets the centered alignment span the whole row; 16 dp is passed as
            // the second padding size, and the first stays 0.
            Modifier textModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 1);
            int textAlign = TextAlign.Companion.getCenter_e0LSkKk();
            String text = StringResources_androidKt.stringResource(AppResources3.Strings.nothing_found, composer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            // Uses the theme's secondary text color and the bodySmall style, and the boxed center
            // alignment centers the lines within the padded width.
            TextKt.Text_Nvy7gAk(text, textModifier,
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(textAlign), 0L, 0, false, 0,
                    0, null, bodySmall, composer, 48, 0, 130040);
            // Closes the node opened by startReusableNode, so the text emitted above becomes its
            // child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads stateCounterB once and bases both updates on that snapshot, so the second write wins:
     * with stateCounterB at 0, stateCounterC becomes 51 and then 85 before the lambda is returned.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1290916562$core() {
        int ignored = 2 % 2;
        int counter = stateCounterB;
        int nextCounter = counter + 51;
        stateCounterC = nextCounter % 128;
        int counterParity = nextCounter % 2;
        Function3<LazyItemScope, Composer, Integer, Unit> lambda = lambda$1290916562;
        int laterCounter = counter + 85;
        stateCounterC = laterCounter % 128;
        int laterParity = laterCounter % 2;
        return lambda;
    }

    /**
     * Returns the cached toolbar lambda when the stepped sum is even: with stateCounterC at its
     * initial 1 the sum is 98, stateCounterB becomes 98 and the lambda is returned.
     */
    public final Function2<Composer, Integer, Unit> getLambda$972331863$core() {
        int ignored = 2 % 2;
        int nextCounter = stateCounterC + 97;
        stateCounterB = nextCounter % 128;
        // An odd sum, for example stateCounterC at 2 giving 99, ends in a NullPointerException
        // instead of a return.
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return lambda$972331863;
    }

    /**
     * Assigns fixed values to the seed, key, step, byte table and four key characters; it has no
     * branches and runs once, from the static initializer.
     */
    static void initCipherTables() {
        cipherSeed = -1113942817;
        cipherKey = -1780579522;
        cipherStep = 360780180;
        cipherData = new byte[]{-68, -127, -10, -71, 120, -44, 110, -128, -4, 121, -128, -71, -86, -114, -119, 94, -72, -125, -100, 80, -66, -120, -69, -84, -121, -66, -19, 94, -66, -77, -127, -75, -70, -29, -127, -121, -68, -69, -96, -105, -72, -69, -67, -74, -128, -65, -127, -81, 75, 95, -95, 86, 103, -96, -100, 25, -96, 89, 74, -82, -87, 126, 88, -93, -68, 112, 94, -88, 91, 76, -89, 94, -115, 126, 94, 83, -95, 85, 90, -125, -77, -95, 123, 98, 95, -89, 91, 85, -94, 94, 88, -84, -124, -81, 93, 93, 88, 94, -92, 81, -96, 86, -90, 88, -84, 26, 92, 91, 84, -83, 84, -97, 19, -128, 124, -96, 89, 74, -82, -87, 126, 88, -93, -68, 112, 94, -88, 91, 76, -89, 94, -115, 126, 94, 83, -95, 85, 90, -125, -65, 8, -92, 94, 82, -82, 80, -92, 80, -92, -73, 79, 80, -93, 88, 79, -91, 94, 90, 95, -115, -76, 19, 88, -93, 92, 88, -95, 85, 90, -93, -107, 18, -92, -96, 89, 74, -82, 73, -28, 25, 94, -89, 84, -86, 76, -89, -96, 75, -81, 74, 91, -101, 96, 74, 90, -83, -108, 25, 94, -89, 84, -86, 95, 83, 84, -89, -96, 92, 85, 94, -75, -118, 96, 74, 92, 88, -86, 93, 94, -111, 25, -92, 84, -92, -94, -105, 24, 95, -83, 113, 26, -81, 34, -75, 127, -33, 113, -83, 36, 113, 93, 118, 112, 109, 104, 21, 65, 105, 108, 105, 27, 127, 96, 124, 100, 119, 99, 117, 96, 112, 6, 87, -39, 113, 93, 64, 21, 110, -69, -73, -67, -74, -32, -114, 97, -69, -9, 117, -122, -85, -70, -77, -90, -68, -79, -67, -74, -28, -69, -77, -89, -113, -66, -77, -76, -67, -93, -123, -80, -78, -70, -87, -66, -75, -69, 72, -103, 124, -77, -81, -109, 91, -94, -68, -79, -67, -74, -28, 86, -85, -70, -77, -90, -74, -128, -115, -102, 95, -80, 94, -93, -112, 91, 26, -10, 8, -94, -98, 27, -94, 91, 84, -88, -85, 120, 90, -83, -66, 114, 88, -86, -91, 78, -95, 88, -113, 120, 88, 93, -93, 87, -92, -115, -93, 90, -95, -91, 70, -67, 93, -96, 95, 86, -94, -89, -91, -90, 84, -95, 64, -74, -96, 89, 94, 86, -93, -90, -91, 73};
        keyCharFirst = '\u955b';
        keyCharSecond = '\u708b';
        keyCharThird = '\u2343';
        keyCharFourth = '\u37f3';
    }
}
