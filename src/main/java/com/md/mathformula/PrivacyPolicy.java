/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, with JavaScript
 * enabled, so it opens without any network fetch.
 */
package com.md.mathformula;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {
    WebView mainWebView1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        mainWebView1 = findViewById(R.id.webView);
        mainWebView1.getSettings().setJavaScriptEnabled(true);
        mainWebView1.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
