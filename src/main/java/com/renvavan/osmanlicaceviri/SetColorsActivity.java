/*
 * Lets the user pick a text colour, a background colour, a font and a text size for one numbered
 * configuration, and then stores them. The caller passes a preferences file name and a
 * configuration index in the intent extras. Every stored key is that index followed by a setting
 * name, so each index keeps its own set of values in the same file. onCreate loads the stored
 * values into the seek bars while first is still true, so onProgressChanged ignores those loads.
 * After that, each bar move updates a field and repaints the preview. Save writes all the fields
 * and finishes with RESULT_OK.
 */
package com.renvavan.osmanlicaceviri;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class SetColorsActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
	TextView testedit,txtBacktitle,txtRedh,txtRedv,txtRedv1,txtGreenh,txtGreenv,txtGreenv1,txtBlueh,txtBluev,txtBluev1,txtFontsize;
	SeekBar red,green,blue,red1,green1,blue1,fontsize;
	Button btnsave,serif,sanserif,comicsans,monocorsiva,set1,set2,set3,set4,set5,set6,set7; 
  /**
   * conind picks the key set that is read and written; index 0 has no background choice. The
   * remaining ints hold the current choices, and Save writes exactly these fields.
   */
  int conind=0,fontred,fontgreen,fontblue,fontsz,backred,backgreen,backblue;
  String fontname;
  /**
   * Stays true until onCreate has loaded everything; while it is true, onProgressChanged returns
   * at once, so the loading setProgress calls neither change fields nor repaint the preview from
   * half-loaded values.
   */
  Boolean first=true;
  String prefname;
	 
@Override
 public void onCreate(Bundle savedInstanceState)
 {
	   super.onCreate(savedInstanceState);
	   setTitle("Osmanlıca Çeviri - Deniz Kaya");
	   setContentView(R.layout.colorandfontsettings);
	   btnsave=findViewById(R.id.save);
	   btnsave.setOnClickListener(this);

	   // The launching intent must carry prefname and con, because every preference read and write
	   // below uses them.
	   Bundle extras = getIntent().getExtras();
	   prefname=extras.getString("prefname");
	   conind=extras.getInt("con");
	   txtBacktitle = findViewById(R.id.txtBacktitle);
	   txtRedh = findViewById(R.id.txtRedh);
	   txtRedv=findViewById(R.id.txtRedValue);
	   txtRedv1=findViewById(R.id.txtRedValue1);
	   txtGreenh=findViewById(R.id.txtGreenh);
	   txtGreenv=findViewById(R.id.txtGreenValue);
	   txtGreenv1=findViewById(R.id.txtGreenValue1);
	   txtBlueh=findViewById(R.id.txtBlueh);    
	   txtBluev=findViewById(R.id.txtBlueValue);
	   txtBluev1=findViewById(R.id.txtBlueValue1);
	   txtFontsize=findViewById(R.id.txtFontSizeValue);
	   red = findViewById(R.id.seekBarRed);
	   red.setOnSeekBarChangeListener(this);
	   green = findViewById(R.id.seekBarGreen);
	   green.setOnSeekBarChangeListener(this);
	   blue = findViewById(R.id.seekBarBlue);
	   blue.setOnSeekBarChangeListener(this);
 
	   // Index 0 hides all background bars and labels; further down, its preview gets a fixed
	   // light background that onProgressChanged never repaints.
	   if (conind==0)
	   {
        txtBacktitle.setVisibility(View.GONE);
        red.setVisibility(View.GONE);
        green.setVisibility(View.GONE);
        blue.setVisibility(View.GONE);
        txtRedv.setVisibility(View.GONE);
        txtGreenv.setVisibility(View.GONE);
        txtBluev.setVisibility(View.GONE);
        txtRedh.setVisibility(View.GONE);
        txtGreenh.setVisibility(View.GONE);
        txtBlueh.setVisibility(View.GONE); 
	   }
	   red1 = findViewById(R.id.seekBarRed1);
	   red1.setOnSeekBarChangeListener(this); 
	   green1 = findViewById(R.id.seekBarGreen1);
	   green1.setOnSeekBarChangeListener(this);
	   blue1 = findViewById(R.id.seekBarBlue1);
	   blue1.setOnSeekBarChangeListener(this); 
	   serif= findViewById(R.id.btnSerif);
	   serif.setOnClickListener(this);
	   sanserif=findViewById(R.id.btnSanserif);
	   sanserif.setOnClickListener(this);
	   comicsans=findViewById(R.id.btnComicsans);
	   comicsans.setOnClickListener(this);
	   monocorsiva=findViewById(R.id.btnMonocorsiva);
	   monocorsiva.setOnClickListener(this);
	   set1=findViewById(R.id.btnSet1);
	   set1.setOnClickListener(this);
	   set2=findViewById(R.id.btnSet2);
	   set2.setOnClickListener(this);
	   set3=findViewById(R.id.btnSet3);
	   set3.setOnClickListener(this);
	   set4=findViewById(R.id.btnSet4);
	   set4.setOnClickListener(this);
	   set5=findViewById(R.id.btnSet5);
	   set5.setOnClickListener(this);
	   set6=findViewById(R.id.btnSet6);
	   set6.setOnClickListener(this);
	   set7=findViewById(R.id.btnSet7);
	   set7.setOnClickListener(this);
	   fontsize= findViewById(R.id.seekBarFontsize);
	   fontsize.setOnSeekBarChangeListener(this);
	   testedit = findViewById(R.id.testEdit);
	   /********* yükle ****/
	   if (first==true)
	   {
		   	// Defaults used when nothing is stored are a white background, font colour (10, 20,
		   	// 240), serif and size 18. For example, with conind 2 the red background value is read
		   	// from key "2backred".
		   	backred=LoadPreferences(conind,"backred",255);
		    red.setProgress(backred);
		    backgreen=LoadPreferences(conind,"backgreen",255);
		    green.setProgress(backgreen);
		    backblue=LoadPreferences(conind,"backblue",255);
		    blue.setProgress(backblue);
		    fontred=LoadPreferences(conind,"fontred",10);
		    red1.setProgress(fontred);
		    fontgreen=LoadPreferences(conind,"fontgreen",20);
		    green1.setProgress(fontgreen);
		    fontblue=LoadPreferences(conind,"fontblue",240);
		    blue1.setProgress(fontblue);
		    // The font name has no bar; it changes only through the font buttons in onClick.
		    fontname=LoadPreferences(conind,"fontname","serif");
		    fontsz=LoadPreferences(conind,"fontsz",18);
		    fontsize.setProgress(fontsz);
		    testedit.setTextColor(Color.argb(255,  fontred, fontgreen, fontblue));
		    first=false;
	   }
	   Typeface tf=null;
	   // Matches, ignoring case, the same names the font buttons assign; any other stored name
	   // leaves tf null.
	   if (fontname.equalsIgnoreCase("serif"))
		   tf=Typeface.SERIF;
		else if (fontname.equalsIgnoreCase("sanserif"))
		   tf=Typeface.SANS_SERIF;
		else if (fontname.equalsIgnoreCase("comicsans"))
		   tf=Typeface.createFromAsset(getAssets(),"fonts/comic.ttf");
		else if (fontname.equalsIgnoreCase("monocorsiva"))
		   tf=Typeface.createFromAsset(getAssets(),"fonts/monocorsiva.ttf");
		 testedit.setTypeface(tf);
	   // The same default of 18 as the slider, so the preview shows the size that Save stores.
	   testedit.setTextSize(LoadPreferences(conind,"fontsz", 18));
	   // Non-zero indexes read the stored background again, with the same white defaults as the
	   // loading block.
	   if (conind==0) testedit.setBackgroundColor(Color.argb(255, 239, 255, 239) ); else
		   testedit.setBackgroundColor(Color.argb(255,  LoadPreferences(conind,"backred",255), LoadPreferences(conind,"backgreen",255), LoadPreferences(conind,"backblue",255) ));
	   // The defaults are the fields loaded just above, so this yields the same colour that was
	   // already set.
	   testedit.setTextColor(Color.argb(255,  LoadPreferences(conind,"fontred",fontred), LoadPreferences(conind,"fontgreen",fontgreen), LoadPreferences(conind,"fontblue",fontblue) ));  
	   // The labels show the bars' progress values rather than the fields.
	   txtRedv.setText(String.valueOf(red.getProgress()));
	   txtGreenv.setText(String.valueOf(green.getProgress()));
	   txtBluev.setText(String.valueOf(blue.getProgress()));
	   txtRedv1.setText(String.valueOf(red1.getProgress()));
	   txtGreenv1.setText(String.valueOf(green1.getProgress()));
	   txtBluev1.setText(String.valueOf(blue1.getProgress()));
	   txtFontsize.setText(String.valueOf(fontsize.getProgress()));
	   setFontNames();
  }

    /**
     * Draws each font button in its own face so the user sees the choice before picking it; the
     * two extra faces come from the fonts folder in the app assets.
     */
    private void setFontNames() 
    {
    	  serif.setTypeface(Typeface.SERIF);
    	  sanserif.setTypeface(Typeface.SANS_SERIF);
    	  comicsans.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/comic.ttf"));
    	  monocorsiva.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/monocorsiva.ttf")); 	
    }

	@Override
	public void onClick(View view)
    {
	  	// The font buttons change only fontname and the preview face; nothing is stored until
	  	// Save.
	  	if (view.getId()==R.id.btnSerif)
   		{
   			fontname="serif";
   			testedit.setTypeface(Typeface.SERIF);
   		}
   		else if (view.getId()==R.id.btnSanserif)
   		{
   			fontname="sanserif";
   			testedit.setTypeface(Typeface.SANS_SERIF);
   		}
   		else if (view.getId()==R.id.btnComicsans)
   		{
   		    fontname="comicsans";
   			testedit.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/comic.ttf"));
   		}
   		else if (view.getId()==R.id.btnMonocorsiva)
   		{
   			fontname="monocorsiva";
   			testedit.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/monocorsiva.ttf"));
   		}
   		else if (view.getId()==R.id.btnSet1)
		{
			getPresetColor((Button) view);
		}
   		else if (view.getId()==R.id.btnSet2)
		{
			getPresetColor((Button) view);
		}
   		else if (view.getId()==R.id.btnSet3)
		{
			getPresetColor((Button) view); 
		}
   		else if (view.getId()==R.id.btnSet4)
		{
			getPresetColor((Button) view); 
		}
   		else if (view.getId()==R.id.btnSet5)
		{
			getPresetColor((Button) view); 
		}
   		else if (view.getId()==R.id.btnSet6)
		{
			getPresetColor((Button) view); 
		}
   		else if (view.getId()==R.id.btnSet7)
		{
			getPresetColor((Button) view); 
		}
       else
       if (view.getId()==R.id.save)
       {
       	       // Each savepref call commits on its own, so Save performs eight separate
       	       // synchronous writes; the result intent carries an empty bundle and no values.
       	       savepref("fontsz", fontsz);
			   savepref("backred", backred);
			   savepref("backgreen", backgreen);
			   savepref("backblue", backblue);
			   savepref("fontred", fontred);
       	       savepref("fontgreen", fontgreen);
		       savepref("fontblue", fontblue);
		       savepref("fontname", fontname);
		       Bundle arguments = new Bundle();
		       Intent returnIntent = new Intent();
		       returnIntent.putExtras(arguments);
		       setResult(RESULT_OK,returnIntent);     
		       finish();			  
		   }
	    }
		
	@SuppressWarnings("deprecation")
	private void getPresetColor(Button b) 
	{
		// Example: a button with text colour 0xFF2040C0 sets the font bars to R 32, G 64 and B
		// 192. Setting the progress fires onProgressChanged (first is false by now), which copies
		// the values into the font fields and repaints the preview; the background is left alone.
		int color =b.getCurrentTextColor(); 
		int R = Color.red(color);
		int G = Color.green(color);
		int B = Color.blue(color);
		red1.setProgress(R);
		green1.setProgress(G);
		blue1.setProgress(B);
    }
	
  /**
   * The key is the index followed by the title, e.g. con 1 with "fontsz" reads "1fontsz". The int
   * and String overloads share this key scheme, so each title must always be stored with one type;
   * reading it as the other type throws ClassCastException.
   */
  public int LoadPreferences (int con,String tit,int defaults)
  {
      return getSharedPreferences(prefname, MODE_PRIVATE).getInt(String.valueOf(con)+tit, defaults);	  
  }

  public String LoadPreferences (int con,String tit,String defaults)
  {
      return getSharedPreferences(prefname, MODE_PRIVATE).getString(String.valueOf(con)+tit, defaults);  
  }

 /**
  * Uses conind rather than a passed index, so writes always go to the configuration that was
  * opened. commit blocks until the value is written.
  */
 public void savepref(String tit,int i)
 {
	  String s=String.valueOf(conind)+tit;
	  SharedPreferences settings = getSharedPreferences(prefname, MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.putInt(s, i);
      editor.commit();
 }

public void savepref(String tit,String i)
{
	  String s=String.valueOf(conind)+tit;
	  SharedPreferences settings = getSharedPreferences(prefname, MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.putString(s, i);
      editor.commit();
}

@Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
{
  // ignore changes made while the saved values are being loaded
  if (first==true) return;	
  // Only the field belonging to the moved bar changes; the preview is then rebuilt from all fields
  // together.
  switch (seekBar.getId())
  {
    case R.id.seekBarBlue:
      backblue=progress;
      break;
    case R.id.seekBarBlue1:
      fontblue=progress;
      break;
    case R.id.seekBarFontsize:
      fontsz=progress;
      break;
    case R.id.seekBarGreen:
      backgreen=progress;
      break;
    case R.id.seekBarGreen1:
      fontgreen=progress;
      break;
    case R.id.seekBarRed:
      backred=progress;
      break;
    case R.id.seekBarRed1:
      fontred=progress;
      break;      
  }
  // setTextSize with one argument takes the value in sp.
  testedit.setTextSize(fontsz);
  // Index 0 keeps its fixed background, so only other indexes follow the background bars.
  if (conind>0) testedit.setBackgroundColor(Color.argb(255,backred, backgreen, backblue) );
  testedit.setTextColor(Color.argb(255, fontred, fontgreen, fontblue) );
  txtRedv.setText(String.valueOf(red.getProgress()));
  txtGreenv.setText(String.valueOf(green.getProgress()));
  txtBluev.setText(String.valueOf(blue.getProgress()));
  txtRedv1.setText(String.valueOf(red1.getProgress()));
  txtGreenv1.setText(String.valueOf(green1.getProgress()));
  txtBluev1.setText(String.valueOf(blue1.getProgress()));
  txtFontsize.setText(String.valueOf(fontsize.getProgress()));
}

/**
 * Nothing happens at the start or end of a drag; every update arrives through onProgressChanged.
 */
@Override
public void onStartTrackingTouch(SeekBar seekBar) {
}

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
}

}
