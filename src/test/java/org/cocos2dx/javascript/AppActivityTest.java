/*
 * Robolectric tests that launch AppActivity and drive the privacy dialog it shows. The dialog must
 * have no title and stay up on back press. Each link must start a view intent for its own address,
 * and disagreeing must finish the activity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import com.njtd.hmjz.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a freshly launched activity.
     * The dialog field below depends on this field being initialized first, in declaration order.
     */
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);
    private final Dialog dialog = ShadowDialog.getLatestDialog();

    @Test
    public void launchShowsUncancelableDialogWithoutTitle() {
        assertTrue(activity.findViewById(R.id.splashContainer) != null);
        assertTrue(dialog instanceof PrivacyAgreement);
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The back press must be ignored, so the dialog is still showing afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void linksOpenTheirOwnAddresses() {
        assertOpens(R.id.privacy_line, "https://st.studio.example/private/td?channel=taptap&p=p");
        assertOpens(R.id.privacy_serve, "https://st.studio.example/private/td2");
    }

    private void assertOpens(int link, String address) {
        dialog.findViewById(link).performClick();
        // The shadow removes the intent it returns, so each click is checked against its own
        // intent and not one left from an earlier click.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(address), intent.getData());
    }

    @Test
    public void disagreeFinishesTheActivity() {
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertTrue(activity.isFinishing());
    }
}
