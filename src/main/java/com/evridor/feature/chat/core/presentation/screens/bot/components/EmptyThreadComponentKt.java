/*
 * Draws one line of headline-small text in the theme's secondary text colour, centred both ways in
 * a column that carries the caller's modifier. The text is one of three string resources, and
 * showHelp takes precedence over isBot. When the runtime later recomposes this call alone, it goes
 * through EmptyThreadComponentLambda and EmptyThreadComponent$lambda$1, which rewrite the change
 * flags first.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyThreadComponentKt {
    public static final void EmptyThreadComponent(Modifier modifier, final boolean isBot, final boolean showHelp, Composer composer, final int $changed, final int $default) {
        int changed;
        Composer startRestartGroup = composer.startRestartGroup(-2073941381);
        Modifier modifier2 = modifier;
        // Bit 0 of $default means the caller omitted modifier, so its slot (mask 6) is set to 6
        // and no comparison is made.
        if (($default & 1) != 0) {
            changed = $changed | 6;
        } else {
            // Unless the caller already filled the slot, it records 4 when the modifier differs
            // from last time and 2 when it is equal.
            changed = ($changed & 6) == 0 ? (startRestartGroup.changed(modifier) ? 4 : 2) | $changed : $changed;
        }
        // isBot uses the next three-bit slot (mask 48), with 32 for changed and 16 for unchanged;
        // showHelp does the same at mask 384.
        if (($changed & 48) == 0) {
            changed |= startRestartGroup.changedInstance(isBot) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            changed |= startRestartGroup.changedInstance(showHelp) ? 256 : 128;
        }
        // 146 means all three slots are unchanged and bit 0 is clear, so the body is skipped. If
        // only isBot changed, 2|32|128 = 162, and 162 & 147 = 130, so the body runs.
        if (startRestartGroup.shouldExecute((changed & 147) != 146, changed & 1)) {
            if (($default & 1) != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), centerHorizontally, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A node is constructed only while inserting; on recomposition the existing node is
            // reused and only its properties are updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a write on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScopeInstance = (ColumnScope) ColumnScopeInstance.INSTANCE;
            int stringRes;
            // Each branch opens a replace group with its own key, so switching messages swaps the
            // group; the single endReplaceGroup below closes whichever group was opened.
            if (showHelp) {
                startRestartGroup.startReplaceGroup(-1595386276);
                stringRes = R.string.how_can_i_help_you;
            } else if (isBot) {
                startRestartGroup.startReplaceGroup(-1595384355);
                stringRes = R.string.bot_no_message_sent;
            } else {
                startRestartGroup.startReplaceGroup(-1595382759);
                stringRes = R.string.no_message_sent;
            }
            String stringResource = StringResources_androidKt.stringResource(stringRes, startRestartGroup, 0);
            startRestartGroup.endReplaceGroup();
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Only the text, colour and style are supplied; the other arguments stay empty so the
            // callee uses its defaults.
            TextKt.Text_Nvy7gAk(stringResource, null, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(startRestartGroup, themeStable).getHeadlineSmall(), startRestartGroup, 0, 0, 131066);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A non-null scope lets this call be recomposed on its own; the lambda replays it with the
        // resolved modifier and the caller's original $changed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EmptyThreadComponentLambda(modifier2, isBot, showHelp, $changed, $default));
        }
    }

    // Re-enters the composable with the forced bit set and the changed flags normalised.
    static final Unit EmptyThreadComponent$lambda$1(Modifier modifier, boolean isBot, boolean showHelp, int $changed, int $default, Composer composer, int ignoredFlags) {
        int flags = $changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // lowBits and highBits pick the low and middle bit of each three-bit slot, and 0xc9249249
        // keeps bit 0 and each slot's top bit. So changed (4) becomes unchanged (2), while 2, 6
        // and 0 stay as they are. For modifier, 4 gives highBits 4 and lowBits 0, so 4 >> 1 | 0 =
        // 2.
        EmptyThreadComponent(modifier, isBot, showHelp, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }
}
