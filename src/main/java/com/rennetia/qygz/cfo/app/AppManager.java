/*
 * Keeps every registered activity in a static stack so that all open screens of one class can be
 * finished together.
 */
package com.rennetia.qygz.cfo.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities, so that screens of one kind can be closed together.
 */
public class AppManager {

	private static Stack<Activity> activityStack = new Stack<Activity>();
	private static AppManager instance = new AppManager();

	private AppManager() {
	}

	public static AppManager getAppManager() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	/** 结束并移除该类的所有 Activity */
	public void finishActivity(Class<?> cls) {
		// Iterates over a copy, so removing from the stack inside the loop is allowed; matching is
		// by exact class and skips subclasses.
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			if (activity.getClass().equals(cls)) {
				activity.finish();
				activityStack.remove(activity);
			}
		}
	}
}
