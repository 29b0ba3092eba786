/*
 * Draws one centered horizontal row: a leading area chosen by the call status, a dashed line that
 * stretches across the spare width, and the title text at the end. NOTHING and LOADING show a
 * three-dot loader, FAILURE shows a retry button wired to onRetryClick, and SUCCESS shows the
 * grouped card number. getCardArray turns the raw number into four-character groups stored last
 * group first, optionally masking the middle ones, and the SUCCESS branch walks that list
 * backwards to print them in reading order. When Compose restarts the composable, the registered
 * lambda calls it again with the resolved arguments and flags rewritten by updateChangedFlags.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.animation.ThreeDotsLoadingKt;
import com.evridor.core.presentation.components.progressbar.RetryButtonKt;
import com.evridor.core.presentation.components.util.LineHorizontalDashedKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TitleAndCardNumberDashedLineKt {

    /**
     * Maps each CallStatus ordinal to a fixed case number from 1 to 4 for the switch, so the
     * branch taken doesn't depend on the enum's declaration order. A constant missing at run time
     * is skipped through NoSuchFieldError and leaves a 0 entry, which lands in the switch's
     * default branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[CallStatus.values().length];
            try {
                iArr[CallStatus.NOTHING.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                iArr[CallStatus.LOADING.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                iArr[CallStatus.FAILURE.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                iArr[CallStatus.SUCCESS.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }

    /**
     * The last three parameters are Compose bookkeeping. changed and changed1 carry a three-bit
     * change slot per argument from the caller. defaults has one bit per argument that should take
     * its default: bit 0 for modifier, bit 1 for callStatus, bits 5 to 9 for the styles and
     * colors, and bit 10 for onRetryClick.
     */
    public static final void TitleAndCardNumberDashedLine_lzPsJnQ(Modifier modifier, CallStatus callStatus, boolean shouldHideCardNumber, String title, String cardNumber, TextStyle titleTextStyle, long titleTextColor, TextStyle cardNumberTextStyle, long cardNumberTextColor, long dividerColor, Function0<Unit> onRetryClick, Composer composer, final int changed, final int changed1, final int defaults) {
        Function0<Unit> function02;
        TextStyle textStyle;
        TextStyle textStyle2;
        CallStatus callStatus2;
        int dirty;
        int dirty1;
        Modifier modifier2;
        // title must be non-null or this throws before composition starts, whereas a null
        // cardNumber just yields no groups.
        Intrinsics.checkNotNullParameter(title, "");
        Composer startRestartGroup = composer.startRestartGroup(1716166125);
        // Each argument gets a three-bit slot in dirty, starting at bit 1. In the modifier slot, 2
        // means unchanged, 4 means changed and 6 marks a defaulted, static value; slots the caller
        // already filled in changed are kept as they are.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int callStatusDefault = defaults & 2;
        if (callStatusDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // A null status is compared as ordinal -1, so only the ordinal decides whether the
            // status counts as changed.
            dirty |= startRestartGroup.changed(callStatus == null ? -1 : callStatus.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(shouldHideCardNumber) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(title) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(cardNumber) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // A defaulted argument is marked unchanged only provisionally here. Once its default
            // is resolved, its slot is cleared (for example, dirty &= -458753 wipes bits 16 to
            // 18), so children compare the computed value themselves.
            dirty |= (defaults & 32) == 0 && startRestartGroup.changed(titleTextStyle) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= (defaults & 64) == 0 && startRestartGroup.changed(titleTextColor) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= (defaults & 128) == 0 && startRestartGroup.changed(cardNumberTextStyle) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= (defaults & 256) == 0 && startRestartGroup.changed(cardNumberTextColor) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= (defaults & 512) == 0 && startRestartGroup.changed(dividerColor) ? 536870912 : 268435456;
        }
        // onRetryClick is tracked in the separate word dirty1, because the ten slots in dirty
        // already reach bit 30.
        int onRetryClickDefault = defaults & 1024;
        if (onRetryClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changedInstance(onRetryClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The first argument is false only when bit 0 of dirty is clear and every slot holds 2
        // (unchanged) or 6 (static), including onRetryClick's slot in dirty1. The composer may
        // then skip the body and keep the last output.
        if (startRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            startRestartGroup.startDefaults();
            // On a restart (bit 0 of changed set) with defaults still valid, the defaults group is
            // skipped and the values the restart lambda passed, which were resolved earlier, are
            // used unchanged. The slot clears below mirror those done when the defaults were first
            // computed.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
                if ((defaults & 512) != 0) {
                    dirty &= -1879048193;
                }
                callStatus2 = callStatus;
                textStyle2 = cardNumberTextStyle;
                textStyle = titleTextStyle;
                function02 = onRetryClick;
            } else {
                // On first composition or when defaults are invalid, each argument whose defaults
                // bit is set is replaced here, with theme values read through the composer.
                if (modifierDefault != 0) {
                    modifier2 = (Modifier) Modifier.Companion;
                }
                if (callStatusDefault != 0) {
                    // Without an explicit status, the card number is shown straight away.
                    callStatus2 = CallStatus.SUCCESS;
                } else {
                    callStatus2 = callStatus;
                }
                if ((defaults & 32) != 0) {
                    // Both text styles default to the theme's bodySmall and both text colors to
                    // the themed secondary text color, while dividerColor defaults to the themed
                    // divider color.
                    textStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodySmall();
                    dirty &= -458753;
                } else {
                    textStyle = titleTextStyle;
                }
                if ((defaults & 64) != 0) {
                    titleTextColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    textStyle2 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodySmall();
                    dirty &= -29360129;
                } else {
                    textStyle2 = cardNumberTextStyle;
                }
                if ((defaults & 256) != 0) {
                    cardNumberTextColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    dirty &= -234881025;
                }
                if ((defaults & 512) != 0) {
                    dividerColor = ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    dirty &= -1879048193;
                }
                if (onRetryClickDefault != 0) {
                    // The default no-op callback is remembered, so the same instance is reused
                    // across recompositions instead of a fresh lambda each time.
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    function02 = (Function0<Unit>) rememberedValue;
                } else {
                    function02 = onRetryClick;
                }
            }
            startRestartGroup.endDefaults();
            // Shifting dirty right by 12 puts cardNumber's slot at bits 1 to 3 and
            // titleTextColor's slot at bits 7 to 9, and both calls below read it that way.
            int shiftedDirty = dirty >> 12;
            // This is a plain call with no remember, so the group list is rebuilt each time the
            // body runs. For a hidden "1234567812345678" it returns [5678, ****, **56, 1234].
            ArrayList<String> cardArray = getCardArray(cardNumber, shouldHideCardNumber, startRestartGroup, shiftedDirty & 0xe | dirty >> 3 & 0x70);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), centerVertically, startRestartGroup, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Fails before any node is created if the composer's applier isn't an Applier.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A layout node is created on first insertion; later compositions reuse the existing
            // node, and only the setters below update it.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is kept as a remembered value and pushed to the node only on insertion
            // or when it differs, which avoids a redundant set on each pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            switch (WhenMappings.$EnumSwitchMapping$0[callStatus2.ordinal()]) {
                case 1:
                    // Each branch sits in its own replace group with a distinct key, so switching
                    // status replaces the leading content instead of reusing another branch's
                    // slots.
                    startRestartGroup.startReplaceGroup(202333067);
                    // NOTHING and LOADING draw the same loader, tinted with the themed divider
                    // color rather than dividerColor. Mask 13 leaves every loader argument except
                    // the color at its default.
                    ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(null, ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), 0L, false, startRestartGroup, 0, 13);
                    startRestartGroup.endReplaceGroup();
                    break;
                case 2:
                    startRestartGroup.startReplaceGroup(202440203);
                    ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(null, ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), 0L, false, startRestartGroup, 0, 13);
                    startRestartGroup.endReplaceGroup();
                    break;
                case 3:
                    startRestartGroup.startReplaceGroup(202547897);
                    // A 4 in onRetryClick's slot means the caller's callback changed. Only then,
                    // or on first use, is the wrapper rebuilt; otherwise the button gets the same
                    // instance as before.
                    boolean retryChanged = (dirty1 & 0xe) == 4;
                    Object retryClick = startRestartGroup.rememberedValue();
                    if (retryChanged || retryClick == Composer.Companion.getEmpty()) {
                        final Function0<Unit> retryAction = function02;
                        retryClick = (Function0<Unit>) () -> {
                            retryAction.invoke();
                            return Unit.INSTANCE;
                        };
                        startRestartGroup.updateRememberedValue(retryClick);
                    }
                    // Mask 7 leaves the button's first three arguments at their defaults, so only
                    // the click handler is supplied.
                    RetryButtonKt.RetryButton_sW7UJKQ(null, 0L, null, (Function0) retryClick, startRestartGroup, 0, 7);
                    startRestartGroup.endReplaceGroup();
                    break;
                case 4:
                    startRestartGroup.startReplaceGroup(198964794);
                    // The groups are stored last first, so walking backwards shows them in reading order
                    for (int index = cardArray.size() - 1; index >= 0; index--) {
                        // Each group may grow up to 250dp tall. Every group except the first one
                        // drawn gets 2dp of start padding to separate it from the group before it.
                        Modifier cardModifier = PaddingKt.padding(SizeKt.heightIn((Modifier) Modifier.Companion, Dp.constructor_impl(0.0F), Dp.constructor_impl(250.0F)), index != cardArray.size() - 1 ? Dp.constructor_impl(2.0F) : Dp.constructor_impl(0.0F), 0.0F, 0.0F, 0.0F, 14);
                        int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
                        String group = cardArray.get(index);
                        // A null entry is shown as an empty group instead of the text "null" that
                        // string concatenation would produce.
                        if (group == null) {
                            group = "";
                        }
                        // Every group but the last one drawn carries a trailing " - ". For
                        // [4444, ****, **22, 1111] the texts are "1111 - ", "**22 - ", "**** - ",
                        // "4444".
                        String separator = index != 0 ? " - " : "";
                        // Each group is a single line with no soft wrap, cut with an ellipsis if
                        // it doesn't fit. The flag words pass on the change slots of
                        // cardNumberTextColor and cardNumberTextStyle taken from dirty.
                        TextKt.Text_Nvy7gAk(group + separator, cardModifier, cardNumberTextColor, null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, textStyle2, startRestartGroup, dirty >> 18 & 0x380, dirty & 0x1c00000 | 0x6180, 110584);
                    }
                    startRestartGroup.endReplaceGroup();
                    break;
                default:
                    startRestartGroup.startReplaceGroup(2084736223);
                    startRestartGroup.endReplaceGroup();
                    // Reached only for a status whose table entry is 0, meaning one not among the
                    // four handled constants.
                    throw new NoWhenBranchMatchedException();
            }
            // With weight 1 and fill, the dashed line takes all the width left after the leading
            // area and the title, inset 16dp on each side. Its color slot comes from
            // dividerColor's bits in dirty, and the three Dp values 1, 8 and 8 are fixed.
            LineHorizontalDashedKt.HorizontalDashedLine_Yc2jOKI(PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), Dp.constructor_impl(16.0F), 0.0F, 2), dividerColor, Dp.constructor_impl(1.0F), Dp.constructor_impl(8.0F), Dp.constructor_impl(8.0F), startRestartGroup, dirty >> 24 & 0x70 | 0x6d80, 0);
            // The title comes last, with its own style and color and Text's other options at their
            // defaults. The flags move the slots of title, titleTextColor and titleTextStyle from
            // dirty into the positions Text expects.
            TextKt.Text_Nvy7gAk(title, null, titleTextColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, dirty >> 9 & 0xe | shiftedDirty & 0x380, dirty << 6 & 0x1c00000, 131066);
            startRestartGroup.endNode();
        } else {
            // On a skip, the earlier output stays, and the arguments are kept as passed so the
            // restart lambda below can pass them again.
            startRestartGroup.skipToGroupEnd();
            callStatus2 = callStatus;
            textStyle = titleTextStyle;
            textStyle2 = cardNumberTextStyle;
            function02 = onRetryClick;
        }
        // When the composer returns a scope, it gets a lambda that recomposes with the resolved
        // arguments, the same defaults bits, and bit 0 added to changed.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final CallStatus callStatus3 = callStatus2;
            final TextStyle textStyle3 = textStyle;
            final TextStyle textStyle4 = textStyle2;
            final long titleTextColor2 = titleTextColor;
            final long cardNumberTextColor2 = cardNumberTextColor;
            final long dividerColor2 = dividerColor;
            final Function0<Unit> function04 = function02;
            endRestartGroup.updateScope((composer4, ignored) -> {
                TitleAndCardNumberDashedLine_lzPsJnQ(modifier3, callStatus3, shouldHideCardNumber, title, cardNumber, textStyle3, titleTextColor2, textStyle4, cardNumberTextColor2, dividerColor2, function04, (Composer) composer4, updateChangedFlags(changed | 1), updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Splits the card number into groups of four, last group first. When hiding is on, the second
     * group keeps only its first two characters after "**" and the third group becomes "****".
     */
    private static final ArrayList<String> getCardArray(String cardNumber, boolean shouldHideCardNumber, Composer composer, int changed) {
        List chunks;
        if (cardNumber != null) {
            // chunked splits from the start into groups of four, with the last group holding the 1
            // to 4 leftover characters. A null or empty number gives no chunks and an empty list.
            chunks = StringsKt.chunked((CharSequence) cardNumber, 4);
        } else {
            chunks = null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        int size;
        if (chunks != null) {
            size = chunks.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            final int lastIndex = size - 1;
            // Walking from the last chunk down to the first stores the list last group first, and
            // the SUCCESS branch reverses it again.
            for (int index = lastIndex; index >= 0; index--) {
                // The last chunk is never masked, even when it is at index 1 or 2. With 8
                // characters, index 1 is last and stays visible. With "123456781234", index 2
                // "1234" stays and index 1 "5678" becomes "**56".
                if (index != lastIndex) {
                    if (shouldHideCardNumber && index == 1) {
                        String group = (String) chunks.get(index);
                        // Keeps the chunk's first two characters after "**", so "5678" becomes
                        // "**56".
                        arrayList.add("**" + (group != null ? group.subSequence(0, 2) : null));
                    } else if (shouldHideCardNumber && index == 2) {
                        arrayList.add("****");
                    } else {
                        arrayList.add((String) chunks.get(index));
                    }
                } else {
                    arrayList.add((String) chunks.get(index));
                }
            }
        }
        // Chunk index 0 ends up at the end of the list, and the last chunk ends up at position 0.
        return arrayList;
    }

    // Recomputes the changed flags passed to a restarted composition.
    private static int updateChangedFlags(int flags) {
        // In each three-bit slot, lowBits picks the bit meaning unchanged (2 in the slot) and
        // highBits the bit meaning changed (4).
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        // Bit 0 and each slot's top bit are kept. A changed mark becomes unchanged, and both bits
        // survive only when both were set. For a modifier slot of 4, highBits is 4 and lowBits is
        // 0, so the result is 4 >> 1 = 2 and the restart sees the argument as unchanged; a static
        // 6 stays 6.
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
