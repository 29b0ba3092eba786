/*
 * Holds two composable bodies and the wrapped lambda that reaches one of them. PickerContent emits
 * one layout node whose modifier chains SizeKt.fillMaxSize with BackgroundKt.background in the
 * theme's default background color. Inside that node it calls VoiceRecorderUploadScreen with
 * mostly null or default arguments and a remembered Uri callback. EmptyContent does nothing beyond
 * its skip check. The static initializer wraps a PickerContentLambda, whose invoke calls
 * PickerContent, in a composable lambda kept in pickerLambda, which getPickerLambda hands out.
 */
package app.fetch;

import android.net.Uri;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PickerPreviews {
    /**
     * Shared instance created when the class loads; the class has no instance fields, and every
     * method here is static.
     */
    public static final PickerPreviews instance = new PickerPreviews();
    /**
     * Set once by the static initializer and read only through getPickerLambda.
     */
    private static Function2<Composer, Integer, Unit> pickerLambda;

    static final Unit PickerContent(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed 2 may skip, while 0 or 1 runs the body. On a skip,
        // skipToGroupEnd moves past everything this group stored.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // As in each node built here, an applier of the wrong type triggers invalidApplier
            // before the node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, which happens on first composition, a new node is created from
            // ComposeUiNode's constructor; on recomposition the node already in the tree is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            // The measure policy, composition locals, composite key hash and modifier are written
            // to the node in this order, between node start and endNode.
            Updater.set_impl(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and applied only on insertion or when it differs from the
            // remembered one, so an unchanged hash causes no node update.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope box = (BoxScope) BoxScopeInstance.INSTANCE;
            // The file callback is created only when the value read equals Composer.O.I(); otherwise
            // that value is reused. Apart from the Intrinsics.checkNotNullParameter call, the callback ignores the Uri.
            Object cache1 = composer.rememberedValue();
            if (cache1 == Composer.Companion.getEmpty()) {
                Function1<Uri, Unit> onFileSelected = uri -> {
                    // A null Uri throws NullPointerException from this check.
                    Intrinsics.checkNotNullParameter(uri, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onFileSelected);
                cache1 = onFileSelected;
            }
            // The remembered callback is the fifteenth argument. The other screen arguments are
            // nulls, 0 and false, followed by the composer and three fixed flag words.
            VoiceRecorderUploadScreenKt.VoiceRecorderUploadScreen(null, null, null, null, 0, null, null, false, null, null, null, null, null, false, (Function1) cache1, composer, 384, 27648, 8187);
            // Closes the node opened by startReusableNode, so what the upload screen emits becomes
            // that node's children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit EmptyContent(Composer composer, int changed) {
        // Same skip rule as PickerContent, but the running branch emits nothing, so the group
        // stays empty either way.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Wraps a new PickerContentLambda under a fixed integer key, with tracking passed as
        // false. The wrapper is built once, when the class loads.
        Function2<Composer, Integer, Object> composableLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-998593367, false, new PickerContentLambda());
        // getPickerLambda returns the wrapper around PickerContentLambda.
        pickerLambda = (Function2) composableLambda;
    }

    public static Function2<Composer, Integer, Unit> getPickerLambda() {
        return pickerLambda;
    }
}
