/*
 * Shows a fixed Turkish description of a paid online course, with a button that opens the course
 * page on the web. The text is set once in onCreate; the click handler reacts only to that button.
 */
package com.renvavan.osmanlicaceviri;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class UdemyActivity extends Activity implements View.OnClickListener
{
      /**
       * Shown as is in the AboutText view; the button it refers to is btnUdemy.
       */
      static final String aboutme="Osmanlı Türkçesi Arşiv Belgelerini Okuma ve Anlama\n\n"+
      "Osmanlıca arşiv okumalarında kendini ileri düzeyde geliştirmek isteyenler için hazırladığım eğitim setini Udemy üzerinden yukarıdaki UDEMY'E GİT butonu üzerinden alabilirsiniz. Bir defa cüzi bir miktar ödeyerek, yüklediğimiz bütün dersleri ömür boyu kullanabileceksiniz.\n";
                 
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
   	    setTitle("Osmanlıca Çeviri - Deniz Kaya");
		setContentView(R.layout.udemy);
		TextView textView = findViewById(R.id.AboutText);
		Button b=findViewById(R.id.btnUdemy);
		b.setOnClickListener(this);
       	textView.setText(aboutme);
	}
	
	public void onClick(View view)
	{
		if (view.getId()==R.id.btnUdemy)
		{
		   // An implicit ACTION_VIEW intent lets the system choose the app, usually a browser;
		   // startActivity throws ActivityNotFoundException if no installed app can handle it.
		   Intent intent = new Intent(Intent.ACTION_VIEW);
		   intent.setData(Uri.parse("https://www.udemy.com/course/osmanl-turkcesi-arsiv-belgelerini-okuma-ve-anlama/?referralCode=YOUR_REFERRAL_CODE"));
		   startActivity(intent);
	    }
	}
}
