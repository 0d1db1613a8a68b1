// Stands in for App Inventor's component runtime: only what this screen calls.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class WebViewer extends AndroidViewComponent {
    private static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36";
    private final WebView view;
    private String homeUrl = "";
    private boolean ignoreSslErrors;

    public WebViewer(ComponentContainer container) {
        super(container);
        view = new WebView(container.$form());
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new WebViewClient() { // its own client keeps navigation inside the view
            @Override
            public void onReceivedSslError(WebView v, SslErrorHandler handler, SslError error) {
                if (ignoreSslErrors) handler.proceed(); else handler.cancel();
            }
        });
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView v, int newProgress) {
                EventDispatcher.dispatchEvent(WebViewer.this, "ProgressChanged", newProgress);
            }
        });
        // fills its container (MATCH_PARENT) until Width/Height say otherwise
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void DesktopMode(boolean desktop) {
        WebSettings settings = view.getSettings();
        settings.setUserAgentString(desktop ? DESKTOP_USER_AGENT : null);
        settings.setUseWideViewPort(desktop);
        settings.setLoadWithOverviewMode(desktop);
    }

    public void HomeUrl(String url) {
        homeUrl = url == null ? "" : url;
        if (!homeUrl.isEmpty()) view.loadUrl(homeUrl);
    }

    public void IgnoreSslErrors(boolean ignore) {
        ignoreSslErrors = ignore;
    }

    public void GoToUrl(String url) {
        view.loadUrl(url);
    }

    public String CurrentUrl() {
        String url = view.getUrl();
        return url == null ? "" : url;
    }

    public boolean CanGoBack() {
        return view.canGoBack();
    }

    public void GoBack() {
        if (view.canGoBack()) view.goBack();
    }
}
