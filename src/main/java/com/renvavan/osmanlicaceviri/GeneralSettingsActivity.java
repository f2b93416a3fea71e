package com.renvavan.osmanlicaceviri;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

/**
 * The settings the main screen opens from Tercihler: whether sharing carries the Latin text too,
 * stored as the string "latincepaylas" = "true" or "false" in "myprefs", and the way to the colour
 * and font screen.
 */
public class GeneralSettingsActivity extends Activity implements View.OnClickListener
{
    CheckBox latincepaylas;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle("Osmanlıca Çeviri - Deniz Kaya");
        setContentView(R.layout.generalsettings);
        latincepaylas = findViewById(R.id.cbLatincePaylas);
        latincepaylas.setChecked(getSharedPreferences("myprefs", MODE_PRIVATE).getString("latincepaylas", "false").equals("true"));
        latincepaylas.setOnClickListener(this);
        Button renk = findViewById(R.id.btnRenkYazi);
        renk.setOnClickListener(this);
    }

    public void onClick(View view)
    {
        if (view.getId() == R.id.cbLatincePaylas)
        {
            SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
            editor.putString("latincepaylas", String.valueOf(latincepaylas.isChecked()));
            editor.commit();
        }
        else if (view.getId() == R.id.btnRenkYazi)
        {
            // Slot 0 is the one the main screen's LoadPreferences(ACTIVITY_PREFERENCES) reads.
            Intent intent = new Intent(this, SetColorsActivity.class);
            intent.putExtra("prefname", "myprefs");
            intent.putExtra("con", 0);
            startActivity(intent);
        }
    }
}
