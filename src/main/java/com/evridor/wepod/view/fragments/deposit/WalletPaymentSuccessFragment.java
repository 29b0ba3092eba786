/*
 * Turns a shared success layout into the wallet payment result screen. It sets the title, shows
 * the secondary success container and hides the other sections, then fills the reference, amount,
 * share and date from fragment arguments. The quantity argument feeds two fields.
 */
package com.evridor.wepod.view.fragments.deposit;

import android.view.View;

import com.evridor.wepod.system.util.AmountFormatter;
import com.evridor.wepod.system.util.DateFormatUtil;
import com.evridor.wepod.view.base.BaseFragment2;

public final class WalletPaymentSuccessFragment extends BaseFragment2 {
    public WalletPaymentSuccessFragment() {
    }

    @Override
    protected void updateViews() {
        titleTextView.setText(this.R1().getString(com.evridor.wepod.R.string.increaseCreditDoneSuccessful));
        SuccessfullyPaidContainerSecondary.setVisibility(View.VISIBLE);
        SuccessMessageContainerPrimary.setVisibility(View.GONE);
        replicateInventory.setVisibility(View.GONE);
        LinearLayoutContract.setVisibility(View.GONE);
        ns.setVisibility(View.GONE);
        LinearLayout4.setVisibility(View.GONE);
        textView13.setText(this.S1().getString("refNumber"));
        String argument = this.S1().getString("quantity");
        // Quantity must be a plain whole number, since Long.parseLong throws on anything else; a
        // missing value sets null text.
        String balanceText = argument != null
                ? AmountFormatter.formatAmount(AmountFormatter.amountToString(Long.parseLong(argument)), false) + ' ' + AmountFormatter.getCurrencyUnit()
                : null;
        tvBalances.setText(balanceText);

        argument = this.S1().getString("quantity");
        String shareText = argument != null
                ? AmountFormatter.formatAmountString(argument, false) + ' ' + AmountFormatter.getSecondaryCurrencyUnit()
                : null;
        tvShare.setText(shareText);

        // When the issuance date is absent, tvTargets keeps whatever text it already had.
        argument = this.S1().getString("issuanceDate");
        if (argument != null) {
            String dateText = DateFormatUtil.INSTANCE.formatDate(argument, " - ");
            tvTargets.setText(dateText);
        }

    }
}
