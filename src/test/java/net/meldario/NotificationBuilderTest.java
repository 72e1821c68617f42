/*
 * One test builds a Notification through NotificationBuilder and checks that every setter reaches
 * it. It then enables NoticeManager and reads the posted notice back from the shadow
 * NotificationManager.
 */
package net.meldario;

import static android.app.Notification.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.widget.RemoteViews;

import com.network.manager.wifiinfo.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationBuilderTest {
    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    @Test
    public void buildCarriesWhatWasSetAndNoticeUsesIt() {
        Context c = RuntimeEnvironment.getApplication();
        String pk = c.getPackageName();
        PendingIntent pi = PendingIntent.getActivity(c, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        NotificationStyle style = new NotificationStyle();
        style.contentView = new RemoteViews(pk, 1);
        style.bigContentView = new RemoteViews(pk, 2);
        style.headsUpContentView = new RemoteViews(pk, 3);
        style.extras.putString("k", "v");
        NotificationBuilder b = new NotificationBuilder(c, "ch").setContentTitle("T").setContentText("X")
                .setTicker("t".repeat(6000)).setWhen(42).setSmallIcon(R.drawable.ic_notice).setAutoCancel(true)
                .setDefaults(DEFAULT_LIGHTS | DEFAULT_SOUND).setContentIntent(pi).setStyle(style);
        // A flag set directly on notificationObj before build must survive into the built
        // notification.
        b.notificationObj.flags |= FLAG_ONGOING_EVENT;
        Notification n = b.build();
        // The 6000-character ticker must be cut to 5120 characters. The mask 19 keeps
        // FLAG_SHOW_LIGHTS (1), FLAG_ONGOING_EVENT (2) and FLAG_AUTO_CANCEL (16), all three of
        // which are expected, and defaults must be DEFAULT_LIGHTS (4) plus DEFAULT_SOUND (1),
        // which is 5.
        assertEquals("T X v 5120 42 ch " + R.drawable.ic_notice + " 19 5", n.extras.getCharSequence(EXTRA_TITLE) + " "
                + n.extras.getCharSequence(EXTRA_TEXT) + " " + n.extras.getString("k") + " " + n.tickerText.length() + " " + n.when
                + " " + n.getChannelId() + " " + n.getSmallIcon().getResId() + " " + (n.flags & 19) + " " + n.defaults);
        assertArrayEquals(new Object[]{pi, style.contentView, style.bigContentView, style.headsUpContentView},
                new Object[]{n.contentIntent, n.contentView, n.bigContentView, n.headsUpContentView});
        NoticeManager.setEnabled(true);
        n = shadowOf(c.getSystemService(NotificationManager.class)).getNotification(NoticeManager.NOTICE_ID);
        // FLAG_ONGOING_EVENT is 2, so the notice text followed by "2" shows that the posted notice
        // must be ongoing.
        assertEquals(c.getString(R.string.notice_text) + 2, n.extras.getCharSequence(EXTRA_TEXT) + "" + (n.flags & FLAG_ONGOING_EVENT));
    }
}
