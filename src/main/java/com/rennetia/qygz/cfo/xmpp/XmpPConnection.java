/*
 * Keeps one XMPPConnection for the app, created lazily with the service name from HttpUrls, port
 * 5222, security mode disabled, SASL on and reconnection off. openConnection connects it when
 * needed and adds the listener; closeConnection removes the listener before disconnecting. The
 * same object is kept after a disconnect, so a later openConnection reconnects it.
 */
package com.rennetia.qygz.cfo.xmpp;

import com.rennetia.qygz.cfo.network.HttpUrls;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionConfiguration.SecurityMode;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;

/**
 * The app's one XMPP connection.
 */
public class XmpPConnection {

	private static final int PORT = 5222;
	private static XmpPConnection instance = new XmpPConnection();

	private XMPPConnection connection;
	/**
	 * A single instance, so the remove in closeConnection matches what openConnection added.
	 */
	private TaxiConnectionListener connectionListener = new TaxiConnectionListener();

	private XmpPConnection() {
	}

	public static XmpPConnection getInstance() {
		return instance;
	}

	/** 连接对象(未连接时也有, 以便取 Roster) */
	public synchronized XMPPConnection getConnection() {
		if (connection == null) {
			ConnectionConfiguration config = new ConnectionConfiguration(HttpUrls.OPENFIRE_SERVER_NAME, PORT);
			config.setSecurityMode(SecurityMode.disabled);
			config.setSASLAuthenticationEnabled(true);
			config.setReconnectionAllowed(false);
			connection = new XMPPConnection(config);
		}
		return connection;
	}

	/** 未连接时连接服务器, 并监听连接 */
	public synchronized void openConnection() throws XMPPException {
		XMPPConnection conn = getConnection();
		if (!conn.isConnected()) {
			// If connect throws XMPPException, the listener is not added.
			conn.connect();
			conn.addConnectionListener(connectionListener);
		}
	}

	/** 断开连接; 监听先移除, 否则断开时它的 connectionClosed 又会来关闭 */
	public void closeConnection() {
		XMPPConnection conn = connection;
		if (conn != null) {
			conn.removeConnectionListener(connectionListener);
			conn.disconnect();
		}
	}
}
