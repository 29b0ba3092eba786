/*
 * TypeToken subclass that keeps the full ArrayList<Button> type at run time so Gson can
 * deserialize that list.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import com.evridor.core.data.model.Button;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SmartTransferUtils$showContactNotFoundDialog$typeToken$1 extends TypeToken<ArrayList<Button>> {
    SmartTransferUtils$showContactNotFoundDialog$typeToken$1() {}
}
