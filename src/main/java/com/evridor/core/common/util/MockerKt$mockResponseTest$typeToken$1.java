/*
 * Empty Gson TypeToken subclass that supplies no type argument.
 */
package com.evridor.core.common.util;

import com.google.gson.reflect.TypeToken;

public final class MockerKt$mockResponseTest$typeToken$1 extends TypeToken {
}
