package com.renvavan.osmanlicaceviri;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page from assets whose name comes in the "filename" extra; the main screen's gotoHelp
 * passes "help.html".
 */
public class HelpActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle("Osmanlıca Çeviri - Deniz Kaya");
        setContentView(R.layout.help);
        WebView webView = findViewById(R.id.webHelp);
        webView.loadUrl("file:///android_asset/" + getIntent().getExtras().getString("filename"));
    }
}
