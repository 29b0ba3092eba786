/*
 * Draws a chat timeline notice as a centered, rounded card with styled text and a timestamp, for a
 * participant who joined, left, added others or removed others. ParticipantsAddRemoveComponent
 * builds an AnnotatedString from the acting participant, the affected list in the
 * AddRemoveParticipantVO and the added flag, and getParticipantText turns that list into one
 * phrase. The function then emits a full-width Box holding a Column, which holds the text and a
 * ThreadTimeComponent. Composer groups and nodes are opened and closed by explicit calls that must
 * stay balanced. restartParticipantsAddRemoveComponent reruns the function when only its own scope
 * is invalidated.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.chat.core.presentation.screens.components.ThreadTimeComponentKt;
import com.fennolin.podchat.mainmodel.AddRemoveParticipantVO;
import com.fennolin.podchat.mainmodel.Participant;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.fetch.ChatThreadUtils;

public final class ParticipantsAddedComponentKt {
    /**
     * Uses Compose's calling convention. changed holds a force bit (1) and then three bits per
     * parameter: modifier 6, participant 48, addRemoveParticipantVO 384, added 3072, time 24576,
     * dimmed 196608. Within each slot, the low bit means same, the high bit means different, both
     * mean static, and neither means unknown, in which case the composer is asked. defaults marks
     * the omitted parameters: 1 for modifier, 16 for time and 32 for dimmed.
     */
    public static final void ParticipantsAddRemoveComponent(Modifier modifier, Participant participant, AddRemoveParticipantVO addRemoveParticipantVO, boolean added, long time, boolean dimmed, Composer parentComposer, int changed, int defaults) {
        // The group key opened here is closed by endRestartGroup below, and both the execute path
        // and the skip path reach that call.
        Composer composer = parentComposer.startRestartGroup(-1717268935);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier actualModifier;
        // An omitted modifier is marked static (6), so it can never trigger a rerun by itself. Its
        // real default value is assigned only inside the execute branch.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // participant and the VO are compared as object instances, while added, time and dimmed
        // are compared by value.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(participant) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(addRemoveParticipantVO) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(added) ? 2048 : 1024;
        }
        int defaultTime = defaults & 16;
        if (defaultTime != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(time) ? 16384 : 8192;
        }
        int defaultDimmed = defaults & 32;
        if (defaultDimmed != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(dimmed) ? 131072 : 65536;
        }
        // The body runs unless the force bit is clear and every slot's low bit is set, meaning
        // every parameter is same or static. For example, when participant differs, dirty carries
        // 32 instead of 16. Bit 16 is then missing, so the masked value no longer equals 74898 and
        // the body executes.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Defaults are resolved here, after the change check: Modifier.Companion, time 0 and
            // dimmed false.
            if (defaultModifier != 0) {
                actualModifier = (Modifier) Modifier.Companion;
            }
            if (defaultTime != 0) {
                time = 0L;
            }
            if (defaultDimmed != 0) {
                dimmed = false;
            }
            // An empty list means the actor joined or left alone. A non-empty list means the actor
            // added or removed those participants.
            List<Participant> participantVOS = addRemoveParticipantVO.getParticipantVOS();
            composer.startReplaceGroup(-1027995878);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // The highlight style combines the themed primary text color, the titleLarge font size
            // and bold weight. 65528 leaves every remaining SpanStyle argument at its default.
            SpanStyle spanStyle = new SpanStyle(primaryText, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge().getFontSize_XSAIIZE(), FontWeight.Companion.getBold(), null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, null, 65528, null);
            // When the list is empty, the actor's name is bold and is followed by the join or
            // leave suffix. When the list is not empty, the actor's name stays plain, the affected
            // names are bold, and the add or remove suffix follows. For example, A adding [B, C]
            // yields "A", then bold " B و C", then the add suffix.
            if (participantVOS.isEmpty()) {
                if (added) {
                    builder.pushStyle(spanStyle);
                    builder.append(ChatThreadUtils.getContactOrName(participant));
                    builder.pop();
                    builder.append(" به گفتگو پیوست.");
                } else {
                    builder.pushStyle(spanStyle);
                    builder.append(ChatThreadUtils.getContactOrName(participant));
                    builder.pop();
                    builder.append(" گفتگو را ترک کرد.");
                }
            } else if (added) {
                builder.append(ChatThreadUtils.getContactOrName(participant));
                builder.pushStyle(spanStyle);
                builder.append(" " + getParticipantText(participantVOS));
                builder.pop();
                builder.append(" را به گفتگو اضافه  کرد.");
            } else {
                builder.append(ChatThreadUtils.getContactOrName(participant));
                builder.pushStyle(spanStyle);
                builder.append(" " + getParticipantText(participantVOS));
                builder.pop();
                builder.append(" را از گفتگو حذف کرد");
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            composer.endReplaceGroup();
            // The outer Box fills the available width and centers the card, so the card is as wide
            // as its content.
            Modifier boxModifier = SizeKt.fillMaxWidth(actualModifier);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // This check guards against emitting a layout node into a composition whose applier
            // cannot accept it. After that, a node is created on first insertion and reused on
            // later recompositions.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(boxUpdater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value. This avoids updating the node again when nothing has
            // changed.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(boxUpdater, boxMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The modifiers apply in order. Padding comes first, so alpha, clip and background
            // cover only the inset area. Dimmed lowers opacity to 0.2. Clipping before background
            // gives the background the 12dp rounded corners.
            Modifier clippedModifier = ClipKt.clip(AlphaKt.alpha(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), dimmed ? 0.2F : 1.0F), (Shape) RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12.0F)));
            long backgroundColor;
            // Each branch uses its own replace-group key, so flipping added swaps in a fresh group
            // instead of matching slots from the other branch.
            if (added) {
                composer.startReplaceGroup(909144234);
                backgroundColor = ThemedColorKt.getChatJoinGroupBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            } else {
                composer.startReplaceGroup(909145994);
                backgroundColor = ThemedColorKt.getChatLeftGroupBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            }
            composer.endReplaceGroup();
            Modifier columnModifier = BackgroundKt.background(clippedModifier, backgroundColor);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The value 54 marks both the arrangement and the alignment as static for the measure
            // policy.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 54);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(columnUpdater, columnMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Gives the text 16dp horizontal padding and 8dp top padding. Mask 13 leaves start,
            // end and bottom at their defaults, and the explicit horizontal padding supplies the
            // sides.
            Modifier textModifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
            int textAlignCenter = TextAlign.Companion.getCenter_e0LSkKk();
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            // The value 48 marks the text modifier as static. 261112 leaves unset Text arguments
            // at their defaults, so only alignment, color and style apply here.
            TextKt.Text_Z58ophY(annotatedString, textModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(textAlignCenter), 0L, 0, false, 0, 0, null, null, bodyMedium, composer, 48, 0, 261112);
            Modifier.Companion companion = Modifier.Companion;
            // Shifting dirty right by 9 moves the time slot from 24576 into the 112 slot, which is
            // ThreadTimeComponent's second parameter. For example, a changed time of 16384 becomes
            // 32, meaning different.
            ThreadTimeComponentKt.ThreadTimeComponent(PaddingKt.padding((Modifier) companion, 0.0F, Dp.constructor_impl(4.0F), 0.0F, Dp.constructor_impl(8.0F), 5), time, composer, (dirty >> 9) & 112, 0);
            // Closes the Column node and then the Box node, in reverse order of their
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed, so the previously emitted content is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime needs a way to rerun this function on its own later.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // These copies are needed because actualModifier, time and dimmed may have been
            // reassigned, and a Java lambda can capture only effectively final locals.
            final Modifier finalModifier = actualModifier;
            final long finalTime = time;
            final boolean finalDimmed = dimmed;
            scopeUpdateScope.updateScope((nextComposer, force) -> restartParticipantsAddRemoveComponent(finalModifier, participant, addRemoveParticipantVO, added, finalTime, finalDimmed, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Maps each participant to a display name. An empty list gives "" and a single name is
     * returned as is.
     */
    private static final String getParticipantText(List<? extends Participant> list) {
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Participant participant : list) {
            names.add(ChatThreadUtils.getContactOrName(participant));
        }
        if (names.isEmpty()) {
            return "";
        }
        if (names.size() == 1) {
            return CollectionsKt.first(names);
        }
        // All names except the last are joined with ", ". The limit of -1 keeps the "..."
        // truncation from ever applying. For example, [A, B, C] gives "A, B", and then " و C" is
        // appended.
        String leadingNames = CollectionsKt.joinToString(CollectionsKt.take(names, RangesKt.coerceAtLeast(names.size() - 1, 0)), ", ", "", "", -1, "...", null);
        Object lastName = CollectionsKt.last(names);
        return leadingNames + " و " + lastName;
    }

    /**
     * Runs through the updateScope lambda and passes the original changed and defaults values back
     * in with the composer the runtime supplies.
     */
    static final Unit restartParticipantsAddRemoveComponent(Modifier modifier, Participant participant, AddRemoveParticipantVO addRemoveParticipantVO, boolean added, long time, boolean dimmed, int changed, int defaults, Composer composer, int force) {
        // Setting the force bit makes the body execute on restart even if every parameter would
        // otherwise be judged unchanged.
        int forcedChanged = changed | 1;
        // Moves each parameter's "same" bits onto its "different" position before recomposing.
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        // Each slot's low bit becomes (low OR high) and its high bit becomes (low AND high), so
        // different turns into same while static stays static. For example, a participant slot of
        // 32 becomes 16, and 48 remains 48.
        ParticipantsAddRemoveComponent(modifier, participant, addRemoveParticipantVO, added, time, dimmed, composer,
                forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
