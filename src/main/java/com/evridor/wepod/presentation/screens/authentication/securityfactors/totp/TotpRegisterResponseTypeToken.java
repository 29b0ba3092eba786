/*
 * Records TotpRegisterResponse in a TypeToken subclass, whose getType() returns that type for Gson
 * conversion.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.totp;

import com.evridor.wepod.data.model.TotpRegisterResponse;
import com.google.gson.reflect.TypeToken;

public final class TotpRegisterResponseTypeToken extends TypeToken<TotpRegisterResponse> {
}
