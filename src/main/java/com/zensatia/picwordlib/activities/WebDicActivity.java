/*
 * Shows a web page named by the launching intent's DIC_URL extra inside a WebView. The header
 * title comes from DIC_TITLE, and the screen also has a progress bar and a back button. onCreate
 * inflates the layout, looks up views through initViews, then either shows ads or lets the body
 * fill the screen through initAds. onResume loads the page and sends a screen event that includes
 * the header title, so each return to the activity reloads the URL. Back and the header button
 * both end the activity with the same result code.
 */
package com.zensatia.picwordlib.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.settings.AppSettings;
import com.zensatia.picwordlib.context.WaPicApplication;

public class WebDicActivity extends AdLibAppCompatActivity implements View.OnClickListener  {

    private static final String TAG = WebDicActivity.class.getSimpleName();
    private WebView m_webView;
    private ProgressBar m_progress;
    private CoordinatorLayout m_body;
    private Button m_back;
    private TextView m_title;

    public WebDicActivity() {

    }


    /**
     * Pro users who are not in ad testing get a body that fills its parent with no margins.
     * Everyone else has R.id.ads registered as the ad container with the base activity.
     */
    private void initAds() {
        if (isProFeatureEnabled())
        {
            RelativeLayout.LayoutParams param =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            param.setMargins(0, 0, 0, 0);
            m_body.setLayoutParams(param);
        }
        else
        {
            setAdsContainer(R.id.ads);
        }
    }


    private void initViews(){
        m_webView = (WebView)findViewById(R.id.webview);
        m_progress = (ProgressBar)findViewById(R.id.web_progress);
        m_body = (CoordinatorLayout) findViewById(R.id.content_body);

        m_back = (Button)findViewById(R.id.back);
        m_title = (TextView)findViewById(R.id.title);

        m_back.setOnClickListener(this);
        // Stops parent views from intercepting the gesture so drags and pinches reach the WebView.
        // Returning false leaves the event for the WebView's own handling.
        m_webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Pro features count only when the pro flag is on and ad test mode is off, so ad testing shows
     * ads even for pro users.
     */
    private boolean isProFeatureEnabled()
    {
        return (AppSettings.proFeature && !AppSettings.adTest);
    }

    private void loadContentFromIntent(){
        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        String title = null;
        String url = null;

        if(bundle!=null){
            title = bundle.getString("DIC_TITLE");
            url = bundle.getString("DIC_URL");
        }
        // Without a URL nothing loads and the header keeps the layout's text, which onResume then
        // sends in the screen event.
        if(Utils.isNullOrEmpty(url)) return;

        if(Utils.isNullOrEmpty(title)){
            title = "Dictionary";
        }

        m_title.setText(title);
        m_progress.setProgress(0);

        WebSettings webSet = m_webView.getSettings();

        m_webView.setVerticalScrollBarEnabled(false);

        webSet.setJavaScriptEnabled(true);

        webSet.setUseWideViewPort(true);
        // Wide viewport with overview mode off lays the page out at its own width at normal scale,
        // instead of zoomed out to fit the screen.
        webSet.setLoadWithOverviewMode(false);

        webSet.setSupportZoom(true);
        webSet.setBuiltInZoomControls(true);
        // Pinch zoom works but the on-screen zoom buttons stay hidden.
        webSet.setDisplayZoomControls(false);

        m_webView.loadUrl(url);

        // Progress arrives as 0 to 100 and drives the bar, which the page callbacks below show on
        // start and hide on finish.
        m_webView.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress) {
                m_progress.setProgress(progress);
            }
        });

        m_webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                m_progress.setVisibility(View.GONE);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                m_progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Reports the failure as a short toast that includes the WebView's error
                // description.
                Toast.makeText(WebDicActivity.this, "Page loading error, " + description, Toast.LENGTH_SHORT).show();
            }
        });
    }





    @Override
    public void onBackPressed() {
        // The header back button routes here too, so either way the caller receives result code
        // 5470.
        setResult(5470);
        finish();
    }

    @Override
    public void onClick(View v) {
        if ( v == m_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webdic);
        initViews();
        initAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadContentFromIntent();
        // [START send screen analytics]
        WaPicApplication app = (WaPicApplication) getApplication();
        app.sendScreenEvent(this, "Screen::WebDicActivity@" + m_title.getText().toString());
        // [END send screen analytics]
    }


}
