/*
 * Robolectric tests of what SdkManager holds once the user agrees in AppActivity's privacy dialog,
 * and of how setViewVisible applies visibility. Each test calls agree() first, because the static
 * context and container fields are filled by initSdk from the agree callback.
 */
package org.cocos2dx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.njtd.hmjz.android.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    private void agree() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_agree).performClick();
        // Agreeing must also close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreeHandsTheContainersToTheAdManager() {
        agree();
        // These fields are static, so assertSame proves they point at this test's activity and
        // views, not objects left over from an earlier test.
        assertSame(activity, SdkManager.mContext);
        assertSame(activity.findViewById(R.id.splashContainer), SdkManager.mSplashContainer);
        assertSame(activity.findViewById(R.id.bannerContainer), SdkManager.mBannerContainer);
        assertSame(activity.findViewById(R.id.feedContainer), SdkManager.mFeedContainer);
        assertSame(activity.findViewById(R.id.expressContainer), SdkManager.mExpressContainer);
        assertSame(activity.findViewById(R.id.nativeContainer), SdkManager.mNativeContainer);
    }

    @Test
    public void setViewVisibleHidesOnTheUiThreadAndSkipsNull() throws Exception {
        agree();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                SdkManager.getInstance().setViewVisible(SdkManager.mBannerContainer, false);
            }
        });
        worker.start();
        worker.join();
        // The worker has been joined, yet the banner is still visible. The change was posted to
        // the main looper rather than applied on the worker thread.
        assertEquals(View.VISIBLE, SdkManager.mBannerContainer.getVisibility());
        // Idling the main looper runs the posted change, which hides the banner with GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, SdkManager.mBannerContainer.getVisibility());
        // A null view must be ignored without throwing. Called on the main thread, the next change
        // shows at once with no idling.
        SdkManager.getInstance().setViewVisible(null, true);
        SdkManager.getInstance().setViewVisible(SdkManager.mBannerContainer, true);
        assertEquals(View.VISIBLE, SdkManager.mBannerContainer.getVisibility());
    }
}
