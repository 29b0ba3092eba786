/*
 * Renders sample versions of the support-ticket creation screen and its toolbar in Compose. The
 * static initializer wraps four composable functions in composable lambda instances, each under a
 * fixed integer key, and keeps the toolbar one for getScreenLambda. The three screen functions
 * follow one pattern: each opens a full-size Box node, builds ticket, subject, create, voice and
 * upload states from fixed sample values, remembers a no-op event handler, passes everything to
 * SupportTicketScaffold, and closes the node. They differ only in the subject data placed in the
 * ticket state: none, one subject model, or two subject models where the second also carries a
 * description.
 */
package app.fetch;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.Updater;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.ArrayList;
import androidx.compose.foundation.layout.BoxKt;

public final class TicketScreenComposables {
    public static final TicketScreenComposables INSTANCE;
    /**
     * Set once in the static initializer to the toolbar wrapper; getScreenLambda hands out this
     * same instance on every call.
     */
    private static Function2<Composer, Integer, Unit> screenLambda;

    static {
        TicketScreenComposables INSTANCE2 = new TicketScreenComposables();
        INSTANCE = INSTANCE2;
        // Each wrapper is created with tracking off and with its own integer key; the keys are
        // distinct across the four calls.
        ComposableLambdaKt.composableLambdaInstance(-281961469, false, new EmptyScreenLambda());
        ComposableLambdaKt.composableLambdaInstance(-261310337, false, new SingleSubjectLambda());
        ComposableLambdaKt.composableLambdaInstance(412685538, false, new WithDescriptionLambda());
        // The fourth instance, which wraps toolbar, is the only one assigned to a field.
        screenLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1116004377, false, new ToolbarLambda());
    }

    /**
     * Sample screen whose ticket state has no subject; the wrapper passes in the changed flags
     * supplied by Compose.
     */
    static final Unit emptyScreen(Composer composer, int changed) {
        // false is passed only when the low two bits of changed are exactly 0b10, which lets the
        // composer skip the body; 1 or 3 reports a change and requests that the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            // Children are aligned to the top start, and false means the minimum size constraints
            // are not passed down to them.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node is started, so they can be written into it once it exists.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A node is created only while the composer is inserting; on later passes the existing
            // node is reused, so the property writes below must run in both cases.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            // Each set_impl call writes one property to the current node through the node's own
            // setter.
            Updater.set_impl(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer2, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Only the key hash is guarded by a remembered value, so apply runs on insertion or
            // when the hash differs from the one stored last time.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The first argument is null here, whereas the other two variants pass subject models;
            // the other arguments are fixed sample values.
            AddSupportTicketViewModel.ScreenState screenState = new AddSupportTicketViewModel.ScreenState(null, "توضیحات اضافه", true, 3);
            ArrayList list = new ArrayList<>();
            // The subjects state is built around a fresh, empty list.
            TicketSubjectsViewModel.ScreenState subjectsState = new TicketSubjectsViewModel.ScreenState(list, 6);
            CreateTicketViewModel.CreateTicketScreenState createTicketState = new CreateTicketViewModel.CreateTicketScreenState((byte) 0);
            VoiceRecorderViewModel.ScreenState voiceState = new VoiceRecorderViewModel.ScreenState(false, false, 0, false, 0, null, 63, null);
            UploadSingleFileViewModel.ScreenState uploadState = new UploadSingleFileViewModel.ScreenState(null, null, 3, null);
            // No-op event handler, remembered across recompositions
            Object rememberedLambda = composer.rememberedValue();
            if (rememberedLambda == Composer.Companion.getEmpty()) {
                rememberedLambda = (Function1<TicketFormEvent, Unit>) event -> {
                    // The handler does nothing except reject a null event.
                    Intrinsics.checkNotNullParameter(event, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedLambda);
            }
            // The scaffold receives the sample states, a fixed three-line text and the remembered
            // handler; the composer and the trailing integers are the flag arguments of the
            // compiled composable.
            SupportTicketScreen.SupportTicketScaffold(null, null, null, null, screenState, subjectsState, 0, createTicketState, " - تست \n - تست \n - تست ", voiceState, uploadState, (Function1) rememberedLambda, composer, VoiceRecorderViewModel.ScreenState.$stable << 27 | 0x6000000, UploadSingleFileViewModel.ScreenState.$stable | 0x30, 79);
            // Closes the Box node opened by startReusableNode; the two calls must stay paired, or
            // the node tree falls out of step.
            composer.endNode();
        } else {
            // On a skip, none of the steps above run: no node is touched and no sample state is
            // built.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as emptyScreen, except that the ticket state holds one TicketsSubjectModel with
     * id 0 instead of null.
     */
    static final Unit singleSubjectScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            Updater.set_impl(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer2, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            TicketsSubjectModel model = new TicketsSubjectModel(0L, "دسته بندی", null, null, 12, null);
            // This is the only line that differs from emptyScreen: the subject model takes the
            // place of the leading null.
            AddSupportTicketViewModel.ScreenState screenState = new AddSupportTicketViewModel.ScreenState(model, "توضیحات اضافه", true, 2);
            ArrayList list = new ArrayList<>();
            TicketSubjectsViewModel.ScreenState subjectsState = new TicketSubjectsViewModel.ScreenState(list, 6);
            CreateTicketViewModel.CreateTicketScreenState createTicketState = new CreateTicketViewModel.CreateTicketScreenState((byte) 0);
            VoiceRecorderViewModel.ScreenState voiceState = new VoiceRecorderViewModel.ScreenState(false, false, 0, false, 0, null, 63, null);
            UploadSingleFileViewModel.ScreenState uploadState = new UploadSingleFileViewModel.ScreenState(null, null, 3, null);
            // No-op event handler, remembered across recompositions
            Object rememberedLambda = composer.rememberedValue();
            if (rememberedLambda == Composer.Companion.getEmpty()) {
                rememberedLambda = (Function1<TicketFormEvent, Unit>) event -> {
                    Intrinsics.checkNotNullParameter(event, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedLambda);
            }
            // Same call as in emptyScreen, so a change to the scaffold's parameters must be
            // applied to all three variants.
            SupportTicketScreen.SupportTicketScaffold(null, null, null, null, screenState, subjectsState, 0, createTicketState, " - تست \n - تست \n - تست ", voiceState, uploadState, (Function1) rememberedLambda, composer, VoiceRecorderViewModel.ScreenState.$stable << 27 | 0x6000000, UploadSingleFileViewModel.ScreenState.$stable | 0x30, 79);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as emptyScreen, except that the ticket state is built with the four-argument
     * constructor from two subject models.
     */
    static final Unit withDescriptionScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            Updater.set_impl(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer2, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            TicketsSubjectModel model = new TicketsSubjectModel(0L, "دسته بندی", null, null, 12, null);
            // The second model has the same id and title as the first, but adds a description
            // string in its third slot.
            TicketsSubjectModel model1 = new TicketsSubjectModel(0L, "دسته بندی", "توضیحات", null, 8, null);
            // Both models go into the ticket state, ahead of the same sample text and flag that
            // the other variants use.
            AddSupportTicketViewModel.ScreenState screenState = new AddSupportTicketViewModel.ScreenState(model, model1, "توضیحات اضافه", true);
            ArrayList list = new ArrayList<>();
            TicketSubjectsViewModel.ScreenState subjectsState = new TicketSubjectsViewModel.ScreenState(list, 6);
            CreateTicketViewModel.CreateTicketScreenState createTicketState = new CreateTicketViewModel.CreateTicketScreenState((byte) 0);
            VoiceRecorderViewModel.ScreenState voiceState = new VoiceRecorderViewModel.ScreenState(false, false, 0, false, 0, null, 63, null);
            UploadSingleFileViewModel.ScreenState uploadState = new UploadSingleFileViewModel.ScreenState(null, null, 3, null);
            // No-op event handler, remembered across recompositions
            Object rememberedLambda = composer.rememberedValue();
            if (rememberedLambda == Composer.Companion.getEmpty()) {
                rememberedLambda = (Function1<TicketFormEvent, Unit>) event -> {
                    Intrinsics.checkNotNullParameter(event, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedLambda);
            }
            // Identical scaffold call; here only screenState changes what is rendered.
            SupportTicketScreen.SupportTicketScaffold(null, null, null, null, screenState, subjectsState, 0, createTicketState, " - تست \n - تست \n - تست ", voiceState, uploadState, (Function1) rememberedLambda, composer, VoiceRecorderViewModel.ScreenState.$stable << 27 | 0x6000000, UploadSingleFileViewModel.ScreenState.$stable | 0x30, 79);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws only the toolbar, titled from the add_new_ticket string resource and tagged with the
     * tag of ScreenTags.TicketCreateScreen.
     */
    static final Unit toolbar(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String tag = ScreenTags.TicketCreateScreen.getTag();
            // The title sits in the eighth argument and the tag in the twenty-sixth; every other
            // slot is null, zero or false, and the trailing integers are flag arguments of the
            // compiled call.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(TicketResourceIds.StringIds.add_new_ticket, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar wrapper built in the static initializer; it is assigned before any
     * caller can reach this method.
     */
    public static Function2<Composer, Integer, Unit> getScreenLambda() {
        return screenLambda;
    }
}
