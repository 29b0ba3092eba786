/*
 * Builds one vertical, center-aligned block for a confirmation screen from plain strings and
 * painters. From top to bottom it holds a subtitle, a 64dp circular image framed by a 1dp stroke,
 * a headline value, the account title in parentheses, the account number, an iban row with a small
 * circular bank logo, the bank name, and a save button that fades in only while it has a label.
 * Each text piece is emitted only when its string is non-null and non-empty. The public composable
 * first settles per-parameter change flags and default values, then either skips its body or emits
 * the node tree. saveDestinationButton draws the animated button content, and recomposeSection is
 * the restart callback that calls the composable again with the values it already resolved.
 */
package com.evridor.core.presentation.components.confirm.templates;

import com.evridor.wepod.R;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.image.CircleImageKt;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.wepod.presentation.components.image.ImageShape;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.fetch.AppResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Destination account section of the confirm screen: subtitle, circular image with stroke,
 * account details, an IBAN row with a small bank logo chip and an optional save-destination button.
 */
public final class ConfirmTemplateDestinationAccountSectionKt {

    /**
     * Emits the whole section. changed packs three flag bits per parameter for the first ten
     * parameters, starting at bit 1. changed1 does the same for the last ten. Bit 0 of changed
     * forces execution. defaults has one bit per parameter in declaration order, and a set bit
     * means use the default. Bits 1 and 2 of defaults are never read, so subTitle and
     * defaultValueSource have no fallback and are used exactly as passed.
     */
    public static final void ConfirmTemplateDestinationAccountSection_YVQbfsQ(Modifier modifier, String subTitle,
            String defaultValueSource, String accountTitle, String accountNumber, String iban, String bankLogoUrl,
            String bankName, Painter bankLogoRes, String saveDestinationText, boolean isSaveDestinationEnabled,
            boolean isDestinationSaved, String imageUrl, Painter imagePlaceholder, boolean showImagePlaceholder,
            float imageSize, PaddingValues imagePadding, PaddingValues strokePadding, long imageBackgroundColor,
            Function0<Unit> onSaveDestinationClick, Composer parentComposer, int changed, int changed1, int defaults) {
        // Opens the restart group for this call. The matching endRestartGroup runs after both the
        // execute and the skip branch, so the group always closes.
        Composer composer = parentComposer.startRestartGroup(-1587654478);
        // Compute the "dirty" change flags for every parameter
        int modifierDefault = defaults & 1;
        // Collects the flags for parameters 0 to 9. Within a slot, 0b01 means same, 0b10 means
        // different and 0b11 means static. For modifier, at shift 1, those values are 2, 4 and 6.
        // A defaulted parameter is marked static because its default never varies between calls.
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // subTitle sits in bits 4 to 6 and has no defaults bit, so its slot is either taken from
        // the caller or computed here.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subTitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(defaultValueSource) ? 256 : 128;
        }
        // Each defaults bit matches the parameter index: accountTitle is parameter 3, so its bit
        // is 1 << 3 = 8, and its slot begins at bit 1 + 3 × 3 = 10 (mask 0xc00).
        int accountTitleDefault = defaults & 8;
        if (accountTitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(accountTitle) ? 2048 : 1024;
        }
        int accountNumberDefault = defaults & 0x10;
        if (accountNumberDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(accountNumber) ? 16384 : 8192;
        }
        int ibanDefault = defaults & 0x20;
        if (ibanDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(iban) ? 131072 : 65536;
        }
        int bankLogoUrlDefault = defaults & 0x40;
        if (bankLogoUrlDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(bankLogoUrl) ? 1048576 : 524288;
        }
        int bankNameDefault = defaults & 0x80;
        if (bankNameDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(bankName) ? 8388608 : 4194304;
        }
        int bankLogoResDefault = defaults & 0x100;
        if (bankLogoResDefault == 0) {
            // bankLogoRes uses the third bit of its slot (0x8000000) to choose the comparison.
            // When the caller sets it, the painter is compared by identity through
            // changedInstance; otherwise it is compared by equality.
            if ((changed & 0x6000000) == 0) {
                dirty |= ((changed & 0x8000000) == 0 ? composer.changed(bankLogoRes)
                        : composer.changedInstance(bankLogoRes)) ? 67108864 : 33554432;
            }
        } else {
            // 100663296 is 0x6000000, the static marking for bankLogoRes's slot at bits 25 and 26.
            dirty |= 100663296;
        }
        int saveDestinationTextDefault = defaults & 0x200;
        if (saveDestinationTextDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(saveDestinationText) ? 536870912 : 268435456;
        }
        int saveEnabledDefault = defaults & 0x400;
        // dirty1 does for parameters 10 to 19 what dirty does for 0 to 9, again starting at bit 1.
        int dirty1;
        if (saveEnabledDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(isSaveDestinationEnabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int destinationSavedDefault = defaults & 0x800;
        if (destinationSavedDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(isDestinationSaved) ? 32 : 16;
        }
        int imageUrlDefault = defaults & 0x1000;
        if (imageUrlDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(imageUrl) ? 256 : 128;
        }
        int imagePlaceholderDefault = defaults & 0x2000;
        if (imagePlaceholderDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // The negated condition still yields 2048 (different) when the painter changed and
            // 1024 (same) when it did not.
            dirty1 |= !((changed1 & 0x1000) == 0 ? composer.changed(imagePlaceholder)
                    : composer.changedInstance(imagePlaceholder)) ? 1024 : 2048;
        }
        int showImagePlaceholderDefault = defaults & 0x4000;
        if (showImagePlaceholderDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composer.changed(showImagePlaceholder) ? 8192 : 16384;
        }
        int imageSizeDefault = defaults & 0x8000;
        if (imageSizeDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(imageSize) ? 131072 : 65536;
        }
        int imagePaddingDefault = defaults & 0x10000;
        if (imagePaddingDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(imagePadding) ? 1048576 : 524288;
        }
        int strokePaddingDefault = defaults & 0x20000;
        // Starts as the passed value on both paths, so the restart lambda has a definite value
        // even when the body is skipped.
        PaddingValues resolvedStrokePadding;
        if (strokePaddingDefault != 0) {
            dirty1 |= 0xc00000;
            resolvedStrokePadding = strokePadding;
        } else {
            resolvedStrokePadding = strokePadding;
            if ((changed1 & 0xc00000) == 0) {
                dirty1 |= composer.changed(strokePadding) ? 8388608 : 4194304;
            }
        }
        // imageBackgroundColor is never marked static, because its default is read from the theme,
        // which can change. When defaulted it is first marked same (0x2000000). Those bits are
        // cleared once the default is actually taken, leaving the slot uncertain.
        if ((changed1 & 0x6000000) == 0) {
            int backgroundColorFlag;
            if ((defaults & 0x40000) == 0 && composer.changed(imageBackgroundColor)) {
                backgroundColorFlag = 67108864;
            } else {
                backgroundColorFlag = 33554432;
            }
            dirty1 |= backgroundColorFlag;
        }
        int onClickDefault = defaults & 0x80000;
        if (onClickDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            // The callback is compared by instance identity, so a fresh lambda from the caller
            // counts as a change.
            dirty1 |= composer.changedInstance(onSaveDestinationClick) ? 536870912 : 268435456;
        }
        Modifier resolvedModifier;
        String resolvedSaveDestinationText;
        String resolvedAccountTitle;
        Function0<Unit> resolvedOnClick;
        boolean resolvedSaveEnabled;
        boolean resolvedDestinationSaved;
        String resolvedAccountNumber;
        String resolvedIban;
        String resolvedBankLogoUrl;
        String resolvedBankName;
        Painter resolvedBankLogoRes;
        String resolvedImageUrl;
        Painter resolvedImagePlaceholder;
        PaddingValues resolvedImagePadding;
        // The mask 0x12492493 picks bit 0 plus the low bit of every slot, and 0x12492492 is all
        // those low bits without bit 0. Equality therefore means every parameter is same or static
        // and nothing forces a run. Only in that case, checked over both flag words, may the body
        // be skipped.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12492493 & dirty1) != 306783378,
                dirty & 1)) {
            // Brackets the default computation so that a forced restart can reuse the values
            // resolved earlier instead of computing them again.
            composer.startDefaults();
            // A restart from recomposeSection always sets bit 0 and passes values that are already
            // resolved. Unless the defaults were invalidated, they are taken as they are. The
            // theme-derived background slot is still cleared here, as on the fresh path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1 = (0x40000 & defaults) != 0 ? dirty1 & 0xf1ffffff : dirty1;
                resolvedModifier = modifier;
                resolvedAccountTitle = accountTitle;
                resolvedAccountNumber = accountNumber;
                resolvedIban = iban;
                resolvedBankLogoUrl = bankLogoUrl;
                resolvedBankName = bankName;
                resolvedBankLogoRes = bankLogoRes;
                resolvedSaveDestinationText = saveDestinationText;
                resolvedImageUrl = imageUrl;
                resolvedImagePlaceholder = imagePlaceholder;
                resolvedImagePadding = imagePadding;
                resolvedOnClick = onSaveDestinationClick;
            } else {
                // Fresh defaults: Modifier.Companion, null for every optional string, painter and
                // callback, false for the flags, a 32dp image size, 4dp image padding and 2dp
                // stroke padding.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                resolvedAccountTitle = accountTitleDefault != 0 ? null : accountTitle;
                resolvedAccountNumber = accountNumberDefault != 0 ? null : accountNumber;
                resolvedIban = ibanDefault != 0 ? null : iban;
                resolvedBankLogoUrl = bankLogoUrlDefault != 0 ? null : bankLogoUrl;
                resolvedBankName = bankNameDefault != 0 ? null : bankName;
                resolvedBankLogoRes = bankLogoResDefault != 0 ? null : bankLogoRes;
                resolvedSaveDestinationText = saveDestinationTextDefault != 0 ? null : saveDestinationText;
                isSaveDestinationEnabled = saveEnabledDefault != 0 ? false : isSaveDestinationEnabled;
                if (destinationSavedDefault != 0) {
                    isDestinationSaved = false;
                }
                resolvedImageUrl = imageUrlDefault != 0 ? null : imageUrl;
                resolvedImagePlaceholder = imagePlaceholderDefault != 0 ? null : imagePlaceholder;
                showImagePlaceholder = showImagePlaceholderDefault != 0 ? false : showImagePlaceholder;
                imageSize = imageSizeDefault != 0 ? Dp.constructor_impl(32.0F) : imageSize;
                resolvedImagePadding = imagePaddingDefault != 0
                        ? PaddingKt.PaddingValues(Dp.constructor_impl(4.0F)) : imagePadding;
                if (strokePaddingDefault != 0) {
                    resolvedStrokePadding = PaddingKt.PaddingValues(Dp.constructor_impl(2.0F));
                }
                // The default background is the theme's light background. The mask 0xf1ffffff
                // clears bits 25 to 27 of dirty1, so the circle image compares the color itself
                // instead of trusting a stale flag.
                if ((defaults & 0x40000) != 0) {
                    imageBackgroundColor = ThemedColorKt.getBackgroundLight(
                            MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                    dirty1 &= 0xf1ffffff;
                }
                if (onClickDefault != 0) {
                    resolvedOnClick = null;
                } else {
                    resolvedOnClick = onSaveDestinationClick;
                }
            }
            composer.endDefaults();
            // The 16dp padding is appended after the caller's modifier, so it applies inside
            // whatever size or background the caller set.
            Modifier columnModifier = PaddingKt.padding(resolvedModifier, Dp.constructor_impl(16.0F));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Flag value 54 marks both the top arrangement and the centered alignment as static
            // (0b11 at shifts 1 and 4).
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    (Arrangement.Vertical) Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 54);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            // Checks that the current applier has the expected type before any node is created,
            // and calls invalidApplier when it does not.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is constructed; on recomposition the existing
            // node is reused and only its properties are updated below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only for a new node or when the remembered hash
            // differs. This avoids a redundant property write on every recomposition.
            if (columnUpdater.getInserting()
                    || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, columnMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The column scope is needed only as the receiver for AnimatedVisibility further down.
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            CharSequence subTitleText = subTitle;
            // Both branches open a replace group with its own key, even the empty one. This keeps
            // the slot table aligned when the subtitle toggles between empty and non-empty.
            if (subTitleText != null && subTitleText.length() != 0) {
                composer.startReplaceGroup(-1215192156);
                Modifier.Companion companion = Modifier.Companion;
                TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getBodyLarge();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                // dirty >> 3 & 0xe moves subTitle's slot from bits 4 to 6 down to bits 1 to 3, the
                // text parameter of the callee. 0x30 marks the plain Modifier.Companion as static.
                TextKt.Text_Nvy7gAk(subTitle, (Modifier) companion, secondaryText, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 1, 0, null, bodyLarge, composer, dirty >> 3 & 0xe | 0x30, 24576, 114680);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1214999770);
                composer.endReplaceGroup();
            }
            Modifier.Companion companion = Modifier.Companion;
            float bottomPadding = Dp.constructor_impl(12.0F);
            float topPadding = Dp.constructor_impl(8.0F);
            // Padding is applied before size, so the layout takes 8 + 64 + 12 = 84dp of height
            // while the image box itself stays 64dp. The trailing 5 marks start and end as
            // defaulted.
            Modifier imageModifier = SizeKt.size(
                    PaddingKt.padding((Modifier) companion, 0.0F, topPadding, 0.0F, bottomPadding, 5),
                    Dp.constructor_impl(64.0F));
            float strokeWidth = Dp.constructor_impl(1.0F);
            ContentScale crop = ContentScale.Companion.getCrop();
            long divider1 = ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(composer,
                    MaterialTheme.$stable), composer, 0);
            int shiftedDirty1 = dirty1 >> 3;
            // Each dirty1 slot is shifted to the callee's parameter position. For example,
            // imageUrl moves from bits 7 to 9 down to bits 4 to 6, and the background color moves
            // from bits 25 to 27 down to bits 7 to 9. 0x6180000 marks crop and strokeWidth as
            // static. The second flag word carries strokePadding's slot, moved from bits 22 to 24
            // down to bits 1 to 3.
            CircleImageKt.CircleImageLoaderWithStroke_wsOExRE(imageModifier, resolvedImageUrl, imageBackgroundColor,
                    resolvedImagePlaceholder, showImagePlaceholder, resolvedImagePadding, crop, imageSize, strokeWidth,
                    divider1, resolvedStrokePadding, composer,
                    shiftedDirty1 & 0x70 | 0x6180000 | dirty1 >> 18 & 0x380 | dirty1 & 0x1c00
                    | 0xe000 & dirty1 | 0x70000 & shiftedDirty1 | dirty1 << 6 & 0x1c00000, dirty1 >> 21 & 0xe, 0);
            CharSequence valueText = defaultValueSource;
            // Shown as a headline in the primary text color. dirty >> 6 & 0xe moves this string's
            // slot from bits 7 to 9 down to bits 1 to 3.
            if (valueText != null && valueText.length() != 0) {
                composer.startReplaceGroup(-1214430827);
                TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getHeadlineSmall();
                TextKt.Text_Nvy7gAk(defaultValueSource, null,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, headlineSmall, composer, dirty >> 6 & 0xe, 24576, 114682);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1214254778);
                composer.endReplaceGroup();
            }
            CharSequence accountTitleText = resolvedAccountTitle;
            if (accountTitleText != null && accountTitleText.length() != 0) {
                composer.startReplaceGroup(-1214194018);
                // Only the top padding of 8dp is set. The mask 13 (0b1101) marks start, end and
                // bottom as defaulted.
                Modifier textModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                        Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
                // A new string is built on each composition, for example "Savings" becomes
                // "(Savings)". So its slot is left uncertain (flag 48 covers only the static
                // modifier).
                String bracketedTitle = new StringBuilder("(").append(resolvedAccountTitle).append(")").toString();
                TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getBodyLarge();
                TextKt.Text_Nvy7gAk(bracketedTitle, textModifier,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, bodyLarge, composer, 48, 24576, 114680);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1213965114);
                composer.endReplaceGroup();
            }
            CharSequence accountNumberText = resolvedAccountNumber;
            if (accountNumberText != null && accountNumberText.length() != 0) {
                composer.startReplaceGroup(-1213905563);
                Modifier textModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                        Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
                TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getBodyLarge();
                // dirty >> 12 & 0xe moves accountNumber's slot from bits 13 to 15 down to bits 1
                // to 3.
                TextKt.Text_Nvy7gAk(resolvedAccountNumber, textModifier,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, bodyLarge, composer, dirty >> 12 & 0xe | 0x30, 24576, 114680);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1213683386);
                composer.endReplaceGroup();
            }
            CharSequence ibanText = resolvedIban;
            // The whole row, including the bank logo chip, is emitted only when iban has text. A
            // logo given without an iban is never drawn.
            if (ibanText != null && ibanText.length() != 0) {
                composer.startReplaceGroup(-1213579164);
                Modifier rowModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                        Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The row is start-aligned and centers its children vertically: the iban text
                // first, then the optional logo chip.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                        centerVertically, composer, 54);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = Updater.constructor_impl(composer);
                Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting()
                        || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetCompositeKeyHash);
                }
                Updater.set_impl(rowUpdater, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getBodyMedium();
                // dirty >> 15 & 0xe moves iban's slot from bits 16 to 18 down to bits 1 to 3. No
                // modifier is passed, so that parameter is flagged as defaulted in the last mask.
                TextKt.Text_Nvy7gAk(resolvedIban, null,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, bodyMedium, composer, dirty >> 15 & 0xe, 24576, 114682);
                // A local bank logo takes precedence over the logo URL
                if (resolvedBankLogoRes != null) {
                    composer.startReplaceGroup(1652749201);
                    // Chip geometry: 8dp start gap, a 24dp box, a light circular background, and a
                    // 2dp circular border in the logo stroke color. The 6dp padding sits inside
                    // the border, so the painter draws in 24 − 2 × 6 = 12dp. dirty >> 24 & 0xe
                    // moves bankLogoRes's slot from bits 25 to 27 down to bits 1 to 3.
                    ImageKt.Image(resolvedBankLogoRes, null,
                            PaddingKt.padding(BorderKt.border(BackgroundKt.background(SizeKt.size(
                            PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F),
                            0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(24.0F)),
                            ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0), (Shape) RoundedCornerShapeKt.getCircleShape()),
                            Dp.constructor_impl(2.0F),
                            ThemedColorKt.getLogoStroke(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0), (Shape) RoundedCornerShapeKt.getCircleShape()),
                            Dp.constructor_impl(6.0F)), null, null, 0.0F, null, composer,
                            0x30 | dirty >> 24 & 0xe, 120);
                    composer.endReplaceGroup();
                } else {
                    // Reached only when no painter was given. If the url is also null or empty,
                    // only an empty group is emitted and the row shows the iban text alone.
                    CharSequence bankLogoUrlText = resolvedBankLogoUrl;
                    if (bankLogoUrlText != null && bankLogoUrlText.length() != 0) {
                        composer.startReplaceGroup(1653213767);
                        // Same chip geometry as the painter branch, loaded with a circle shape and
                        // crop scaling. dirty >> 12 & 0x380 moves bankLogoUrl's slot from bits 19
                        // to 21 to bits 7 to 9, the callee's third parameter.
                        ImageLoaderKt.ImageLoader_LXRSKEw(PaddingKt.padding(BorderKt.border(
                                BackgroundKt.background(SizeKt.size(PaddingKt.padding(
                                (Modifier) Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14),
                                Dp.constructor_impl(24.0F)),
                                ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer,
                                MaterialTheme.$stable), composer, 0), (Shape) RoundedCornerShapeKt.getCircleShape()),
                                Dp.constructor_impl(2.0F),
                                ThemedColorKt.getLogoStroke(MaterialTheme.INSTANCE.getColorScheme(composer,
                                MaterialTheme.$stable), composer, 0), (Shape) RoundedCornerShapeKt.getCircleShape()),
                                Dp.constructor_impl(6.0F)), false,
                                resolvedBankLogoUrl, null, null, null, ImageShape.CIRCLE, 0.0F, null, 0.0F,
                                ContentScale.Companion.getCrop(), null, false, false, 0.0F, false, null, composer,
                                dirty >> 12 & 0x380 | 0x1b0000, 196614, 97178);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1653769535);
                        composer.endReplaceGroup();
                    }
                }
                // Closes the row node before its replace group. The order must mirror how they
                // were opened.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1212156698);
                composer.endReplaceGroup();
            }
            CharSequence bankNameText = resolvedBankName;
            if (bankNameText != null && bankNameText.length() != 0) {
                composer.startReplaceGroup(-1212092001);
                Modifier textModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                        Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
                TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getBodyMedium();
                TextKt.Text_Nvy7gAk(resolvedBankName, textModifier,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, bodyMedium, composer, dirty >> 21 & 0xe | 0x30, 24576, 114680);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1211864058);
                composer.endReplaceGroup();
            }
            // These copies are effectively final so the content lambda can capture them. The
            // lambda reads them whenever AnimatedVisibility composes its content.
            resolvedSaveEnabled = isSaveDestinationEnabled;
            resolvedDestinationSaved = isDestinationSaved;
            CharSequence saveText = resolvedSaveDestinationText;
            // Adapts AnimatedVisibility's three-argument content to saveDestinationButton. The
            // visibility uses spring fades with damping ratio 1 and stiffness 400. Remembering the
            // composable lambda under a fixed key keeps one instance across recompositions.
            Function3 saveButtonContent = (scope, contentComposer, contentChanged) -> saveDestinationButton(
                    resolvedSaveEnabled, resolvedOnClick, resolvedSaveDestinationText, resolvedDestinationSaved,
                    (AnimatedVisibilityScope) scope, (Composer) contentComposer, ((Integer) contentChanged).intValue());
            // The save-destination button is only shown when it has a label
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, !(saveText == null || saveText.length() == 0), null,
                    EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F),
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F),
                    null, (Function3) ComposableLambdaKt.rememberComposableLambda(-753635548, true, saveButtonContent,
                    composer, 54), composer, 1600518, 18);
            // Closes the column node opened before the subtitle.
            composer.endNode();
        } else {
            // On a skip, the incoming values count as the resolved ones, so the restart callback
            // re-sends exactly what it received.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedAccountTitle = accountTitle;
            resolvedAccountNumber = accountNumber;
            resolvedIban = iban;
            resolvedBankLogoUrl = bankLogoUrl;
            resolvedBankName = bankName;
            resolvedBankLogoRes = bankLogoRes;
            resolvedSaveDestinationText = saveDestinationText;
            resolvedSaveEnabled = isSaveDestinationEnabled;
            resolvedDestinationSaved = isDestinationSaved;
            resolvedImageUrl = imageUrl;
            resolvedImagePlaceholder = imagePlaceholder;
            resolvedImagePadding = imagePadding;
            resolvedOnClick = onSaveDestinationClick;
        }
        // endRestartGroup returns null when this scope needs no restart. In that case no callback
        // is registered.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Copies the reassigned parameters into final locals so the restart lambda can capture
            // them.
            final boolean finalShowImagePlaceholder = showImagePlaceholder;
            final float finalImageSize = imageSize;
            final PaddingValues finalStrokePadding = resolvedStrokePadding;
            final long finalImageBackgroundColor = imageBackgroundColor;
            // The original changed, changed1 and defaults are passed on. recomposeSection
            // normalizes the flags itself before calling back in.
            updateScope.updateScope((Function2) (updateComposer, updateChanged) -> recomposeSection(resolvedModifier,
                    subTitle, defaultValueSource, resolvedAccountTitle, resolvedAccountNumber, resolvedIban,
                    resolvedBankLogoUrl, resolvedBankName, resolvedBankLogoRes, resolvedSaveDestinationText,
                    resolvedSaveEnabled, resolvedDestinationSaved, resolvedImageUrl, resolvedImagePlaceholder,
                    finalShowImagePlaceholder, finalImageSize, resolvedImagePadding, finalStrokePadding,
                    finalImageBackgroundColor, resolvedOnClick, changed, changed1, defaults,
                    (Composer) updateComposer, ((Integer) updateChanged).intValue()));
        }
    }

    /**
     * Draws the save button inside the AnimatedVisibility content: a rounded pill holding the
     * label and a filled or empty icon. Its click is enabled only when the button is enabled and a
     * callback exists.
     */
    private static final Unit saveDestinationButton(boolean enabled, Function0<Unit> onClick, String text,
            boolean isSaved, AnimatedVisibilityScope scope, Composer composer, int changed) {
        // The 12dp top padding comes before clip and background, so it stays outside the
        // 20dp-rounded colored area.
        Modifier backgroundModifier = BackgroundKt.background(ClipKt.clip(PaddingKt.padding(
                (Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13),
                (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(20.0F))),
                ThemedColorKt.getConfirmSaveDestinationButtonBackground(MaterialTheme.INSTANCE.getColorScheme(composer,
                MaterialTheme.$stable), composer, 0));
        boolean clickEnabled = true;
        // Tags the button with a fixed string through contentDesc, applied on top of the
        // background chain.
        Modifier describedModifier = ContentDescModifierKt.contentDesc(backgroundModifier,
                "confirm_save_destination_button", true);
        // The button is still drawn when clicks are off. It only stops reacting, for example when
        // isSaveDestinationEnabled is false or onClick is null.
        if (!enabled || onClick == null) {
            clickEnabled = false;
        }
        // The click handler is rebuilt only when onClick differs from the last composition or
        // nothing has been stored yet. Otherwise the remembered handler is reused.
        boolean onClickChanged = composer.changed((Object) onClick);
        Object clickHandler = composer.rememberedValue();
        if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
            clickHandler = (Function0<Unit>) () -> {
                // Guards against onClick being null. The handler is still passed to clickable, but
                // with clicks disabled.
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(clickHandler);
        }
        // Padding is applied after clickable, so the 8dp inner margin is part of the clickable
        // area.
        Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(describedModifier, clickEnabled,
                (Function0) clickHandler, 6), Dp.constructor_impl(8.0F));
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // Flag value 48 marks the vertical alignment as static.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                composer, 48);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
        Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = Updater.constructor_impl(composer);
        Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set_impl(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting()
                || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
        }
        Updater.set_impl(rowUpdater, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
        // The 8dp end padding (mask 11 defaults start, top and bottom) separates the label from
        // the icon.
        Modifier textModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F,
                Dp.constructor_impl(8.0F), 0.0F, 11);
        // During a fade-out the content can still compose after the label became null, so null is
        // shown as an empty label.
        String label = text == null ? "" : text;
        TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
        TextKt.Text_Nvy7gAk(label, textModifier,
                ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyLarge, composer,
                48, 24576, 114680);
        Painter icon;
        // Each icon variant uses its own replace group, so toggling isSaved swaps the painter
        // without shifting other slots.
        if (isSaved) {
            composer.startReplaceGroup(1899105716);
            icon = PainterResources_androidKt.painterResource(R.drawable.ic_save_destination_fill,
                    composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1899108277);
            icon = PainterResources_androidKt.painterResource(R.drawable.ic_save_destination_empty,
                    composer, 0);
            composer.endReplaceGroup();
        }
        // The icon is tinted with the primary button background color. 0x30 marks the null content
        // description as static, and 4 marks the modifier as defaulted.
        IconKt.Icon_ww6aTOc(icon, null, null,
                ThemedColorKt.getPrimaryButtonBackground(MaterialTheme.INSTANCE.getColorScheme(composer,
                MaterialTheme.$stable), composer, 0), composer, 0x30, 4);
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Restart callback. It calls the composable again with the captured resolved values and the
     * original defaults, after rewriting the change flags so the new call neither reuses stale
     * differences nor skips.
     */
    static final Unit recomposeSection(Modifier modifier, String subTitle, String defaultValueSource,
            String accountTitle, String accountNumber, String iban, String bankLogoUrl, String bankName,
            Painter bankLogoRes, String saveDestinationText, boolean isSaveDestinationEnabled,
            boolean isDestinationSaved, String imageUrl, Painter imagePlaceholder, boolean showImagePlaceholder,
            float imageSize, PaddingValues imagePadding, PaddingValues strokePadding, long imageBackgroundColor,
            Function0 onSaveDestinationClick, int changed, int changed1, int defaults, Composer composer,
            int scopeChanged) {
        // Force recomposition and map "same" flags to "different" for the restarted call
        int forcedChanged = changed | 1;
        // The low-bit masks pick the first bit of each slot and the high-bit masks pick the
        // second. Keeping 0xc9249249 preserves bit 0 and each slot's third bit.
        int changedLow = forcedChanged & 0x12492492;
        int changedHigh = forcedChanged & 0x24924924;
        int changed1Low = changed1 & 0x12492492;
        int changed1High = changed1 & 0x24924924;
        // Per slot, the rewrite maps different (0b10) to same (0b01): the high bit shifted right
        // gives 01. Same stays 01, static (0b11) stays 11 because the low bit shifted left and
        // masked with the high bit restores the high bit, and uncertain stays 00. Only changed
        // gets the force bit, since bit 0 is read from changed alone.
        ConfirmTemplateDestinationAccountSection_YVQbfsQ(modifier, subTitle, defaultValueSource, accountTitle,
                accountNumber, iban, bankLogoUrl, bankName, bankLogoRes, saveDestinationText,
                isSaveDestinationEnabled, isDestinationSaved, imageUrl, imagePlaceholder, showImagePlaceholder,
                imageSize, imagePadding, strokePadding, imageBackgroundColor, onSaveDestinationClick, composer,
                forcedChanged & 0xc9249249 | (changedHigh >> 1 | changedLow) | changedLow << 1 & changedHigh,
                changed1 & 0xc9249249 | (changed1High >> 1 | changed1Low) | changed1Low << 1 & changed1High,
                defaults);
        return Unit.INSTANCE;
    }
}
