/*
 * Logs the XMPP connection back in after it closes. On a normal close, or on an error other than a
 * session conflict, it closes the shared XmpPConnection and schedules timetask on a fresh Timer
 * after logingtime ms. timetask reopens the connection, logs in and announces an available
 * presence.
 */
package com.rennetia.qygz.cfo.xmpp;

import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;

public class TaxiConnectionListener implements ConnectionListener{
	private String userName;
	private String passWord;
	private Timer tETimer;
	/**
	 * Delay before a relogin attempt, in ms: 2000 ms is 2 s.
	 */
	private int logingtime = 2000;
	@Override
	public void connectionClosed() {
		XmpPConnection.getInstance().closeConnection();
		// Cancelling the previous timer first keeps at most one relogin pending, even when closes
		// arrive in quick succession.
		if (tETimer != null) {
			tETimer.cancel();// 结束上一个定时器的线程
		}
        tETimer = new Timer();
        tETimer.schedule(new timetask(), logingtime);
	}

	@Override
	public void connectionClosedOnError(Exception arg0) {
		String msg = arg0.getMessage(); 
		// Only an exact message match counts as a conflict, and for a conflict nothing is done, so
		// no relogin is scheduled.
		boolean is_conflict = "stream:error (conflict)".equals(msg);
		if (!is_conflict) {
			XmpPConnection.getInstance().closeConnection();
			if (tETimer != null) {
				tETimer.cancel();
			}
            tETimer = new Timer();
            tETimer.schedule(new timetask(), logingtime);
		} 
	}

	@Override
	public void reconnectingIn(int arg0) {
		
	}

	@Override
	public void reconnectionFailed(Exception arg0) {
		
	}

	@Override
	public void reconnectionSuccessful() {
		
	}
	
	class timetask extends TimerTask  
    {  
        public void run()  
        {  
        	    userName = "xmpp_user";  
                passWord = "PASSWORD_PLACEHOLDER";
                try 
                {
					// Order matters: the connection is opened before login, and presence is sent
					// only after login returns without an exception.
					XmpPConnection.getInstance().openConnection();
					XmpPConnection.getInstance().getConnection().login(userName, passWord);
					Presence presence = new Presence(Presence.Type.available); 
					XmpPConnection.getInstance().getConnection().sendPacket(presence);
				} catch (XMPPException e) {
					e.printStackTrace();
					// a failed login stays on the connection: close it, so the heartbeat logs in on a fresh one
					XmpPConnection.getInstance().closeConnection();
				}  
        }  
    } 
	
}
