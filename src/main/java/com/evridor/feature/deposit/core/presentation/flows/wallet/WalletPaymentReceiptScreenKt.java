/*
 * Renders a wallet payment receipt. WalletPaymentReceiptScreen checks that message is not null and
 * remembers a start-up block keyed on isSuccess and amount, which it hands to OnCreate. It then
 * delegates to ContentSection with visibility fixed to false. ContentSection maps success to a
 * receipt status, hides a zero amount and shows the message only on failure. It fills the receipt
 * body with the transaction type, an optional reference number and a date. Both functions keep
 * per-argument change bits so Compose can skip them or restart them with the same arguments.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.model.TitleStringModel;
import com.evridor.core.presentation.components.receipt.GeneralReceiptKt;
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateDatetKt;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateTextKt;

import app.fetch.CardTransferResources;
import app.fetch.ScreenTags;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WalletPaymentReceiptScreenKt {
	
	/**
	 * Each argument owns a three-bit slot in changed, starting at bit 1: isVisible sits in 0xe,
	 * isSuccess in 0x70, and so on up to dateTime in 0x70000. Bit 0 forces execution.
	 */
	private static final void ContentSection(boolean isVisible, boolean isSuccess, Long amount, String message,
			String referenceNumber, String dateTime, Composer composer, int changed) {
		Long amountCopy = amount;
		Composer activeComposer = composer.startRestartGroup(-236498636);
		int dirty = changed;
		// A zero slot means the caller could not tell whether the argument changed, so the
		// composer compares it with the last value. It records 0b10 (changed) or 0b01 (same),
		// which for isVisible is 4 or 2.
		if ((changed & 6) == 0)
			dirty |= (activeComposer.changedInstance(isVisible) ? 4 : 2);
		
		if ((changed & 0x30) == 0)
			dirty |= (activeComposer.changedInstance(isSuccess) ? 32 : 16);
		
		if ((changed & 0x180) == 0)
			dirty |= (activeComposer.changed(amount) ? 256 : 128);
		
		if ((changed & 0xc00) == 0)
			dirty |= (activeComposer.changed(message) ? 2048 : 1024);
		
		if ((changed & 0x6000) == 0)
			dirty |= (activeComposer.changed(referenceNumber) ? 16384 : 8192);
		
		if ((0x30000 & changed) == 0)
			dirty |= (activeComposer.changed(dateTime) ? 131072 : 65536);
		
		// 0x12492 is the pattern where all six slots read "same" and bit 0 is clear; only that
		// pattern lets the composer skip the body.
		if (activeComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			ReceiptStatus status = isSuccess ? ReceiptStatus.SUCCESS : ReceiptStatus.FAILURE;
			String typeLabel = StringResources_androidKt.stringResource(CardTransferResources.String.receipt_type_credit,
					activeComposer, 0);
			// The message reaches the receipt only on failure; a successful receipt gets null.
			String failureMessage = isSuccess ? null : message;
			// A zero amount is shown as no amount: 0L becomes null, while any other value,
			// including null, passes through unchanged.
			Long displayAmount = (amount != null
					&& amount.longValue() == 0L) ? null : amountCopy;
			// isVisible's slot (dirty & 0xe) is forwarded unshifted because isVisible is the first
			// argument here as well.
			GeneralReceiptKt.GeneralV4Receipt(isVisible, false, ScreenTags.WalletPaymentReceiptScreen.getTag(), typeLabel,
					status, null, displayAmount, null, null, null, null, null, null, false, false, false, failureMessage,
					false, null, false,
					(Function3) ComposableLambdaKt.rememberComposableLambda(-919785039, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
						public final void invoke(ColumnScope receiptScope, Composer $composer, int $changed) {
							Intrinsics.checkNotNullParameter(receiptScope, "");
							if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
								String transactionTitle = StringResources_androidKt.stringResource(CardTransferResources.String.transaction_type,
										$composer, 0);
								String chargeTitle = StringResources_androidKt.stringResource(CardTransferResources.String.filter_charge,
										$composer, 0);
								ReceiptTemplateTextKt.ReceiptTemplateText(null, false, new TitleStringModel(transactionTitle, chargeTitle),
										0, false, null, null, $composer,
										TitleStringModel.$stable << 6, 123);
								// The two branches use distinct replace-group keys, so switching
								// between an absent and a present reference number swaps content
								// instead of reusing the reference row's slots. The empty group
								// keeps the group structure balanced.
								if (referenceNumber == null || referenceNumber.isEmpty()) {
									$composer.startReplaceGroup(575726801);
									$composer.endReplaceGroup();
								} else {
									$composer.startReplaceGroup(575518977);
									String referenceTitle = StringResources_androidKt.stringResource(CardTransferResources.String.reference_number,
											$composer, 0);
									ReceiptTemplateTextKt.ReceiptTemplateText(null, false, new TitleStringModel(referenceTitle, referenceNumber),
											0, true, null, null, $composer,
											TitleStringModel.$stable << 6 | 0x6000, 107);
									$composer.endReplaceGroup();
								} 
								String dateTitle = StringResources_androidKt.stringResource(CardTransferResources.String.dateAndTime, $composer,
										0);
								// A null or empty dateTime falls back to
								// CalendarDateUtilKt.getCurrentDateTime.
								String dateValue = (dateTime == null
										|| dateTime.isEmpty()) ? CalendarDateUtilKt.getCurrentDateTime() : dateTime;
								ReceiptTemplateDatetKt.ReceiptTemplateDate(null, false, new TitleStringModel(dateTitle, dateValue), null, $composer,
										TitleStringModel.$stable << 6, 11);
							} else {
								$composer.skipToGroupEnd();
							} 
						}
						
						public Unit invoke(ColumnScope p1, Composer p2, Integer p3) {
							invoke(p1, p2, p3.intValue());
							return Unit.INSTANCE;
						}
					}, activeComposer, 54), null, null, null, null, false, activeComposer, dirty & 0xe, 0x30000, 6, 65961890);
		} else {
			activeComposer.skipToGroupEnd();
		} 
		// When the runtime returns a scope, the lambda registered on it lets the runtime re-run
		// ContentSection alone with the captured arguments.
		ScopeUpdateScope scopeUpdate = activeComposer.endRestartGroup();
		if (scopeUpdate != null)
			scopeUpdate.updateScope(new Function2<Composer, Integer, Unit>() {
				public Unit invoke(Composer p1, Integer p2) {
					invoke(p1, p2.intValue());
					return Unit.INSTANCE;
				}
				
				public final void invoke(Composer $composer, int $changed) {
					// sets the force bit and normalizes the per-parameter change bits for the restart
					int flags = changed | 0x1;
					// As a worked case, a slot holding 0b010 (changed) comes out as 0b001 (same),
					// while 0b011 stays 0b011 and 0b001 stays 0b001.
					int lowBits = 0x12492492 & flags;
					int highBits = 0x24924924 & flags;
					ContentSection(isVisible, isSuccess, amount, message,
							referenceNumber, dateTime, $composer,
							flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
				}
			});
	}
	
	public static final void WalletPaymentReceiptScreen(boolean isSuccess, Long amount,
			String message, String trackId, String receiptDateTime, Composer composer,
			int changed) {
		// A null message throws here, before any group is started.
		Intrinsics.checkNotNullParameter(message, "");
		Composer activeComposer = composer.startRestartGroup(3752421);
		int dirty = changed;
		if ((changed & 6) == 0)
			dirty |= (activeComposer.changedInstance(isSuccess) ? 4 : 2);
		
		if ((changed & 0x30) == 0)
			dirty |= (activeComposer.changed(amount) ? 32 : 16);
		
		if ((changed & 0x180) == 0)
			dirty |= (activeComposer.changed(message) ? 256 : 128);
		
		if ((changed & 0xc00) == 0)
			dirty |= (activeComposer.changed(trackId) ? 2048 : 1024);
		
		if ((changed & 0x6000) == 0)
			dirty |= (activeComposer.changed(receiptDateTime) ? 16384 : 8192);
		
		if (activeComposer.shouldExecute((0x2493 & dirty) != 9362, dirty & 1)) {
			// A 4 in isSuccess's slot or a 32 in amount's slot means that argument changed, so the
			// remembered block is rebuilt. Changes to message, trackId or receiptDateTime keep the
			// old block.
			boolean invalidKey = ((dirty & 0xe) == 4) || ((dirty & 0x70) == 32);
			Object onCreateBlock = activeComposer.rememberedValue();
			// The Empty marker means nothing has been remembered yet at this position, as on the
			// first composition.
			if (invalidKey || onCreateBlock == Composer.Companion.getEmpty()) {
				// The block captures isSuccess and amount, so it is rebuilt whenever either of
				// them changes.
				onCreateBlock = (Function1) new WalletPaymentReceiptScreenKt$WalletPaymentReceiptScreen$1$1(isSuccess, amount, null);
				activeComposer.updateRememberedValue(onCreateBlock);
			}
			ComposeUtilKt.OnCreate(null, null, (Function1) onCreateBlock, activeComposer, 0, 3);
			// Each slot is shifted up three bits because isVisible is inserted as the first
			// argument; 0x6 marks that constant false as static. For example, isSuccess's changed
			// bit 4 becomes 32.
			ContentSection(false, isSuccess, amount, message, trackId, receiptDateTime,
					activeComposer,
					(dirty << 3 & 0x70) | 0x6 | (dirty << 3 & 0x380) | (dirty << 3 & 0x1c00) | (dirty << 3 & 0xe000) | (dirty << 3 & 0x70000));
		} else {
			activeComposer.skipToGroupEnd();
		} 
		ScopeUpdateScope scopeUpdate = activeComposer.endRestartGroup();
		// This registers a restart that re-runs only this function with the captured arguments.
		if (scopeUpdate != null)
			scopeUpdate.updateScope(new Function2<Composer, Integer, Unit>() {
				public Unit invoke(Composer p1, Integer p2) {
					invoke(p1, p2.intValue());
					return Unit.INSTANCE;
				}
				
				public final void invoke(Composer $composer, int $changed) {
					// sets the force bit and normalizes the per-parameter change bits for the restart
					int flags = changed | 0x1;
					int lowBits = 0x12492492 & flags;
					int highBits = 0x24924924 & flags;
					// Re-entering this function means a restart repeats the message null check and
					// the remember and OnCreate steps.
					WalletPaymentReceiptScreen(isSuccess,
							amount, message, trackId, receiptDateTime, $composer,
							flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
				}
			});
	}
}
