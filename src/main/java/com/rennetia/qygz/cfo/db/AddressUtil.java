/*
 * The constructor takes a Context and stores nothing; the class has no other members.
 */
package com.rennetia.qygz.cfo.db;

import android.content.Context;

/**
 * Address book store of the contact screen.
 */
public class AddressUtil {

	public AddressUtil(Context context) {
	}
}
