/*
 * Shows a WebView that loads the URL in the intent's Config.STR_URL extra, or Config.HOME_URL when
 * there is none, and loads again for each new intent. With the matching flag set, links outside
 * HOME_URL go to another app through ACTION_VIEW.
 */
package com.melvolix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvolix.Common.Config;

public class MainActivity extends Activity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // An empty Config.USER_AGENT keeps the WebView's own agent string.
        if (Config.USER_AGENT.length() > 0) {
            webView.getSettings().setUserAgentString(Config.USER_AGENT);
        }
        if (Config.CLEAR_CACHE_ON_STARTUP) {
            webView.clearCache(true);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is a plain string prefix test, so any URL starting with HOME_URL stays in
                // the WebView. Returning false lets the WebView load it itself.
                if (Config.OPEN_EXTERNAL_URLS_IN_ANOTHER_BROWSER && !url.startsWith(Config.HOME_URL)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        setContentView(webView);
        loadUrl(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadUrl(intent);
    }

    private void loadUrl(Intent intent) {
        String url = intent.getStringExtra(Config.STR_URL);
        webView.loadUrl(url != null ? url : Config.HOME_URL);
    }
}
