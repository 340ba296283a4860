/*
 * Plain holder for one news item's title.
 */
package com.rennetia.qygz.cfo.bean;

/**
 * One news item.
 */
public class NewsEntity {

	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
