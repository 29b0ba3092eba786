/*
 * Single hook receiving a callback, a target Type and the raw response text.
 */
package com.evridor.wepod.model;

import java.lang.reflect.Type;

public interface SuccessHandler {
    void doSuccess(IResultCallback successHandle, Type type, String responseStr);

}
