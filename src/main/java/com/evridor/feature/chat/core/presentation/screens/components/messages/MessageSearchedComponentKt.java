/*
 * Draws one search-result row for a chat message. MessageSearchedComponent turns the message time
 * into a string using the current Android Resources, then hands everything to ContentSection.
 * ContentSection lays out a Row with three parts: the time label, a weighted Column holding the
 * participant header and the message text, and a 40dp contact image. Clicking the row or any text
 * callback of the message runs the same onClick. Both composables store per-argument change state
 * in 3-bit slots of an int, skip work when every slot reports no change, and register a restart
 * lambda that calls them again.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import android.content.res.Resources;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.common.util.TimeUtilKt;
import com.evridor.core.presentation.components.image.ContactImageKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.chat.common.presentation.messages.MessageTextComponentKt;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Participant;

import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.ChatUtilKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Applier;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class MessageSearchedComponentKt {
    /**
     * Public entry point. message and searchCallback must be non-null, while selfParticipantId and
     * query may be null. Bit 0 of defaultValue means the caller left out modifier. In changed, bit
     * 0 is the force flag and each argument then takes 3 bits, so modifier sits in 0x6, message in
     * 0x30, selfParticipantId in 0x180, query in 0xc00 and searchCallback in 0x6000.
     */
    public static final void MessageSearchedComponent(Modifier modifier, MessageVO message, Long selfParticipantId,
            String query, Function0<Unit> searchCallback, Composer composer, int changed, int defaultValue) {
        // A null message or callback throws here, before any group is opened in the composer.
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(searchCallback, "");
        // The integer key tells this group apart in the slot table, so it must differ from the key
        // ContentSection uses.
        Composer restarted = composer.startRestartGroup(-433743355);
        int modifierDefaulted = defaultValue & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            // Marking a defaulted modifier with 6 makes its slot count as unchanged, so leaving it
            // out never by itself forces the body to run.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // A slot is compared only when the caller sent no state for it. The result is 2 in the
        // slot when the value is equal to the stored one and 4 when it differs, for example 16
        // versus 32 for message.
        if ((changed & 0x30) == 0) {
            dirty |= restarted.changedInstance(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.changed(selfParticipantId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restarted.changed(query) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restarted.changedInstance(searchCallback) ? 16384 : 8192;
        }
        // The mask picks the force bit and the "unchanged" bit of each of the five slots, and 9362
        // (0x2492) is that pattern with every argument unchanged. If query changed, its slot holds
        // 2048 instead of 1024, bit 10 is clear and the body runs. Otherwise the composer may
        // skip.
        if (restarted.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // The real default is put in only while the body runs. The restart lambda gets
                // defaultValue again, so it resolves the default in the same way.
                currentModifier = (Modifier) Modifier.Companion;
            }
            // Reading LocalResources ties this time string to the current configuration, and it is
            // worked out again on every run of the body.
            String formattedTime = TimeUtilKt.getThreadTime(
                    (Resources) restarted.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources()),
                    message.getTime());
            // A shift by 3 moves a slot one place. Message bits 0x70 land in ContentSection's
            // third slot 0x380 and searchCallback bits 0xe000 land in 0x70000, while
            // selfParticipantId moves two slots (shift by 6) from 0x380 to 0xe000. The
            // formattedTime slot stays 0, so ContentSection compares it itself. The force bit is
            // not passed on.
            int shiftedDirty = dirty << 3;
            // Re-packs the dirty flags into the parameter order of ContentSection
            ContentSection(currentModifier, formattedTime, message, query, selfParticipantId, searchCallback, restarted,
                    dirty << 6 & 0xe000 | (dirty & 0xe | shiftedDirty & 0x380 | dirty & 0x1c00) | shiftedDirty & 0x70000, 0);
        } else {
            // Nothing changed, so the nodes emitted last time stay in place without being rebuilt.
            restarted.skipToGroupEnd();
        }
        // This is non-null only when the group can be invalidated. The lambda calls again with the
        // caller's original changed and defaultValue, not with dirty.
        ScopeUpdateScope endRestartGroup = restarted.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = currentModifier;
            endRestartGroup.updateScope((restartComposer, ignored) -> MessageSearchedComponent$lambda$0(scopeModifier,
                    message, selfParticipantId, query, searchCallback, changed, defaultValue,
                    (Composer) restartComposer, ((Integer) ignored).intValue()));
        }
    }

    /**
     * Builds the row layout and its child nodes. defaultValue bit 0 marks a left-out
     * surroundingModifier and bit 5 (0x20) marks a left-out onClick, which is then replaced by a
     * remembered no-op. Slot masks run in the same way as in MessageSearchedComponent, with
     * onClick in the sixth slot, 0x30000.
     */
    private static final void ContentSection(Modifier surroundingModifier, String formattedTime, MessageVO message,
            String query, Long selfParticipantId, Function0<Unit> onClick, Composer composer, int changed,
            int defaultValue) {
        Composer restarted = composer.startRestartGroup(9527353);
        int modifierDefaulted = defaultValue & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = surroundingModifier;
        } else if ((changed & 6) == 0) {
            currentModifier = surroundingModifier;
            dirty = (restarted.changed(surroundingModifier) ? 4 : 2) | changed;
        } else {
            currentModifier = surroundingModifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(formattedTime) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.changedInstance(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restarted.changed(query) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restarted.changed(selfParticipantId) ? 16384 : 8192;
        }
        int onClickDefaulted = defaultValue & 0x20;
        Function0 currentOnClick;
        if (onClickDefaulted != 0) {
            // A defaulted onClick is marked 6 in its slot, so it counts as unchanged in the skip
            // check.
            dirty |= 0x30000;
            currentOnClick = onClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnClick = onClick;
            dirty |= restarted.changedInstance(onClick) ? 131072 : 65536;
        } else {
            currentOnClick = onClick;
        }
        // Same skip rule as above, extended by bit 16 for the onClick slot. 74898 is 0x12492,
        // meaning all six arguments unchanged and force clear.
        if (restarted.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefaulted != 0) {
                currentModifier = (Modifier) Modifier.Companion;
            }
            if (onClickDefaulted != 0) {
                // This remembered slot is read only when onClick is defaulted. defaultValue is
                // fixed per call site, so the order of later slots stays the same from one
                // composition to the next.
                Object emptyClick = restarted.rememberedValue();
                if (emptyClick == Composer.Companion.getEmpty()) {
                    emptyClick = (Function0<Unit>) () -> Unit.INSTANCE;
                    restarted.updateRememberedValue(emptyClick);
                }
                currentOnClick = (Function0) emptyClick;
            }
            // 0x70000 picks out onClick's slot. 131072 is 4 << 16, meaning the instance differs
            // from the one stored last time, while 65536 (unchanged) or 0x30000 (defaulted) keep
            // the cached lambdas. Each rememberedValue call below reads the next slot in order, so
            // these calls must not be reordered.
            int onClickBits = dirty & 0x70000;
            // The remembered click lambdas are rebuilt only when onClick has changed
            boolean rowClickChanged = onClickBits == 131072;
            Object rowClick = restarted.rememberedValue();
            if (rowClickChanged || rowClick == Composer.Companion.getEmpty()) {
                Function0 rowCallback = currentOnClick;
                rowClick = (Function0<Unit>) () -> {
                    rowCallback.invoke();
                    return Unit.INSTANCE;
                };
                restarted.updateRememberedValue(rowClick);
            }
            // The modifier order matters. clickable wraps the caller's modifier first, then comes
            // the light background, and the 16dp padding is applied last. This way both the colour
            // and the click area cover the padded space around the content.
            Modifier rowContainer = PaddingKt.padding(BackgroundKt.background(
                    ClickableKt.clickable(currentModifier, false, (Function0) rowClick, 7),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restarted, MaterialTheme.$stable),
                    restarted, 0)), Dp.constructor_impl(16.0F));
            Alignment.Vertical top = Alignment.Companion.getTop();
            // The Row places its children from the start and aligns them to the top. The time, the
            // Column and the image are emitted into it in that order.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, restarted, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap rowLocals = restarted.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restarted, rowContainer);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted through a Applier.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created. On later runs the existing node
            // is reused and only changed properties are written through the Updater.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(restarted);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the stored hash
            // differs, which saves a redundant apply on every run.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, rowModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Only end padding is given (the mask 11 leaves start, top and bottom at their
            // defaults), adding 8dp of space between the time label and the Column.
            Modifier timeModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F,
                    Dp.constructor_impl(8.0F), 0.0F, 11);
            // A null time becomes an empty string, so the label keeps its place in the row.
            String txt = formattedTime == null ? "" : formattedTime;
            TextStyle labelLarge = MaterialTheme.INSTANCE.getTypography(restarted, MaterialTheme.$stable).getLabelLarge();
            TextKt.Text_Nvy7gAk(txt, timeModifier,
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restarted, MaterialTheme.$stable),
                    restarted, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, restarted,
                    48, 0, 131064);
            // With weight 1 and fill true, the Column takes all the width left between the time
            // label and the contact image.
            Modifier columnContainer = rowScope.weight((Modifier) Modifier.Companion, 1.0F, true);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            // Column children are aligned to the end edge horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, restarted, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap columnLocals = restarted.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restarted, columnContainer);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(columnConstructor);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restarted);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting()
                    || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, columnModifier, ComposeUiNode.Companion.getSetModifier());
            Participant participant = message.getParticipant();
            // The participant header gets a no-op click that is remembered once and never rebuilt,
            // so clicking the header does not call onClick directly.
            Object participantClick = restarted.rememberedValue();
            if (participantClick == Composer.Companion.getEmpty()) {
                participantClick = (Function1<Participant, Unit>) clicked -> Unit.INSTANCE;
                restarted.updateRememberedValue(participantClick);
            }
            // dirty >> 9 & 0x70 moves selfParticipantId's slot from 0xe000 down to 0x70, the
            // second slot, which matches its second place in the header's arguments. For example,
            // a changed value with 4 << 13 becomes 4 << 4. The other constant bits describe the
            // literal arguments.
            ParticipantHeaderComponentKt.ParticipantHeaderComponent_hsb5A9U(null, selfParticipantId, false, participant,
                    0.0F, 0L, null, (Function1) participantClick, restarted, dirty >> 9 & 0x70 | 0xc00180, 113);
            Modifier.Companion companion = Modifier.Companion;
            String messageText = message.getMessage();
            int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextStyle style = MaterialTheme.INSTANCE.getTypography(restarted, MaterialTheme.$stable).getBodySmall();
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restarted,
                    MaterialTheme.$stable), restarted, 0);
            Modifier textModifier = (Modifier) companion;
            // The message click is rebuilt under the same onClickBits rule as the row click, so
            // every cached callback follows the current onClick.
            boolean messageClickChanged = onClickBits == 131072;
            Object messageClickValue = restarted.rememberedValue();
            if (messageClickChanged || messageClickValue == Composer.Companion.getEmpty()) {
                Function0 messageCallback = currentOnClick;
                messageClickValue = (Function0<Unit>) () -> {
                    messageCallback.invoke();
                    return Unit.INSTANCE;
                };
                restarted.updateRememberedValue(messageClickValue);
            }
            Function0 messageClick = (Function0) messageClickValue;
            boolean urlClickChanged = onClickBits == 131072;
            Object urlClickValue = restarted.rememberedValue();
            if (urlClickChanged || urlClickValue == Composer.Companion.getEmpty()) {
                Function0 urlCallback = currentOnClick;
                // The String argument is checked for null and then ignored, so a link in the text
                // triggers the same onClick as the row.
                urlClickValue = (Function1<String, Unit>) text -> {
                    Intrinsics.checkNotNullParameter(text, "");
                    urlCallback.invoke();
                    return Unit.INSTANCE;
                };
                restarted.updateRememberedValue(urlClickValue);
            }
            Function1 urlClick = (Function1) urlClickValue;
            boolean nameClickChanged = onClickBits == 131072;
            Object nameClickValue = restarted.rememberedValue();
            if (nameClickChanged || nameClickValue == Composer.Companion.getEmpty()) {
                Function0 nameCallback = currentOnClick;
                // This also ignores its text and calls onClick.
                nameClickValue = (Function1<String, Unit>) text -> {
                    Intrinsics.checkNotNullParameter(text, "");
                    nameCallback.invoke();
                    return Unit.INSTANCE;
                };
                restarted.updateRememberedValue(nameClickValue);
            }
            Function1 nameClick = (Function1) nameClickValue;
            boolean idClickChanged = onClickBits == 131072;
            Object idClick = restarted.rememberedValue();
            if (idClickChanged || idClick == Composer.Companion.getEmpty()) {
                Function0 idCallback = currentOnClick;
                // This also ignores its text and calls onClick.
                idClick = (Function1<String, Unit>) text -> {
                    Intrinsics.checkNotNullParameter(text, "");
                    idCallback.invoke();
                    return Unit.INSTANCE;
                };
                restarted.updateRememberedValue(idClick);
            }
            // dirty << 3 & 0xe000 moves query's slot from 0x1c00 to 0xe000, the fifth slot,
            // matching query as the fifth argument here. The text uses bodySmall with the
            // secondary colour and ellipsis overflow, and the row, message and text callbacks all
            // run onClick.
            MessageTextComponentKt.MessageTextComponent_N6zJaFo(textModifier, messageText, true, false, query, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 1, ellipsis, style, secondaryText, 0, null, messageClick, urlClick, nameClick,
                    (Function1) idClick, restarted, dirty << 3 & 0xe000 | 0x186, 3456, 0, 200680);
            // This closes the Column node. The image below is then emitted as the Row's last
            // child.
            restarted.endNode();
            // The image is 40dp square after a 16dp start padding. message.getParticipant() is
            // read again here, and its result is passed to belongsTo together with
            // selfParticipantId to produce the boolean argument.
            ContactImageKt.ContactImage(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion,
                    Dp.constructor_impl(16.0F), 0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(40.0F)), false, null,
                    message.getParticipant().getImage(), ChatUtilKt.belongsTo(selfParticipantId, message.getParticipant()),
                    null, null, null, restarted, 6, 230);
            // This closes the Row node opened above, so every startReusableNode is matched by an
            // endNode.
            restarted.endNode();
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restarted.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = currentModifier;
            // The restart captures the resolved onClick, which is the remembered no-op when
            // onClick was defaulted.
            Function0 scopeOnClick = currentOnClick;
            endRestartGroup.updateScope((restartComposer, ignored) -> ContentSection$lambda$3(scopeModifier,
                    formattedTime, message, query, selfParticipantId, scopeOnClick, changed, defaultValue,
                    (Composer) restartComposer, ((Integer) ignored).intValue()));
        }
    }

    static final Unit ContentSection$lambda$3(Modifier surroundingModifier, String formattedTime, MessageVO message,
            String query, Long selfParticipantId, Function0 onClick, int changed, int defaultValue, Composer composer,
            int ignored) {
        // Marks the changed flags as forced for the restarted composition
        int flags = changed | 1;
        // lowBits holds the "2" bit and highBits the "4" bit of every slot. The expression turns a
        // slot of 4 into 2, leaves 2 and 6 as they are, and leaves 0 at 0, so on restart no
        // argument counts as changed. Together with the force bit set above, the body runs anyway.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection(surroundingModifier, formattedTime, message, query, selfParticipantId, onClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultValue);
        return Unit.INSTANCE;
    }

    static final Unit MessageSearchedComponent$lambda$0(Modifier modifier, MessageVO message, Long selfParticipantId,
            String query, Function0 searchCallback, int changed, int defaultValue, Composer composer, int ignored) {
        // Marks the changed flags as forced for the restarted composition
        int flags = changed | 1;
        // The same slot rewrite as in ContentSection's restart. Modifier is passed as captured,
        // and defaultValue lets the default be resolved again inside the call.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        MessageSearchedComponent(modifier, message, selfParticipantId, query, searchCallback, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultValue);
        return Unit.INSTANCE;
    }
}
