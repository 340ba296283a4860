/*
 * Broadcast receiver that stores the channel id from the push service's intent in the static
 * Utils.channelId, overwriting any earlier value; a missing extra stores null.
 */
package com.rennetia.qygz.cfo.baidupush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushManager;

/** 推送绑定成功后, 推送服务发来本机的 channel id, 存入 Utils.channelId */
public class PushBindReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Utils.channelId = intent.getStringExtra(PushManager.EXTRA_CHANNEL_ID);
	}
}
