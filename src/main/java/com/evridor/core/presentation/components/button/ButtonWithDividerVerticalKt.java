/*
 * Renders one list row with optional dividers and registers a way to redraw it.
 * ButtonWithDividerVertical_rNOZ4WY first folds the three changed words and defaultMask into dirty
 * words, three bits per parameter, and skips all work when every slot reads unchanged. Otherwise
 * it fills in defaulted parameters and emits an outer column holding an optional top divider, a
 * clickable row and an optional bottom divider. The row places an arrow, an info badge, body text
 * and at most one status control before a weighted spacer, then a title/label column and an icon
 * after it. Finally it stores ButtonWithDividerVerticalKt$$ExternalSyntheticLambda4, whose invoke
 * calls lambda$2 to re-enter the composable with re-encoded flags.
 */
package com.evridor.core.presentation.components.button;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.animation.ThreeDotsLoadingKt;
import com.evridor.core.presentation.components.progressbar.RetryButtonKt;
import com.evridor.core.presentation.components.util.ArrowLeftKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.components.util.SimpleSwitchKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.fetch.RoundedCornerShapeKt;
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

public final class ButtonWithDividerVerticalKt {
    /**
     * defaultMask has one bit per parameter in declaration order: bit 0 for modifier up to bit 22
     * for onRetry. Bit 3 (text) and bit 23 (onClick) are never read, so those two parameters have
     * no default. changed, changed1 and changed2 carry three bits per parameter, ten parameters
     * per word starting at bit 1. Bit 0 of changed marks a replay coming from lambda$2.
     */
    public static final void ButtonWithDividerVertical_rNOZ4WY(Modifier modifier, float minWidth, boolean showInfoIcon, String text, String label, String body, TextStyle bodyStyle, boolean showTopDivider, boolean showBottomDivider, Painter icon, float iconSize, boolean showArrow, boolean fullWidthDivider, long titleColor, long bodyColor, long backgroundColor, TextStyle titleStyle, Boolean checked, boolean showSwitch, boolean loading, boolean showRetry, String contentDescription, Function0<Unit> onRetry, Function0<Unit> onClick, Composer composer, int changed, int changed1, int changed2, int defaultMask) {
        // Opens the restart group for this call. endRestartGroup at the end closes it on both the
        // skip path and the execute path, so no early return may be placed between them.
        Composer composerStartRestartGroup = composer.startRestartGroup(1397535985);
        // Slot i of dirty is bits 3i+1 to 3i+3. Within a slot, 4 means the argument differs from
        // the last composition, 2 means it is equal, 6 means it was defaulted and is not compared,
        // and 0 means unknown. A slot the caller already filled is copied unchanged, so changed()
        // runs only for unknown slots. Example: modifier is slot 0, so a new Modifier adds 4 and
        // an equal one adds 2.
        int dirty = changed;
        if ((defaultMask & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(minWidth) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(showInfoIcon) ? 256 : 128;
        }
        // text has no default bit, so its slot (bits 10-12, values 1024 or 2048) is compared
        // whenever the caller left it unknown.
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(label) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(body) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // A defaulted bodyStyle is marked equal (524288) without comparing. Its bits are
            // cleared back to unknown when the defaults block takes the value from MaterialTheme.
            dirty |= (defaultMask & 64) == 0 && composerStartRestartGroup.changed(bodyStyle) ? 1048576 : 524288;
        }
        if ((defaultMask & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(showTopDivider) ? 8388608 : 4194304;
        }
        if ((defaultMask & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(showBottomDivider) ? 67108864 : 33554432;
        }
        if ((defaultMask & 512) != 0) {
            dirty |= 805306368;
        } else if ((805306368 & changed) == 0) {
            // Bit 30 of changed is the top bit of the icon slot. When that bit is set the Painter
            // is compared with changedInstance, otherwise with changed.
            dirty |= ((changed & 1073741824) == 0 ? composerStartRestartGroup.changed(icon) : composerStartRestartGroup.changedInstance(icon)) ? 536870912 : 268435456;
        }
        // dirty1 holds the slots of the ten parameters from iconSize to loading, using the same
        // three-bit layout as dirty.
        int dirty1 = changed1;
        if ((defaultMask & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= composerStartRestartGroup.changed(iconSize) ? 4 : 2;
        }
        if ((defaultMask & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(showArrow) ? 32 : 16;
        }
        if ((defaultMask & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(fullWidthDivider) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= (defaultMask & 8192) == 0 && composerStartRestartGroup.changed(titleColor) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            // This line is written as the inverse of its neighbours but gives the same outcome:
            // 8192 (equal) when bodyColor is defaulted or unchanged, and 16384 when it differs.
            dirty1 |= (defaultMask & 16384) != 0 || !composerStartRestartGroup.changed(bodyColor) ? 8192 : 16384;
        }
        if ((196608 & changed1) == 0) {
            dirty1 |= (32768 & defaultMask) == 0 && composerStartRestartGroup.changed(backgroundColor) ? 131072 : 65536;
        }
        if ((1572864 & changed1) == 0) {
            dirty1 |= (65536 & defaultMask) == 0 && composerStartRestartGroup.changed(titleStyle) ? 1048576 : 524288;
        }
        if ((defaultMask & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            dirty1 |= composerStartRestartGroup.changed(checked) ? 8388608 : 4194304;
        }
        if ((defaultMask & 262144) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 100663296) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(showSwitch) ? 67108864 : 33554432;
        }
        if ((defaultMask & 524288) != 0) {
            dirty1 |= 805306368;
        } else if ((changed1 & 805306368) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(loading) ? 536870912 : 268435456;
        }
        // dirty2 holds the last four parameters at slots 0 to 3: showRetry, contentDescription,
        // onRetry and onClick.
        int dirty2 = changed2;
        if ((1048576 & defaultMask) != 0) {
            dirty2 |= 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 |= composerStartRestartGroup.changedInstance(showRetry) ? 4 : 2;
        }
        if ((2097152 & defaultMask) != 0) {
            dirty2 |= 48;
        } else if ((changed2 & 48) == 0) {
            dirty2 |= composerStartRestartGroup.changed(contentDescription) ? 32 : 16;
        }
        if ((4194304 & defaultMask) != 0) {
            dirty2 |= 384;
        } else if ((changed2 & 384) == 0) {
            dirty2 |= composerStartRestartGroup.changedInstance(onRetry) ? 256 : 128;
        }
        // onClick has no default bit, so its slot (bits 10-12) is compared whenever the caller
        // left it unknown.
        if ((changed2 & 3072) == 0) {
            dirty2 |= composerStartRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // 306783379 (0x12492493) keeps bit 0 and the low bit of each of the ten slots. Comparing
        // the result with 306783378 asks whether every slot is equal or defaulted and bit 0 is
        // clear; 1171 and 1170 apply the same test to the four slots of dirty2. Any differing slot
        // makes the body run. Example: if only text changed, its slot holds 2048 and bit 10 is
        // clear, so the masked dirty no longer equals 306783378 and the row is rebuilt.
        if (composerStartRestartGroup.shouldExecute((306783379 & dirty) != 306783378 || (306783379 & dirty1) != 306783378 || (1171 & dirty2) != 1170, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // On a replay (bit 0 of changed set) with defaults still valid, the defaults group is
            // skipped. The arguments already carry the defaults resolved on the earlier pass,
            // because the restart lambda captures them after this block. Only the slots of
            // theme-derived defaults are cleared here, so they read as unknown.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaultMask & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaultMask & 8192) != 0) {
                    dirty1 &= -7169;
                }
                if ((defaultMask & 16384) != 0) {
                    dirty1 &= -57345;
                }
                if ((32768 & defaultMask) != 0) {
                    dirty1 &= -458753;
                }
                if ((defaultMask & 65536) != 0) {
                    dirty1 &= -3670017;
                }
            } else {
                // This branch runs on a first pass or when defaults are invalid. Each parameter
                // whose defaultMask bit is set is replaced, and these reassigned locals are what
                // the restart lambda captures at the end.
                if ((defaultMask & 1) != 0) {
                    modifier = (Modifier) Modifier.Companion;
                }
                if ((defaultMask & 2) != 0) {
                    // minWidth is later passed to heightIn for the row, so this 50 dp default
                    // bounds the row's height, not its width.
                    minWidth = Dp.constructor_impl(50.0F);
                }
                if ((defaultMask & 4) != 0) {
                    showInfoIcon = false;
                }
                if ((defaultMask & 16) != 0) {
                    label = null;
                }
                if ((defaultMask & 32) != 0) {
                    body = null;
                }
                if ((defaultMask & 64) != 0) {
                    dirty &= -3670017;
                    bodyStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getLabelSmall();
                }
                if ((defaultMask & 128) != 0) {
                    showTopDivider = true;
                }
                if ((defaultMask & 256) != 0) {
                    showBottomDivider = false;
                }
                if ((defaultMask & 512) != 0) {
                    icon = null;
                }
                if ((defaultMask & 1024) != 0) {
                    iconSize = Dp.constructor_impl(33.0F);
                }
                if ((defaultMask & 2048) != 0) {
                    showArrow = true;
                }
                if ((defaultMask & 4096) != 0) {
                    fullWidthDivider = false;
                }
                // -7169 is ~7168, which clears titleColor's bits 10-12 so the color read from
                // ThemedColorKt leaves that slot unknown. The three settings below it clear the
                // slots for bodyColor, backgroundColor and titleStyle (bits 13-15, 16-18 and
                // 19-21) in the same way.
                if ((defaultMask & 8192) != 0) {
                    dirty1 &= -7169;
                    titleColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                }
                if ((defaultMask & 16384) != 0) {
                    dirty1 &= -57345;
                    bodyColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                }
                if ((32768 & defaultMask) != 0) {
                    dirty1 &= -458753;
                    backgroundColor = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                }
                if ((65536 & defaultMask) != 0) {
                    dirty1 = (-3670017) & dirty1;
                    titleStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodySmall();
                }
                if ((131072 & defaultMask) != 0) {
                    checked = null;
                }
                if ((262144 & defaultMask) != 0) {
                    showSwitch = true;
                }
                if ((524288 & defaultMask) != 0) {
                    loading = false;
                }
                if ((1048576 & defaultMask) != 0) {
                    showRetry = false;
                }
                if ((2097152 & defaultMask) != 0) {
                    // This is the default tag passed to contentDesc on the row modifier.
                    contentDescription = "list_item_button";
                }
                if ((4194304 & defaultMask) != 0) {
                    // Remembered no-op retry action
                    Object emptyRetry = composerStartRestartGroup.rememberedValue();
                    // Empty means nothing is stored in this slot yet. The no-op lambda is
                    // therefore created once and the same instance comes back on later passes, so
                    // RetryButton receives an unchanged onRetry.
                    if (emptyRetry == Composer.Companion.getEmpty()) {
                        emptyRetry = (Function0<Unit>) () -> Unit.INSTANCE;
                        composerStartRestartGroup.updateRememberedValue(emptyRetry);
                    }
                    onRetry = (Function0) emptyRetry;
                }
            }
            composerStartRestartGroup.endDefaults();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer column, with children centered vertically and aligned to the start. It holds
            // the top divider, the row and the bottom divider, and the last endNode closes it.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composerStartRestartGroup, 6);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // result is set on the node.
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // This checks that the composer is building UI nodes; invalidApplier is called if it
            // is not.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created on the first composition and the existing one is reused
            // on later passes. Each startReusableNode pairs with one endNode, and the three nodes
            // close in reverse order: text column, then row, then outer column.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(columnUpdater, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the
            // stored hash differs, so it is not re-applied on every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                columnUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Both branches open a replace group with its own key. Flipping showTopDivider
            // therefore swaps groups instead of shifting the slots that follow.
            if (showTopDivider) {
                composerStartRestartGroup.startReplaceGroup(1410659619);
                // The divider is a 1 dp full-width Spacer filled with the divider color. The
                // padding comes before background, so the colored line stops 62 dp short on the
                // padded side unless fullWidthDivider is true.
                SpacerKt.Spacer(BackgroundKt.background(PaddingKt.padding(SizeKt.fillMaxWidth(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(1.0F))), 0.0F, 0.0F, Dp.constructor_impl(fullWidthDivider ? 0.0F : 62.0F), 0.0F, 11), ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0)), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1410867195);
                composerStartRestartGroup.endReplaceGroup();
            }
            Arrangement arrangement2 = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row modifier chain: a height bound from minWidth, then backgroundColor, full width,
            // and the contentDescription tag with the flag true.
            Modifier modifierContentDesc = ContentDescModifierKt.contentDesc(SizeKt.fillMaxWidth(BackgroundKt.background(SizeKt.heightIn((Modifier) Modifier.Companion, minWidth, 0.0F, 2), backgroundColor)), contentDescription, true);
            // The row itself is clickable only when no switch value is shown
            boolean clickEnabled = checked == null;
            // onClick's slot in dirty2 is bits 10-12 (7168). A value of exactly 2048 means it was
            // found different, so the cached wrapper must be rebuilt to call the new onClick.
            int onClickFlags = dirty2 & 7168;
            boolean onClickChanged = onClickFlags == 2048;
            // The wrapper around onClick is remembered, so it keeps the same identity as long as
            // onClick does. It becomes the row's click action, enabled only when checked is null.
            // The 16 dp and 8 dp padding is applied after clickable, so taps on that padding still
            // reach the row.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (onClickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // clickEnabled is true whenever checked is null, whatever showSwitch is, so that row
            // takes taps. When checked is non-null, onClick is reached only through the
            // switch at 383.
            Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(modifierContentDesc, clickEnabled, (Function0) objRememberedValue, 6), Dp.constructor_impl(16.0F), Dp.constructor_impl(8.0F));
            // The row uses End arrangement with vertical centering. A Spacer with weight 1 and
            // fill takes the leftover width, so the children before it sit at the start and the
            // title column and icon sit at the end.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composerStartRestartGroup, 54);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(rowUpdater, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                rowUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(rowUpdater, modifierMaterializeModifier2, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            if (showArrow) {
                composerStartRestartGroup.startReplaceGroup(1794676126);
                ArrowLeftKt.ArrowLeft_iJQMabo(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 11), 0L, composerStartRestartGroup, 6, 2);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1794761655);
                composerStartRestartGroup.endReplaceGroup();
            }
            // Each optional child sits in its own keyed replace group, so toggling a flag never
            // shifts the slots of the children after it.
            if (showInfoIcon) {
                composerStartRestartGroup.startReplaceGroup(1794801056);
                // Info badge: a 20 dp circle in the theme's red behind ic_info_simple, with 2 dp
                // inner padding, so the drawable gets 20 − 2×2 = 16 dp. The 16 dp padding comes
                // before size and lies outside the circle.
                Modifier infoModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 11), Dp.constructor_impl(20.0F)), (Shape) RoundedCornerShapeKt.getCircleShape()), ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0)), Dp.constructor_impl(2.0F));
                ImageKt.Image(PainterResources_androidKt.painterResource(AppResources.DrawableIds.ic_info_simple, composerStartRestartGroup, 0), null, infoModifier, null, null, 0.0F, null, composerStartRestartGroup, Painter.$stable | 48, 120);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1795107863);
                composerStartRestartGroup.endReplaceGroup();
            }
            // An empty body counts the same as null: no text is drawn and no 16 dp gap is left.
            if (body == null || body.length() == 0) {
                composerStartRestartGroup.startReplaceGroup(1795315191);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1795157339);
                // The flag words forward dirty bits into Text's own slots. (dirty >> 15) & 14
                // moves body's slot (bits 16-18) to bits 1-3. (dirty1 >> 6) & 896 moves bodyColor
                // (bits 13-15) to bits 7-9. (dirty << 3) & 29360128 moves bodyStyle (bits 19-21)
                // to bits 22-24 of the second word.
                TextKt.Text_Nvy7gAk(body, PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 11), bodyColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerStartRestartGroup, 48 | ((dirty >> 15) & 14) | ((dirty1 >> 6) & 896), (dirty << 3) & 29360128, 131064);
                composerStartRestartGroup.endReplaceGroup();
            }
            // At most one status control is shown. loading wins over showRetry, and the switch
            // appears only when checked is non-null and neither flag is set. Example: checked =
            // true with loading = true shows the dots and no switch.
            if (checked == null || loading || showRetry) {
                if (loading) {
                    composerStartRestartGroup.startReplaceGroup(1795603305);
                    ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(rowScope.align((Modifier) Modifier.Companion, Alignment.Companion.getCenterVertically()), 0L, 0L, false, composerStartRestartGroup, 0, 14);
                    composerStartRestartGroup.endReplaceGroup();
                } else if (showRetry) {
                    composerStartRestartGroup.startReplaceGroup(1795730591);
                    // (dirty2 << 3) & 7168 moves onRetry's slot (bits 7-9) to RetryButton's fourth
                    // slot (bits 10-12). The 6 marks its modifier as not compared.
                    RetryButtonKt.RetryButton_sW7UJKQ(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 11), 0L, null, onRetry, composerStartRestartGroup, ((dirty2 << 3) & 7168) | 6, 6);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(1795845911);
                    composerStartRestartGroup.endReplaceGroup();
                }
            } else {
                composerStartRestartGroup.startReplaceGroup(1795387638);
                Modifier modifierAlign = rowScope.align((Modifier) Modifier.Companion, Alignment.Companion.getCenterVertically());
                // checked is non-null in this branch, so unboxing it cannot throw.
                boolean isChecked = checked;
                // This is the same test as for the row wrapper: the switch callback is rebuilt
                // only when onClick was found different. The callback ignores the new value isOn
                // and calls onClick with no argument.
                boolean onClickChanged2 = onClickFlags == 2048;
                Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                if (onClickChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = (Function1<Boolean, Unit>) isOn -> {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                // (dirty1 >> 21) & 14 moves checked's slot (bits 22-24) into the switch's first
                // slot.
                SimpleSwitchKt.SimpleSwitch_3tcCdPg(isChecked, (Function1) objRememberedValue2, modifierAlign, null, 0L, 0L, 0L, 0.0F, 0.0F, 0.0F, 0.0F, composerStartRestartGroup, (dirty1 >> 21) & 14, 0, 2040);
                composerStartRestartGroup.endReplaceGroup();
            }
            // A weighted, filling Spacer that takes whatever width the other row children leave
            // over.
            SpacerKt.Spacer(SizeKt.fillMaxWidth(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true)), composerStartRestartGroup, 0);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Modifier columnModifier = (Modifier) Modifier.Companion;
            Arrangement arrangement3 = Arrangement.INSTANCE;
            // Title column: children stacked from the top and aligned to the end, with a plain
            // Modifier.
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, composerStartRestartGroup, 48);
            int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, columnModifier);
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer textColumnUpdater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(textColumnUpdater, measurePolicyColumnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(textColumnUpdater, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                textColumnUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                textColumnUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.set_impl(textColumnUpdater, modifierMaterializeModifier3, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            TextAlign align = TextAlign.box_impl(TextAlign.Companion.getJustify_e0LSkKk());
            // Shifts titleColor's slot (bits 10-12 of dirty1) to Text's color slot (bits 7-9). The
            // result is reused for the label, which is drawn in the same color.
            int titleColorFlags = (dirty1 >> 3) & 896;
            // The title is always drawn, justified. (dirty >> 9) & 14 forwards text's slot (bits
            // 10-12), and (dirty1 << 3) & 29360128 moves titleStyle's slot (bits 19-21) to bits
            // 22-24.
            TextKt.Text_Nvy7gAk(text, null, titleColor, null, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, titleStyle, composerStartRestartGroup, ((dirty >> 9) & 14) | titleColorFlags, (dirty1 << 3) & 29360128, 130042);
            // An empty label counts as absent. Otherwise an 8 dp gap is followed by the label in
            // titleColor with the theme's labelSmall, not bodyStyle or titleStyle. Its second flag
            // word is 0 because that style does not come from a parameter, while (dirty >> 12) &
            // 14 forwards label's slot.
            if (label == null || label.length() == 0) {
                composerStartRestartGroup.startReplaceGroup(-821563839);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-821793518);
                SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F)), composerStartRestartGroup, 0);
                TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getLabelSmall();
                TextKt.Text_Nvy7gAk(label, null, titleColor, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getJustify_e0LSkKk()), 0L, 0, false, 0, 0, null, labelSmall, composerStartRestartGroup, ((dirty >> 12) & 14) | titleColorFlags, 0, 130042);
                composerStartRestartGroup.endReplaceGroup();
            }
            // Closes the title column.
            composerStartRestartGroup.endNode();
            if (icon != null) {
                composerStartRestartGroup.startReplaceGroup(1796462935);
                // The icon has 16 dp padding on its first side, outside the box, and a box of
                // iconSize clipped to 8 dp corners on the default icon background, with 6 dp inner
                // padding. With the 33 dp default, the image area is 33 − 12 = 21 dp. (dirty >>
                // 27) & 14 forwards icon's slot (bits 28-30).
                ImageKt.Image(icon, null, PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 0.0F, 14), iconSize), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))), ThemedColorKt.getDefaultIconBackground(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0)), Dp.constructor_impl(6.0F)), null, null, 0.0F, null, composerStartRestartGroup, ((dirty >> 27) & 14) | 48 | Painter.$stable, 120);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1796778391);
                composerStartRestartGroup.endReplaceGroup();
            }
            // Closes the row.
            composerStartRestartGroup.endNode();
            if (showBottomDivider) {
                composerStartRestartGroup.startReplaceGroup(1413480867);
                // Same divider as the top one; the negated condition gives the same choice between
                // 62 dp and 0 dp.
                SpacerKt.Spacer(BackgroundKt.background(PaddingKt.padding(SizeKt.fillMaxWidth(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(1.0F))), 0.0F, 0.0F, Dp.constructor_impl(!fullWidthDivider ? 62.0F : 0.0F), 0.0F, 11), ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0)), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1413688443);
                composerStartRestartGroup.endReplaceGroup();
            }
            // Closes the outer column.
            composerStartRestartGroup.endNode();
        } else {
            // Nothing changed, so the emitted nodes stay as they are and no parameter is read.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this call can be recomposed on its own; the lambda
        // stored there replays the call.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the parameters as they stand after the defaults block, so defaulted values
            // are replayed as already resolved. The original changed words and defaultMask are
            // captured with them.
            endRestartGroup.updateScope(new ButtonWithDividerVerticalKt$$ExternalSyntheticLambda4(modifier, minWidth, showInfoIcon, text, label, body, bodyStyle, showTopDivider, showBottomDivider, icon, iconSize, showArrow, fullWidthDivider, titleColor, bodyColor, backgroundColor, titleStyle, checked, showSwitch, loading, showRetry, contentDescription, onRetry, onClick, changed, changed1, changed2, defaultMask));
        }
    }

    /**
     * Restart entry reached through the lambda's invoke. The trailing int is not read; the method
     * re-enters the composable and returns Unit.
     */
    static final Unit ButtonWithDividerVertical_rNOZ4WY$lambda$2(Modifier modifier, float minWidth, boolean showInfoIcon, String text, String label, String body, TextStyle bodyStyle, boolean showTopDivider, boolean showBottomDivider, Painter icon, float iconSize, boolean showArrow, boolean fullWidthDivider, long titleColor, long bodyColor, long backgroundColor, TextStyle titleStyle, Boolean checked, boolean showSwitch, boolean loading, boolean showRetry, String contentDescription, Function0 onRetry, Function0 onClick, int changed, int changed1, int changed2, int defaultMask, Composer composer, int ignored) {
        // Re-encode the changed flags for the recomposition call
        int forcedChanged = changed | 1;
        // 0x12492492 picks the low bit of every three-bit slot, and 0x24924924 picks the middle
        // bit. 0xc9249249 keeps bit 0, each slot's top bit and bit 31 as they are.
        int lowBits = forcedChanged & 0x12492492;
        int highBits = forcedChanged & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        int lowBits2 = changed2 & 0x12492492;
        int highBits2 = changed2 & 0x24924924;
        // Per slot, (high >> 1 | low) sets the equal bit if either bit was set, and (low << 1 &
        // high) keeps the differs bit only when both were set. So 4 (differs) becomes 2 (equal), 2
        // stays 2, 6 stays 6 and 0 stays 0: the replay passes the values already drawn, so nothing
        // reads as changed. Bit 0 stays set to mark the call as a replay.
        ButtonWithDividerVertical_rNOZ4WY(modifier, minWidth, showInfoIcon, text, label, body, bodyStyle, showTopDivider, showBottomDivider, icon, iconSize, showArrow, fullWidthDivider, titleColor, bodyColor, backgroundColor, titleStyle, checked, showSwitch, loading, showRetry, contentDescription, onRetry, onClick, composer,
                forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1,
                changed2 & 0xc9249249 | (highBits2 >> 1 | lowBits2) | lowBits2 << 1 & highBits2,
                defaultMask);
        return Unit.INSTANCE;
    }
}
