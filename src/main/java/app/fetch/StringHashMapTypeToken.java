/*
 * TypeToken subclass that keeps HashMap<String, String> for Gson at run time.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringHashMapTypeToken extends TypeToken<HashMap<String, String>>{
  public StringHashMapTypeToken() {
  }
}
