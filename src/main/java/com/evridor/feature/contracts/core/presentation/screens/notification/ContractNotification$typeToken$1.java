/*
 * Gson type token that records ArrayList of ContractNotificationModel, so deserialization keeps
 * the list's element type.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractNotification$typeToken$1 extends TypeToken<ArrayList<ContractNotification.ContractNotificationModel>> {
    ContractNotification$typeToken$1() {}
}
