/*
 * Converts text to lower-case pinyin without tones, one character at a time, using pinyin4j.
 * Characters without a reading pass through, so "北京1" becomes "beijing1".
 */
package com.rennetia.qygz.cfo.bean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text to its Hanyu pinyin spelling.
 */
public class CharacterParser {

	/**
	 * Instance returned by getInstance; the conversion method itself is static and keeps no state.
	 */
	private static CharacterParser characterParser = new CharacterParser();

	public static CharacterParser getInstance() {
		return characterParser;
	}

	/** 汉字转拼音(小写, 无声调), 其他字符原样保留 */
	public static String converterToSpell(String chinese) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// ü is written as "v".
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		StringBuilder spell = new StringBuilder();
		for (char c : chinese.toCharArray()) {
			String[] pinyin = null;
			try {
				pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				// If the format is refused, the character is appended unchanged.
				e.printStackTrace();
			}
			if (pinyin != null && pinyin.length > 0) {
				// For a character with several readings, only the first listed reading is used.
				spell.append(pinyin[0]);
			} else {
				spell.append(c);
			}
		}
		return spell.toString();
	}
}
