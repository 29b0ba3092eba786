/*
 * Anonymous Gson TypeToken subclass whose generic superclass records TotpRegisterResponse, so Gson
 * can read that type at runtime.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import com.evridor.core.data.model.TotpRegisterResponse;
import com.google.gson.reflect.TypeToken;

public final class TotpActivateScreenKt$Preview$typeToken$1 extends TypeToken<TotpRegisterResponse> {
    TotpActivateScreenKt$Preview$typeToken$1() {
    }
}
