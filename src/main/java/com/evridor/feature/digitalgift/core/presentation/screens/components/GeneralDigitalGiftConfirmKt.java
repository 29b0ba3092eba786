/*
 * Renders the confirmation screen for a digital gift. GeneralDigitalGiftConfirm resolves a default
 * theme and passes its arguments, reordered, to the private ContentSection. ContentSection builds
 * three section slots (source account, destination, amount) and hands them to GeneralConfirm,
 * along with a title, a confirm label, a call status, a screen tag and onConfirm. Both functions
 * follow Compose's restartable pattern: they fold per-parameter change bits into a dirty word,
 * skip their body when nothing changed, and register a restart lambda that calls them again with
 * the same arguments.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.local.database.model.ContactCache;
import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.components.confirm.GeneralConfirmKt;
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateAmountSectionKt;
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSectionKt;
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSectionKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evridor.wepod.R;
import com.evridor.wepod.R;
import app.fetch.ScreenTags;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;

public final class GeneralDigitalGiftConfirmKt {
    /**
     * The changed word gives each of the ten parameters a three-bit slot, starting at bit 1, and
     * uses bit 0 as a force flag. In defaults, bit 0 set means isDarkTheme was not supplied and
     * must be resolved here.
     */
    public static final void GeneralDigitalGiftConfirm(boolean isDarkTheme, final String destinationText, final boolean showSourceAccount, final boolean isLoading, final boolean isFailure, final long amount, final ContactCache contactCache, final CustomerAggregatedAccount customerAggregatedAccount, final Function0<Unit> onSourceAccountClick, final Function0<Unit> onConfirm, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer composer2;
        // The group key ties this call's slot-table entries to this function, so restarts and
        // skips find the same group again.
        Composer startRestartGroup = composer.startRestartGroup(809669508);
        if ((changed & 6) == 0) {
            // Mask 6 reads the low two bits of isDarkTheme's slot, and zero there means its state
            // is unknown. It is then compared: 4 marks it different and 2 marks it same. A
            // defaulted theme skips the comparison and is treated as same.
            dirty = changed | (((defaults & 1) == 0 && startRestartGroup.changed(isDarkTheme)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((48 & changed) == 0) {
            // Each following check works the same way one slot higher. For destinationText, mask
            // 48 is slot 1, and 32 or 16 records different or same.
            dirty |= startRestartGroup.changed(destinationText) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= startRestartGroup.changed(showSourceAccount) ? 256 : 128;
        }
        if ((3072 & changed) == 0) {
            dirty |= startRestartGroup.changed(isLoading) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= startRestartGroup.changed(isFailure) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(amount) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // Bit 2097152 is the stability bit in contactCache's slot. When it is clear, the value
            // is compared with changed; when it is set, the comparison falls back to
            // changedInstance. The account parameter uses bit 16777216 for the same choice.
            dirty |= ((2097152 & changed) == 0 ? startRestartGroup.changed(contactCache) : startRestartGroup.changedInstance(contactCache)) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= ((16777216 & changed) == 0 ? startRestartGroup.changed(customerAggregatedAccount) : startRestartGroup.changedInstance(customerAggregatedAccount)) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onSourceAccountClick) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onConfirm) ? 536870912 : 268435456;
        }
        // Mask 306783379 keeps the force bit plus the "same" bit of all ten slots. The body is
        // skipped only when every slot reads same (306783378) and recomposition is not forced.
        if (startRestartGroup.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            startRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped. The theme
            // captured on the earlier run is then kept rather than read again.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // Clearing mask 14 marks the defaulted theme's slot as unknown, so callees
                    // compare it themselves instead of trusting stale bits.
                    dirty &= ~14;
                }
            } else if ((defaults & 1) != 0) {
                // The theme falls back to the app's current setting when not given
                isDarkTheme = ComposeUtilKt.isAppDarkTheme(startRestartGroup, 0);
                dirty &= ~14;
            }
            startRestartGroup.endDefaults();
            // The flag word is rebuilt in ContentSection's parameter order. For example,
            // showSourceAccount's bits under mask 896 shift right three to land in mask 112 (slot
            // 1). destinationText's bits under mask 112 shift left eighteen to mask 29360128 (slot
            // 7). The stability constants of ContactCache and CustomerAggregatedAccount are also
            // merged in.
            ContentSection(isDarkTheme, showSourceAccount, amount, contactCache, customerAggregatedAccount, onSourceAccountClick, onConfirm, destinationText, isFailure, isLoading, startRestartGroup, (ContactCache.$stable << 9) | (dirty & 14) | ((dirty >> 3) & 112) | ((dirty >> 9) & 896) | ((dirty >> 9) & 7168) | (CustomerAggregatedAccount.$stable << 12) | ((dirty >> 9) & 57344) | ((dirty >> 9) & 458752) | ((dirty >> 9) & 3670016) | ((dirty << 18) & 29360128) | ((dirty << 12) & 234881024) | ((dirty << 18) & 1879048192));
            composer2 = startRestartGroup;
        } else {
            composer2 = startRestartGroup;
            composer2.skipToGroupEnd();
        }
        // The resolved theme is captured here so the restart lambda replays the value actually
        // used, not the one originally passed.
        final boolean darkTheme = isDarkTheme;
        // endRestartGroup returns null when nothing in the body read state that could invalidate
        // it, and then no restart lambda is needed.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                // updateChangedFlags(changed | 1) sets the force bit, so the restarted call runs
                // its body even if every slot reports same.
                GeneralDigitalGiftConfirmKt.GeneralDigitalGiftConfirm(darkTheme, destinationText, showSourceAccount, isLoading, isFailure, amount, contactCache, customerAggregatedAccount, onSourceAccountClick, onConfirm, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The parameter order differs from the public function, so slot numbers here refer to this
     * list. For example, amount is slot 2 under mask 384, and onConfirm is slot 6 under mask
     * 1572864.
     */
    private static final void ContentSection(final boolean isDarkTheme, final boolean showSourceAccount, final long amount, final ContactCache contactCache, final CustomerAggregatedAccount customerAggregatedAccount, final Function0<Unit> onSourceAccountClick, final Function0<Unit> onConfirm, final String destinationText, final boolean isFailure, final boolean isLoading, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1604299956);
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(isDarkTheme) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(showSourceAccount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(amount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? startRestartGroup.changed(contactCache) : startRestartGroup.changedInstance(contactCache)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((32768 & changed) == 0 ? startRestartGroup.changed(customerAggregatedAccount) : startRestartGroup.changedInstance(customerAggregatedAccount)) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onSourceAccountClick) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onConfirm) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= startRestartGroup.changed(destinationText) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= startRestartGroup.changed(isFailure) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= startRestartGroup.changed(isLoading) ? 536870912 : 268435456;
        }
        // This uses the same ten-slot skip test as the public function, now applied to this
        // function's own dirty word.
        if (startRestartGroup.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            String stringResource = StringResources_androidKt.stringResource(R.string.digital_gift_confirm_title, startRestartGroup, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.general_confirm_button, startRestartGroup, 0);
            // Loading wins over failure. With isLoading and isFailure both true the status is
            // LOADING, with only isFailure true it is FAILURE, and with both false it is SUCCESS.
            CallStatus callStatus = isLoading ? CallStatus.LOADING : isFailure ? CallStatus.FAILURE : CallStatus.SUCCESS;
            String tag = ScreenTags.GeneralDigitalGiftConfirm.getTag();
            // rememberComposableLambda keeps one lambda instance per key across recompositions and
            // refreshes the values it captures. Section content therefore updates without
            // GeneralConfirm seeing a new slot object.
            Function3 sourceAccountSection = (Function3) ComposableLambdaKt.rememberComposableLambda(-1347475278, (Function3<ColumnScope, Composer, Integer, Unit>) (sectionScope, sectionComposer, sectionChanged) -> {
                // Mask 17 combines the force bit with the scope slot's same bit. The section
                // redraws unless its input is reported unchanged and no run is forced.
                if (sectionComposer.shouldExecute((sectionChanged & 17) != 16, sectionChanged & 1)) {
                    // When the account row is hidden, a fixed digital-account label with a bundled
                    // icon and the primary button colour is shown. This row has no click handler,
                    // so the account cannot be changed here.
                    if (!showSourceAccount) {
                        // The distinct replaceable-group keys for the two branches keep their
                        // remembered slots apart when showSourceAccount flips.
                        sectionComposer.startReplaceableGroup(-1870955648);
                        String stringResource3 = StringResources_androidKt.stringResource(R.string.digital_account, sectionComposer, 0);
                        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_wepod, sectionComposer, 0);
                        long primaryButtonBackground = ThemedColorKt.getPrimaryButtonBackground(MaterialTheme.INSTANCE.getColorScheme(sectionComposer, MaterialTheme.$stable), sectionComposer, 0);
                        ConfirmTemplateSourceAccountSectionKt.ConfirmTemplateSourceAccountSection_EVJuX4I((Modifier) Modifier.Companion, stringResource3, null, painterResource, null, primaryButtonBackground, 0L, null, sectionComposer, (Painter.$stable << 9) | 6, 212);
                        sectionComposer.endReplaceableGroup();
                    } else {
                        sectionComposer.startReplaceableGroup(-1871594000);
                        Modifier modifier = SizeKt.fill((Modifier) Modifier.Companion);
                        // With no selected account, the title, number and icon all become null,
                        // and the row falls back to the primary button background.
                        String title = customerAggregatedAccount != null ? customerAggregatedAccount.getTitle() : null;
                        long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(sectionComposer, MaterialTheme.$stable), sectionComposer, 0);
                        String number = customerAggregatedAccount != null ? customerAggregatedAccount.getNumber() : null;
                        Painter painter;
                        if (customerAggregatedAccount == null) {
                            // This group is opened in both branches and closed once after the
                            // if/else, so each path leaves the group stack balanced.
                            sectionComposer.startReplaceableGroup(-1871326037);
                            painter = null;
                        } else {
                            int iconRes;
                            // The icon depends only on isPodAccount, so any non-pod account gets
                            // the same second icon.
                            if (customerAggregatedAccount.isPodAccount()) {
                                sectionComposer.startReplaceableGroup(-2138573990);
                                iconRes = R.drawable.ic_wepod_new;
                            } else {
                                sectionComposer.startReplaceableGroup(-2138572519);
                                iconRes = R.drawable.ic_pasargad;
                            }
                            painter = PainterResources_androidKt.painterResource(iconRes, sectionComposer, 0);
                        }
                        sectionComposer.endReplaceableGroup();
                        long background;
                        if (customerAggregatedAccount == null) {
                            sectionComposer.startReplaceableGroup(-2138568471);
                            background = ThemedColorKt.getPrimaryButtonBackground(MaterialTheme.INSTANCE.getColorScheme(sectionComposer, MaterialTheme.$stable), sectionComposer, 0);
                            sectionComposer.endReplaceableGroup();
                        } else {
                            // This empty group keeps the structure parallel to the null branch, so
                            // switching between a null and a present account does not shift later
                            // slots.
                            sectionComposer.startReplaceableGroup(-2138567331);
                            sectionComposer.endReplaceableGroup();
                            // A present account draws on a transparent background; only the null
                            // case uses a filled colour.
                            background = Color.Companion.getTransparent_0d7_KjU();
                        }
                        // The click callback is remembered until the handler changes
                        boolean clickChanged = sectionComposer.changed(onSourceAccountClick);
                        Object rememberedValue = sectionComposer.rememberedValue();
                        // Empty is the sentinel for a slot that has never been written. The
                        // wrapper is therefore created on first composition and again whenever the
                        // handler changes.
                        if (clickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = (Function0<Unit>) () -> {
                                onSourceAccountClick.invoke();
                                return Unit.INSTANCE;
                            };
                            sectionComposer.updateRememberedValue(rememberedValue);
                        }
                        ConfirmTemplateSourceAccountSectionKt.ConfirmTemplateSourceAccountVerticalSection_v_nKSRU(modifier, title, number, painter, null, 0L, background, primaryText, (Function0) rememberedValue, sectionComposer, (Painter.$stable << 9) | 6, 48);
                        sectionComposer.endReplaceableGroup();
                    }
                } else {
                    sectionComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, startRestartGroup);
            Function3 destinationSection = (Function3) ComposableLambdaKt.rememberComposableLambda(-890622512, (Function3<ColumnScope, Composer, Integer, Unit>) (sectionScope, sectionComposer, sectionChanged) -> {
                if (sectionComposer.shouldExecute((sectionChanged & 17) != 16, sectionChanged & 1)) {
                    // The contact's name and cellphone number fill the receiver lines, and a null
                    // contact leaves both null. destinationText is passed as its own argument
                    // alongside the receiver label.
                    ConfirmTemplateDestinationAccountSectionKt.ConfirmTemplateDestinationAccountSection_YVQbfsQ(null, null, destinationText, null, StringResources_androidKt.stringResource(R.string.digital_gift_for_receiver, sectionComposer, 0), contactCache != null ? contactCache.getName() : null, null, contactCache != null ? contactCache.getCellphoneNumber() : null, null, null, false, false, null, PainterResources_androidKt.painterResource(R.drawable.ic_general_destination_confirm, sectionComposer, 0), false, 0.0f, null, null, 0L, null, sectionComposer, 48, Painter.$stable << 9, 1040201);
                } else {
                    sectionComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, startRestartGroup);
            Function3 amountSection = (Function3) ComposableLambdaKt.rememberComposableLambda(-812501423, (Function3<ColumnScope, Composer, Integer, Unit>) (sectionScope, sectionComposer, sectionChanged) -> {
                if (sectionComposer.shouldExecute((sectionChanged & 17) != 16, sectionChanged & 1)) {
                    // Only the amount is supplied. The other arguments are left to the amount
                    // section's defaults through its defaults mask.
                    ConfirmTemplateAmountSectionKt.ConfirmTemplateGeneralAmountSection(null, null, amount, null, null, false, sectionComposer, 0, 59);
                } else {
                    sectionComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, startRestartGroup);
            // The title, button label, status, tag, three slots and onConfirm go to the shared
            // confirm layout. isDarkTheme's bits pass through mask 14, and onConfirm's slot bits
            // shift down six to sit in the second flag word.
            GeneralConfirmKt.GeneralConfirm(isDarkTheme, stringResource, stringResource2, callStatus, null, null, false, false, tag, sourceAccountSection, destinationSection, amountSection, null, null, onConfirm, startRestartGroup, (dirty & 14) | 817889280, ((dirty >> 6) & 57344) | 54, 12400);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // As in the public function, the restart lambda is registered only when the group can be
        // invalidated.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                // The same arguments are replayed with the force bit set, so a restart always runs
                // the body again.
                GeneralDigitalGiftConfirmKt.ContentSection(isDarkTheme, showSourceAccount, amount, contactCache, customerAggregatedAccount, onSourceAccountClick, onConfirm, destinationText, isFailure, isLoading, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
