package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a web page inside the app: the "url" extra, or the remote newWebViewUrl when the caller
 * (AdActivity) passes none.
 */
public class WebViewCustom extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_custom);

        String url = getIntent().getStringExtra("url");
        if (url == null) {
            url = VehicleInfoHandler.getInstance().getNewWebViewUrl();
        }

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this WebView rather than in the browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
