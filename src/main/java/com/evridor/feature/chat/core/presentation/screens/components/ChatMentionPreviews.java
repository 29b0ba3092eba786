/*
 * Holds two composable preview bodies and the static wrapper objects that expose them.
 * contentPreview$lambda$0 opens a full-size column node by hand, then draws
 * ChatMentionKt.ContentSection twice inside it: once with a three-entry participant list and
 * false, once with an empty list and true. loadingBarPreview$lambda$1 draws LinearProgressBar with
 * CallStatus.LOADING. The invoker classes ChatMentionPreviewLambda and LoadingBarPreviewLambda
 * call back into these static bodies, and the wrappers around them are built once when the class
 * loads.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.fennolin.podchat.mainmodel.Participant;

import java.util.ArrayList;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;

public final class ChatMentionPreviews {
    
    /**
     * Singleton handle; the class keeps no per-instance state, and everything it shares lives in
     * static fields.
     */
    public static final com.evridor.feature.chat.core.presentation.screens.components.ChatMentionPreviews INSTANCE = new ChatMentionPreviews();
    /**
     * Built once at class load and reused by every composition; the invoker unboxes the flags and
     * calls contentPreview$lambda$0.
     */
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> contentPreviewLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1786351799, false,
            new ChatMentionPreviewLambda());
    /**
     * Three-argument wrapper whose invoker casts its first argument to LazyItemScope; handed out
     * by getLoadingBarPreviewLambda.
     */
    private static kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> loadingBarPreviewLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(1875284333, false,
            new LoadingBarPreviewLambda());
    
    /**
     * Steps run in a fixed order: read the layout inputs, open the node, set its properties,
     * compose both sections, then endNode. Child calls moved outside that start/end pair would be
     * attached to the parent instead of the column.
     */
    static final kotlin.Unit contentPreview$lambda$0(androidx.compose.runtime.Composer $composer, int $changed) {
        // For example, $changed = 2 gives 2 & 3 == 2, so parameters count as unchanged and the
        // composer may skip; any other low two bits, such as 0 or 1, force the body to run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The key hash, locals and modifier are captured before the node is opened and written
            // into it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            // Column layout node, emitted inline
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // If the check fails, ComposablesKt.O() is called, and the node setup below still runs.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is made only while inserting, on first composition; later passes reuse
            // the existing one through useNode.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl($composer);
            Updater.set_impl(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only for a new node or a changed value. A remembered 7 against a
            // current 9 updates both the slot and the node; equal values skip apply.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Participant participant = new Participant();
            participant.setCoreUserId(0L);
            participant.setName("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc");
            participant.setUsername("username");
            // The same Participant instance fills all three rows, so changing a field on it
            // changes every row.
            ArrayList participants = CollectionsKt.arrayListOf(new Participant[]{participant, participant, participant});
            // Remembered no-op selection callback
            Object onMentionSelected = $composer.rememberedValue();
            // The first read returns Composer.Empty, so the no-op callback is stored; later
            // recompositions get back the identical instance.
            if (onMentionSelected == Composer.Companion.getEmpty()) {
                onMentionSelected = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(onMentionSelected);
            }
            // First section: false with three participants.
            ChatMentionKt.ContentSection(null, false, participants, (Function1) onMentionSelected, $composer, 3120, 1);
            ArrayList emptyParticipants = new ArrayList<>();
            // This is a separate slot from the one above. Slots are matched by call order, so each
            // remember must run on every pass in the same sequence.
            Object onEmptyMentionSelected = $composer.rememberedValue();
            if (onEmptyMentionSelected == Composer.Companion.getEmpty()) {
                onEmptyMentionSelected = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(onEmptyMentionSelected);
            }
            // Second section: true with an empty list, drawn under the first one in the column.
            ChatMentionKt.ContentSection(null, true, emptyParticipants, (Function1) onEmptyMentionSelected, $composer, 3120, 1);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    static final kotlin.Unit loadingBarPreview$lambda$1(androidx.compose.foundation.lazy.LazyItemScope $this$LinearProgressBar, androidx.compose.runtime.Composer $composer, int $changed) {
        // With mask 0x11 (17): $changed = 16 gives 16 & 17 = 16, so the body may be skipped;
        // $changed = 17 gives 17, which is not 16, so it runs.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            // Only the status is given; the nulls fill the remaining parameter slots.
            LinearProgressBarKt.LinearProgressBar(null, CallStatus.LOADING, null, $composer, 48, 5);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLoadingBarPreviewLambda() {
        return loadingBarPreviewLambda;
    }
}
