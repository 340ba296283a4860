/*
 * Serializable so it can travel as an Intent extra, as the "msg_in" broadcast uses it.
 * serialVersionUID is fixed so that serialized forms stay compatible.
 */
package com.rennetia.qygz.cfo.db;

import java.io.Serializable;

/**
 * One chat message. type: "1" received, "2" sent, "3" notice.
 */
public class ChatdbBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds "yyyy-MM-dd HH:mm:ss" text when set by the chat screen.
	 */
	private String date;
	/** 本机登录用户 */
	private String from;
	/** 对方用户名 */
	private String to;
	private String toName;
	/**
	 * Stored as text; sent messages use "2" with read set to "1".
	 */
	private String type;
	private String read;
	private String message;
	/** 语音时长(秒) */
	private String time;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getToName() {
		return toName;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRead() {
		return read;
	}

	public void setRead(String read) {
		this.read = read;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
