/*
 * Builds 300 ms TranslateAnimations that move a view by its own height: one starts a height below
 * and ends in place, the other does the reverse. Neither sets fillAfter, so after sliding out the
 * view returns to its laid-out place unless the caller hides it.
 */
package com.rennetia.qygz.cfo.tool;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide a view in from / out to the bottom.
 */
public class AnimationUtil {

	/** 从底部移到原位置 */
	public static TranslateAnimation moveToViewLocation() {
		TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		anim.setDuration(300);
		return anim;
	}

	/** 从原位置移到底部 */
	public static TranslateAnimation moveToViewBottom() {
		TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1.0f);
		anim.setDuration(300);
		return anim;
	}
}
