package com.rennetia.qygz.cfo.bean;

import java.util.Comparator;

/**
 * 按照首字母进行排序
 * @ClassName: PingyinComparator
 */
public class PingyinComparator implements Comparator<SortModel> {

	/**
	 * "@" sorts first and "#" sorts last; two equal letters are equal. Other sort letters compare
	 * as strings, so "B" sorts after "A".
	 */
	public int compare(SortModel o1, SortModel o2) {
		//这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		} else if (o1.getSortLetters().equals("@")
				|| o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#")
				|| o2.getSortLetters().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
