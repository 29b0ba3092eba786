/*
 * Shows a success receipt for a validation request. ValidationRequestReceiptScreen reads the
 * user's digital-account number once, builds an event handler and passes everything to
 * ContentSection. ContentSection draws a GeneralV4Receipt with the amount and optional rows for
 * the reference number, the date and time and the source account. Back presses are caught and
 * ignored. The receipt's close action sends OnClose, and the handler turns that into
 * onClose(receiptUniqueIdentifier). Each composable keeps a 3-bit change state per parameter in an
 * int so Compose can skip unchanged work, and registers a restart lambda holding its arguments.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.UserDataHolder;
import com.evridor.core.data.model.TitleStringModel;
import com.evridor.core.presentation.components.receipt.GeneralReceiptKt;
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateDatetKt;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateTextKt;
import com.evridor.core.presentation.components.util.AccountNumberKt;

import com.evridor.wepod.presentation.screens.home.utils.AccountType;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.compose.BackHandlerKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.ScreenTags;
import kotlin.Unit;
import app.fetch.ValidationResourceIds;
import androidx.compose.foundation.layout.ColumnScope;

public final class ValidationRequestReceiptScreenKt {
    public static final void ValidationRequestReceiptScreen(final String receiptUniqueIdentifier, final Long amount, final String dateAndTime, final String referenceNumber, final Function1<? super String, Unit> onClose, Composer $composer, final int $changed) {
        // Only onClose is checked: a null onClose throws NullPointerException here, while the
        // other four arguments may be null.
        Intrinsics.checkNotNullParameter(onClose, "");
        // The group opened here must be closed by endRestartGroup below, on both the run path and
        // the skip path.
        Composer $composer2 = $composer.startRestartGroup(1802236825);
        int $dirty = $changed;
        // Slot k occupies bits 3k+1 to 3k+3. A zero slot means the caller did not know the state,
        // so it is asked here: 4 means changed and 2 means same. For example, a changed
        // receiptUniqueIdentifier adds 4 and an unchanged amount adds 16.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(receiptUniqueIdentifier) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(amount) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(dateAndTime) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(referenceNumber) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onClose) ? 16384 : 8192;
        }
        // If every slot holds the "same" value (2, 16, 128, 1024, 8192, summing to 9362) and bit 0
        // is clear, the first argument is false and the body may be skipped.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // Has no keys, so the account number is read from the profile only on first
            // composition and reused afterwards even if the profile changes.
            Object rememberedAccountNumber = $composer2.rememberedValue();
            if (rememberedAccountNumber == Composer.Companion.getEmpty()) {
                rememberedAccountNumber = AccountNumberKt.getAccountNumber(UserDataHolder.Companion.getInstance().getProfile(), AccountType.DIGITAL_ACCOUNT.get());
                $composer2.updateRememberedValue(rememberedAccountNumber);
            }
            final String rm = (String) rememberedAccountNumber;
            // The handler is rebuilt when onClose or the identifier was reported changed, or on
            // first run. Otherwise the remembered instance is reused, so ContentSection sees the
            // same function and can skip.
            boolean onCloseChanged = ($dirty & 57344) == 16384;
            boolean identifierChanged = ($dirty & 14) == 4;
            Object it = $composer2.rememberedValue();
            if (onCloseChanged || identifierChanged || it == Composer.Companion.getEmpty()) {
                it = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return ValidationRequestReceiptScreenKt.ValidationRequestReceiptScreen$lambda$1$4(onClose, receiptUniqueIdentifier, (ValidationRequestReceiptScreenEvents) obj);
                    }
                };
                $composer2.updateRememberedValue(it);
            }
            // Flag 3078 marks the literal false (slot 0) and the remembered account number (slot
            // 3) as static, value 6. Amount and date keep their slots. referenceNumber moves from
            // slot 3 to slot 4 by shifting three bits. The handler's slot is left 0, so
            // ContentSection checks it itself.
            ContentSection(false, amount, dateAndTime, rm, referenceNumber, (Function1) it, $composer2, ($dirty & 112) | 3078 | ($dirty & 896) | (($dirty << 3) & 57344));
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope means nothing read state that could trigger a rerun. Otherwise the scope
        // gets a lambda that reruns this screen with the original arguments.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ValidationRequestReceiptScreenKt$$ExternalSyntheticLambda2(receiptUniqueIdentifier, amount, dateAndTime, referenceNumber, onClose, $changed));
        }
    }

    /**
     * Only OnClose is handled. Any other event type throws NoWhenBranchMatchedException instead of
     * being ignored.
     */
    public static final Unit ValidationRequestReceiptScreen$lambda$1$4(Function1 $onClose, String $receiptUniqueIdentifier, ValidationRequestReceiptScreenEvents $this$Summary) {
        Intrinsics.checkNotNullParameter($this$Summary, "");
        if (!($this$Summary instanceof ValidationRequestReceiptScreenEvents.OnClose)) {
            throw new NoWhenBranchMatchedException();
        }
        $onClose.invoke($receiptUniqueIdentifier);
        return Unit.INSTANCE;
    }

    /**
     * The boolean goes straight to GeneralV4Receipt as its first argument. The three strings are
     * the date and time, the account number and the reference number, and the Function1 receives
     * receipt events.
     */
    private static final void ContentSection(boolean z, Long l, String str, String str2, String str3, final Function1<? super ValidationRequestReceiptScreenEvents, Unit> function1, Composer composer, int $changed) {
        Composer $composer2 = composer.startRestartGroup(-2061186027);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(z) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(l) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(str) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(str2) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(str3) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(function1) ? 131072 : 65536;
        }
        // Mask 74899 covers bit 0 and the low bit of all six slots. The body is skipped only when
        // each reports "same", giving 74898.
        if ($composer2.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            Object loadingEffectCallback = $composer2.rememberedValue();
            if (loadingEffectCallback == Composer.Companion.getEmpty()) {
                loadingEffectCallback = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ValidationRequestReceiptScreenKt.ContentSection$lambda$0$1();
                    }
                };
                $composer2.updateRememberedValue(loadingEffectCallback);
            }
            // Enabled with a callback that does nothing, so a system back press while this receipt
            // is shown is consumed and has no effect. Flag 54 marks both arguments static.
            BackHandlerKt.BackHandler(true, (Function0) loadingEffectCallback, $composer2, 54, 0);
            String strStringResource = StringResources_androidKt.stringResource(ValidationResourceIds.ValidationStringIds.commission_receipt, $composer2, 0);
            ReceiptStatus receiptStatus = ReceiptStatus.SUCCESS;
            // A null amount is shown as 0.
            long amount = l != null ? l.longValue() : 0L;
            String tag = ScreenTags.ValidationRequestReceiptScreen.getTag();
            // The row lambda is remembered under a fixed key, and 54 marks its slots static. It
            // captures the reference number, the date and time and the account number in that
            // order.
            Function3 function3RememberComposableLambda = (Function3) ComposableLambdaKt.rememberComposableLambda(-1198204654, true, new ValidationRequestReceiptScreenKt$$ExternalSyntheticLambda4(str3, str, str2), $composer2, 54);
            // 131072 means slot 5 (the event handler) was reported changed. Only then, or on first
            // run, is the close callback rebuilt around the new handler.
            boolean onEventChanged = ($dirty & 458752) == 131072;
            Object onCloseClick = $composer2.rememberedValue();
            if (onEventChanged || onCloseClick == Composer.Companion.getEmpty()) {
                onCloseClick = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ValidationRequestReceiptScreenKt.ContentSection$lambda$0$4(function1);
                    }
                };
                $composer2.updateRememberedValue(onCloseClick);
            }
            Function0 function0 = (Function0) onCloseClick;
            // Passes z, a fixed false, the screen tag, the localized title, SUCCESS, the amount,
            // the row lambda and the close callback. The other optional arguments are null or
            // false. ($dirty & 14) forwards z's change state, and 24576 marks the status
            // constant's slot static.
            GeneralReceiptKt.GeneralV4Receipt(z, false, tag, strStringResource, receiptStatus, null, amount, null, null, null, null, null, null, false, false, false, null, false, null, false, function3RememberComposableLambda, null, null, null, function0, false, $composer2, ($dirty & 14) | 24576, 196608, 196614, 15695778);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ValidationRequestReceiptScreenKt$$ExternalSyntheticLambda6(z, l, str, str2, str3, function1, $changed));
        }
    }

    /**
     * Back-press handler: returns at once without doing anything.
     */
    public static final Unit ContentSection$lambda$0$1() {
        return Unit.INSTANCE;
    }

    /**
     * Close callback: always sends the singleton OnClose, which
     * ValidationRequestReceiptScreen$lambda$1$4 maps to onClose.
     */
    public static final Unit ContentSection$lambda$0$4(Function1 $onEvent) {
        $onEvent.invoke(ValidationRequestReceiptScreenEvents.OnClose.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Draws up to three rows inside the receipt column. A row appears only when its string is
     * non-null and non-empty, so a receipt with only a date shows a single row.
     */
    static final Unit ContentSection$lambda$1(String $referenceNumber, String $dateAndTime, String $fromSource, ColumnScope GeneralV4Receipt, Composer $composer, int $changed) {
        try {
            Intrinsics.checkNotNullParameter(GeneralV4Receipt, "");
            // Skips when bits 0 and 4 of $changed equal 16: bit 0 clear and the "same" bit set.
            if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                CharSequence referenceText = (CharSequence) $referenceNumber;
                if (referenceText != null && referenceText.length() != 0) {
                    // Each branch opens its own replace group with a distinct key, including the
                    // empty else branch. Switching between showing and hiding a row therefore
                    // replaces that group instead of disturbing the groups of the following rows.
                    $composer.startReplaceGroup(-241588225);
                    String str = StringResources_androidKt.stringResource(ValidationResourceIds.ValidationStringIds.reference_number, $composer, 0);
                    // The model class's $stable field is read by reflection and shifted six bits
                    // into the third argument's slot. 24576 sets flags in the fifth argument's
                    // slot, and 107 is the default mask for the arguments left at null or 0.
                    ReceiptTemplateTextKt.ReceiptTemplateText(null, false, new TitleStringModel(str, $referenceNumber), 0, true, null, null, $composer, (Class.forName("com.evridor.core.data.model.TitleStringModel").getField("$stable").getInt(null) << 6) | 24576, 107);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-241379440);
                    $composer.endReplaceGroup();
                }
                CharSequence dateText = (CharSequence) $dateAndTime;
                if (dateText != null && dateText.length() != 0) {
                    $composer.startReplaceGroup(-241340039);
                    String str2 = StringResources_androidKt.stringResource(ValidationResourceIds.ValidationStringIds.dateAndTime, $composer, 0);
                    ReceiptTemplateDatetKt.ReceiptTemplateDate(null, false, new TitleStringModel(str2, $dateAndTime), null, $composer, Class.forName("com.evridor.core.data.model.TitleStringModel").getField("$stable").getInt(null) << 6, 11);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-241164176);
                    $composer.endReplaceGroup();
                }
                CharSequence sourceText = (CharSequence) $fromSource;
                if (sourceText != null && sourceText.length() != 0) {
                    $composer.startReplaceGroup(-241114638);
                    String str3 = StringResources_androidKt.stringResource(ValidationResourceIds.ValidationStringIds.from_source, $composer, 0);
                    // Unlike the reference row, this call passes true as the second argument and
                    // false as the fifth, and uses default mask 121.
                    ReceiptTemplateTextKt.ReceiptTemplateText(null, true, new TitleStringModel(str3, $fromSource), 0, false, null, null, $composer, (Class.forName("com.evridor.core.data.model.TitleStringModel").getField("$stable").getInt(null) << 6) | 48, 121);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-240901296);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets bit 0, then rewrites each slot: "changed" (4) becomes "same" (2), while 2 and 6 and the
     * static bit stay as they are. Example: i = 4 gives changed 5, lowBits 0 and highBits 4, so
     * the result is 1 | 2 = 3.
     */
    static final Unit ContentSection$lambda$3(boolean z, Long l, String str, String str2, String str3, Function1 function1, int i, Composer composer, int i2) {
        // Recomputes the changed flags for the recomposition call.
        int changed = i | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ContentSection(z, l, str, str2, str3, function1, composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same flag rewrite as ContentSection$lambda$3. The i2 from the restart call is not
     * used.
     */
    static final Unit ValidationRequestReceiptScreen$lambda$2(String str, Long l, String str2, String str3, Function1 function1, int i, Composer composer, int i2) {
        // Recomputes the changed flags for the recomposition call.
        int changed = i | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ValidationRequestReceiptScreen(str, l, str2, str3, function1, composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is while the
     * method declares only an unchecked return type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
