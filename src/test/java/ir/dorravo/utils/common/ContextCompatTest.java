package ir.dorravo.utils.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.evridor.wepod.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContextCompatTest {

    @Test
    public void registeredReceiverGetsTheBroadcastOnApi33AndUp() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        };

        ContextCompat.Companion.registerReceiver(app, receiver, new IntentFilter("wepod.TEST"), false);
        app.sendBroadcast(new Intent("wepod.TEST"));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("wepod.TEST"), received);
        assertEquals("WePod", app.getString(R.string.app_name));
    }
}
