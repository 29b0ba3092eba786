/*
 * Gson TypeToken whose captured type is plain Object, for untyped JSON parsing.
 */
package com.evridor.wepod.data.network.system;

import com.google.gson.reflect.TypeToken;

public final class MockerKt$mockResponse$typeToken$1 extends TypeToken<Object> {}
