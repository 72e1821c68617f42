/*
 * Tests the feedback page against StubServer. A valid contact and content is posted and closes the
 * page, the submit button's enabled state follows both fields, and a refused submit shows an error
 * toast. type sets one field and returns whether submit is now enabled. submit clicks, expects the
 * button disabled while the request runs, and expects it enabled again after the toast.
 */
package com;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.*;
import com.network.manager.wifiinfo.R;
import java.util.Map;
import net.meldario.Fixtures;
import net.meldario.server.StubServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private static final int CONTACT = R.id.feedback_contact, CONTENT = R.id.feedback_content;
    private FeedbackActivity page;
    private View submit;

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        submit = page.findViewById(R.id.feedback_submit);
    }

    private boolean type(int id, String text) {
        page.<EditText>findViewById(id).setText(text);
        return submit.isEnabled();
    }

    private void submit(int toast) throws Exception {
        submit.performClick();
        assertFalse(submit.isEnabled());
        // The toast comes after the request returns on another thread, so waitFor keeps running
        // the main looper until it appears.
        Fixtures.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(toast), ShadowToast.getTextOfLatestToast());
        assertTrue(submit.isEnabled());
    }

    @Test
    public void submitsAndCloses() throws Exception {
        type(CONTACT, "me@x.org");
        type(CONTENT, "Good");
        submit(R.string.submitted_success);
        assertTrue(page.isFinishing());
        // StubServer records each posted form as a field map, so this checks both fields arrived
        // under their names.
        assertTrue(StubServer.feedback.contains(Map.of("contact", "me@x.org", "content", "Good")));
    }

    @Test
    public void refusalCountEnablingAndBack() throws Exception {
        assertFalse(type(CONTENT, "x"));
        assertFalse(type(CONTENT, ""));
        assertFalse(type(CONTACT, "a"));
        submit(R.string.submitted_error); // clicked while disabled: empty content
        assertFalse(page.isFinishing());
        assertTrue(type(CONTENT, "x"));
        // A contact made only of a space disables submit again, just as empty text does.
        assertFalse(type(CONTACT, " "));
        assertTrue(type(CONTACT, "a"));
        assertFalse(type(CONTENT, "  "));
        // 410 characters still enable submit, and the counter then reads -10, which matches a
        // 400-character allowance minus the length.
        assertTrue(type(CONTENT, "x".repeat(410)));
        assertEquals("-10 " + page.getString(R.string.sendwords), page.<TextView>findViewById(R.id.feedback_count).getText().toString());
        page.findViewById(R.id.feedback_back).performClick();
        // Back finishes the page without sending anything and leaves submit enabled.
        assertTrue(page.isFinishing() && submit.isEnabled());
    }
}
