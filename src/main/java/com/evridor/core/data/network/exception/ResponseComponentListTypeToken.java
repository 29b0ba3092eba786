/*
 * Gson type token capturing ArrayList<ResponseComponentModel>, so JSON component lists keep their
 * element type.
 */
package com.evridor.core.data.network.exception;

import com.evridor.wepod.data.model.response.ResponseComponentModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ResponseComponentListTypeToken extends TypeToken<ArrayList<ResponseComponentModel>> {
}
