package ir.fennolin.sdk_notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.foreground.ForegroundServiceAlarmReceiver;
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.foreground.ForegroundServiceAlarmScheduler;
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.services.AsyncForegroundService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The push SDK's watchdog alarm reaches a receiver the app declares, and its cancel finds the same alarm. */
@RunWith(RobolectricTestRunner.class)
public class PushAlarmReceiversTest {

    @Test
    public void foregroundAlarmResolvesToItsReceiverAndCancels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ForegroundServiceAlarmScheduler.INSTANCE.scheduleAlarm(app, 60_000L);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        Intent fired = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(fired, 0);
        assertEquals(1, receivers.size());
        assertEquals(ForegroundServiceAlarmReceiver.class.getName(), receivers.get(0).activityInfo.name);
        app.getPackageManager().getServiceInfo(new android.content.ComponentName(app, AsyncForegroundService.class), 0);

        ForegroundServiceAlarmScheduler.INSTANCE.cancelAlarm(app);
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
