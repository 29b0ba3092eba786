/*
 * Draws the header of a chat detail screen: a contact image and a white title inside a full-width
 * coloured box whose contents align to the centre-end. When isExpanded is true and the avatar
 * string is non-empty, the image grows to the screen width with a square shape, and the title
 * moves down and loses most of its end padding; otherwise the image stays 80dp inside a 24dp
 * margin. Taps on the image go through handleAvatarClick. recomposeHeader is the restart entry
 * that the composer calls to run the header again with the same arguments.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import android.content.res.Configuration;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.image.ContactImageKt;
import com.evridor.wepod.presentation.components.image.ImageShape;

import androidx.compose.animation.core.AnimateAsStateKt;
import app.fetch.AppResources4;
import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.fetch.Updater;

public final class ChatDetailHeaderComponentKt {
    /**
     * The defaults bits 1, 8 and 128 select the default modifier, a null fallbackTitle and a no-op
     * onExpandedAvatarClicked. Each other argument is checked against the previous composition
     * unless the caller's changed bits already describe it.
     */
    public static final void ChatDetailHeaderComponent_NpZTi58(Modifier modifier, String avatar, String name, String fallbackTitle, long backgroundColor, boolean isExpanded, Function1<? super Boolean, Unit> onAvatarClicked, Function1<? super String, Unit> onExpandedAvatarClicked, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        String fallbackTitle2;
        Function1<? super String, Unit> onExpandedAvatarClicked2;
        String title;
        Intrinsics.checkNotNullParameter(onAvatarClicked, "");
        Composer startedComposer = composer.startRestartGroup(887169566);
        // Collect which arguments changed, so the group can be skipped when nothing did
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(avatar) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(name) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startedComposer.changed(fallbackTitle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= startedComposer.changedInstance(isExpanded) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startedComposer.changedInstance(onAvatarClicked) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= startedComposer.changedInstance(onExpandedAvatarClicked) ? 8388608 : 4194304;
        }
        // The body runs unless the masked dirty bits show every checked argument as unchanged. Bit
        // 0, which recomposeHeader always sets, is passed as the second argument.
        if (startedComposer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            fallbackTitle2 = (defaults & 8) != 0 ? null : fallbackTitle;
            if ((defaults & 128) != 0) {
                // Remembering the default callback keeps one instance across recompositions
                // instead of creating a fresh lambda on every pass.
                Object defaultCallback = startedComposer.rememberedValue();
                if (defaultCallback == Composer.Companion.getEmpty()) {
                    defaultCallback = (Function1<String, Unit>) value -> {
                        Intrinsics.checkNotNullParameter(value, "");
                        return Unit.INSTANCE;
                    };
                    startedComposer.updateRememberedValue(defaultCallback);
                }
                onExpandedAvatarClicked2 = (Function1) defaultCallback;
            } else {
                onExpandedAvatarClicked2 = onExpandedAvatarClicked;
            }
            // Reading the configuration through consume makes this group compose again when the
            // screen width changes, for example on rotation.
            int screenWidthDp = ((Configuration) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // A null or empty avatar keeps every target below at its collapsed value, even when
            // isExpanded is true.
            boolean z3 = avatar == null || avatar.length() == 0;
            // An expanded header with an avatar stretches the image to the screen width and moves the title aside
            State<Dp> avatarSize = AnimateAsStateKt.O(Dp.constructor_impl(isExpanded && !z3 ? screenWidthDp : 80), null, "", startedComposer, 384, 10);
            State<Dp> avatarPadding = AnimateAsStateKt.O(isExpanded && !z3 ? Dp.constructor_impl(0) : Dp.constructor_impl(24), null, "", startedComposer, 384, 10);
            State<Dp> endPadding = AnimateAsStateKt.O(isExpanded && !z3 ? Dp.constructor_impl(16) : Dp.constructor_impl(120), null, "", startedComposer, 384, 10);
            // With a 411dp screen, the expanded targets are image 411dp, padding 0, end 16 and top
            // 411 - 60 = 351dp. This places the title near the bottom of the square image.
            // Collapsed targets are 80, 24, 120 and 0.
            State<Dp> topPadding = AnimateAsStateKt.O(isExpanded && !z3 ? Dp.constructor_impl(Dp.constructor_impl(screenWidthDp) - Dp.constructor_impl(60)) : Dp.constructor_impl(0), null, "", startedComposer, 384, 10);
            Alignment centerEnd = Alignment.Companion.getCenterEnd();
            Modifier boxModifier = SizeKt.fillMaxWidth(BackgroundKt.background(modifier2, backgroundColor));
            // The false argument leaves the box's minimum constraints off its children, so each
            // child measures to its own size.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerEnd, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startedComposer, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created only while inserting. Otherwise the node from the
            // previous composition is reused, and its properties are set again below.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(startedComposer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant apply on each pass.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The shape follows isExpanded alone, so an expanded header without an avatar shows a
            // square 80dp image.
            ImageShape shape = isExpanded ? ImageShape.SQUARE : ImageShape.CIRCLE;
            TextStyle headlineLarge = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getHeadlineLarge();
            // The start, end and bottom padding take the current avatar padding, while the top
            // keeps its default. Collapsed, this is 24dp on those three sides around an 80dp
            // image.
            Modifier imageModifier = SizeKt.size(PaddingKt.padding(Modifier.Companion, readAvatarPadding(avatarPadding), 0.0f, readAvatarPadding(avatarPadding), readAvatarPadding(avatarPadding), 2), readAvatarSize(avatarSize));
            boolean expandedChanged = (dirty & 458752) == 131072;
            boolean avatarChanged = (dirty & 112) == 32;
            boolean expandedCallbackChanged = (dirty & 29360128) == 8388608;
            boolean avatarCallbackChanged = (dirty & 3670016) == 1048576;
            Object onImageClick = startedComposer.rememberedValue();
            // The click lambda is rebuilt only when isExpanded, avatar or either callback differs,
            // or on first composition. Otherwise the remembered instance is passed on, so
            // ContactImage sees a stable argument.
            if ((expandedChanged | avatarChanged | expandedCallbackChanged | avatarCallbackChanged) || onImageClick == Composer.Companion.getEmpty()) {
                onImageClick = (Function1<String, Unit>) clicked -> handleAvatarClick(isExpanded, avatar, onAvatarClicked, onExpandedAvatarClicked2, clicked);
                startedComposer.updateRememberedValue(onImageClick);
            }
            ContactImageKt.ContactImage(imageModifier, false, null, avatar, name, shape, headlineLarge, (Function1) onImageClick, startedComposer, (dirty << 6) & 64512, 6);
            // Nested paddings set bottom to 18dp collapsed and 0 expanded, start to 16dp, end to
            // the current end padding and top to the current top padding.
            Modifier titleModifier = PaddingKt.padding(PaddingKt.padding(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, isExpanded ? Dp.constructor_impl(0) : Dp.constructor_impl(18), 7), Dp.constructor_impl(16), 0.0f, 0.0f, 0.0f, 14), 0.0f, 0.0f, readEndPadding(endPadding), 0.0f, 11), 0.0f, readTopPadding(topPadding), 0.0f, 0.0f, 13);
            // The title falls back from name to fallbackTitle, then to the unknown_contact string
            // when both are null.
            if (name == null) {
                title = fallbackTitle2;
            } else {
                title = name;
            }
            if (title == null) {
                // Different group keys for the two branches keep the slot of the stringResource
                // call separate from the branch that has no such call.
                startedComposer.startReplaceGroup(2079627296);
                title = StringResources_androidKt.stringResource(AppResources4.String.unknown_contact, startedComposer, 0);
            } else {
                startedComposer.startReplaceGroup(2079626459);
            }
            startedComposer.endReplaceGroup();
            int start = TextAlign.Companion.getStart_e0LSkKk();
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getHeadlineLarge();
            // The text is white, start aligned and uses the headlineLarge style, whatever
            // backgroundColor is.
            TextKt.Text_Nvy7gAk(title, titleModifier, Color.Companion.getWhite_0d7_KjU(), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(start), 0L, 0, false, 0, 0, null, titleStyle, startedComposer, 384, 0, 130040);
            // This closes the box node opened by startReusableNode, so the image and the text
            // become its children.
            startedComposer.endNode();
        } else {
            // When the body is skipped, the raw arguments are kept so that the restart lambda
            // passes them through unchanged.
            startedComposer.skipToGroupEnd();
            modifier2 = modifier;
            fallbackTitle2 = fallbackTitle;
            onExpandedAvatarClicked2 = onExpandedAvatarClicked;
        }
        // A scope is returned only when the group has something that can trigger a recomposition.
        // The registered lambda re-enters through recomposeHeader with the original changed and
        // defaults values.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> recomposeHeader(modifier2, avatar, name, fallbackTitle2, backgroundColor, isExpanded, onAvatarClicked, onExpandedAvatarClicked2, changed, defaults, (Composer) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }

    // An expanded avatar is opened; a collapsed one asks to be expanded
    private static final Unit handleAvatarClick(boolean isExpanded, String avatar, Function1 onAvatarClicked, Function1 onExpandedAvatarClicked, String clicked) {
        // The clicked value is only null-checked; the expanded branch forwards the avatar argument
        // instead. An expanded header with a null avatar ignores the tap, and a collapsed header
        // always asks to expand with true, even without an avatar.
        Intrinsics.checkNotNullParameter(clicked, "");
        if (isExpanded) {
            if (avatar != null) {
                onExpandedAvatarClicked.invoke(avatar);
            }
        } else {
            onAvatarClicked.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reading State.getValue during composition subscribes the caller, so the group composes again
     * each time the value changes. The result is the raw dp float.
     */
    private static final float readAvatarSize(State<Dp> state2) {
        return state2.getValue().unbox_impl();
    }

    /**
     * This reads the padding state used on the start, end and bottom of the image.
     */
    private static final float readAvatarPadding(State<Dp> state2) {
        return state2.getValue().unbox_impl();
    }

    /**
     * This reads the end-padding state for the title, which is 120dp collapsed and 16dp expanded.
     */
    private static final float readEndPadding(State<Dp> state2) {
        return state2.getValue().unbox_impl();
    }

    /**
     * This reads the top-padding state that lowers the title over an expanded image.
     */
    private static final float readTopPadding(State<Dp> state2) {
        return state2.getValue().unbox_impl();
    }

    static final Unit recomposeHeader(Modifier modifier, String avatar, String name, String fallbackTitle, long backgroundColor, boolean isExpanded, Function1 onAvatarClicked, Function1 onExpandedAvatarClicked, int changed, int defaults, Composer composer, int force) {
        // Marks the changed flags of the recomposed call as forced
        int flags = changed | 1;
        // These fixed masks rewrite the per-argument flag bits of changed before it is passed back
        // in, while defaults is forwarded as received.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ChatDetailHeaderComponent_NpZTi58(modifier, avatar, name, fallbackTitle, backgroundColor, isExpanded, onAvatarClicked, onExpandedAvatarClicked, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
