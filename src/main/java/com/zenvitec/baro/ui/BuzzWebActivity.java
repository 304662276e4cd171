/*
 * Shows a URL from the launching intent in a WebView, or passes it to another app. Intent extras
 * choose a WebView subclass, a title, a user agent and in-app mode; the intent's data is the first
 * URL. processUrl routes both that first URL and every link the page follows: in in-app mode http
 * links stay in the WebView, everything else closes this screen and opens an outside app. The menu
 * offers reload and opening the stored URL elsewhere.
 */
package com.zenvitec.baro.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitec.baro.R;
import com.zenvitec.core.util.StringUtils;

import java.lang.reflect.Constructor;
import java.util.List;

public class BuzzWebActivity extends AppCompatActivity {
    WebView webView;
    /**
     * Holds the first URL, or the last one loaded here after no outside app could open it; the
     * open-with menu uses it.
     */
    String url;
    boolean inAppMode;

    private boolean processUrl(final String _url) {
        try {
            // "http" also matches https; a null URL only closes the screen, because
            // openInExternalApp does nothing for null.
            if (_url == null || !inAppMode || !_url.startsWith("http")) {
                finish();
                openInExternalApp(_url);
            } else {
                webView.loadUrl(_url);
            }
            // True on every path tells the WebView not to load the link itself; loading here is
            // done only through loadUrl.
            return true;
        } catch (ActivityNotFoundException e) {
            // No app can open the link, so it is shown here instead and the screen switches to
            // in-app mode for later links.
            webView.loadUrl(url = _url);
            inAppMode = true;
            Log.w(BuzzWebActivity.class.getSimpleName(), String.valueOf(e.getMessage()));
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back walks the page history first and only then leaves the screen.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } catch (Throwable e) {
            Log.w(BuzzWebActivity.class.getSimpleName(), e);
            finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Called before super.onCreate to turn off the opening animation.
        overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_PROGRESS);

        setContentView(R.layout.activity_browser);

        webView = (WebView) findViewById(R.id.webView);
        final Intent intent = getIntent();

        String customClassName = intent.getStringExtra("KEY_CUSTOM_WEBVIEW");
        // The named class needs a public constructor taking a Context; it takes the layout view's
        // place under the same parent with the same layout params, and on any failure the layout's
        // own WebView stays.
        if (customClassName != null) {
            try {
                final ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                final ViewGroup parent = (ViewGroup) webView.getParent();
                final Class clazz = Class.forName(customClassName);
                final Constructor constructor = clazz.getConstructor(Context.class);
                final WebView view = (WebView) constructor.newInstance(this);

                parent.removeView(webView);
                webView = view;
                parent.addView(webView, layoutParams);
            } catch (Throwable e) {
                Log.w(BuzzWebActivity.class.getSimpleName(), e);
            }
        }

        String title = intent.getStringExtra("KEY_TITLE");

        if (!StringUtils.isEmpty(title)) {
            setTitle(title);
        }

        final Uri data = intent.getData();
        final String userAgent = intent.getStringExtra("KEY_USER_AGENT");

        // Without a URL there is nothing to show, so the screen closes.
        if (data != null) {
            final String _url = data.toString();

            WebSettings settings = webView.getSettings();
            if (!StringUtils.isEmpty(userAgent)) {
                settings.setUserAgentString(userAgent);
            }
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);

            url = _url;

            getSupportActionBar().setDisplayShowHomeEnabled(false);

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(final WebView view, final int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Page progress runs 0 to 100 and the window progress 0 to 10000, so 50
                    // becomes 5000.
                    setSupportProgress(newProgress * 100);
                }

                @Override
                public void onReceivedTitle(WebView view, final String title) {
                    super.onReceivedTitle(view, title);
                    // Page titles replace the title from the intent as they arrive.
                    setTitle(title);
                }
            });

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    return processUrl(url);
                }
            });

            // In-app mode defaults to false, so without this extra the first URL goes straight to
            // an outside app.
            inAppMode = getIntent().getBooleanExtra("KEY_IN_APP", false);
            processUrl(_url);
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_browser, menu);

        try {
            final MenuItem openWithMenuItem = menu.findItem(R.id.menuOpenWith);

            // In in-app mode the open-with item is hidden; otherwise it is shown only if some
            // activity matches the launching intent.
            if (inAppMode) {
                openWithMenuItem.setVisible(false);
            } else {
                SpannableString s = new SpannableString(openWithMenuItem.getTitle());
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#252932")), 0, s.length(), 0);
                openWithMenuItem.setTitle(s);

                if (getPackageManager() != null) {
                    List<ResolveInfo> activities = getPackageManager().queryIntentActivities(
                            getIntent(), PackageManager.GET_RESOLVED_FILTER);

                    if (activities == null || activities.isEmpty()) {
                        if (openWithMenuItem != null) {
                            openWithMenuItem.setVisible(false);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Log.w(BuzzWebActivity.class.getSimpleName(), e);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();

        if (itemId == R.id.menuRefresh) {
            if (webView != null) {
                webView.reload();
            }
            return true;
        } else if (itemId == R.id.menuOpenWith) {
            // Opens the stored URL, not the page now shown after any in-page navigation.
            return openInExternalApp(url);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false and does nothing for a null URL; otherwise this screen is closed and the URL
     * is opened in a new task.
     */
    boolean openInExternalApp(String url) {
        if (url != null) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            finish();
            startActivity(intent);
            return true;
        }
        return false;
    }
}
