package app.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdStoreTest {

    @Test
    public void deviceIdSurvivesARestartAndABlankStoredIdIsReplaced() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceIdStore.initialize(app);
        String first = DeviceIdStore.getDeviceId();
        assertNotNull(first);

        // reset clears memory only, as a new process would start
        DeviceIdStore.reset();
        assertNull(DeviceIdStore.getDeviceId());
        DeviceIdStore.initialize(app);
        assertEquals(first, DeviceIdStore.getDeviceId());

        app.getSharedPreferences("podlytics_device_prefs", Context.MODE_PRIVATE)
                .edit().putString("device_id", " ").commit();
        DeviceIdStore.initialize(app);
        String replaced = DeviceIdStore.getDeviceId();
        assertNotEquals(" ", replaced);
        assertEquals(replaced, app.getSharedPreferences("podlytics_device_prefs", Context.MODE_PRIVATE)
                .getString("device_id", null));
    }
}
