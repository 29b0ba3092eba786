/*
 * Callback that receives an event as two strings and a Bundle of extra values.
 */
package app.fetch;

import android.os.Bundle;

interface EventCallback {
    void onEvent(String event, String key, Bundle bundle);
}
