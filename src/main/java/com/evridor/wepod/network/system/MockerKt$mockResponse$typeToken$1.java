/*
 * Empty subclass of Gson's TypeToken that fixes its type argument to Object.
 */
package com.evridor.wepod.network.system;

import com.google.gson.reflect.TypeToken;

public final class MockerKt$mockResponse$typeToken$1 extends TypeToken<Object> {
}
