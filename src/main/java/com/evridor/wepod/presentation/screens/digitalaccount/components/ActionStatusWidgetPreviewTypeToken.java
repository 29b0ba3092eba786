/*
 * Records UserAutoCardRequestStatusResponse as a TypeToken type argument, so Gson gets the exact
 * target class from getType().
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components;

import com.evridor.wepod.data.model.UserAutoCardRequestStatusResponse;
import com.google.gson.reflect.TypeToken;

public final class ActionStatusWidgetPreviewTypeToken extends TypeToken<UserAutoCardRequestStatusResponse> {
}
