/*
 * Draws a chat message bubble inside a full-width box that pushes it to the end edge. The bubble
 * is a column holding an optional reply preview, the message text and a row with the time. A
 * remembered flag tells whether the text consists only of "other symbol" characters such as emoji;
 * that flag decides whether the bubble gets a shimmering background and horizontal padding or
 * stays transparent. The whole bubble is drawn at half opacity. The box, column and row nodes are
 * opened in that order and must be closed in reverse.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.chat.common.presentation.messages.MessageTextComponentKt;
import com.evridor.feature.chat.core.presentation.screens.components.ThreadTimeComponentKt;
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ChatTemporaryMessage;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.model.ReplyInfoVO;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.IntrinsicKt;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ChatTemporaryMessageComponentKt {
    /**
     * Each parameter owns a three-bit slot in changed, starting at bit 1, in which the caller may
     * already report the value as unchanged; defaults has bit value 1 set when modifier was
     * omitted and 2 when enabled was omitted, while isMine, color and the message always come from
     * the caller.
     */
    public static final void ChatTemporaryMessageComponent(Modifier modifier, boolean enabled, boolean isMine, long color,
            ChatTemporaryMessage chatTemporaryMessage, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-1127784100);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier has its slot forced to 6, so it is never compared; when the
            // caller's slot is 0 the composer compares the value and records 4 if it changed or 2
            // if not.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(isMine) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(color) ? 2048 : 1024;
        }
        // The message slot is compared by instance identity, unlike the earlier slots, which are
        // compared by value.
        int dirty2 = (changed & 24576) == 0
                ? dirty | (startRestartGroup.changedInstance(chatTemporaryMessage) ? 16384 : 8192)
                : dirty;
        boolean isEmojiOnly = true;
        // 9363 selects the low bit of every slot (2, 16, 128, 1024, 8192) plus bit 0, so the body
        // is skipped only when the result equals 9362: every parameter reports "unchanged" and no
        // forced rerun is asked for; for example, a new color sets 2048 and makes it run.
        if (startRestartGroup.shouldExecute((dirty2 & 9363) != 9362, dirty2 & 1)) {
            if (modifierDefault != 0) {
                // Defaults are filled in only on the executing path, so a skipped pass never uses
                // them.
                modifier2 = (Modifier) Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            float bottomStartRadius = Dp.constructor_impl(12.0F);
            float bottomEndRadius = Dp.constructor_impl(12.0F);
            // Corners in top-start, top-end, bottom-end, bottom-start order: all are 12 dp except
            // top-end, which becomes square for the user's own messages.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F),
                    !isMine ? Dp.constructor_impl(12.0F) : Dp.constructor_impl(0.0F), bottomEndRadius, bottomStartRadius);
            boolean messageChanged = startRestartGroup.changed(chatTemporaryMessage);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The emoji test is cached and is redone only when the message changes or on the first
            // composition, when nothing is stored yet.
            if (messageChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // A text made only of symbols (emoji) is drawn without the bubble background
                String text = chatTemporaryMessage.getText();
                if (text != null) {
                    CharSequence sequence = (CharSequence) text;
                    // The pattern must match the whole text, so an empty string fails because +
                    // needs at least one symbol, and a null text counts as not emoji-only too.
                    Regex regex = new Regex("^\\p{So}+$");
                    if (!regex.nativePattern.matcher(sequence).matches()) {
                        isEmojiOnly = false;
                    }
                } else {
                    isEmojiOnly = false;
                }
                rememberedValue = isEmojiOnly;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            boolean booleanValue = (Boolean) rememberedValue;
            // When enabled is true the whole row is drawn at 30% opacity; otherwise it is fully
            // opaque.
            Modifier boxModifier = AlphaKt.alpha(SizeKt.fillMaxWidth(modifier2), enabled ? 0.3F : 1.0F);
            // The box fills the width and places its child at the vertical center of its end edge,
            // which is what moves the bubble to the end side.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int current = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Node creation only works with a UI-node applier; on the first composition a new node
            // is created, and later passes reuse the existing one.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(boxComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the hash
            // stored for it differs, which avoids a redundant update each pass.
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(current))) {
                boxComposer.updateRememberedValue(Integer.valueOf(current));
                boxComposer.apply(Integer.valueOf(current), setCompositeKeyHash);
            }
            Updater.set_impl(boxComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // 60 dp of start padding keeps the bubble from reaching the start edge, and the clip
            // makes both the background and the shimmer follow the rounded shape.
            Modifier clipModifier = ClipKt.clip(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(60.0F), 0.0F,
                    0.0F, 0.0F, 14), (Shape) shape);
            long backgroundColor;
            if (booleanValue) {
                // Each branch opens a group with its own key, even when it is empty, so the
                // runtime can tell which branch ran and keep the remembered slots in line when the
                // emoji flag flips.
                startRestartGroup.startReplaceableGroup(122864001);
                startRestartGroup.endReplaceableGroup();
                backgroundColor = Color.Companion.getTransparent_0d7_KjU();
            } else {
                startRestartGroup.startReplaceableGroup(122865383);
                // A bubble with regular text is filled with the theme's shimmer block color, while
                // an emoji-only bubble stays transparent.
                backgroundColor = ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                        MaterialTheme.$stable), startRestartGroup, 0);
                startRestartGroup.endReplaceableGroup();
            }
            Modifier background = BackgroundKt.background(clipModifier, backgroundColor);
            Modifier shimmerModifier;
            if (!booleanValue) {
                startRestartGroup.startReplaceableGroup(-486081459);
                // The animated shimmer brush is layered over the fill only for regular text;
                // emoji-only messages get a plain modifier in its place.
                shimmerModifier = BackgroundKt.background((Modifier) Modifier.Companion,
                        LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, startRestartGroup, 0, 3), null, 0.0F, 6);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-486014034);
                startRestartGroup.endReplaceableGroup();
                shimmerModifier = (Modifier) Modifier.Companion;
            }
            // The background and shimmer are drawn at 0.5 alpha; regular text gets 16 dp padding
            // on both sides, while an emoji-only message gets 16 dp of top padding instead.
            Modifier columnModifier = PaddingKt.padding(PaddingKt.paddingHorizontal(AlphaKt.alpha(background.then(shimmerModifier), 0.5F),
                    booleanValue ? Dp.constructor_impl(0.0F) : Dp.constructor_impl(16.0F)), 0.0F,
                    booleanValue ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F), 0.0F, 0.0F, 13);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks its children from the top and aligns them to its end edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end,
                    startRestartGroup, 48);
            int current2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(columnComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnComposer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(current2))) {
                columnComposer.updateRememberedValue(Integer.valueOf(current2));
                columnComposer.apply(Integer.valueOf(current2), setCompositeKeyHash2);
            }
            Updater.set_impl(columnComposer, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The reply preview appears only when the message answers another message; the empty
            // group keeps the group structure the same when it is absent.
            if (chatTemporaryMessage.getReplyToMessage() == null) {
                startRestartGroup.startReplaceableGroup(-1863242506);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-1863242505);
                // The preview is at least 150 dp wide, takes its intrinsic maximum width and has
                // 16 dp of space below it.
                Modifier replyModifier = PaddingKt.padding(IntrinsicKt.width(SizeKt.widthIn((Modifier) Modifier.Companion,
                        Dp.constructor_impl(150.0F), 0.0F, 2), IntrinsicSize.Max), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
                ReplyInfoVO replyToMessage = chatTemporaryMessage.getReplyToMessage();
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (rememberedValue3 == Composer.Companion.getEmpty()) {
                    // A do-nothing callback is remembered once, so the same instance is passed on
                    // every pass and does not count as a changed argument.
                    rememberedValue3 = (Function1<MessageVO, Unit>) messageVO -> Unit.INSTANCE;
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                Function1 function1 = (Function1) rememberedValue3;
                // Shifting dirty2 right by 6 moves color's slot (bits 10–12) down to bits 4–6, the
                // callee's slot for its second argument, which is color; for example, 2048 becomes
                // 32.
                MessageReplyComponentKt.MessageReplyComponent(replyModifier, color, false, replyToMessage, null, function1,
                        startRestartGroup, ((dirty2 >> 6) & 112) | 196998, 16);
                Unit unit = Unit.INSTANCE;
                startRestartGroup.endReplaceableGroup();
                Unit unit2 = Unit.INSTANCE;
            }
            Modifier textModifier = IntrinsicKt.width((Modifier) Modifier.Companion, IntrinsicSize.Max);
            String text2 = chatTemporaryMessage.getText();
            // A null text is shown as an empty string.
            String str = text2 == null ? "" : text2;
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0);
            // The emoji-only flag is passed on so the text component receives the same decision
            // that drove the background.
            MessageTextComponentKt.MessageTextComponent_N6zJaFo(textModifier, str, false, booleanValue, null, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0, 0, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyMedium(),
                    primaryText, 0, null, null, null, null, null, startRestartGroup, 24582, 0, 0, 4145124);
            // The time row sits 8 dp below the text, is 20 dp tall and centers its content
            // vertically.
            Modifier rowModifier = SizeKt.height(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F), 0.0F,
                    0.0F, 13), Dp.constructor_impl(20.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    startRestartGroup, 48);
            int current3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(rowComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowComposer, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(current3))) {
                rowComposer.updateRememberedValue(Integer.valueOf(current3));
                rowComposer.apply(Integer.valueOf(current3), setCompositeKeyHash3);
            }
            Updater.set_impl(rowComposer, materializeModifier3, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            ThreadTimeComponentKt.ThreadTimeComponent((Modifier) Modifier.Companion, chatTemporaryMessage.getTime(),
                    startRestartGroup, 6, 0);
            // These three closes end the row, the column and the box, in reverse order of opening;
            // a missing or extra close would break the node tree.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            // Nothing changed, so the previously emitted content is kept as it is.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The modifier and enabled values are captured after the defaults were applied, so a
            // rerun reuses them rather than the caller's raw arguments.
            final Modifier restartModifier = modifier2;
            final boolean restartEnabled = enabled;
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> {
                // Recompose with the caller's flags marked as forced
                int flags = changed | 1;
                // lowBits picks each slot's "same" bit (value 2) and highBits its "different" bit
                // (value 4).
                int lowBits = 0x12492492 & flags;
                int highBits = 0x24924924 & flags;
                // The rebuilt flags keep bit 0 and the other untouched bits, turn a slot of 4 into
                // 2 and keep a slot of 2 as 2 and a slot of 6 as 6, so a rerun treats earlier
                // changes as already seen.
                ChatTemporaryMessageComponent(restartModifier, restartEnabled, isMine, color, chatTemporaryMessage,
                        restartComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
