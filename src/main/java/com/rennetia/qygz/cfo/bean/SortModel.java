/*
 * Plain holder for one contact row. SortAdapter shows name and id and groups rows by the first
 * char of sortLetters.
 */
package com.rennetia.qygz.cfo.bean;

/**
 * One contact in the A-Z name list.
 */
public class SortModel {

	private String name;
	/** 拼音首字母 */
	private String sortLetters;
	/**
	 * Text placed in the row's usertu_id view.
	 */
	private String id;
	private String to;
	private String openfireName;
	private String moblieIsAble;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getOpenfireName() {
		return openfireName;
	}

	public void setOpenfireName(String openfireName) {
		this.openfireName = openfireName;
	}

	public String getMoblieIsAble() {
		return moblieIsAble;
	}

	public void setMoblieIsAble(String moblieIsAble) {
		this.moblieIsAble = moblieIsAble;
	}
}
