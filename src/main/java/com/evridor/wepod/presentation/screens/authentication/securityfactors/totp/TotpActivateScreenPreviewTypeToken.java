/*
 * Captures TotpRegisterResponse as a reified type, so getType() gives Gson the exact target class.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.totp;

import com.evridor.wepod.data.model.TotpRegisterResponse;
import com.google.gson.reflect.TypeToken;

public final class TotpActivateScreenPreviewTypeToken extends TypeToken<TotpRegisterResponse> {
}
