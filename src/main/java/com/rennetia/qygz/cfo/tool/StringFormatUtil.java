/*
 * Builds a SpannableStringBuilder of the whole text with a colour span over each non-overlapping
 * occurrence of the keyword. fillColor must run before getResult, which returns null until then.
 * color is a resource id resolved through the Context, not a colour value.
 */
package com.rennetia.qygz.cfo.tool;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of a keyword inside a text.
 */
public class StringFormatUtil {

	private Context context;
	private String wholeStr;
	private String highlightStr;
	private int color;
	private SpannableStringBuilder spBuilder;

	public StringFormatUtil(Context context, String wholeStr, String highlightStr, int color) {
		this.context = context;
		this.wholeStr = wholeStr;
		this.highlightStr = highlightStr;
		this.color = color;
	}

	public StringFormatUtil fillColor() {
		spBuilder = new SpannableStringBuilder(wholeStr);
		int c = context.getResources().getColor(color);
		int start = wholeStr.indexOf(highlightStr);
		while (start >= 0) {
			int end = start + highlightStr.length();
			spBuilder.setSpan(new ForegroundColorSpan(c), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The search resumes at the end of the last match, so matches never overlap. In "aaa"
			// with keyword "aa", only the first two characters are coloured.
			start = wholeStr.indexOf(highlightStr, end);
		}
		return this;
	}

	public SpannableStringBuilder getResult() {
		return spBuilder;
	}
}
