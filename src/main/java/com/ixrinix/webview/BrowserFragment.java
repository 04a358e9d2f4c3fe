/*
 * Shows a web page or an HTML string in a WVJBWebView with its own title bar, refresh button and
 * progress bar, and links the page to native code through named bridge handlers. The creation
 * arguments carry the URL or the HTML. onViewCreated binds the views, then initUI parses control
 * parameters from the URL query, styles the toolbar, configures WebSettings and both clients,
 * registers the handlers and starts the load. The chrome client and the view client share fragment
 * fields: jsTitle, mPageLoadProgress, isRefreshing, canGoBack and hasLoadLocalFailHtml decide
 * which title shows, when the refresh animation stops, whether a failed load shows the bundled
 * error page, and what the back key does. onDestroyView destroys the WebView and sets mWebView to
 * null, so later callbacks check for null before using it.
 */
package com.ixrinix.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixrinix.logger.Logger;
import com.ixrinix.webview.jsbridge.WVJBWebView;
import com.ixrinix.webview.jsbridge.WVJBWebViewClient;
import com.ixrinix.webview.util.AvoidNullHelper;
import com.ixrinix.webview.util.StringUtils;
import com.ixrinix.webview.util.UrlCodecUtils;

import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import vector.util.Res;

public class BrowserFragment  extends BaseBrowserFragment  {
    /**
     * Bundle keys written by newFragment and read in onViewCreated. The URL and HTML values are
     * trimmed on read, and a non-empty HTML value is loaded instead of the URL.
     */
    public static final String URL_KEY = "NIMA_BROWSER_URL";
    public static final String DATA_KEY = "NIMA_BROWSER_DATA";
    public static final String DARK_BG_COLOR = "NIMA_BROWSER_DARK_BG_COLOR";

    /**
     * Bundled error page that onReceivedError loads with ref and desc query parameters;
     * onPageFinished recognises it by this prefix.
     */
    private static final String FAIL_HTML_PATH = "file:///android_asset/webview_load_fail.html";
    /**
     * Query parameter names read from the initial URL by parseInitParams: __refresh=1 shows the
     * refresh button, __header=0 hides the title bar, __title sets the first title, __tc is a hex
     * title colour without '#', and __dark_theme=1 makes the WebView background black.
     */
    private static final String PARAM_REFRESH = "__refresh";
    private static final String PARAM_HEADER = "__header";
    private static final String PARAM_TITLE = "__title";
    private static final String PARAM_TC = "__tc";
    private static final String PARAM_THEME = "__dark_theme";

    /**
     * Prefixes of decoded navigation URLs that handleIntent turns into Intents instead of loading
     * them in the WebView.
     */
    public static final String REDIRECT_INTENT = "intent://";
    public static final String REDIRECT_ANDROID_APP = "android-app://";

    public RelativeLayout rootView;
    public WVJBWebView mWebView;

    public View titleBarLayout;
    public View titleBarLayoutBackground;
    public View titleBarLayoutDivider;
    public TextView h5ToolbarTitle;
    public View h5ToolbarRefreshImg;
    public View h5ToolbarBackLayout;
    public ImageView h5ToolbarBackImg;
    ProgressBar progressBar;

    /**
     * Fullscreen custom view state; a non-null customView means the overlay is shown, and the back
     * key hides it before doing anything else.
     */
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    /**
     * Most recent dialog shown by the clients. Each new dialog overwrites it, so onDestroyView can
     * dismiss only the latest one.
     */
    private AlertDialog alertDialog;

    /**
     * Initial address from the arguments; onReceivedError also puts it in the error page's ref,
     * whichever URL actually failed.
     */
    private String mUrl;
    private String mHtml;
    /**
     * Title set by the page through the setHeader handler. While it is non-null, document titles
     * from onReceivedTitle are not shown; both navigation callbacks reset it to null.
     */
    private String jsTitle;

    private String initParamRefresh;
    private String initParamHeader;
    private String initParamTitle;
    private String initParamTc;
    private String initTheme;
    /**
     * True from a refresh click until progress reaches 100; blocks a second reload and a restarted
     * animation in between.
     */
    private boolean isRefreshing = false;
    /**
     * Set once the error page has been requested, so further errors, including one raised by the
     * error page itself, do not load it again; cleared when a normal page finishes.
     */
    private boolean hasLoadLocalFailHtml = false;
    /**
     * Extra gate on history navigation in onKeyBack. It is false while the error page is shown or
     * after a net::ERR failure, so back closes the screen instead of returning to the failed page.
     */
    private boolean canGoBack = true;

    /**
     * Last value from onProgressChanged, 0 to 100; onReceivedTitle applies a title only when it is
     * 100.
     */
    private int mPageLoadProgress;

    /**
     * Time of the previous back press in milliseconds, compared against the next press to detect a
     * double press within 400 ms.
     */
    private long lastKeyBackTime = 0;

    public static BrowserFragment newFragment(String url) {
        return newFragment(url, null, null);
    }

    public static BrowserFragment newFragment(String url, String data) {
        return newFragment(url, data, null);
    }

    /**
     * url and data are stored even when null, while darkBgColor is stored only when non-empty, so
     * the bundle has no DARK_BG_COLOR key otherwise.
     */
    public static BrowserFragment newFragment(String url, String data, String darkBgColor) {
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putString(DATA_KEY, data);
        if (!TextUtils.isEmpty(darkBgColor)) {
            args.putString(DARK_BG_COLOR, darkBgColor);
        }

        BrowserFragment browserFragment  =new BrowserFragment();
        browserFragment.setArguments(args);
        return browserFragment;
    }


    private WeakHandler mWeakHandler = new WeakHandler();

    /**
     * Posted with a delay by delayInvalidate. It checks mWebView because onDestroyView sets it to
     * null.
     */
    private Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mWebView != null) {
                mWebView.invalidate();
            }
        }
    };

    /**
     * Optional exit hook: when set, onKeyBack calls it instead of finishing the host activity.
     */
    private onBackListener mOnBackListener;

    public void setOnBackListener(onBackListener onBackListener) {
        mOnBackListener = onBackListener;
    }

    /**
     * Returns the URL the fragment was created with, not the address of the page currently shown.
     */
    public String getUrl() {
        return mUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initUI, which styles them and starts the load.
        initView(view);

        Bundle args = getArguments();
        if (args != null) {
            // Absent or null values read as "", so newFragment(url) with null data yields an empty
            // mHtml and the URL is loaded.
            mUrl = args.getString(URL_KEY, "").trim();
            mHtml = args.getString(DATA_KEY, "").trim();
        }
        initUI();
    }

    private void initView(View view) {
        rootView = (RelativeLayout) view.findViewById(R.id.root_view);
        mWebView = (WVJBWebView) view.findViewById(R.id.webview);
        titleBarLayout = view.findViewById(R.id.title_bar_layout);
        titleBarLayoutBackground = view.findViewById(R.id.title_bar_layout_background);
        titleBarLayoutDivider = view.findViewById(R.id.title_bar_layout_divider);
        h5ToolbarTitle = (TextView) view.findViewById(R.id.h5_toolbar_title);
        h5ToolbarRefreshImg = view.findViewById(R.id.h5_toolbar_refresh_img);
        h5ToolbarBackLayout = view.findViewById(R.id.h5_toolbar_back_layout);
        h5ToolbarBackImg = (ImageView) view.findViewById(R.id.h5_toolbar_back_image);
        progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
    }

    /**
     * Order matters: parseInitParams fills the fields that initToolbar reads, and initWebView
     * installs settings and clients before handlers are registered and anything is loaded.
     */
    private void initUI() {
        registerKeyListener();
        parseInitParams();
        initToolbar();
        initWebView();
        registerWebViewCallback();
        if (StringUtils.isNotEmpty(mHtml)) {
            loadHtml(mHtml);
        } else {
            mWebView.loadUrl(mUrl.trim());
        }
    }

    /**
     * With a null base URL the WebView treats the markup as coming from about:blank.
     */
    public void loadHtml(String html) {
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Applies the parsed query parameters. For example "?__header=0&__refresh=1" hides the title
     * bar and its divider and shows the refresh button. The toolbar's back and refresh clicks
     * reuse the hardware back path and onRefreshClick.
     */
    private void initToolbar() {
        h5ToolbarTitle.setText(getInitTitle());
        h5ToolbarTitle.setTextColor(getTitleColor());

        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();

        titleBarLayout.setVisibility(showHeader() ? View.VISIBLE : View.GONE);
        h5ToolbarRefreshImg.setVisibility(showRefreshBtn() ? View.VISIBLE : View.GONE);

        titleBarLayoutDivider.setVisibility(!showHeader() ? View.GONE : View.VISIBLE);
        mWebView.setLayoutParams(lp);
        mWebView.setBackgroundColor(getBackgroundColor());

        h5ToolbarBackLayout.setOnClickListener(v -> onKeyBack());
        h5ToolbarRefreshImg.setOnClickListener(v -> onRefreshClick());
    }


    /**
     * The guard stops repeated taps from restarting the rotation and the reload; onProgressChanged
     * clears both the animation and the flag at 100.
     */
    public void onRefreshClick() {
        if (!isRefreshing && getActivity() != null) {
            isRefreshing = true;

            Animation refreshAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim);
            refreshAnim.setInterpolator(new LinearInterpolator());
            h5ToolbarRefreshImg.startAnimation(refreshAnim);

            mWebView.reload();
        }
    }

    /**
     * A null title shows as empty text, and the null check covers calls made before the views are
     * bound.
     */
    protected void setH5Title(String title) {
        if (h5ToolbarTitle != null) {
            h5ToolbarTitle.setText(title == null ? "" : title);
        }
    }

    private void initWebView() {
        WebSettings mWebSettings = mWebView.getSettings();

        //设置支持页面缩放
        mWebSettings.setSupportZoom(true);

        //设置自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);

        //web页面默认编码为utf-8
        mWebSettings.setDefaultTextEncodingName("utf-8");

        //自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);

        // A malformed or empty mUrl, as when HTML data is loaded, makes new URL throw and leaves
        // host null, so the user agent is not replaced. Hosts containing twitter.com also keep the
        // WebView's own agent.
        String host = null;
        try {
            URL url = new URL(mUrl);
            host = url.getHost();
        } catch (Exception ignored) {
        }
        if (host != null) {
            if (!host.contains("twitter.com")) {
                mWebSettings.setUserAgentString(getUserAgent(mWebSettings));
            }
        }

        //设置支持javascript脚本
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setTextZoom(100);
        // On API 21 and later, an HTTPS page may not load HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // for window.open
        mWebSettings.setSupportMultipleWindows(false);

        //支持javascript弹框
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //开启缓存
        Context appContext = getActivity().getApplicationContext();
        // The cache settings and file access are applied only when the app context and a non-empty
        // cache directory path exist.
        if (appContext != null) {
            String appCachePath = appContext.getCacheDir().getAbsolutePath();
            if (StringUtils.isNotEmpty(appCachePath)) {
                mWebSettings.setAllowFileAccess(true);
                mWebSettings.setAppCacheEnabled(true);
                mWebSettings.setAppCachePath(appCachePath);
                mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }
        }

        //h5页面存储
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        if (appContext != null) {
            String packageName = appContext.getPackageName();
            // The explicit database path is set only on versions before KitKat.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT &&
                    StringUtils.isNotEmpty(packageName)) {
                mWebSettings.setDatabasePath("/data/data/" + packageName + "/databases/");
            }
            // Geolocation is enabled only when the private "database" directory path is non-empty,
            // and that directory also holds the geolocation database.
            String databasePath = appContext.getDir("database", Context.MODE_PRIVATE).getPath();
            if (StringUtils.isNotEmpty(databasePath)) {
                mWebSettings.setGeolocationEnabled(true);
                mWebSettings.setGeolocationDatabasePath(databasePath);
            }
        }

        // 元素调试, only in a debuggable build
        WebView.setWebContentsDebuggingEnabled((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // The chrome client handles titles, progress, JavaScript dialogs, window requests and
        // fullscreen video, and writes to fragment fields that the view client also reads.
        mWebView.setWebChromeClient(new WebChromeClient() {

                    // Latest document title, kept so onProgressChanged can show it at 100 when it
                    // arrived earlier in the load.
                    private String mTitle = null;

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);

                        Logger.d("ooo onReceivedTitle: " + title);

                        mTitle = title;
                        // A title is shown here only when no bridge title is set and the load is
                        // complete; a title that arrives at 60% waits for onProgressChanged to
                        // reach 100.
                        if (jsTitle == null && mTitle != null && mPageLoadProgress == 100) {
                            setH5Title(mTitle);
                        }
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        mPageLoadProgress = newProgress;
                        Logger.d("ooo onProgressChanged: " + newProgress);

                        // At 100 the stored title is applied and the bar hidden; below 100 the bar
                        // is shown with the current value.
                        if (newProgress == 100) {
                            if (jsTitle == null && mTitle != null) {
                                setH5Title(mTitle);
                            }
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        } else if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(newProgress);
                        }

                        // Runs for every finished load, so any refresh rotation stops and the next
                        // refresh click is accepted.
                        if (newProgress == 100) {
                            if (h5ToolbarRefreshImg != null) {
                                h5ToolbarRefreshImg.clearAnimation();
                            }
                            isRefreshing = false;
                        }
                    }

                    @Override
                    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                        // Instead of creating a second WebView, returns the existing mWebView
                        // through the transport, so the requested window's content loads in this
                        // same view.
                        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                        transport.setWebView(mWebView);
                        resultMsg.sendToTarget();
                        return true;
                    }


                    // Each way out of the dialog calls the callback once: the positive button
                    // grants, while the negative button and cancelling the dialog by back or
                    // outside tap deny.
                    @Override
                    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                        // The user decides for this request alone; the answer is not retained.
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("")
                                .setMessage(getString(R.string.geolocation_prompt, origin))
                                .setPositiveButton(Res.INSTANCE.getString(R.string.cmm_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        callback.invoke(origin, true, false);
                                    }
                                })
                                .setNegativeButton(Res.INSTANCE.getString(R.string.cmm_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        callback.invoke(origin, false, false);
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        callback.invoke(origin, false, false);
                                    }
                                })
                                .show();
                        super.onGeolocationPermissionsShowPrompt(origin, callback);
                    }

                    // result.confirm() is called right after the dialog is shown, so the page's
                    // alert() returns without waiting for the tap; the dialog's button only closes
                    // it.
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("")
                                .setMessage(message)
                                .setPositiveButton(Res.INSTANCE.getString(R.string.cmm_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();

                        result.confirm();
                        return true;
                    }

                    // The page's confirm() resolves true on the positive button and false on the
                    // negative button or a cancelled dialog; returning true tells the WebView this
                    // client shows the dialog.
                    @Override
                    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                        alertDialog = new AlertDialog.Builder(getActivity()).
                                setTitle("").
                                setMessage(message).
                                setPositiveButton(Res.INSTANCE.getString(R.string.cmm_confirm), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();
                                    }
                                }).
                                setNegativeButton(Res.INSTANCE.getString(R.string.cmm_cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.cancel();
                                    }
                                }).
                                setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    public void onCancel(DialogInterface dialog) {
                                        result.cancel();
                                    }
                                }).
                                show();
                        return true;
                    }

                    // Supplies an empty full-size frame to show while video is loading.
                    @Override
                    public View getVideoLoadingProgressView() {
                        FrameLayout frameLayout = new FrameLayout(getActivity());
                        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        return frameLayout;
                    }


                    // Fullscreen video requests go to the fragment's overlay on the window's decor
                    // view.
                    @Override
                    public void onShowCustomView(View view, CustomViewCallback callback) {
                        showCustomView(view, callback);
                    }

                    @Override
                    public void onHideCustomView() {
                        hideCustomView();
                    }
                }
        );

        // Overrides either call the WVJBWebViewClient super method or fall back to it when they do
        // not handle the event themselves.
        mWebView.setWebViewClient(
                new WVJBWebViewClient(mWebView) {

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 必须清除一下 jsTitle，因为进入下一层，有可能会调用到外一层中的 setHeader
                        // 没有清除 jsTitle，会导致下一层页面的标题更新不到
                        jsTitle = null;

                        // Older callback: the URL is decoded before the scheme and prefix checks,
                        // and an empty URL goes straight to super.
                        if (StringUtils.isNotEmpty(url)) {
                            String decodeUrl = UrlCodecUtils.decode(url, "UTF-8");
                            Uri uri = Uri.parse(decodeUrl);
                            if (shouldOverrideUrlLoading(decodeUrl, uri)) {
                                return true;
                            }
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                        // 必须清除一下 jsTitle，因为进入下一层，有可能会调用到外一层中的 setHeader
                        // 没有清除 jsTitle，会导致下一层页面的标题更新不到
                        jsTitle = null;
                        // Request-based callback: the Uri comes from the request unchanged, while
                        // the prefix check uses its decoded string.
                        if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Uri uri = request.getUrl();
                            String decodeUrl = UrlCodecUtils.decode(uri.toString(), "UTF-8");
                            if (shouldOverrideUrlLoading(decodeUrl, uri)) {
                                return true;
                            }
                        }
                        return super.shouldOverrideUrlLoading(webView, request);
                    }

                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                        return super.shouldInterceptRequest(webView, request);
                    }

                    private boolean shouldOverrideUrlLoading(String decodeUrl, Uri uri) {
                        String scheme = uri.getScheme();
                        if ("mailto".equalsIgnoreCase(scheme) || "tel".equalsIgnoreCase(scheme)
                                || "sms".equalsIgnoreCase(scheme) || "market".equalsIgnoreCase(scheme)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            return true;
                        } else if (decodeUrl.startsWith(REDIRECT_INTENT) || decodeUrl.startsWith(REDIRECT_ANDROID_APP)) {
                            handleIntent(uri);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The error page sets canGoBack false so back leaves the screen. Any other
                        // finished page restores history navigation, reapplies the refresh button
                        // from __refresh, undoing the forced show in onReceivedError, and allows
                        // the error page to load again.
                        if (url != null && url.startsWith(FAIL_HTML_PATH)) {
                            Logger.v("local fail html loaded");
                            canGoBack = false;
                        } else {
                            if (h5ToolbarRefreshImg != null) {
                                h5ToolbarRefreshImg.setVisibility(showRefreshBtn() ? View.VISIBLE : View.GONE);
                            }
                            hasLoadLocalFailHtml = false;
                            canGoBack = true;
                        }
                    }

                    @Override
                    public void onReceivedError(WebView webView, final int errorCode, String description, String failingUrl) {
                        super.onReceivedError(webView, errorCode, description, failingUrl);

                        // mWebView is null after onDestroyView, so the error page cannot be
                        // loaded.
                        if (mWebView == null) {
                            return;
                        }
                        // The refresh button is forced visible so the user can retry the failed
                        // load.
                        if (h5ToolbarRefreshImg != null && !h5ToolbarRefreshImg.isShown()) {
                            h5ToolbarRefreshImg.setVisibility(View.VISIBLE);
                        }
                        String title = mUrl;
                        try {
                            // Trace: description "net::ERR_NAME_NOT_RESOLVED" with errorCode -2
                            // sets canGoBack false, the description becomes
                            // "net::ERR_NAME_NOT_RESOLVED(-2)" and is URL-encoded, and the error
                            // page loads with ref set to the encoded mUrl and desc set to that
                            // text.
                            if (!hasLoadLocalFailHtml) {
                                title = URLEncoder.encode(title, "UTF-8");
                                Logger.e("onReceivedError load fail html: " + FAIL_HTML_PATH + "?ref=" + title);
                                if (StringUtils.isNotEmpty(description) && description.startsWith("net::ERR")) {
                                    canGoBack = false;
                                } else {
                                    // For other descriptions, history navigation stays allowed
                                    // only when the failing URL's host equals this fixed host.
                                    String decodeUrl = UrlCodecUtils.decode(failingUrl, "UTF-8");
                                    Uri uri = Uri.parse(decodeUrl);
                                    String host = uri.getHost();
                                    canGoBack = "app-host.example".equals(host);
                                }
                                description += "(" + errorCode + ")";
                                description = URLEncoder.encode(description, "UTF-8");
                                mWebView.loadUrl(FAIL_HTML_PATH + "?ref=" + title + "&desc=" + description);
                                hasLoadLocalFailHtml = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                        super.onFormResubmission(view, dontResend, resend);
                        //点击表单的提交按钮调用页面的js方法或调用表单的submit方法会回调该方法
                        //在onFormResubmission回调方法中，点击确定按钮，调用系统默认（resend.sendToTarget()）的行为；
                        // 点击取消按钮禁止调用（dontResend.sendToTarget()或不调用任何代码）。
                        //若没有设置的话，表单中有隐藏的提交输入框，那么用户在刷新界面的时候，会弹出一框，提示用户是否要重新提交表单，
                        // 所以要设置该回调方法，进行设置。
                        resend.sendToTarget();
                    }

                    @Override
                    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                        // Either button calls handler.cancel(), so the resource with the
                        // certificate error is not loaded whichever button is chosen.
                        Logger.e("onReceivedSslError error: " + error.toString());

                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("")
                                .setMessage(R.string.ssl_expires_or_untrusted)
                                .setPositiveButton(Res.INSTANCE.getString(R.string.cmm_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (handler != null)
                                            handler.cancel();
                                    }
                                })
                                .setNegativeButton(Res.INSTANCE.getString(R.string.cmm_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (handler != null)
                                            handler.cancel();
                                    }
                                })
                                .show();
                    }
                }
        );
    }

    /**
     * Parses the URI as an Intent, accepting android-app: as well as intent: on API 22 and later.
     * Adding BROWSABLE and clearing the component and selector mean only activities whose filters
     * declare BROWSABLE and match the action and data can receive it. The Intent starts only when
     * one resolves; parse and start errors are printed and dropped.
     */
    private void handleIntent(Uri uri) {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= 22) {
                intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME | Intent.URI_ANDROID_APP_SCHEME);
            } else {
                intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
            }
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private String getUserAgent(WebSettings mWebSettings) {
        String finalUA = "";

        Logger.i("Browser-UA", "finalUA:" + finalUA);
        return finalUA;

    }


    /**
     * Forwards the fragment lifecycle to the WebView; the null check covers calls after
     * onDestroyView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    /**
     * JavaScript is turned off before destroy, and mWebView is set to null so later client, bridge
     * and runnable code takes its null branches. The latest dialog is dismissed and any pending
     * delayed invalidate is removed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.destroy();
            mWebView = null;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        unregisterKeyListener();
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Back is always consumed here; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onKeyBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Priority order: a fullscreen video is hidden first, then history goes back when allowed,
     * otherwise the screen closes. Presses at t=1000 and t=1300 ms differ by 300, under 400, so
     * the second press closes through the listener or finish even if history remains.
     */
    public void onKeyBack() {
        long now = System.currentTimeMillis();
        boolean isDoubleClick = now - lastKeyBackTime < 400;
        lastKeyBackTime = now;
        if (customView != null) {
            hideCustomView();
        } else if (!isDoubleClick && mWebView != null && mWebView.canGoBack() && canGoBack) {
            mWebView.goBack();
        } else {
            if (mOnBackListener != null) {
                mOnBackListener.onBack();
            } else {
                safeFinishActivity();
            }
        }
    }

    /**
     * Does nothing when detached; exceptions from finish are printed.
     */
    private void safeFinishActivity() {
        if (getActivity() != null) {
            try {
                getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface onBackListener {
        void onBack();
    }

    /**
     * Black holder that covers the window behind a custom view; onTouchEvent returns true,
     * consuming the touches that reach it so they do not fall through to the layout beneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Full-size parameters shared by the holder inside the decor view and the video view inside
     * the holder.
     */
    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Puts the video above the whole window through the decor view, hides the status bar and
     * forces sensor landscape; hideCustomView must undo each of these steps.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
        setStatusBarVisibility(false);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Removes the overlay, clears the fields, notifies the WebView, restores the status bar and
     * sets portrait orientation rather than the orientation used before.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        setStatusBarVisibility(true);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * FLAG_FULLSCREEN is the mask, so a flag of 0 clears fullscreen and FLAG_FULLSCREEN sets it,
     * leaving other window flags untouched.
     */
    private void setStatusBarVisibility(boolean isShow) {
        int flag = isShow ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Handler data arrives as a JSONObject or a String and goes through parseJson; handlers that
     * get null return without answering.
     */
    private void registerWebViewCallback() {
        // Answers with an empty JSON object.
        mWebView.registerHandler("user.current", (data, function) -> {
            JSONObject result = new JSONObject();
            if (function != null) {
                function.callback(result);
            }
        });

        mWebView.registerHandler("gotoPage", (data, function) ->
                handleGotoPage(parseJson(data), function));

        mWebView.registerHandler("close", (data, function) ->
                safeFinishActivity());

        mWebView.registerHandler("setHeader", (data, function) ->
                setHeader(parseJson(data)));

        mWebView.registerHandler("setButton", (data, function) ->
                setHeaderButton(parseJson(data)));

        // Replies only when a callback is given and the result could be built.
        mWebView.registerHandler("getXagPara", (data, function) -> {
            JSONObject result = makeXagPara();
            if (function != null && result != null) {
                function.callback(result);
            }
        });

        mWebView.registerHandler("notifyMessage", (data, function) ->
                handleH5NotifyMessageToNative(parseJson(data)));

        mWebView.registerHandler("getPayeeExtInfo", (data, function) ->
                handlePayeeExtInfoCallback(function));

        mWebView.registerHandler("onEvent", (data, function) ->
                handleEvent(parseJson(data), function));

        mWebView.registerHandler("setH5Value", (data, function) ->
                setH5ValueCallback(parseJson(data), function));

        mWebView.registerHandler("getH5Value", (data, function) ->
                getH5ValueCallback(parseJson(data), function));

        mWebView.registerHandler("removeH5Value", (data, function) ->
                removeH5ValueCallback(parseJson(data), function));

        //当这个属性设置为false的时候, 允许父view去拦截touch事件
        //当这个属性设置为true的时候, 不允许父view去拦截touch事件
        mWebView.registerHandler("requestDisallowInterceptTouchEvent", (data, function) -> {
            // Missing or invalid JSON, or a destroyed WebView, leaves the current touch listener
            // in place.
            JSONObject parseJson = parseJson(data);
            if (parseJson == null) {
                return;
            }

            if (mWebView == null) {
                return;
            }

            //默认值设置成false，就是允许父view拦截TouchEvent
            final boolean isDisallowInterceptTouchEvent = parseJson.optBoolean("isDisallowInterceptTouchEvent",false);
            // Installs a touch listener that reapplies the flag on every touch; returning false
            // lets the WebView still handle the touch. A later call replaces the listener.
            mWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mWebView.requestDisallowInterceptTouchEvent(isDisallowInterceptTouchEvent);
                    return false;
                }
            });


        });
    }

    /**
     * Normally returns {"code":0,"body":{}}. If building that throws, it falls back to
     * {"code":1,"message":...}, and to null if that also fails, which the getXagPara handler
     * checks before replying.
     */
    private JSONObject makeXagPara() {
        JSONObject result = null;
        try {
            JSONObject body = new JSONObject();
            result = new JSONObject();
            result.put("code", 0);
            result.put("body", body);
        } catch (Exception ex) {
            ex.printStackTrace();
            String message = ex.getMessage() == null ? "" : ex.getMessage();
            try {
                result = new JSONObject();
                result.put("code", 1);
                result.put("message", message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The key comes from optString, so a missing key is read as "". It is removed from the store
     * shared through WebViewGlobalValueManager.getInstance, and the reply is {"code":0}.
     */
    private void removeH5ValueCallback(JSONObject paramJson, WVJBWebView.WVJBResponseCallback callback) {
        if (paramJson == null) {
            return;
        }

        String key = paramJson.optString("key");
        WebViewGlobalValueManager.getInstance().removeKey(key);

        JSONObject returnData = new JSONObject();
        try {
            returnData.put("code", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.callback(returnData);
    }


    /**
     * Replies {"code":0,"body":{"key":k,"value":v}}, with both strings passed through
     * AvoidNullHelper.safeString.
     */
    private void getH5ValueCallback(JSONObject paramJson, WVJBWebView.WVJBResponseCallback callback) {
        if (paramJson == null) {
            return;
        }

        String key = paramJson.optString("key");
        String value = WebViewGlobalValueManager.getInstance().getValue(key);

        JSONObject returnData = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            body.put("key", AvoidNullHelper.safeString(key));
            body.put("value", AvoidNullHelper.safeString(value));

            returnData.put("code", 0);
            returnData.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.callback(returnData);
    }

    /**
     * Saves the pair through the WebViewGlobalValueManager instance, where a later getH5Value call
     * with the same key reads it; a missing key or value is saved as "".
     */
    private void setH5ValueCallback(JSONObject paramJson, WVJBWebView.WVJBResponseCallback callback) {
        if (paramJson == null) {
            return;
        }

        String key = paramJson.optString("key");
        String value = paramJson.optString("value");
        WebViewGlobalValueManager.getInstance().saveValue(key, value);

        JSONObject returnData = new JSONObject();
        try {
            returnData.put("code", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.callback(returnData);
    }

    /**
     * Null JSON or an empty "type" ends the call without using the callback.
     */
    private void handleEvent(JSONObject paramJson, WVJBWebView.WVJBResponseCallback callback) {
        if (paramJson == null) {
            return;
        }

        String type = paramJson.optString("type");

        if (TextUtils.isEmpty(type)) {
            return;
        }

        if (type.equals("top_up")) {
        } else if (type.equals("withdraw")) {
        }
    }

    /**
     * Replies {"code":0,"body":""} whatever the page sent.
     */
    private void handlePayeeExtInfoCallback(WVJBWebView.WVJBResponseCallback function) {
        JSONObject returnData = new JSONObject();
        try {
            returnData.put("code", 0);
            returnData.put("body", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        function.callback(returnData);
    }

    /**
     * Cancels any pending invalidate and reposts it 300 ms later, so calls at 0, 100 and 250 ms
     * produce a single invalidate at 550 ms.
     */
    private void delayInvalidate() {
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacks(invalidateRunnable);
            mWeakHandler.postDelayed(invalidateRunnable, 300);
        }
    }

    /**
     * {"title":"Pay","visible":1} shows the bar titled "Pay", while {"title":"Pay"} reads visible
     * as 0 and hides it; values other than 0 and 1 leave the bar as it is. A missing title sets
     * jsTitle to "", which blanks the title and blocks page titles until the next navigation.
     */
    protected void setHeader(JSONObject paramJson) {
        if (paramJson == null)
            return;

        String title = paramJson.optString("title");
        final int visible = paramJson.optInt("visible");

        jsTitle = title;
        setH5Title(title);
        if (titleBarLayout != null) {
            if (visible == 0) {
                titleBarLayout.setVisibility(View.GONE);
            } else if (visible == 1) {
                titleBarLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the name "refresh" is acted on: visible 1 shows the button, and any other value,
     * including a missing one, hides it.
     */
    private void setHeaderButton(JSONObject paramJson) {
        if (paramJson == null)
            return;

        String name = paramJson.optString("name");
        int visible = paramJson.optInt("visible");

        if ("refresh".equals(name)) {
            if (h5ToolbarRefreshImg != null) {
                h5ToolbarRefreshImg.setVisibility(visible == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }
    private void handleGotoPage(JSONObject paramJson, WVJBWebView.WVJBResponseCallback function) {
        if (paramJson == null)
            return;

        String pageName = paramJson.optString("pageName");

        if ("login".equals(pageName)) {
        } else if ("coins".equals(pageName)) {
        } else if ("search".equals(pageName)) {
        }
    }

    private void handleH5NotifyMessageToNative(JSONObject paramJson) {
        if (paramJson == null)
            return;

        String msgType = paramJson.optString("msg_type");
        if (TextUtils.isEmpty(msgType)) {
            return;
        }

        if ("buy_vip_success".equals(msgType)) {
        }
    }


    /**
     * A JSONObject is returned as is and a String is parsed; invalid JSON text and any other type,
     * including null, give null.
     */
    private JSONObject parseJson(Object data) {
        if (data instanceof JSONObject) {
            return (JSONObject) data;
        }
        if (data instanceof String) {
            try {
                return new JSONObject((String) data);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }


    /**
     * Builds {"code":code,"message":message}, or returns null when put throws.
     */
    private JSONObject makeFailMessage(int code, String message) {
        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("code", code);
            result.put("message", message);
        } catch (Exception ignored) {
            result = null;
        }
        return result;
    }

    private void parseInitParams() {
        try {
            int routeIndex = mUrl.lastIndexOf("#");
            String parseUrl = mUrl;
            if (routeIndex > -1) {
                parseUrl = mUrl.substring(0, routeIndex);
            }
            int questionMarkPos = parseUrl.indexOf("?");
            if (questionMarkPos != -1) {
                String param = parseUrl.substring(questionMarkPos + 1);
                HashMap<String, String> map = new HashMap<>();
                String[] params = param.split("&");
                for (String s : params) {
                    String[] tmp = s.split("=", 2);
                    map.put(tmp[0], UrlCodecUtils.decode(tmp[1]));
                }
                initParamRefresh = map.get(PARAM_REFRESH);
                initParamHeader = map.get(PARAM_HEADER);
                initParamTitle = map.get(PARAM_TITLE);

                initParamTc = map.get(PARAM_TC);
                initTheme = map.get(PARAM_THEME);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The button shows only when __refresh is exactly "1".
     */
    private boolean showRefreshBtn() {
        return "1".equals(initParamRefresh);
    }

    /**
     * The header shows unless __header is exactly "0", so an absent parameter shows it.
     */
    private boolean showHeader() {
        return !"0".equals(initParamHeader);
    }

    protected String getInitTitle() {
        return (initParamTitle == null) ? "" : initParamTitle;
    }

    /**
     * __tc=ff0000 becomes Color.parseColor("#ff0000"); a missing value or one that does not parse
     * gives R.color.black.
     */
    private int getTitleColor() {
        int result = getResources().getColor(R.color.black);
        if (StringUtils.isNotEmpty(initParamTc)) {
            try {
                result = Color.parseColor("#" + initParamTc);
            } catch (Exception ex) {
                ex.printStackTrace();
                result = getResources().getColor(R.color.black);
            }
        }
        return result;
    }

    /**
     * __dark_theme=1 gives black; any other value or none gives white.
     */
    private int getBackgroundColor() {
        int result = Color.WHITE;
        if ("1".equals(initTheme)) {
            result = Color.BLACK;
        }
        return result;
    }


    /**
     * Calls a handler registered on the JavaScript side; it is ignored after onDestroyView or when
     * the name is empty.
     */
    public void callWebViewHandler(String handlerName, Object data, WVJBWebView.WVJBResponseCallback callback) {
        if (mWebView != null && !TextUtils.isEmpty(handlerName)) {
            mWebView.callHandler(handlerName, data, callback);
        }
    }
}
