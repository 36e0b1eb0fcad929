/*
 * Holds shared ad-SDK state and a base set of ad operations behind a singleton whose protected
 * constructor lets a subclass replace the empty methods. All state is static: initSdk stores the
 * host Activity, its configuration and five ad container views, and setViewVisible later shows or
 * hides a container on the UI thread. initSdk must run first, after the activity's layout is set,
 * because later calls cast and use the stored context. Most ad methods here have empty bodies or
 * only log.
 */
package org.cocos2dx.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.njtd.hmjz.android.R;

public class SdkManager {
    /**
     * Created when the class loads, so it binds to the looper of the loading thread, which must
     * have one.
     */
    protected static Handler mHandler = new Handler();

    protected static Context mContext;
    protected static Configuration mConfiguration;
    protected static ViewGroup mSplashContainer;
    protected static ViewGroup mBannerContainer;
    protected static ViewGroup mFeedContainer;
    protected static ViewGroup mExpressContainer;
    protected static ViewGroup mNativeContainer;

    public static ValueCallback<Integer> onSplashListener;

    protected static boolean isInit = false;

    /**
     * Because every field is static, each instance, including one from a subclass, shares the same
     * context and containers.
     */
    protected final static SdkManager instance = new SdkManager();

    public static SdkManager getInstance() {
        return instance;
    }

    protected SdkManager(){
    }

    /**
     * findViewById yields null when the current layout lacks an id; that container is then skipped
     * by setViewVisible. Calling again replaces every stored reference.
     */
    public void initSdk(Context context) {
        mContext = context;
        mConfiguration = mContext.getResources().getConfiguration();

        //初始化广告回调view
        mSplashContainer = ((Activity)mContext).findViewById(R.id.splashContainer);
        mBannerContainer = ((Activity)mContext).findViewById(R.id.bannerContainer);
        mFeedContainer = ((Activity)mContext).findViewById(R.id.feedContainer);
        mExpressContainer = ((Activity)mContext).findViewById(R.id.expressContainer);
        mNativeContainer = ((Activity)mContext).findViewById(R.id.nativeContainer);
    }

    /**
     * Posting to the UI thread allows calls from game or SDK threads; GONE rather than INVISIBLE
     * means a hidden container takes no layout space. A null view returns without posting.
     */
    protected void setViewVisible(final ViewGroup view, final boolean isVisible) {
        if (view != null) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    protected void initAd() {
        Log.i("hs_game", "广告初始化");
    }

    public void showVideo(ValueCallback<Integer> onVideoCallback) {
        // Only logs and never invokes onVideoCallback, so a caller waiting on it gets no result
        // unless a subclass overrides this.
        Log.i("hs_game", "SDKManager showVideo");
    }

    public void createNativeAd(int width, ValueCallback<String> onNativeAdCallback) {}

    public void destroyFeedAd() {}

    public void destroyInter() {}

    public void destroyInterVideo() {}

    public void destroyNativeExpressAd() {}

    protected void destroyNormalBanner() {}

    public void destroyVideo() {}

    public void hideNormalBanner() {}

    protected void initInter() {}

    protected void initInterVideo() {}

    protected void initNormalBanner() {}

    protected void initVideo() {}

    protected void loadInter(ValueCallback<Integer> onInterCallback) {}

    protected void loadInterVideo(ValueCallback<Integer> onInterVideoCallback) {}

    protected void loadVideo(ValueCallback<Integer> onVideoCallback) {}

    public void logout() {}

    public void reportAdClick(String info) {}

    public void showFeedAd(ValueCallback<Integer> onFeedCallback) {}

    public void showInter(boolean isLoadInter, ValueCallback<Integer> onInterCallback) {}

    public void showInterVideo(boolean isLoadInterVideo, ValueCallback<Integer> onInterVideoCallback) {}

    public void showNativeExpressAd(ValueCallback<Integer> onExpressCallback) {}

    public void showNormalBanner(ValueCallback<Integer> onBannerCallback) {}

}
