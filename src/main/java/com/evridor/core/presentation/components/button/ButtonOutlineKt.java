/*
 * Draws an outlined button: it resolves any omitted arguments, adds a rounded border to the given
 * modifier, and passes the rest to ButtonSimpleKt.ButtonSimple_0wL6AjE. ButtonOutline_VHpOfpQ
 * first builds three changed masks. Each mask holds ten parameters in three-bit slots from bit 1
 * up, and bit 0 is a force flag. A defaults mask gives one bit per omitted parameter, in
 * declaration order. The function then skips its body, reuses values it resolved on an earlier
 * run, or fills in defaults from literals, MaterialTheme and ThemedColorKt. At the end it
 * registers restartLambda, so the runtime can call it again through ButtonOutline_VHpOfpQ$lambda$1
 * with the resolved values and the force bit set.
 */
package com.evridor.core.presentation.components.button;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.fetch.BorderKt;
import app.fetch.RoundedCornerShapeKt;

/**
 * Holds only static members; the outlined button is reached through ButtonOutline_VHpOfpQ.
 */
public final class ButtonOutlineKt {
    /**
     * Must run inside composition with the caller's composer. changed covers parameters 0–9,
     * changed1 covers 10–19 and changed2 covers 20–24. In defaults, bit k marks parameter k as
     * omitted; for example, defaults 0x2 omits only text. Text and annotatedText both default to
     * null, and the border colour is chosen from enabled.
     */
    public static final void ButtonOutline_VHpOfpQ(Modifier modifier, String text, AnnotatedString annotatedText,
            TextStyle textStyle, float cornerRadius, float padding, boolean enabled, long containerColor,
            long pressedContainerColor, long contentColor, long pressedContentColor, long disabledContainerColor,
            long disabledPressedContainerColor, long disabledContentColor, long disabledPressedContentColor,
            long borderColor, long disabledBorderColor, float borderWidth, Painter icon, Color iconTint,
            Alignment iconAlignment, float iconSize, boolean darkTheme, String tag, Function0<Unit> onClick,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Opens a restart group with a fixed key. Every path below reaches endRestartGroup, which
        // keeps groups balanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(598167867);
        // Build the changed bitmasks: each parameter is either defaulted, already known, or compared now
        int modifierDefault = defaults & 1;
        int dirtyStart;
        // Slot values are 2 for same as last time, 4 for different and 6 for static. An omitted
        // modifier is static because its default never changes, and a state the caller already
        // supplied is kept as it is.
        if (modifierDefault != 0) {
            dirtyStart = changed | 6;
        } else if ((changed & 6) == 0) {
            dirtyStart = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirtyStart = changed;
        }
        int textDefault = defaults & 2;
        // Same pattern for text in bits 4–6: 0x30 static, 32 different, 16 same. Each later
        // parameter moves three bits up.
        if (textDefault != 0) {
            dirtyStart |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirtyStart |= composerStartRestartGroup.changed(text) ? 32 : 16;
        }
        int annotatedTextDefault = defaults & 4;
        // 256 is also the Different value for darkTheme's slot in dirty2 (bits 7–9) and is reused
        // there.
        int darkThemeChangedBit = 256;
        if (annotatedTextDefault != 0) {
            dirtyStart |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyStart |= composerStartRestartGroup.changed(annotatedText) ? 256 : 128;
        }
        // 2048 is reused as the Different value for tag's slot in dirty2 (bits 10–12).
        int tagChangedBit = 2048;
        // textStyle's default is read from the theme, so when it is omitted it is marked Same
        // (1024) rather than static. The defaults step later clears this slot to uncertain.
        if ((changed & 0xc00) == 0) {
            dirtyStart |= (defaults & 8) == 0 && composerStartRestartGroup.changed(textStyle) ? 2048 : 1024;
        }
        int cornerRadiusDefault = defaults & 0x10;
        // 16384 is reused as the Different value for onClick's slot in dirty2 (bits 13–15).
        int onClickChangedBit = 16384;
        if (cornerRadiusDefault != 0) {
            dirtyStart |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyStart |= composerStartRestartGroup.changed(cornerRadius) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 0x20;
        if (paddingDefault != 0) {
            dirtyStart |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyStart |= composerStartRestartGroup.changed(padding) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirtyStart |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyStart |= composerStartRestartGroup.changed(enabled) ? 1048576 : 524288;
        }
        int containerColorDefault = defaults & 0x80;
        if (containerColorDefault != 0) {
            dirtyStart |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyStart |= composerStartRestartGroup.changed(containerColor) ? 8388608 : 4194304;
        }
        int pressedContainerColorDefault = defaults & 0x100;
        if (pressedContainerColorDefault != 0) {
            dirtyStart |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyStart |= composerStartRestartGroup.changed(pressedContainerColor) ? 67108864 : 33554432;
        }
        // contentColor sits in bits 28–30 and also has a theme-derived default, so when omitted it
        // is marked Same (0x10000000), not static.
        int dirty = (changed & 0x30000000) == 0 ? dirtyStart
                | ((defaults & 0x200) == 0 && composerStartRestartGroup.changed(contentColor) ? 536870912 : 268435456)
                : dirtyStart;
        int dirty1;
        // dirty1 starts the second mask with pressedContentColor in bits 1–3, handled like
        // contentColor.
        if ((changed1 & 6) == 0) {
            dirty1 = ((defaults & 0x400) == 0 && composerStartRestartGroup.changed(pressedContentColor) ? 4 : 2)
                    | changed1;
        } else {
            dirty1 = changed1;
        }
        int disabledContainerColorDefault = defaults & 0x800;
        if (disabledContainerColorDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerStartRestartGroup.changed(disabledContainerColor) ? 32 : 16;
        }
        int disabledPressedContainerColorDefault = defaults & 0x1000;
        if (disabledPressedContainerColorDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerStartRestartGroup.changed(disabledPressedContainerColor) ? 256 : 128;
        }
        // disabledContentColor, disabledPressedContentColor, borderColor and disabledBorderColor
        // all take theme colours, so each is marked Same when omitted.
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && composerStartRestartGroup.changed(disabledContentColor) ? 2048
                    : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && composerStartRestartGroup.changed(disabledPressedContentColor)
                    ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && composerStartRestartGroup.changed(borderColor) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && composerStartRestartGroup.changed(disabledBorderColor) ? 1048576
                    : 524288;
        }
        int borderWidthDefault = defaults & 0x20000;
        if (borderWidthDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerStartRestartGroup.changed(borderWidth) ? 8388608 : 4194304;
        }
        int iconDefault = 0x40000 & defaults;
        // 0x6000000 is static for the icon slot (bits 25–27) and is used as-is when icon is
        // omitted, since its default is null.
        int iconChangedBits = 100663296;
        if (iconDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                // Bit 27 of changed1 picks the comparison: when set, changedInstance compares by
                // identity; otherwise changed compares with equals.
                iconChangedBits = ((changed1 & 0x8000000) == 0 ? composerStartRestartGroup.changed(icon)
                        : composerStartRestartGroup.changedInstance(icon)) ? 67108864 : 33554432;
                dirty1 |= iconChangedBits;
            }
        } else {
            dirty1 |= iconChangedBits;
        }
        int iconTintDefault = defaults & 0x80000;
        if (iconTintDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerStartRestartGroup.changed(iconTint) ? 536870912 : 268435456;
        }
        int iconAlignmentDefault = defaults & 0x100000;
        int dirty2Start;
        // dirty2 holds the last five parameters, starting with iconAlignment in bits 1–3.
        if (iconAlignmentDefault != 0) {
            dirty2Start = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2Start = changed2 | (composerStartRestartGroup.changed(iconAlignment) ? 4 : 2);
        } else {
            dirty2Start = changed2;
        }
        int iconSizeDefault = defaults & 0x200000;
        if (iconSizeDefault != 0) {
            dirty2Start |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2Start |= composerStartRestartGroup.changed(iconSize) ? 32 : 16;
        }
        // darkTheme's default comes from isAppDarkTheme at composition time, so when it is omitted
        // it is marked Same (128).
        int dirty2 = (changed2 & 0x180) == 0 ? dirty2Start
                | ((defaults & 0x400000) != 0 || !composerStartRestartGroup.changed(darkTheme) ? 128
                        : darkThemeChangedBit)
                : dirty2Start;
        int tagDefault = defaults & 0x800000;
        if (tagDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= !composerStartRestartGroup.changed(tag) ? 1024 : tagChangedBit;
        }
        int onClickDefault = defaults & 0x1000000;
        if (onClickDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            // onClick is a function object, so it is always compared by instance.
            dirty2 |= !composerStartRestartGroup.changedInstance(onClick) ? 8192 : onClickChangedBit;
        }
        // enabled defaults to true and is replaced only when the caller supplied it.
        boolean enabledValue = true;
        Modifier resolvedModifier;
        Painter resolvedIcon;
        Color resolvedIconTint;
        Alignment resolvedIconAlignment;
        String resolvedTag;
        Function0 resolvedOnClick;
        String resolvedText;
        AnnotatedString resolvedAnnotatedText;
        TextStyle resolvedTextStyle;
        // The body runs when the force bit is set, or when any slot lacks bit 1 of its slot. Same
        // and static both set that bit, so one Different or uncertain parameter among the 25 makes
        // it run. dirty2's mask 0x2493 covers only its five slots and its force bit.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378
                || (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x2493) != 9362, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // A forced recomposition whose defaults are still valid skips the defaults group. It
            // reuses the arguments as passed, which restartLambda already captured in resolved
            // form.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                // Slots of theme-derived defaults are cleared to uncertain, because these reused
                // values were not compared here. For example, ~0x1c00 clears textStyle's bits
                // 10–12.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                // 0x8fffffff clears bits 28–30, which is contentColor's slot.
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                if ((defaults & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                if ((0x8000 & defaults) != 0) {
                    dirty1 &= ~0x70000;
                }
                dirty1 = (defaults & 0x10000) != 0 ? dirty1 & ~0x380000 : dirty1;
                dirty2 = (defaults & 0x400000) != 0 ? dirty2 & ~0x380 : dirty2;
                resolvedText = text;
                resolvedAnnotatedText = annotatedText;
                resolvedTextStyle = textStyle;
                resolvedIcon = icon;
                resolvedIconTint = iconTint;
                resolvedIconAlignment = iconAlignment;
                resolvedTag = tag;
                resolvedOnClick = onClick;
                resolvedModifier = modifier;
            } else {
                // Each omitted parameter now gets its default. Every theme-read default also
                // clears its own slot to uncertain, so ButtonSimple compares that value itself.
                if (modifierDefault != 0) {
                    resolvedModifier = (Modifier) Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (textDefault != 0) {
                    resolvedText = null;
                } else {
                    resolvedText = text;
                }
                if (annotatedTextDefault != 0) {
                    resolvedAnnotatedText = null;
                } else {
                    resolvedAnnotatedText = annotatedText;
                }
                if ((defaults & 8) != 0) {
                    resolvedTextStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup,
                            MaterialTheme.$stable).getBodyMedium();
                    dirty &= ~0x1c00;
                } else {
                    resolvedTextStyle = textStyle;
                }
                if (cornerRadiusDefault != 0) {
                    // Literal defaults: corner radius 12 dp here, then padding 0 dp, border width
                    // 1 dp and icon size 20 dp below.
                    cornerRadius = Dp.constructor_impl(12.0F);
                }
                padding = paddingDefault != 0 ? Dp.constructor_impl(0.0F) : padding;
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                // Both enabled container colours default to transparent, so only the border and
                // content draw.
                containerColor = containerColorDefault != 0 ? Color.Companion.getColorTransparent()
                        : containerColor;
                if (pressedContainerColorDefault != 0) {
                    pressedContainerColor = Color.Companion.getColorTransparent();
                }
                if ((defaults & 0x200) != 0) {
                    // Enabled and pressed content colours both default to the theme's
                    // outline-button text colour from the current colour scheme.
                    contentColor = ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(
                            composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                    dirty = 0x8fffffff & dirty;
                }
                if ((defaults & 0x400) != 0) {
                    pressedContentColor = ThemedColorKt.getPrimaryButtonOutlineText(
                            MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable),
                            composerStartRestartGroup, 0);
                    dirty1 &= ~0xe;
                }
                disabledContainerColor = disabledContainerColorDefault != 0
                        ? Color.Companion.getColorTransparent() : disabledContainerColor;
                disabledPressedContainerColor = disabledPressedContainerColorDefault != 0
                        ? Color.Companion.getColorTransparent() : disabledPressedContainerColor;
                if ((defaults & 0x2000) != 0) {
                    // Both disabled content colours and disabledBorderColor default to the same
                    // theme colour.
                    disabledContentColor = ThemedColorKt.getButtonOutlineDisabledBorderColor(
                            MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable),
                            composerStartRestartGroup, 0);
                    dirty1 &= ~0x1c00;
                }
                if ((defaults & 0x4000) != 0) {
                    disabledPressedContentColor = ThemedColorKt.getButtonOutlineDisabledBorderColor(
                            MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable),
                            composerStartRestartGroup, 0);
                    dirty1 &= ~0xe000;
                }
                if ((0x8000 & defaults) != 0) {
                    borderColor = ThemedColorKt.getButtonOutlineBorderColor(MaterialTheme.INSTANCE.getColorScheme(
                            composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                    dirty1 &= ~0x70000;
                }
                if ((defaults & 0x10000) != 0) {
                    disabledBorderColor = ThemedColorKt.getButtonOutlineDisabledBorderColor(
                            MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable),
                            composerStartRestartGroup, 0);
                    dirty1 = ~0x380000 & dirty1;
                }
                borderWidth = borderWidthDefault != 0 ? Dp.constructor_impl(1.0F) : borderWidth;
                if (iconDefault != 0) {
                    resolvedIcon = null;
                } else {
                    resolvedIcon = icon;
                }
                if (iconTintDefault != 0) {
                    resolvedIconTint = null;
                } else {
                    resolvedIconTint = iconTint;
                }
                if (iconAlignmentDefault != 0) {
                    // An omitted icon alignment becomes CenterEnd.
                    resolvedIconAlignment = Alignment.Companion.getCenterEnd();
                } else {
                    resolvedIconAlignment = iconAlignment;
                }
                iconSize = iconSizeDefault != 0 ? Dp.constructor_impl(20.0F) : iconSize;
                if ((defaults & 0x400000) != 0) {
                    darkTheme = ComposeUtilKt.isAppDarkTheme(composerStartRestartGroup, 0);
                    dirty2 &= ~0x380;
                }
                // An omitted tag becomes the fixed string "outline_button".
                resolvedTag = tagDefault != 0 ? "outline_button" : tag;
                if (onClickDefault != 0) {
                    // Default no-op click handler, remembered across recompositions
                    Object remembered = composerStartRestartGroup.rememberedValue();
                    // Empty means nothing is stored in this slot yet. The first composition stores
                    // a no-op lambda, and later runs return the same instance, so ButtonSimple's
                    // onClick comparison sees no change.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        composerStartRestartGroup.updateRememberedValue(remembered);
                    }
                    resolvedOnClick = (Function0) remembered;
                } else {
                    resolvedOnClick = onClick;
                }
                // Written back so the border choice, the ButtonSimple call and restartLambda all
                // see the resolved value.
                enabled = enabledValue;
            }
            // Closes the group opened by startDefaults, which both branches above must reach.
            composerStartRestartGroup.endDefaults();
            // For example, enabled false with all defaults selects the theme's disabled border
            // colour.
            long currentBorderColor = enabled ? borderColor : disabledBorderColor;
            // The border is drawn on the incoming modifier with a rounded shape of cornerRadius,
            // and ButtonSimple receives the same cornerRadius.
            Modifier modifierBorder = BorderKt.border(resolvedModifier, borderWidth, currentBorderColor,
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
            // Shifting left by three moves each slot one parameter up, because ButtonSimple takes
            // an extra false argument after enabled. For example, containerColor moves from bits
            // 22–24 to 25–27.
            int dirtyShifted = dirty << 3;
            int dirty1Shifted = dirty1 << 3;
            int painterStable = Painter.$stable;
            int dirty2Shifted = dirty2 << 21;
            // The first mask keeps text through enabled in place and drops modifier's slot, since
            // modifierBorder is a new value. contentColor's slot moves into bits 1–3 of the second
            // mask through dirty >> 27. In the second mask the icon's slot moves from bits 25–27
            // to 19–21 (dirty1 >> 6), iconAlignment and iconSize come from dirty2 << 21, and
            // iconTint stays in bits 28–30. The third mask moves darkTheme, tag and onClick down
            // one slot. Border colours and width are not forwarded.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(modifierBorder, resolvedText, resolvedAnnotatedText,
                    resolvedTextStyle, cornerRadius, padding, enabled, false, containerColor, pressedContainerColor,
                    contentColor, pressedContentColor, disabledContainerColor, disabledPressedContainerColor,
                    disabledContentColor, disabledPressedContentColor, resolvedIcon, resolvedIconAlignment, iconSize,
                    resolvedIconTint, false, darkTheme, resolvedTag, resolvedOnClick, composerStartRestartGroup,
                    dirty & 0x3ffff0 | dirtyShifted & 0xe000000 | dirtyShifted & 0x70000000,
                    dirty1Shifted & 0x1c00 | (dirty1Shifted & 0x380 | (dirty >> 27 & 0xe | dirty1Shifted & 0x70))
                    | 0xe000 & dirty1Shifted | 0x70000 & dirty1Shifted | painterStable << 18
                    | 0x380000 & dirty1 >> 6 | dirty2Shifted & 0x1c00000 | dirty2Shifted & 0xe000000
                    | dirty1 & 0x70000000,
                    dirty2 >> 3 & 0x1ff0, 1048704);
        } else {
            // With nothing changed, the content is skipped and the arguments are kept as given for
            // the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedText = text;
            resolvedAnnotatedText = annotatedText;
            resolvedTextStyle = textStyle;
            resolvedIcon = icon;
            resolvedIconTint = iconTint;
            resolvedIconAlignment = iconAlignment;
            resolvedTag = tag;
            resolvedOnClick = onClick;
        }
        // A scope comes back only when the runtime may recompose this group. It then gets a lambda
        // holding the resolved values and the original masks. On restart the force bit makes the
        // body run, and omitted values are resolved again only if the defaults became invalid.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(restartLambda(resolvedModifier, resolvedText,
                    resolvedAnnotatedText, resolvedTextStyle, cornerRadius, padding, enabled, containerColor,
                    pressedContainerColor, contentColor, pressedContentColor, disabledContainerColor,
                    disabledPressedContainerColor, disabledContentColor, disabledPressedContentColor, borderColor,
                    disabledBorderColor, borderWidth, resolvedIcon, resolvedIconTint, resolvedIconAlignment, iconSize,
                    darkTheme, resolvedTag, resolvedOnClick, changed, changed1, changed2, defaults));
        }
    }

    // Captures the final argument values so the restart scope can run this composable again
    private static Function2<Composer, Integer, Unit> restartLambda(Modifier modifier, String text,
            AnnotatedString annotatedText, TextStyle textStyle, float cornerRadius, float padding, boolean enabled,
            long containerColor, long pressedContainerColor, long contentColor, long pressedContentColor,
            long disabledContainerColor, long disabledPressedContainerColor, long disabledContentColor,
            long disabledPressedContentColor, long borderColor, long disabledBorderColor, float borderWidth,
            Painter icon, Color iconTint, Alignment iconAlignment, float iconSize, boolean darkTheme, String tag,
            Function0 onClick, int changed, int changed1, int changed2, int defaults) {
        // Each restart calls ButtonOutline_VHpOfpQ$lambda$1 with the captured values and the
        // composer the runtime supplies.
        return (composer, changedArgument) -> ButtonOutline_VHpOfpQ$lambda$1(modifier, text, annotatedText,
                textStyle, cornerRadius, padding, enabled, containerColor, pressedContainerColor, contentColor,
                pressedContentColor, disabledContainerColor, disabledPressedContainerColor, disabledContentColor,
                disabledPressedContentColor, borderColor, disabledBorderColor, borderWidth, icon, iconTint,
                iconAlignment, iconSize, darkTheme, tag, onClick, changed, changed1, changed2, defaults, composer,
                changedArgument.intValue());
    }

    // Recomposes with the force flag set and the "same/different" changed bits converted to "uncertain"
    static final Unit ButtonOutline_VHpOfpQ$lambda$1(Modifier modifier, String text, AnnotatedString annotatedText,
            TextStyle textStyle, float cornerRadius, float padding, boolean enabled, long containerColor,
            long pressedContainerColor, long contentColor, long pressedContentColor, long disabledContainerColor,
            long disabledPressedContainerColor, long disabledContentColor, long disabledPressedContentColor,
            long borderColor, long disabledBorderColor, float borderWidth, Painter icon, Color iconTint,
            Alignment iconAlignment, float iconSize, boolean darkTheme, String tag, Function0 onClick, int changed,
            int changed1, int changed2, int defaults, Composer composer, int changedArgument) {
        // Setting bit 0 forces the body to run; only the first mask carries this flag.
        int forcedChanged = changed | 1;
        // For each of ten slots per int, the low bits pick the Same bit and the high bits pick the
        // Different bit.
        int lowBits = forcedChanged & 0x12492492;
        int highBits = forcedChanged & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        int lowBits2 = changed2 & 0x12492492;
        int highBits2 = changed2 & 0x24924924;
        // In each slot, Different (0b10) becomes Same (0b01), while Same, static and uncertain
        // stay as they are. For example, textStyle Different (2048) becomes 1024. 0xc9249249 keeps
        // bit 0, bit 31 and the top bit of each slot.
        ButtonOutline_VHpOfpQ(modifier, text, annotatedText, textStyle, cornerRadius, padding, enabled,
                containerColor, pressedContainerColor, contentColor, pressedContentColor, disabledContainerColor,
                disabledPressedContainerColor, disabledContentColor, disabledPressedContentColor, borderColor,
                disabledBorderColor, borderWidth, icon, iconTint, iconAlignment, iconSize, darkTheme, tag, onClick,
                composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1,
                changed2 & 0xc9249249 | (highBits2 >> 1 | lowBits2) | lowBits2 << 1 & highBits2,
                defaults);
        // Returns Unit to match the Function2 result type expected by restartLambda.
        return Unit.INSTANCE;
    }
}
