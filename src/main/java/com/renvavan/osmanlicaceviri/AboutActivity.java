/*
 * Fills the about screen's text view with a fixed Turkish text on the translator and its Kelime
 * Ekle word list, setting the window title before the layout is inflated.
 */
package com.renvavan.osmanlicaceviri;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows a short text about the app; the main screen opens it from the menu item Hakkında.
 */
public class AboutActivity extends Activity
{
    /**
     * The about screen test checks that this text contains Kelime Ekle, so rewording that part
     * breaks the test.
     */
    static final String aboutme = "Osmanlıca Çeviri\n\n" +
        "Latin harfleriyle yazılan Türkçe metni Osmanlı Türkçesi yazısına çevirir. Kelimeler uygulamanın sözlüklerinde, " +
        "kök ve ekleriyle birlikte aranır; sözlükte bulunmayan kelimeler yazıldığı gibi kalır.\n\n" +
        "Bulunmayan bir kelimeyi Kelime Ekle düğmesiyle kendi sözlüğünüze ekleyebilirsiniz; sonraki çevirilerde " +
        "sizin yazdığınız karşılık kullanılır.\n";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle("Osmanlıca Çeviri - Deniz Kaya");
        setContentView(R.layout.about);
        TextView textView = findViewById(R.id.AboutText);
        textView.setText(aboutme);
    }
}
