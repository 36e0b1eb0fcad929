/*
 * Launch activity that sets the main layout, shows the privacy agreement dialog, and starts SDK
 * setup only from the dialog's agree callback, so the SDK is not started before consent.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.ValueCallback;

import com.njtd.hmjz.android.R;

import org.cocos2dx.sdk.SdkManager;

/**
 * Launcher activity. Shows the consent dialog; agreeing lets the game go on with the ad manager.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because SDK setup takes its ad containers from this
        // activity's views.
        setContentView(R.layout.activity_main);
        PrivacyAgreement privacyAgreement = new PrivacyAgreement(this);
        privacyAgreement.onAgreeListener = new ValueCallback() {
            @Override
            public void onReceiveValue(Object value) {
                SdkManager.getInstance().initSdk(AppActivity.this);
            }
        };
        privacyAgreement.show();
    }
}
