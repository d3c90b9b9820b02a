/*
 * Shows one of two fixed web pages in a WebView, chosen by the TYPE extra that createIntent sets:
 * 3 for the help center and 4 for the about page. Any other type leaves the view empty. site lets
 * the crm.site system property replace the pages' host. setWeb configures the view before a page
 * loads and keeps every link inside it.
 */
package com.lorvetix.cqycrm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityWebBinding;

public class WebActivity extends XActivity<BasePresenter, ActivityWebBinding> {


    /**
     * Building the intent here keeps the extra key the same as the one initView reads.
     */
    public static Intent createIntent(Context context, int type) {
        Intent i = new Intent(context, WebActivity.class);
        i.putExtra("TYPE", type);
        return i;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, which matches no case, so no page loads.
        int type = getIntent().getIntExtra("TYPE", 0);
        setWeb(dataBinding.web);
        dataBinding.includeWeb.ivTitlebarBack.setOnClickListener(v -> finish());

        switch (type) {
            case 3:
                dataBinding.web.loadUrl(site("http://app-site.example/http/helpcenter/helpmain.html"));
                break;
            case 4:
                dataBinding.web.loadUrl(site("http://app-site.example/http/AboutUs.html"));
                break;
        }
    }

    /**
     * The setting crm.site, when given, takes the place of the pages' host, for example a server
     * on this machine.
     */
    private static String site(String url) {
        // An unset or blank property keeps the given address unchanged.
        String host = System.getProperty("crm.site");
        if (host == null || host.trim().isEmpty()) {
            return url;
        }
        host = host.trim();
        // A host without a trailing slash gets one, then the path after the default host, such as
        // "http/AboutUs.html", is added; this works only for addresses that start with that
        // default host.
        return (host.endsWith("/") ? host : host + "/") + url.substring("http://app-site.example/".length());
    }

    public void setWeb(WebView webView) {
        WebSettings setting = webView.getSettings();
        //滚动条覆盖在内容外侧
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient());
        //背景色
        webView.setBackgroundColor(0);
        setting.setJavaScriptEnabled(true);
        //设置默认编码
        setting.setDefaultTextEncodingName("utf-8");
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setLoadWithOverviewMode(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView instead of going to another app.
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web;
    }
}
