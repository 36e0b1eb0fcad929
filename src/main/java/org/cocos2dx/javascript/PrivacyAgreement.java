/*
 * Shows a modal privacy-consent dialog, centred on a transparent window, that the user can only
 * leave through its buttons. Two text links open the privacy policy and the service terms in an
 * external viewer. Disagreeing finishes the host activity, while agreeing first notifies the
 * optional agree callback and then closes the dialog.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.TextView;

import com.njtd.hmjz.android.R;

public class PrivacyAgreement extends Dialog {
    private Context mContext;
    /**
     * The host sets this before the agree button is pressed; it receives null, so only the moment
     * of agreement carries meaning.
     */
    ValueCallback onAgreeListener = null;

    public PrivacyAgreement(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if(window != null) {
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        // Must come before setContentView, which this order keeps; it removes the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back key and outside touches are ignored, so one of the two buttons must be chosen.
        setCancelable(false);
        setContentView(R.layout.privacy_agreement);
        TextView tvLine = findViewById(R.id.privacy_line);
        final Uri privacyUrl = Uri.parse("https://st.studio.example/private/td?channel=taptap&p=p");
        tvLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, privacyUrl);
                // The intent has no new-task flag, so mContext needs to be an Activity for this
                // start to work.
                mContext.startActivity(intent);
            }
        });
        TextView tvServe = findViewById(R.id.privacy_serve);
        final Uri serviceUrl = Uri.parse("https://st.studio.example/private/td2");
        tvServe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, serviceUrl);
                mContext.startActivity(intent);
            }
        });
        // 取消
        Button btnDisagree = findViewById(R.id.btn_disagree);
        // Casting requires the dialog to be built with an Activity; finishing it closes the whole
        // screen, not just the dialog.
        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });
        // 同意
        Button btnAgree = findViewById(R.id.btn_agree);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the listener sees the dialog still showing.
                if(onAgreeListener != null) {
                    onAgreeListener.onReceiveValue(null);
                }
                dismiss();
            }
        });
    }
}
