package com.evridor.feature.customerdeposit.report.core.presentation.utils;

import android.content.res.Resources;

import com.evridor.core.data.model.DynamicShareReceiptModel;
import com.evridor.core.data.model.ShareDataModel;
import com.evridor.core.data.model.ShareItemType;
import com.evridor.core.data.model.ShareReceiptMainData;
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus;

import java.lang.reflect.Array;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import app.fetch.TransactionResources;

/**
 * Utility class for creating customer deposit transaction receipt data.
 * This class provides methods to generate transaction receipts for both withdrawal and settlement operations.
 */
public final class CustomerDepositUtils {
    public static final CustomerDepositUtils INSTANCE = new CustomerDepositUtils();

    private CustomerDepositUtils() {}

    /**
     * Generates transaction receipt data for customer deposit detail screen.
     *
     * This function creates both the static receipt metadata and dynamic receipt model
     * required for displaying transaction information.
     *
     * @param resources Android resources for string localization
     * @param sourceAccount Source account number for a withdrawal, destination account number for a settlement
     * @param accountType Type of the source or destination account
     * @param amount Transaction amount
     * @param date Transaction date
     * @param isWithdrawal True if withdrawal, false if settlement
     * @param description Transaction description
     * @param trackingId Tracking ID for the transaction
     * @return Pair of static receipt metadata and dynamic receipt model
     * @throws ClassNotFoundException if a model class cannot be loaded reflectively
     * @throws IllegalAccessException if a share item type cannot be read reflectively
     * @throws NoSuchFieldException if a share item type does not exist
     */
    public final Pair<ShareReceiptMainData, DynamicShareReceiptModel> generateDataForDepositDetailScreen(Resources resources,
            String sourceAccount, String accountType, long amount, String date, boolean isWithdrawal,
            String description, String trackingId) throws ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException {
        // trackingId is not checked here and reaches the dynamic model as given, so it may be
        // null.
        Intrinsics.checkNotNullParameter(resources, "");
        Intrinsics.checkNotNullParameter(sourceAccount, "");
        Intrinsics.checkNotNullParameter(accountType, "");
        Intrinsics.checkNotNullParameter(date, "");
        Intrinsics.checkNotNullParameter(description, "");
        int operationName = isWithdrawal ? TransactionResources.String.money_withdrawal
                : TransactionResources.String.money_settlement;
        Object[] formatArgs = new Object[1];
        // The localized operation name is the single format argument of the receipt type title.
        Intrinsics.checkNotNull(formatArgs[0] = resources.getString(operationName));
        String staticReceiptType = resources.getString(TransactionResources.String.transaction_receipt_type, formatArgs);
        Intrinsics.checkNotNullExpressionValue(staticReceiptType, "");
        // Exactly six slots, one per receipt row; adding a row means raising this length and
        // filling the new index.
        Object[] items = (Object[]) Array.newInstance(Class.forName("com.evridor.core.data.model.ShareDataModel"), 6);
        // Each row passes every constructor argument: the defaults (simple text, shown in the bitmap and
        // the text share, not copyable) except where a row differs.
        String typeTitle = resources.getString(TransactionResources.String.transaction_type);
        String typeValue = resources.getString(isWithdrawal ? TransactionResources.String.money_withdrawal
                : TransactionResources.String.money_settlement);
        // The type row is left out of the text share.
        items[0] = new ShareDataModel(typeTitle, typeValue, ShareItemType.SIMPLE_TEXT, null, null, null, true, false, false);
        // Labels follow isWithdrawal, while the value is always sourceAccount, which holds the
        // destination account for a settlement.
        String accountTypeTitle = resources.getString(isWithdrawal ? TransactionResources.String.source_account_type
                : TransactionResources.String.destination_account_type);
        items[1] = new ShareDataModel(accountTypeTitle, accountType, ShareItemType.SIMPLE_TEXT, null, null, null, true, true,
                false);
        String accountTitle = resources.getString(isWithdrawal ? TransactionResources.String.source_account
                : TransactionResources.String.destination_account);
        items[2] = new ShareDataModel(accountTitle, sourceAccount, ShareItemType.SIMPLE_TEXT, null, null, null, true, true,
                false);
        String amountTitle = resources.getString(TransactionResources.String.amount);
        // The constant is looked up by name at runtime; renaming AMOUNT shows up only as
        // NoSuchFieldException.
        ShareItemType amountType = (ShareItemType) Class.forName("com.evridor.core.data.model.ShareItemType")
                .getField("AMOUNT").get(null);
        // The amount goes in as plain digits, e.g. 1500000 becomes "1500000", typed AMOUNT and left
        // out of the bitmap.
        items[3] = new ShareDataModel(amountTitle, String.valueOf(amount), amountType, null, null, null, false, true,
                false);
        String dateTitle = resources.getString(TransactionResources.String.transaction_date);
        ShareItemType dateType = (ShareItemType) Class.forName("com.evridor.core.data.model.ShareItemType")
                .getField("DATE").get(null);
        items[4] = new ShareDataModel(dateTitle, date, dateType, null, null, null, true, true, false);
        String descriptionTitle = resources.getString(TransactionResources.String.contact_transfer_description);
        items[5] = new ShareDataModel(descriptionTitle, description, ShareItemType.SIMPLE_TEXT, null, null, null, true, true,
                false);
        List itemList = ArraysKt.toList(items);
        DynamicShareReceiptModel dynamicModel = new DynamicShareReceiptModel(null, trackingId, staticReceiptType,
                itemList);
        // The receipt is always marked successful; no input changes this status.
        ReceiptStatus status = ReceiptStatus.SUCCESS;
        String priceTitle = resources.getString(TransactionResources.String.amount);
        // The same amount appears both here and as the amount row, under the same localized title.
        ShareReceiptMainData mainData = new ShareReceiptMainData(status, null, null, null, Long.valueOf(amount), null,
                null, null, null, staticReceiptType, priceTitle, Boolean.FALSE);
        return new Pair<>(mainData, dynamicModel);
    }
}
