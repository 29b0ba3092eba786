/*
 * A second Gson type token for the same ArrayList of ContractNotificationModel, letting Gson
 * recover the element type at runtime.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractNotification$updateCache$typeToken$1 extends TypeToken<ArrayList<ContractNotification.ContractNotificationModel>> {
    ContractNotification$updateCache$typeToken$1() {}
}
