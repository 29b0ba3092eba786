package app.fetch;

import org.json.JSONException;

import app.fetch.utq;

/**
 * The last parameter is bound to Object, so callers receive no element type for the item.
 */
public interface RemoteDataSource {
  Object getResponseItem(int i, utq<Object> continuation) throws JSONException;
}
