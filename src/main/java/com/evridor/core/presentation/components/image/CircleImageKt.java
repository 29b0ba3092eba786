/*
 * Draws an image inside a circle with a border ring, a background color and inset padding, as a
 * Compose function that skips its work when its inputs report no change.
 * CircleImageLoaderWithStroke_wsOExRE packs change flags for each parameter, fills in defaulted
 * parameters, and emits one Box-measured layout node. That node has
 * ImageLoaderKt.ImageLoader_LXRSKEw as its only child. When the restart group closes, the function
 * registers CircleImageKt$$ExternalSyntheticLambda1, which later calls $lambda$1, and that helper
 * calls back into the main function with its flags rewritten.
 */
package com.evridor.core.presentation.components.image;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import lib.Borders;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class CircleImageKt {
    /**
     * defaults has one bit for each optional parameter in declaration order, from 1 for modifier
     * to 0x400 for outerPadding. changed holds three bits for each parameter starting at bit 1,
     * with bit 0 as the force flag. changed1 carries outerPadding because ten slots fill the first
     * word.
     */
    public static final void CircleImageLoaderWithStroke_wsOExRE(Modifier modifier, String url, long backgroundColor,
            Painter defaultResPlaceHolder, boolean needAnimation, PaddingValues innerPadding, ContentScale contentScale,
            float size, float borderWidth, long borderColor, PaddingValues outerPadding, Composer composer,
            int changed, int changed1, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-911046692);
        // Each parameter gets a "changed" flag unless its default is used
        int modifierDefault = defaults & 1;
        int dirty;
        // Within a slot, 4 means changed and 2 means unchanged, as reported by
        // restartComposer.changed, and a defaulted parameter is set to 6. The composer is only
        // asked when the caller left the slot at 0; for example, changed = 0 with a new modifier
        // gives dirty = 4.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int urlDefault = defaults & 2;
        if (urlDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(url) ? 32 : 16;
        }
        int backgroundDefault = defaults & 4;
        if (backgroundDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 256 : 128;
        }
        int placeholderDefault = defaults & 8;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Bit 0x1000 of changed is the third bit of the placeholder's slot, and it makes the
            // check use changedInstance instead of changed.
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(defaultResPlaceHolder)
                    : restartComposer.changedInstance(defaultResPlaceHolder)) ? 2048 : 1024;
        }
        int animationDefault = defaults & 0x10;
        if (animationDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(needAnimation) ? 16384 : 8192;
        }
        int innerPaddingDefault = defaults & 0x20;
        if (innerPaddingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(innerPadding) ? 131072 : 65536;
        }
        int scaleDefault = defaults & 0x40;
        if (scaleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(contentScale) ? 1048576 : 524288;
        }
        int sizeDefault = defaults & 0x80;
        if (sizeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(size) ? 8388608 : 4194304;
        }
        int borderWidthDefault = defaults & 0x100;
        if (borderWidthDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(borderWidth) ? 67108864 : 33554432;
        }
        int borderColorDefault = defaults & 0x200;
        if (borderColorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(borderColor) ? 536870912 : 268435456;
        }
        int outerPaddingDefault = defaults & 0x400;
        int dirty1 = outerPaddingDefault != 0 ? changed1 | 6
                : (changed1 & 6) == 0 ? changed1 | (restartComposer.changed(outerPadding) ? 4 : 2) : changed1;
        Modifier actualModifier;
        String actualUrl;
        Painter actualPlaceholder;
        PaddingValues actualInnerPadding;
        ContentScale actualContentScale;
        PaddingValues actualOuterPadding;
        // 0x12492493 keeps bit 0 plus the lower flag bit of each slot, and the match value is that
        // pattern without bit 0, so skipping requires no force bit and no slot reading 4. For
        // example, a changed url puts 32 into 0x30, the comparison fails, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults are filled only on this branch, so the restart lambda receives resolved
            // values here and the caller's raw values when skipped; because the defaults mask
            // travels unchanged, a replay resolves them again.
            if (modifierDefault != 0) {
                actualModifier = (Modifier) Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            // The placeholder stays null unless the caller supplied one, which leads to the
            // fallback on the bundled drawable further down.
            actualPlaceholder = null;
            if (urlDefault != 0) {
                actualUrl = null;
            } else {
                actualUrl = url;
            }
            if (backgroundDefault != 0) {
                backgroundColor = Color.Companion.getTransparent_0d7_KjU();
            }
            if (placeholderDefault == 0) {
                actualPlaceholder = defaultResPlaceHolder;
            }
            if (animationDefault != 0) {
                needAnimation = false;
            }
            if (innerPaddingDefault != 0) {
                actualInnerPadding = PaddingKt.PaddingValues(Dp.constructor_impl(0.0F));
            } else {
                actualInnerPadding = innerPadding;
            }
            if (scaleDefault != 0) {
                actualContentScale = ContentScale.Companion.getCrop();
            } else {
                actualContentScale = contentScale;
            }
            if (sizeDefault != 0) {
                size = Dp.constructor_impl(32.0F);
            }
            if (borderWidthDefault != 0) {
                borderWidth = Dp.constructor_impl(4.0F);
            }
            if (borderColorDefault != 0) {
                borderColor = Color.Companion.getTransparent_0d7_KjU();
            }
            if (outerPaddingDefault != 0) {
                actualOuterPadding = PaddingKt.PaddingValues(Dp.constructor_impl(2.0F));
            } else {
                actualOuterPadding = outerPadding;
            }
            // Wraps the caller's modifier in this order: Borders.border with the circle shape,
            // ClipKt.clip to the same shape, the background color, then actualOuterPadding, so the
            // child is laid out inside that padding.
            Modifier boxModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(
                    Borders.border(actualModifier, borderWidth, borderColor, (Shape) RoundedCornerShapeKt.getCircleShape()),
                    (Shape) RoundedCornerShapeKt.getCircleShape()), backgroundColor), actualOuterPadding);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The applier check, startReusableNode, the choice between createNode and useNode, and
            // endNode must stay paired. A node is created only while inserting, and on later
            // passes the existing node is reused.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on first insertion or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            Modifier imageModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            // Taken before the fallback, so it is true only for a caller-supplied painter, even
            // though the child always receives a painter.
            boolean hasPlaceholder = actualPlaceholder != null;
            Painter placeholderPainter;
            if (actualPlaceholder == null) {
                // Each branch opens a replace group with its own key, so the slots of
                // painterResource stay apart from the empty branch when the choice flips between
                // compositions.
                restartComposer.startReplaceGroup(570642323);
                placeholderPainter = PainterResources_androidKt.painterResource(R.drawable.ic_wepod_default_placeholder,
                        restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(570641424);
                restartComposer.endReplaceGroup();
                placeholderPainter = actualPlaceholder;
            }
            // Moves each forwarded slot into the callee's position. url at 0x70 shifted left 3
            // lands at 0x380, innerPadding at 0x70000 shifted right 3 lands at 0xe000, and
            // needAnimation at 0xe000 lands at 0x1c00. In the second word, contentScale shifted
            // right 18 gives 0xe, size shifted right 9 gives 0xe000, and Painter.$stable fills the
            // painter's slot.
            int shiftedDirty = dirty >> 3;
            ImageLoaderKt.ImageLoader_LXRSKEw(imageModifier, false, actualUrl, null, actualInnerPadding, null, null, 0.0F,
                    null, 0.0F, actualContentScale, placeholderPainter, hasPlaceholder, needAnimation, size, false, null,
                    restartComposer, dirty << 3 & 0x380 | 0x30006 | shiftedDirty & 0xe000,
                    shiftedDirty & 0x1c00 | (Painter.$stable << 3 | dirty >> 18 & 0xe) | dirty >> 9 & 0xe000, 99274);
            restartComposer.endNode();
        } else {
            // skipToGroupEnd leaves the previously emitted node and child as they were.
            restartComposer.skipToGroupEnd();
            actualModifier = modifier;
            actualUrl = url;
            actualPlaceholder = defaultResPlaceHolder;
            actualInnerPadding = innerPadding;
            actualContentScale = contentScale;
            actualOuterPadding = outerPadding;
        }
        // A null scope means nothing can restart this group. Otherwise the registered lambda
        // replays this call with the same arguments, flag words and defaults.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CircleImageKt$$ExternalSyntheticLambda1(actualModifier, actualUrl, backgroundColor,
                    actualPlaceholder, needAnimation, actualInnerPadding, actualContentScale, size, borderWidth,
                    borderColor, actualOuterPadding, changed, changed1, defaults));
        }
    }

    // Recomposes with the caller's flags, marked as forced
    static final Unit CircleImageLoaderWithStroke_wsOExRE$lambda$1(Modifier modifier, String url, long backgroundColor,
            Painter defaultResPlaceHolder, boolean needAnimation, PaddingValues innerPadding, ContentScale contentScale,
            float size, float borderWidth, long borderColor, PaddingValues outerPadding, int changed, int changed1,
            int defaults, Composer composer, int force) {
        // Setting bit 0 makes the replay pass the skip check in the main function.
        int forcedChanged = changed | 1;
        int changedLow = forcedChanged & 0x12492492;
        int changedHigh = forcedChanged & 0x24924924;
        int changed1Low = changed1 & 0x12492492;
        int changed1High = changed1 & 0x24924924;
        // Each slot is rewritten from its lower bit (0x12492492) and upper bit (0x24924924). The
        // upper bit is shifted into the lower, and it is kept only when both bits were set. So 4
        // becomes 2, while 2, 6 and 0 stay as they are. For example, a modifier flagged 4 replays
        // as 2. Bits masked by 0xc9249249, including the force bit, pass through unchanged.
        CircleImageLoaderWithStroke_wsOExRE(modifier, url, backgroundColor, defaultResPlaceHolder, needAnimation,
                innerPadding, contentScale, size, borderWidth, borderColor, outerPadding, composer,
                forcedChanged & 0xc9249249 | (changedHigh >> 1 | changedLow) | changedLow << 1 & changedHigh,
                changed1 & 0xc9249249 | (changed1High >> 1 | changed1Low) | changed1Low << 1 & changed1High, defaults);
        return Unit.INSTANCE;
    }
}
