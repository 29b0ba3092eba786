/*
 * Parses a JSON string into an object of the requested type with a new Gson instance, and returns
 * null if parsing fails for any reason.
 */
package com.evridor.core.common.util;

import java.io.StringReader;
import java.lang.reflect.Type;

import com.google.gson.Gson;

public class GsonUtil {
    public static <T> T getObjectModel(String str, Type type) {
        try {
            return (T) new Gson().fromJson(new StringReader(str), type);
        } catch (Exception unused) {
            return null;
        }
    }
}
