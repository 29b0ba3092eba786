/*
 * Shows a successful re-print receipt for a digital account request and sends the primary button
 * to one of two callbacks. The receipt carries an amount, an optional reference number, an
 * optional date-time and the user's digital account number. RePrintReceiptScreen resolves the
 * default theme, reads the account number once from the user profile, and builds an event handler
 * that chooses onSecondary or onRenewal from requestType. ContentSection renders the receipt
 * through GeneralV4Receipt, consumes system back presses, and turns the primary click into an
 * OnPrimaryButtonClicked event. Both functions follow the Compose changed-flag protocol: three
 * bits per parameter mark a value as same, different or static, and a function skips its body when
 * nothing changed.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.UserDataHolder;
import com.evridor.core.data.model.TitleStringModel;
import com.evridor.core.presentation.components.receipt.GeneralReceiptKt;
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateDatetKt;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateTextKt;
import com.evridor.core.presentation.components.util.AccountNumberKt;

import app.fetch.AppResources5;
import com.evridor.wepod.presentation.screens.home.utils.AccountType;
import com.evridor.wepod.presentation.screens.digitalaccount.enums.RequestPhysicalCardFlowType;
import app.fetch.ScreenTags;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.ColumnScope;

public final class RePrintReceiptScreenKt {
    /**
     * amount, dateTime, requestType and referenceNumber may be null. Bit 0 of defaults means
     * isDarkTheme was omitted and should come from the app theme. changed carries what the caller
     * already knows, with parameter slot i at bits 1+3i.
     */
    public static final void RePrintReceiptScreen(boolean isDarkTheme, final Long amount, final String dateTime, final Integer requestType, final String referenceNumber, final Function0<Unit> onRenewal, final Function0<Unit> onSecondary, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onRenewal, "");
        Intrinsics.checkNotNullParameter(onSecondary, "");
        Composer composer2 = composer.startRestartGroup(1913656082);
        int dirty;
        // For each slot the caller left at 0 (uncertain), the value is compared with the last
        // composition and the slot is set to "different" or "same". For amount, slot 1 at bits
        // 4-6, that is 32 or 16. isDarkTheme (slot 0) is not compared here.
        if ((changed & 48) == 0) {
            dirty = (composer2.changed(amount) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(dateTime) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(requestType) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changed(referenceNumber) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer2.changedInstance(onRenewal) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer2.changedInstance(onSecondary) ? 1048576 : 524288;
        }
        // The body runs unless every compared slot says "same" and the force bit is clear. 599184
        // is the sum of the six "same" values, 16+128+1024+8192+65536+524288, and 599185 adds bit
        // 0.
        if (composer2.shouldExecute((599185 & dirty) != 599184, dirty & 1)) {
            composer2.startDefaults();
            // On recomposition with valid defaults, the runtime restores this group, so the
            // default theme is not recomputed. Otherwise an omitted theme is read from the app
            // setting. In both cases the theme slot is cleared because its value may differ from
            // what the caller passed.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~14;
                }
            } else if ((defaults & 1) != 0) {
                isDarkTheme = ComposeUtilKt.isAppDarkTheme(composer2, 0);
                dirty &= ~14;
            }
            composer2.endDefaults();
            // This value is remembered with no key, so the profile is read once and the result is
            // kept across recompositions even if the profile later changes.
            Object rememberedAccount = composer2.rememberedValue();
            if (rememberedAccount == Composer.Companion.getEmpty()) {
                rememberedAccount = AccountNumberKt.getAccountNumber(UserDataHolder.Companion.getInstance().getProfile(), AccountType.DIGITAL_ACCOUNT.get());
                composer2.updateRememberedValue(rememberedAccount);
            }
            final String accountNumber = (String) rememberedAccount;
            final Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The handler reads only requestType and the two callbacks. A new lambda is built only
            // when one of those three slots reports "different"; changes to amount or dateTime
            // keep the cached one.
            boolean requestTypeChanged = (dirty & 7168) == 2048;
            boolean onRenewalChanged = (dirty & 458752) == 131072;
            boolean onSecondaryChanged = (dirty & 3670016) == 1048576;
            Object rememberedHandler = composer2.rememberedValue();
            if ((requestTypeChanged | onRenewalChanged | onSecondaryChanged) || rememberedHandler == Composer.Companion.getEmpty()) {
                rememberedHandler = (Function1<RePrintReceiptScreenEvents, Unit>) event -> {
                    Intrinsics.checkNotNullParameter(event, "");
                    // Only OnPrimaryButtonClicked is handled, and any other event type throws.
                    if (!(event instanceof RePrintReceiptScreenEvents.OnPrimaryButtonClicked)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // REQUEST_SECONDARY calls onSecondary, and every other value calls onRenewal,
                    // including null, REQUEST_RENEWAL or an unknown code. For example, with
                    // requestType null both null checks pass, so onRenewal runs.
                    int value = RequestPhysicalCardFlowType.REQUEST_RENEWAL.getValue();
                    if (requestType == null || requestType.intValue() != value) {
                        int value2 = RequestPhysicalCardFlowType.REQUEST_SECONDARY.getValue();
                        if (requestType == null || requestType.intValue() != value2) {
                            onRenewal.invoke();
                        } else {
                            onSecondary.invoke();
                        }
                    } else {
                        onRenewal.invoke();
                    }
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(rememberedHandler);
            }
            Function1 onEvent = (Function1) rememberedHandler;
            // amount, dateTime and referenceNumber keep their slots from dirty. 3072 sets the
            // accountNumber slot. The isDarkTheme and onEvent slots are left 0, so ContentSection
            // checks them itself.
            ContentSection(isDarkTheme, amount, dateTime, accountNumber, referenceNumber, onEvent, composer2, (dirty & 112) | 3072 | (dirty & 896) | (dirty & 57344));
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the lambda lets the runtime re-run this function on its own.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved theme value, not the caller's original argument.
            final boolean restartDarkTheme = isDarkTheme;
            scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, ignored) -> {
                // Recompute the changed flags for the restarted call.
                int forced = changed | 1;
                // This turns each "different" slot into "same", keeps "same" and "static" slots,
                // and sets the force bit so the body runs. lowBits picks each slot's "same" bit
                // and highBits its "different" bit. Example: amount marked different (32) becomes
                // 16 after the shift, so it arrives as "same". A static slot has both bits set and
                // keeps both.
                int lowBits = 0x12492492 & forced;
                int highBits = 0x24924924 & forced;
                RePrintReceiptScreen(restartDarkTheme, amount, dateTime, requestType, referenceNumber, onRenewal, onSecondary, nextComposer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the receipt from an already resolved accountNumber and reports clicks to onEvent.
     * Unlike the outer function, it also compares isDarkTheme, using slot 0 with the values 4 or
     * 2.
     */
    private static final void ContentSection(final boolean isDarkTheme, final Long amount, final String dateTime, final String accountNumber, final String referenceNumber, final Function1<? super RePrintReceiptScreenEvents, Unit> onEvent, Composer composer, final int changed) {
        int dirty;
        Composer composer2 = composer.startRestartGroup(238873083);
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(isDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(amount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(dateTime) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(accountNumber) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changed(referenceNumber) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer2.changedInstance(onEvent) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the "same" value of all six slots. The body is
        // skipped only when every slot matches that value and bit 0 is clear.
        if (composer2.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            // One no-op lambda is remembered and handed to an enabled BackHandler, so system back
            // presses are consumed and do nothing while this is composed. The value 54 marks both
            // BackHandler arguments as static.
            Object rememberedNoOp = composer2.rememberedValue();
            if (rememberedNoOp == Composer.Companion.getEmpty()) {
                rememberedNoOp = (Function0<Unit>) () -> Unit.INSTANCE;
                composer2.updateRememberedValue(rememberedNoOp);
            }
            BackHandlerKt.BackHandler(true, (Function0) rememberedNoOp, composer2, 54, 0);
            String stringResource = StringResources_androidKt.stringResource(AppResources5.StringRes.commission_receipt, composer2, 0);
            ReceiptStatus receiptStatus = ReceiptStatus.SUCCESS;
            String tag = ScreenTags.RePrintReceiptScreen.getTag();
            // These are the receipt body rows. rememberComposableLambda keeps one lambda object
            // across recompositions but refreshes its body, so the rows see the current
            // referenceNumber, dateTime and accountNumber.
            Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(1101854456, true, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer3, changed3) -> {
                Intrinsics.checkNotNullParameter(scope, "");
                if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    CharSequence charSequence = referenceNumber;
                    // Each row appears only for a non-null, non-empty value. The empty branch
                    // still opens and closes its own keyed replace group, so the slot table keeps
                    // a consistent layout when a value appears or disappears.
                    if (charSequence != null && charSequence.length() != 0) {
                        composer3.startReplaceGroup(-1088892798);
                        String stringResource2 = StringResources_androidKt.stringResource(AppResources5.StringRes.reference_number, composer3, 0);
                        ReceiptTemplateTextKt.ReceiptTemplateText(null, false, new TitleStringModel(stringResource2, referenceNumber), 0, false, null, null, composer3, TitleStringModel.$stable << 6, 123);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1088700598);
                        composer3.endReplaceGroup();
                    }
                    if (dateTime != null && dateTime.length() != 0) {
                        composer3.startReplaceGroup(-1088661197);
                        String stringResource3 = StringResources_androidKt.stringResource(AppResources5.StringRes.dateAndTime, composer3, 0);
                        ReceiptTemplateDatetKt.ReceiptTemplateDate(null, false, new TitleStringModel(stringResource3, dateTime), null, composer3, TitleStringModel.$stable << 6, 11);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1088485334);
                        composer3.endReplaceGroup();
                    }
                    CharSequence charSequence2 = accountNumber;
                    if (charSequence2 != null && charSequence2.length() != 0) {
                        composer3.startReplaceGroup(-1088435796);
                        String stringResource4 = StringResources_androidKt.stringResource(AppResources5.StringRes.from_source, composer3, 0);
                        // Only the account row passes true as the second argument, and the added
                        // 48 marks that literal as static.
                        ReceiptTemplateTextKt.ReceiptTemplateText(null, true, new TitleStringModel(stringResource4, accountNumber), 0, false, null, null, composer3, (TitleStringModel.$stable << 6) | 48, 121);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1088222454);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer2, 54);
            // The click lambda captures only onEvent, so it is rebuilt only when onEvent's slot
            // reports "different" (131072).
            boolean onEventChanged = (dirty & 458752) == 131072;
            Object rememberedClick = composer2.rememberedValue();
            if (onEventChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0<Unit>) () -> {
                    onEvent.invoke(RePrintReceiptScreenEvents.OnPrimaryButtonClicked.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(rememberedClick);
            }
            Function0 onPrimaryClick = (Function0) rememberedClick;
            // A null amount is shown as 0. The flags forward the isDarkTheme slot from dirty.
            // 24576 is 0b011 shifted by 13, which marks slot 4, the fixed SUCCESS status, as
            // static.
            GeneralReceiptKt.GeneralV4Receipt(isDarkTheme, false, tag, stringResource, receiptStatus, null, amount != null ? amount.longValue() : 0L, null, null, null, null, null, null, false, false, false, null, false, null, false, content, null, null, null, onPrimaryClick, false, composer2, (dirty & 14) | 24576, 196608, 196614, 15695778);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, ignored) -> {
                // Recompute the changed flags for the restarted call.
                int forced = changed | 1;
                // This applies the same flag conversion as RePrintReceiptScreen: "different"
                // becomes "same", "static" stays, and the force bit is set.
                int lowBits = 0x12492492 & forced;
                int highBits = 0x24924924 & forced;
                ContentSection(isDarkTheme, amount, dateTime, accountNumber, referenceNumber, onEvent, nextComposer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                return Unit.INSTANCE;
            });
        }
    }
}
