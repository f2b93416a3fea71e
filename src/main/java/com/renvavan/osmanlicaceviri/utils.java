/*
 * Static helpers for a text and quiz screen: they parse marked-up message strings, pick and recase
 * words around the caret of an EditText, build gradient backgrounds, read and write files under
 * external storage, and play audio. The string helpers share one format: '%' separates a headword
 * from the parts tryToConvertToHtml colors, a '{' followed by an answer letter, a tip and a '}'
 * holds the answer, a letter followed by '-' starts each choice, and a run of dots marks a blank
 * for InsertAnswer. Several caret helpers widen a bare caret to the run of non-whitespace around
 * it, keeping the space before it. No fields are kept between calls, and the only call from one
 * helper to another is checkIfRecordExists reading through LoadTextFromSdCard.
 */
package com.renvavan.osmanlicaceviri;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

public class utils {

	
	public static String RgbToHex(int r, int g, int b)
	{
		// With alpha 255 the packed int is 0xFFrrggbb, so toHexString always yields eight digits
		// and dropping the first two leaves six; for r=255, g=0, b=16 the int prints as "ffff0010"
		// and the result is "ff0010".
		int color = Color.argb(255,r, g, b);
		String hexColor = Integer.toHexString(color).substring(2);
		return hexColor;
	}
	
	
	/**
	 * Returns false both when the file is absent and when File.delete fails; dir and fileName are
	 * joined with one "/".
	 */
	public static boolean deleteFile(String dir,String fileName){
		File file = new File(dir+"/"+fileName);
		boolean deleted = false;
		if(file.exists()){
			deleted = file.delete();
		}
		return deleted;
	}
	/**
	 * 
	 * @param activeWord that includes ... spots
	 * @param selectedText the word that inserted
	 */

	public static String InsertAnswer(String activeWord,String selectedText){

		// Finds the first run of three or more dots, treats the whole run as the blank, and
		// replaces every occurrence of that exact run with the upper-cased selection padded by
		// spaces. For activeWord "go...ing" and selectedText "xy", startOfField is 2, endOfField
		// is 5 and the result is "go XY ing". Any exception inside the try is swallowed and the
		// word comes back as it was passed in.
		try {

			int startOfField = -1;

			// Starting at the length lets a blank that runs to the end, as in "go...", end there
			// when no other char follows it.
			int endOfField = activeWord.length();

			//find start of "..." from the activeWord
			for (int i = 0; i < activeWord.length(); i++) 
			{
				if (activeWord.charAt(i) == '.') 
				{
					if (activeWord.charAt(i +1) == '.') 
					{
						if (activeWord.charAt(i + 2) == '.') 
						{
							startOfField = i;
							break;
						}
					}
				}
			}

			//find end of "..." from the activeWord
			if (startOfField == -1) {
				return activeWord;
			}
			for (int i = startOfField; i < activeWord.length(); i++) 
			{
				if (activeWord.charAt(i) != '.') 
				{
					endOfField = i;
					break;
				}
			}


			String str = activeWord.substring(startOfField, endOfField);

			activeWord = activeWord.replace(str, " "+selectedText.toUpperCase()+" ");

			
		} catch (Exception e) {
		}






		return activeWord;
	}

	/**
	 * Builds a rounded rectangle filled with a vertical gradient from startColor at the top to
	 * endColor at the view's current height, wrapped in a StateListDrawable; the view's padding is
	 * set here, but the drawable is only returned, not applied.
	 */
	static StateListDrawable setmyGradientView(View view,int startColor, int endColor, int radius){
		view.setPadding(7, 3, 7, 5);
		LinearGradient gradient;
		ShapeDrawable drw;

		gradient = new LinearGradient(0, 0, 0, view.getHeight(),
				new int[] { startColor,endColor },
				null, Shader.TileMode.CLAMP);

		// RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
		// every corner gets the same radius; the null arguments mean no inner hole.
		drw = new ShapeDrawable(new RoundRectShape(new float[] { radius, radius, radius,
				radius, radius, radius, radius, radius }, null, null));

		drw.getPaint().setShader(gradient);

		drw.setPadding(7,3,7,5);
		
		StateListDrawable sld = new StateListDrawable();

		// An empty state set matches every state, so this one drawable shows whether the view is
		// pressed, focused or idle.
		sld.addState(new int[] { }, drw);
		return sld;
	}

	/**
	 * Uses the same drawable recipe as setmyGradientView on a new TextView, with wider padding and
	 * the REPEAT tile mode, and here the background is applied before the view is returned.
	 */
	static TextView getMyView(Context context,int id,int startColor, int endColor, int radius){

		TextView choicesView = new TextView(context);	
		choicesView.setPadding(17, 13, 17, 15);
		LinearGradient gradient;
		ShapeDrawable drw;

		gradient = new LinearGradient(0, 0, 0, choicesView.getHeight(),
				new int[] { startColor, endColor },
				null, Shader.TileMode.REPEAT);

		drw = new ShapeDrawable(new RoundRectShape(new float[] { radius, radius, radius,
				radius, radius, radius, radius, radius }, null, null));

		drw.getPaint().setShader(gradient);

		drw.setPadding(17,13,17,15);
		StateListDrawable sld = new StateListDrawable();

		sld.addState(new int[] { }, drw);
		choicesView.setBackgroundDrawable(sld);
		return choicesView;
	}

	/**
	 * firstChar stands for the letter of the choice to cut,
	 * secondChar stands for the letter of the following choice.
	 */
	public static String cutChoice(String wordString, char firstChar, char secondChar) {
		// Choices are marked by a letter directly followed by '-', and the cut runs from
		// firstChar's marker up to, not including, secondChar's marker. For "A-cat B-dog C-eel"
		// with 'A' and 'B', firstPos is 0, secondPos is 6 and the result is "A-cat ". When
		// firstChar has no marker the result is "".
		String myChoice = "";

		int firstPos = -1;
		int secondPos = -1;

		//first loop
		// A letter in the last position has no "-" after it, so the loops stop one short of the end.
		for (int i = 0; i < wordString.length() - 1; i++) {
			if ((wordString.charAt(i) == firstChar) && wordString.charAt(i + 1) == '-') {
				firstPos = i;
				break;
			}
		}

		//second loop
		for (int i = 0; i < wordString.length() - 1; i++) {
			if ((wordString.charAt(i) == secondChar) && wordString.charAt(i + 1) == '-') {
				secondPos = i;
				break;
			}
		}


		if (firstPos == -1) {
			return "";
		}

		// When secondChar has no marker, or its marker lies before firstChar's, the cut runs to
		// the end of the string, so the last choice is taken by passing a letter that has no
		// marker.
		if (secondPos < firstPos) {
			secondPos = wordString.length();
		}

		myChoice = wordString.substring(firstPos,secondPos);
		wordString.replace(wordString.substring(firstPos, secondPos),"");

		return myChoice;
	}

	/**
	 * Removes every '%' by copying the kept chars forward inside one array; newLength counts them,
	 * so "a%b%" becomes "ab" and the rest of the array is ignored.
	 */
	public static String getRidofPercent(String string){
		char[] chars = string.toCharArray();
		int newLength = 0;
		for (int i = 0; i < string.length(); i++) 
		{
			if (string.charAt(i) != '%') 
			{
				chars[newLength] = string.charAt(i);
				newLength++;
			}
		}

		return new String(chars, 0, newLength);
	}

	/**
	 * The answer is the single char right after the first '{', returned only when a '}' follows
	 * it; otherwise the whole string comes back. For "Pick one{B see page}" the result is "B".
	 */
	public static String extractAnswer(String string){
		String myAnswer = "";

		int firstPos = -1;
		int secondPos = -1;

		//first loop
		for (int i = 0; i < string.length(); i++) {
			if (string.charAt(i) == '{') {
				firstPos = i;
				break;
			}
		}

		//second loop
		for (int i = Math.max(firstPos, 0); i < string.length(); i++) {
			if (string.charAt(i) == '}') {
				secondPos = i;
				break;
			}
		}

		// The close brace was searched only from the open brace onward, so a '}' that comes before
		// the first '{' does not count.
		if (firstPos == -1) {
			return string;
		}

		if (secondPos == -1) {
			return string;
		}

		myAnswer = string.substring(firstPos+1,firstPos+2);

		return myAnswer;		

	}

	/**
	 * The tip is the text after the answer letter up to the first '}', with any leftover braces
	 * stripped; for "Pick one{B see page}" it is " see page", leading space kept. Without a '{'
	 * followed by a '}' the input comes back whole.
	 */
	public static String extractTip(String string){
		String myTip = "";

		int firstPos = -1;
		int secondPos = -1;

		//first loop
		for (int i = 0; i < string.length(); i++) {
			if (string.charAt(i) == '{') {
				firstPos = i;
				break;
			}
		}

		//second loop
		for (int i = Math.max(firstPos, 0); i < string.length(); i++) {
			if (string.charAt(i) == '}') {
				secondPos = i;
				break;
			}
		}

		if (firstPos == -1) {
			return string;
		}

		if (secondPos == -1) {
			return string;
		}

		myTip = string.substring(firstPos+2,secondPos).replace("{", "").replace("}", "");

		return myTip;		

	}


	/**
	 * Deletes the first "{...}" block, braces included, and any identical copy of it elsewhere,
	 * because String.replace removes every occurrence; "Pick one{B see page}" becomes "Pick one".
	 */
	public static String removeAnswer(String string){
		int firstPos = -1;
		int secondPos = -1;

		//first loop
		for (int i = 0; i < string.length(); i++) {
			if (string.charAt(i) == '{') {
				firstPos = i;
				break;
			}
		}

		//second loop
		for (int i = Math.max(firstPos, 0); i < string.length(); i++) {
			if (string.charAt(i) == '}') {
				secondPos = i;
				break;
			}
		}

		if (firstPos == -1) {
			return string;
		}

		if (secondPos == -1) {
			return string;
		}

		return string.replace(string.substring(firstPos,secondPos+1), "");

	}

	/**
	 * Removes the text up to and including the first '%', so "head%rest" becomes "rest"; without a
	 * '%' the string is unchanged.
	 */
	public static String removeHeadword(String string){
		int firstPos = -1;

		//first loop
		for (int i = 0; i < string.length(); i++) {
			if (string.charAt(i) == '%') {
				firstPos = i;
				break;
			}
		}

		if (firstPos == -1) {
			return string;
		}

		return string.replace(string.substring(0,firstPos+1), "");
	}

	/**
	 * Keeps only what comes before the first "A-" marker, so "Which? A-cat B-dog" becomes "Which?
	 * "; with no "A-" the result is "", not the input.
	 */
	public static String cutoutAllChoices(String allChoices) {
		int firstPos = -1;

		//first loop
		for (int i = 0; i < allChoices.length() - 1; i++) {
			// The loop bound stops one char short so charAt(i + 1) stays inside the string.
			if ((allChoices.charAt(i) == 'A') && allChoices.charAt(i + 1) == '-') {
				firstPos = i;
				break;
			}
		}


		if (firstPos == -1) {
			return "";
		}

		return allChoices.replace(allChoices.substring(firstPos),"");
	}

	/**
	 * Detects the '%' separated form that removeHeadword and tryToConvertToHtml take apart.
	 */
	public static boolean isFancyText(String SMS)
	{
		boolean result = false;
		if (SMS.contains("%")) 
		{
			result = true;
		}
		return	result;
	}
	
	/**
	 * The braces may be anywhere and in any order here, while extractAnswer, extractTip and
	 * removeAnswer also need a '}' after the '{' and return the input when there is none.
	 */
	public static boolean existAnswer(String SMS)
	{
		boolean result = false;
		if (SMS.contains("{")) 
		{
			if (SMS.contains("}")) 
			{
				result = true;
			}
		}
		return	result;
	}
	

	/**
	 * Looks for the "A-" and "B-" markers that cutChoice and cutoutAllChoices split on; the
	 * letters are case-sensitive.
	 */
	public static boolean isMessageAQuiz(String SMS){
		boolean result = false;
		if (SMS.contains("A-")) 
		{
			if (SMS.contains("B-")) 
			{
				result = true;
			}
		}
		return	result;
	}


	public static void ShowMessage(Context context,String messageString){
		Toast.makeText(context, messageString, Toast.LENGTH_SHORT).show();
	}


	/**
	 * Character.isDigit also accepts digits of other scripts; signs or a decimal point give false,
	 * and an empty string skips the loop and gives true.
	 */
	public static boolean isNumber(String userNumberString) {

		boolean result = false;
		for (int i = 0; i < userNumberString.length(); i++) 
		{
			if (Character.isDigit(userNumberString.charAt(i)) != true) 

			{
				return false;
			}
		}
		result = true;
		return result;
	}

	public static int checkIfRecordExists(String question) {

		if (question == "") {
			return 1;
		}
		// Counts the '&' separated fields of the file named after the question in the
		// teacherapp/data folder. LoadTextFromSdCard returns "" for a missing file and "" splits
		// into one empty element, so a missing file gives 1, while a file holding "a&b" gives 2.
		String[] answerText = utils.LoadTextFromSdCard("/teacherapp/data", question).split("\\&");

		return answerText.length;
	}

	/**
	 * Widens a bare caret to the run of non-whitespace around it, the space before it included,
	 * then flips the case of the whole span, judging by the char after selectionStart since
	 * selectionStart usually sits on that space. For "the cat sat" with the caret at 5 the span is
	 * 3 to 7, " cat", and the text becomes "the CAT sat".
	 */
	public static EditText toMyUpperCase(EditText myEditText)
	{
		int selectionStart = myEditText.getSelectionStart();
		int selectionEnd = myEditText.getSelectionEnd();
		String mystring = myEditText.getText().toString();

		if (selectionEnd >= mystring.length()) {
			return myEditText;
		}
		if (selectionStart == selectionEnd) 
		{

			// Character.isSpace treats only space, tab, newline, form feed and carriage return as
			// breaks, so other Unicode spaces stay part of a word.
			while (selectionStart > 0 && !Character.isSpace(mystring.charAt(selectionStart))) 
			{
				selectionStart = selectionStart - 1;
			}

			while (selectionEnd < mystring.length() && !Character.isSpace(mystring.charAt(selectionEnd))) 
			{
				selectionEnd++;
			}
		}

		// No char after selectionStart to decide the case by: the text stays as it is.
		if (selectionStart + 1 >= mystring.length()) {
			return myEditText;
		}

		myEditText.setSelection(selectionStart, selectionEnd);

		// A word that starts with neither case, such as a number, is put back unchanged.
		String myString2 = mystring.substring(selectionStart, selectionEnd);
		if (Character.isLowerCase(mystring.charAt(selectionStart + 1))) 
		{
			myString2 = mystring.substring(selectionStart, selectionEnd).toUpperCase();
		}
		else if(Character.isUpperCase(mystring.charAt(selectionStart + 1)))
		{
			myString2 = mystring.substring(selectionStart, selectionEnd).toLowerCase();
		}

		// The flipped span replaces every copy of the original span in the text, not only the one
		// under the caret.
		myEditText.setText(mystring.replace(mystring.substring(selectionStart,selectionEnd), myString2));

		return myEditText;

	}

	/**
	 * Selects the word under a bare caret with the same widening as toMyUpperCase, so "the cat"
	 * with the caret at 5 gets the selection 3 to 7, leading space included. A caret at the end of
	 * the text or on whitespace, or an existing range, leaves the selection as it is.
	 */
	public static EditText selectActiveWord(EditText myEditText)
	{
		int selectionStart = myEditText.getSelectionStart();
		int selectionEnd = myEditText.getSelectionEnd();
		String mystring = myEditText.getText().toString();

		if (selectionStart >= mystring.length()) {
			return myEditText;
		}

		if (Character.isSpace(mystring.charAt(selectionStart))) 
		{
			return myEditText;
		}

		if (selectionStart == selectionEnd) 
		{
			while (selectionStart > 0 && !Character.isSpace(mystring.charAt(selectionStart))) 
			{
				selectionStart = selectionStart - 1;
			}

			while (selectionEnd < mystring.length() && !Character.isSpace(mystring.charAt(selectionEnd))) 
			{
				selectionEnd++;
			}

			myEditText.setSelection(selectionStart, selectionEnd);
		}

		return myEditText;

	}

	public static boolean isSelected(EditText editext){

		if (!(editext.getSelectionStart() == editext.getSelectionEnd())) {
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Returns the text between the selection bounds, or "" when nothing is selected.
	 */
	public static String getSelected(EditText editext){

		int selectionStart = editext.getSelectionStart();
		int selectionEnd = editext.getSelectionEnd();
		String mystring = editext.getText().toString();
		String selectedString = "";

		if (selectionStart == selectionEnd) {
			return selectedString;
		}
		else
			selectedString = mystring.substring(selectionStart, selectionEnd);


		return selectedString;
	}

	/**
	 * Returns the word under the caret only when the char there is a letter, and "" otherwise. A
	 * bare caret widens as in selectActiveWord, so "the cat" with the caret at 5 gives " cat" with
	 * its leading space; when a range is selected, the range itself is returned.
	 */
	public static String getActiveWord(EditText editext)
	{
		String selectedText = "";
		int cursorPosition = editext.getSelectionStart();

		int selectionStart = cursorPosition;
		int selectionEnd = editext.getSelectionEnd();
		String mystring = editext.getText().toString();


		if (cursorPosition < mystring.length() && Character.isLetter(mystring.charAt(cursorPosition))) 
		{   if (selectionStart >= mystring.length()) {
			return selectedText;
		}

		if (selectionStart == selectionEnd) 
		{
			while (selectionStart > 0 && !Character.isSpace(mystring.charAt(selectionStart))) 
			{
				selectionStart = selectionStart - 1;
			}

			while (selectionEnd < mystring.length() && !Character.isSpace(mystring.charAt(selectionEnd))) 
			{
				selectionEnd++;
			}
		}	

		selectedText = editext.getText().toString().substring(selectionStart, selectionEnd);

		}	

		return selectedText;
	}

	public static String[] getActiveWordAndNext(EditText editext)  
	{
		int selectionStart = editext.getSelectionStart();


		String mystring = editext.getText().toString();

		// A caret at the end of the text has no char under it, so the walk starts on the last one.
		if (selectionStart > 0 && selectionStart == mystring.length()) {
			selectionStart = selectionStart - 1;
		}

		while (selectionStart > 0 
				&& !Character.isSpace(mystring.charAt(selectionStart))
				&& mystring.charAt(selectionStart) != '.'
				&& mystring.charAt(selectionStart) != ','
				&& mystring.charAt(selectionStart) != '?'
				&& mystring.charAt(selectionStart) != '!'
				&& mystring.charAt(selectionStart) != ';'
				&& mystring.charAt(selectionStart) != '('
				&& mystring.charAt(selectionStart) != ')'
				&& mystring.charAt(selectionStart) != '='
				&& mystring.charAt(selectionStart) != '*'
				&& mystring.charAt(selectionStart) != '&'
				&& mystring.charAt(selectionStart) != '%'
				&& mystring.charAt(selectionStart) != '#'
				&& mystring.charAt(selectionStart) != '"'
				) 
		{
			selectionStart = selectionStart - 1;
		}



		int chunkEnd = selectionStart + 60;

		if (chunkEnd > mystring.length()) 
		{
			chunkEnd = mystring.length();
		}

		String chunkString = "";

		// Reaching index 0 means no separator was found before it, so the chunk starts at the
		// first char; otherwise the separator itself is skipped.
		if (selectionStart == 0) {
			chunkString = mystring.substring(selectionStart, chunkEnd);
		}
		else
			chunkString = mystring.substring(selectionStart + 1, chunkEnd);

		String[] previousNextChunkWords = chunkString.split("\\ ");

		return previousNextChunkWords;
	}

	public static String[] getActiveWordAndPrevious(EditText editext)  
	{		
		int selectionStart = editext.getSelectionStart();
		String mystring = editext.getText().toString();

		int intMaxLengthOfPreviousAndNextWords = 40;

		int chunkStart = selectionStart - intMaxLengthOfPreviousAndNextWords;	
		int chunkEnd = selectionStart + intMaxLengthOfPreviousAndNextWords;	

		String chunkString = "";


		if (chunkStart < 0) 
		{
			chunkStart = 0;
		}

		if (chunkEnd > mystring.length()) 
		{
			chunkEnd = mystring.length();
		}

		// A caret at the end of the text has no char under it, so the walk starts on the last one.
		if (selectionStart > 0 && selectionStart == mystring.length()) {
			selectionStart = selectionStart - 1;
		}

		// walk back until two separators have been seen
		int howManySpaceSeenSoFar = 0;
		// The walk never goes below chunkStart, so when no second separator lies within 40 chars
		// the chunk starts just after chunkStart; a separator under the caret counts as the first
		// one.
		while (selectionStart > chunkStart) 
		{

			if (Character.isSpace(mystring.charAt(selectionStart))) howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '.') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == ',') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '?') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '!') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == ';') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '(') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == ')') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '=') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '*') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '&') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '%') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '#') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;
			if (mystring.charAt(selectionStart) == '"') howManySpaceSeenSoFar = howManySpaceSeenSoFar + 1;


			if (howManySpaceSeenSoFar == 2) 
			{
				break;
			}

			selectionStart = selectionStart - 1;

		}

		if (selectionStart == 0) {
			chunkString = mystring.substring(selectionStart, chunkEnd);
		}
		else
			chunkString = mystring.substring(selectionStart + 1, chunkEnd);

		String[] previousNextChunkWords = chunkString.split("\\ ");	

		return previousNextChunkWords;
	}

	public static void DeleteDirectory(String dir)	
	{
		// The folder is resolved under the literal "/sdcard" path, so dir must begin with "/".
		// Only the entries directly inside are deleted; File.delete refuses a non-empty directory,
		// so a nested folder with content survives, and then the outer directory does too.
		File file = new File("/sdcard"+dir);
		if (file.exists()) {
			File[] files = file.listFiles();
			for (int i = 0; i < files.length; i++) {
				files[i].delete();	
			}
		}
		file.delete();
	}

	public static boolean doesFileExist(String directoryName,String fileName)
	{
		// Joins the external storage root, directoryName and fileName with "/" and reports whether
		// anything, file or directory, exists there.
		boolean isExist = false;
		File sdCard = Environment.getExternalStorageDirectory();
		File file = new File(sdCard.getAbsolutePath()+"/"+directoryName+"/"+fileName);
		if (file.exists()) {
			isExist = true;
		}
		return isExist;
	}

	public static int getScreenWidth(Context context) {

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		return display.getWidth();
	}

	/**
	 * Splits on '%' and wraps the first part in #ff7864, the second in #d7ffd7 after two spaces,
	 * and the third in #f2e0fe, each but the third followed by <br/>; parts after the third are
	 * dropped. String.split discards trailing empty parts, so "a%b%" counts as two parts.
	 */
	public static String tryToConvertToHtml(String phareseWithDetails){

		// A phrase of only '%' splits into no elements and gives "". For example, "a%b%c" gives
		// three colored fonts joined by <br/>.
		String[] fancyArray = phareseWithDetails.split("%");


		String turkish = null;
		String oxfordDic = null;
		String translation = null;

		if (fancyArray.length > 0) 
		{
			turkish = fancyArray[0];
		}
		if (fancyArray.length > 1) 
		{
			oxfordDic = fancyArray[1];
		}
		if (fancyArray.length > 2) 
		{
			translation = fancyArray[2];
		}

		String completeFancyChunk = "";

		if (turkish != null) {
			completeFancyChunk = "<font color=\""+String.format("#%02x%02x%02x", 0xff, 120, 100)+"\">"+turkish+"</font><br/>";
		}
		if (oxfordDic != null) {
			completeFancyChunk = completeFancyChunk+"  <font color=\""+String.format("#%02x%02x%02x", 0xd7, 0xff, 0xd7)+"\">"+oxfordDic+"</font><br/>";
		}
		if (translation != null) {
			completeFancyChunk = completeFancyChunk+"<font color=\""+String.format("#%02x%02x%02x", 0xf2, 0xe0, 0xfe)+"\">"+translation+"</font>";
		}

		// A phrase with no '%' gives one part, which is colored like the third part instead of
		// like the first.
		if (fancyArray.length == 1) 
		{
			completeFancyChunk = "<font color=\""+String.format("#%02x%02x%02x", 0xf2, 0xe0, 0xfe)+"\">"+turkish+"</font><br/>";
		}  

		// Line breaks inside the parts also become <br/>, so the result can go to an HTML renderer
		// as one string.
		completeFancyChunk = completeFancyChunk.replaceAll("\\n|\\r","<br/>");  



		return completeFancyChunk;

	}

	public static String[] readNovel(String directoryPath,String bookName){
		// Capacity starts at 40000 tokens and doubles when full. Slots that are never filled stay
		// null.
		int numberOfRows = 40000;
		// Reads bookName in directoryPath under external storage as whitespace-separated tokens,
		// in order. It returns null when the file can't be opened, so callers must test for null
		// before reading any slot.
		File myFile = new File(android.os.Environment.getExternalStorageDirectory(), directoryPath);
		String[] words = new String[numberOfRows];
		int wordCount = 0;
		try 
		{
			Scanner scanner = new Scanner(new File(myFile, bookName));

			while (scanner.hasNext()){
				if (wordCount == words.length) {
					// Doubling keeps growth amortized; with 40000 tokens stored, the next one
					// grows the array to 80000.
					words = Arrays.copyOf(words, words.length * 2);
				}
				words[wordCount] = scanner.next();
				wordCount=wordCount+1;
			}
			scanner.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		return words;
	}

	/**
	 * exists() is true for a plain file as well as a directory, so this only says the path is
	 * taken.
	 */
	public static boolean doesDirectoryExist(String dir){
		File myFile = new File(android.os.Environment.getExternalStorageDirectory(), dir);
		return myFile.exists();
	}

	/**
	 * mkdirs also creates any missing parent folders; its result is not checked, so a failure
	 * passes silently.
	 */
	public static void MakeDirectory(String dir){
		File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), dir);
		if (!directory.exists()) 
			directory.mkdirs();
	}


	public static void SaveTextToSdCard(String folder,String filename,String text){

		// Creates the folder under external storage if needed and overwrites filename with text;
		// an IOException is printed and otherwise ignored.
		try {
			File root = new File(Environment.getExternalStorageDirectory(), folder);
			if (!root.exists()) 
				root.mkdirs();

			
			File text1 = new File(root, filename);
			FileWriter writer = new FileWriter(text1);
			writer.append(text);
			writer.flush();
			writer.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	public static void SaveTextToSdCardAppend(String folder,String filename,String text){

		try {
			File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+folder);
			if (!root.exists()) 
				root.mkdirs();

			
			File text1 = new File(root, filename);
			// The true flag opens the file for appending, so text goes after what is already
			// there, and a missing file is created.
			FileWriter writer = new FileWriter(text1, true);
			writer.append(text);
			writer.flush();
			writer.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	public static ArrayList<String> getFilesFromSdCard(String filePath){
		ArrayList<String> files = new ArrayList<String>();

		// The root and filePath are joined with no separator, so filePath must begin with "/". The
		// list holds bare names, not paths, in the order File.list gives, and is empty when the
		// path is not a directory.
		File dir = Environment.getExternalStorageDirectory();

		File file = new File(dir+filePath);

		if (file.isDirectory()) 
		{
			String[] filenames = file.list();	

			for (int i = 0; i < filenames.length; i++) 
			{
				files.add(filenames[i]);

			}

		}
		return files;

	}

	public static String[] getFileNamesFromSdCard(String filePath){
		// Performs the same lookup as getFilesFromSdCard and returns the names as an array.
		ArrayList<String> files = new ArrayList<String>();

		File dir = Environment.getExternalStorageDirectory();

		File file = new File(dir+filePath);

		if (file.isDirectory()) 
		{
			String[] filenames = file.list();	

			for (int i = 0; i < filenames.length; i++) 
			{
				files.add(filenames[i]);

			}

		}

		// Convert ArrayList to array
		String[] filenamesArray = new String[files.size()];
		filenamesArray = files.toArray(filenamesArray);
		return filenamesArray;
	}

	public static ArrayList<String> getFilesFromInternet(String filePath){
		ArrayList<String> files = new ArrayList<String>();

		File file = new File("http://www.sounds-host.example/teacherapp/sounds");

		if (file.isDirectory()) 
		{
			String[] filenames = file.list();	

			for (int i = 0; i < filenames.length; i++) 
			{
				files.add(filenames[i]);

			}

		}
		return files;

	}

	/**
	 * Writes one element per line, each ended by the platform line separator, replacing any
	 * earlier file content.
	 */
	public static void saveTextLinesToSdCard(ArrayList<String> myArray,String folder,String filename){

		try {
			File root = new File(Environment.getExternalStorageDirectory(), folder);
			if (!root.exists()) 
				root.mkdirs();

			 File text1 = new File(root +"/"+filename);
			
			 BufferedWriter br = new BufferedWriter(new FileWriter(text1));
			 
			 for (int i = 0; i < myArray.size(); i++) 
			 	{
				 br.write(myArray.get(i));
				 br.newLine();
				}
			 
			 br.flush();
			 br.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads one fixed file with the platform default charset and ends every line with "\n", the
	 * last included, so a non-empty result always ends in a newline; an absent file throws
	 * FileNotFoundException to the caller.
	 */
	public static String readtext() throws IOException {
		File file = new File("/sdcard/mytext/travels1.txt");
		FileInputStream fis = new FileInputStream(file);
		BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line).append("\n");
		}
		reader.close();
		return sb.toString();

	}
	public static String ConvertMillisecondsToDate(Long timeInMillisencond){

		// The pattern gives month/day/year and 24-hour time, in the device's default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		String format = dateFormat.format(timeInMillisencond);
		return format;
	}

	/**
	 * Returns the file content with each line ended by '\n', or "" when the file cannot be opened;
	 * a read error midway keeps the lines read before it.
	 */
	public static String LoadTextFromSdCard(String folder,String fileName){
		String result = "";

		File root = new File(Environment.getExternalStorageDirectory()+"/"+folder, fileName);
		StringBuilder text = new StringBuilder();

		try {
			BufferedReader br = new BufferedReader(new FileReader(root));
			String line;

			while ((line = br.readLine()) != null) {
				text.append(line);
				text.append('\n');
			}
			br.close();
		}
		catch (IOException e) {
		}

		result = text.toString();

		return result;
	}

	public static ArrayList<String> loadTextLinesFromSdCard(String folder,String fileName){

		// folder is joined to the storage root with no separator, so it must begin with "/". Lines
		// come without their terminators, and a missing file gives an empty list.
		File root = new File(Environment.getExternalStorageDirectory()+folder, fileName);
		ArrayList<String> myArray = new ArrayList<String>();
		try {

			BufferedReader br = new BufferedReader(new FileReader(root));
			String line;

			while ((line = br.readLine()) != null) {
				myArray.add(line);
			}
			br.close();

		}catch (IOException e) {
		}


		return myArray;
	}

	public static ArrayList<String> loadDictionaryFromSdCard(String folder,String fileName){

		// Reads the same way as loadTextLinesFromSdCard, one list element per line.
		File root = new File(Environment.getExternalStorageDirectory()+folder, fileName);
		ArrayList<String> myArray = new ArrayList<String>();
		try {

			BufferedReader br = new BufferedReader(new FileReader(root));
			String line;

			while ((line = br.readLine()) != null) {
				myArray.add(line);
			}
			br.close();

		}catch (IOException e) {
		}


		return myArray;
	}


	/**
	 * Stops the player if it is playing, then reset returns it to the idle state, the only state
	 * in which setDataSource is accepted, so that order must stay. prepare is the blocking form
	 * and has to succeed before start; each step's errors are printed and the method goes on.
	 */
	public static void audioPlayer(String file, MediaPlayer player){
		//set up MediaPlayer    

		if (player.isPlaying()) {
			player.stop();
		}
		player.reset();

		try {

			player.setDataSource(file);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} 
		catch (IllegalStateException e) {
			e.printStackTrace();
		} 
		catch (IOException e) {
			e.printStackTrace();
		}

		try {
			player.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} 
		catch (IOException e) {
			e.printStackTrace();
		}

		player.start();
	}

	public static CharSequence toUpper(String myString, int selectionStart, int selectionEnd) 
	{
		// Returns a copy of myString with the span case-flipped, using the same widening and the
		// same char after selectionStart as toMyUpperCase but changing only chars inside the span;
		// for "the cat sat" with start and end at 5 it returns "the CAT sat". A selection reaching
		// the end returns the string untouched.
		if (selectionEnd >= myString.length()) {
			return myString;
		}
		if (selectionStart == selectionEnd) 
		{

			while (selectionStart > 0 && !Character.isSpace(myString.charAt(selectionStart))) 
			{
				selectionStart = selectionStart - 1;
			}

			while (selectionEnd < myString.length() && !Character.isSpace(myString.charAt(selectionEnd))) 
			{
				selectionEnd++;
			}
		}

		char[] chars = myString.toCharArray();

		for (int i = selectionStart; i < selectionEnd; i++) 
		{
			if (Character.isLowerCase(myString.charAt(selectionStart + 1))) 
			{
				chars[i] = Character.toUpperCase(myString.charAt(i));
			}
			else if(Character.isUpperCase(myString.charAt(selectionStart + 1)))
			{
				chars[i] = Character.toLowerCase(myString.charAt(i));
			}
		}

		String newString = new String(chars);

		return newString;

	}

	public static String firstLetterUp(String string){
		// Only index 0 is changed, so "hello" becomes "Hello"; the string must hold at least one
		// char, since index 0 is read.
		char[] chars = string.toCharArray();

		for (int i = 0; i < 1; i++) 
		{
			chars[i] = Character.toUpperCase(string.charAt(i));
		}

		String newStringAfterCaseChange = new String(chars);

		return newStringAfterCaseChange;



	}

	public static String firstLetterLower(String string){
		// Mirrors firstLetterUp, so "Hello" becomes "hello", with the same non-empty requirement.
		char[] chars = string.toCharArray();

		for (int i = 0; i < 1; i++) 
		{
			chars[i] = Character.toLowerCase(string.charAt(i));
		}

		String newStringAfterCaseChange = new String(chars);

		return newStringAfterCaseChange;

	}

}
