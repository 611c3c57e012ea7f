/*
 * Masks a card number for display while leaving the first 7 and last 4 characters readable.
 * getTransformation tags the text with a weak span pointing at its view and returns a
 * PasswordCharSequence that reads the live source. When one character is typed into text that
 * holds a live view, onTextChanged marks it with a Visible span, which removes itself after 1500
 * ms. Masking then skips that character until the span is removed. The static showNumber flag is
 * shared by every instance and turns masking off.
 */
package com.ixrerex.bam.util;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.GetChars;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.text.style.UpdateLayout;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Transformation method that masks the middle digits of a credit card number with dots,
 * briefly showing the last typed character.
 */
public class  CreditCardTransformationMethod implements TransformationMethod, TextWatcher {
	public static boolean showNumber = false;
	
	public static char DOT = '\u2022';
	public static CreditCardTransformationMethod sInstance;

	/**
	 * Creates the instance on the first call, then returns that same object.
	 */
	public static CreditCardTransformationMethod getInstance() 
	{
		if (sInstance != null)
			return sInstance;

		sInstance = new CreditCardTransformationMethod();
		return sInstance;
	}

	public static void setShowNumber(boolean show)
	{
		showNumber = show;
	}

	/**
	 * Old view references are dropped first, so the text refers only to the current view. The
	 * zero-width span at offset 0 carries that view into onTextChanged.
	 */
	public CharSequence getTransformation(CharSequence source, 	View view) 
	{
		if (source instanceof Spannable)
		{
			Spannable sp = (Spannable) source;
			ViewReference[] old = sp.getSpans(0, sp.length(), ViewReference.class);
			for (int i = 0; i < old.length; i++) {
				sp.removeSpan(old[i]);
			}
			
			removeVisibleSpans(sp);
			sp.setSpan(new ViewReference(view), 0, 0, Spannable.SPAN_POINT_POINT);
		}

		return new  CreditCardTransformationMethod.PasswordCharSequence(source);
	}

	/**
	 * Losing focus clears any Visible span, so a just-typed character is masked at once.
	 */
	public void onFocusChanged(View view, CharSequence sourcetext, boolean focused, int direction, Rect previouslyFocusedRect) 
	{
		if (!focused)
		{
			if (sourcetext instanceof Spannable)
			{
				Spannable sp = (Spannable) sourcetext;
				removeVisibleSpans(sp);
			}
		}
	}

	public void beforeTextChanged(CharSequence sourcetext, int start, int count, int after) {
	}

	/**
	 * Only text that still holds a live view is handled. Any insertion hides the previous revealed
	 * character, but only a single-character insertion is revealed; a paste of several characters
	 * stays fully masked.
	 */
	public void onTextChanged(CharSequence sourcetext, int start, int before, int count) 
	{
		if (sourcetext instanceof Spannable)
		{
			Spannable sp = (Spannable) sourcetext;

			View v = null;
			ViewReference[] vr = sp.getSpans(0, sourcetext.length(), ViewReference.class);

			if (vr.length == 0)
				return;

			for (int i = 0; i < vr.length && v == null; i++) {
				v = vr[i].get();
			}

			if (v == null)
				return;


 			if (count > 0) {
				removeVisibleSpans(sp);

				// a single typed character stays visible for a moment
				if (count == 1) {
					sp.setSpan(new  CreditCardTransformationMethod.Visible(sp, this), start, 
							start + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}
	}

	public void afterTextChanged(Editable s) {
	}



	public static void removeVisibleSpans(Spannable sp) 
	{
		CreditCardTransformationMethod.Visible[] old = sp.getSpans(0, sp.length(), CreditCardTransformationMethod.Visible.class);
		for (int i = 0; i < old.length; i++)
			sp.removeSpan(old[i]);
	}

	public static class PasswordCharSequence implements CharSequence, GetChars 
	{
		public PasswordCharSequence(CharSequence source) {
			mSource = source;
		}

		public int length() {
			return mSource.length();
		}

		public char charAt(int i) {
			char[] buf = new char[1];
			getChars(i, i + 1, buf, 0);
			return buf[0];
		}

		public String toString() {
			return subSequence(0, length()).toString();
		}

		public CharSequence subSequence(int start, int end) {
			char[] buf = new char[end - start];
			getChars(start, end, buf, 0);
			return new String(buf);
		}

		/**
		 * Copies the raw characters, then overwrites the masked ones inside dest, at offsets
		 * shifted by start and off.
		 */
		public void getChars(int start, int end, char[] dest, int off) {
			TextUtils.getChars(mSource, start, end, dest, off);

			int st = -1, en = -1;
			CharSequence source = mSource;
			int nvisible = 0;
			int[] starts = null;
			int[] ends = null;

			if (source instanceof Spanned) 
			{
				Spanned sp = (Spanned) source;
				CreditCardTransformationMethod.Visible[] visible = sp.getSpans(0, sp.length(), CreditCardTransformationMethod.Visible.class);

				nvisible = visible.length;
				starts = new int[nvisible];
				ends = new int[nvisible];

				for (int i = 0; i < nvisible; i++) 
				{
					// A Visible span counts only while its transformer is itself a span on the
					// text; otherwise its range stays 0 to 0 and matches no index.
					if (sp.getSpanStart(visible[i].mTransformer) >= 0) 
					{
						starts[i] = sp.getSpanStart(visible[i]);
						ends[i] = sp.getSpanEnd(visible[i]);
					}
				}
			}

				// the first 7 and the last 4 characters stay unmasked
				for (int i = Math.max(start, 7); i < Math.min(end, mSource.length() - 4); i++) {
					if (i >= st && i < en)
						continue;

					// For "1234 5678 9012 3456" (length 19), indices 7 to 14 are checked, giving
					// "1234 56•• •••• 3456".
					boolean visible = false;

					for (int j = 0; j < nvisible; j++) {
						if (i >= starts[j] && i < ends[j]) {
							visible = true;
							break;
						}
					}

					if (!visible) {
						if(showNumber == false){
							// Spaces are kept so digit grouping stays visible. For 16 digits
							// without spaces, indices 7 to 11 become dots: 1234567 then five dots
							// then 3456. Offsets count from the whole text, so a partial range
							// masks the same part.
							if (dest[i - start + off] !=' '){
								dest[i - start + off] = DOT;
							}
						}
					}  
				}
		}
		
		public CharSequence mSource;
	}


	/**
	 * The Handler posts to the looper of the thread that builds it. The span stays for 1500 ms,
	 * then run removes it and the character is masked again. UpdateLayout makes the text layout
	 * refresh when the span changes.
	 */
	public static class Visible extends Handler implements UpdateLayout, Runnable 
	{
		public Spannable mText;
		public CreditCardTransformationMethod mTransformer;

		public Visible(Spannable sp, CreditCardTransformationMethod ttm) 
		{
			mText = sp;
			mTransformer = ttm;
			postAtTime(this, SystemClock.uptimeMillis() + 1500);			
		}

		public void run() {
			mText.removeSpan(this);
		}
	}

	/**
	 * The weak reference keeps the span from holding the view alive. NoCopySpan keeps it out of
	 * copies of the text.
	 */
	public static class ViewReference extends WeakReference<View> implements NoCopySpan {
		public ViewReference(View v) {
			super(v);
		}
	}
}
