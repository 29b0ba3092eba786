/*
 * Holds four Compose lambdas in static fields, each made once during class initialization by
 * composableLambdaInstance around a forwarding class that calls one of the static methods here.
 * Two are handed out by getters: a Surface whose content is the 32 by 2 dp box lambda, and a
 * bordered 45 dp box drawn with an AnimatedVisibilityScope. The other composes one full-size
 * column node that shows ContentSection with sample data, a single gallery file and no-op
 * callbacks that the composer remembers so later passes reuse them.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.net.Uri;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.upload.common.data.model.MediaStoreFile;
import com.evridor.wepod.presentation.screens.attachments.AttachmentType;
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$AttachmentsBottomSheetScreenKt {
    /**
     * Shared instance for reaching the getters; the lambdas live in static fields, so every caller
     * gets the same objects.
     */
    public static final ComposableSingletons$AttachmentsBottomSheetScreenKt INSTANCE = new ComposableSingletons$AttachmentsBottomSheetScreenKt();

    /**
     * The key given to composableLambdaInstance is the same number that names the field and its
     * target method, and false is passed as the tracked flag; the forwarding class only casts
     * arguments and calls lambda_1000459251$lambda$0.
     */
    private static Function2<Composer, Integer, Unit> lambda$1000459251 = (Function2) ComposableLambdaKt.composableLambdaInstance(1000459251, false,
            new ComposableSingletons$AttachmentsBottomSheetScreenKt$$ExternalSyntheticLambda0());

    /**
     * Used as the Surface content in lambda_1554332037$lambda$0; it is read from this field when
     * that Surface composes, not copied at initialization.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1093724918 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1093724918, false,
            new ComposableSingletons$AttachmentsBottomSheetScreenKt$$ExternalSyntheticLambda1());

    private static Function2<Composer, Integer, Unit> lambda$1554332037 = (Function2) ComposableLambdaKt.composableLambdaInstance(1554332037, false,
            new ComposableSingletons$AttachmentsBottomSheetScreenKt$$ExternalSyntheticLambda2());

    /**
     * Three-argument form: the AnimatedVisibilityScope comes first, then the composer and the
     * changed flags, matching the cast order in the forwarding class.
     */
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> _lambda$_1941433199 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1941433199, false,
            new ComposableSingletons$AttachmentsBottomSheetScreenKt$$ExternalSyntheticLambda3());

    /**
     * Draws one 45 dp by 2.5 dp bar in the primary button text colour with the RoundedCornerShapeKt.getCircleShape() shape. item
     * is passed to Intrinsics.checkNotNullParameter and not read otherwise.
     */
    static final Unit lambda__1941433199$lambda$0(AnimatedVisibilityScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "");
        // Unlike the other bodies here, this one never checks shouldExecute, so the box is emitted
        // on every call whatever the flags i hold; size receives a single 45 dp value.
        BoxKt.Box(BorderKt.border(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(45.0f)), Dp.constructor_impl(2.5f), ThemedColorKt.getPrimaryButtonText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), (Shape) RoundedCornerShapeKt.getCircleShape()), composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Builds one layout node with a column measure policy (top arrangement, start alignment) that
     * fills the maximum size, then composes ContentSection inside it with fixed sample state.
     */
    static final Unit lambda_1000459251$lambda$0(Composer composer, int i) {
        // When the low two bits of i equal 2, as with i = 2 or 6, the first argument is false and
        // the composer may skip to the group end; with i = 0 or 1 it is true and the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, locals and materialized modifier are read before the node starts,
            // because they are written into the node right after it is created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // instanceof is also false for a null applier, so invalidApplier is called in that
            // case too.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Must be matched by the endNode after ContentSection; the column's children are
            // emitted between the two calls.
            composer.startReusableNode();
            // Inserting means this position is composed for the first time, so a new node is built
            // from the constructor; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs:
            // with 7 remembered and 7 current nothing happens; with 7 remembered and 9 current, 9
            // is remembered and applied.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Sample inputs start here; the gallery type becomes ContentSection's first argument.
            AttachmentType attachmentType = AttachmentType.GALLERY;
            // A File with an empty path still yields a file Uri; checkNotNullExpressionValue
            // throws if it comes back null.
            Uri uri = Uri.fromFile(new File(""));
            Intrinsics.checkNotNullExpressionValue(uri, "");
            // The single pair maps a MediaStoreFile with id 1, a fixed name and the Uri above to
            // the Integer value 1.
            Pair[] pairs = {new Pair<>(new MediaStoreFile(Long.valueOf(1L), "\u0622\u0647\u0646\u06af \u0634\u0645\u0627\u0631\u0647 1", null, null, null, uri, false, 92, null), 1)};
            Intrinsics.checkNotNullParameter(pairs, "");
            // mapCapacity(1) sizes the HashMap for one entry, then putAll copies the pair in,
            // giving the one-entry map passed as ScreenState's fourth argument.
            Map map = (Map) new HashMap<>(MapsKt.mapCapacity(1));
            MapsKt.putAll(map, pairs);
            ChatAttachmentViewModel.ScreenState screenState = new ChatAttachmentViewModel.ScreenState(10, null, null, map, false, null, false, null, null, null, 1014, null);
            // Remembered by the composer, so recompositions get back the same connection.
            NestedScrollConnection connection = NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            // Five types in a fixed order, gallery, file, contact, audio, camera, passed as
            // ContentSection's eighth argument.
            List attachmentTypes = CollectionsKt.listOf(new AttachmentType[]{AttachmentType.GALLERY, AttachmentType.FILE, AttachmentType.CONTACT, AttachmentType.AUDIO, AttachmentType.CAMERA});
            // Both lists start empty and nothing adds to them before they reach ContentSection as
            // its sixth and seventh arguments.
            List list = (List) arrayList;
            List list2 = (List) arrayList2;
            // When composer.h() returns the Composer.Companion.getEmpty() marker, a new no-op lambda is made and
            // stored with composer.o. Otherwise the stored one is reused. cachedOnEvent below
            // follows the same rule.
            Object cachedOnAction = composer.rememberedValue();
            if (cachedOnAction == Composer.Companion.getEmpty()) {
                cachedOnAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedOnAction);
            }
            Function0 onAction = (Function0) cachedOnAction;
            // Each rememberedValue call reads the next remembered slot in turn, so onAction and
            // onEvent keep their own slots only while these two reads stay in this order.
            Object cachedOnEvent = composer.rememberedValue();
            if (cachedOnEvent == Composer.Companion.getEmpty()) {
                // The event handler checks its argument for null and otherwise does nothing.
                cachedOnEvent = (Function1<AttachmentBottomSheetScreenEvent, Unit>) event -> {
                    Intrinsics.checkNotNullParameter(event, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(cachedOnEvent);
            }
            // ContentSection gets the empty string and true as its fourth and fifth arguments and
            // the two remembered no-op callbacks last, so the preview reacts to no action or
            // event.
            AttachmentsBottomSheetScreenKt.ContentSection(attachmentType, screenState, connection, "", true, list, list2, attachmentTypes, onAction, (Function1) cachedOnEvent, composer, 0x36c06c06 | (ChatAttachmentViewModel.ScreenState.$stable << 3));
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            // Skipped pass: the content already composed for this group stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a 32 dp by 2 dp bar with BoxKt.Box. It is used as the Surface content in
     * lambda_1554332037$lambda$0.
     */
    static final Unit lambda__1093724918$lambda$0(Composer composer, int i) {
        // Same skip rule as the column preview: flags whose low two bits equal 2 let the composer
        // skip.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            BoxKt.Box(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(32.0f), Dp.constructor_impl(2.0f)), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a Surface with the theme's large shape, filled with the divider colour, on a modifier
     * given 0 and 16 dp through the padding call; its content is the 32 by 2 dp box lambda.
     */
    static final Unit lambda_1554332037$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier modifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 1);
            long dividerColor = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // The content argument is the static field, so every Surface drawn here shares one
            // composable lambda instance.
            SurfaceKt.Surface_T9BRK9s(modifier, (Shape) MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getLarge(), dividerColor, 0L, 0.0f, 0.0f, null, _lambda$_1093724918, composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The field is set once during class initialization, so each call returns the same lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1554332037$common() {
        return lambda$1554332037;
    }

    /**
     * Returns the bordered-box lambda that takes an AnimatedVisibilityScope; like the other
     * getter, it always returns the same object.
     */
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$_1941433199$common() {
        return _lambda$_1941433199;
    }
}
