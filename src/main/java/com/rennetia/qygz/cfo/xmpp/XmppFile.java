/*
 * Sends a local file to another XMPP user with Smack's file transfer over the shared
 * XmpPConnection, which must already be connected. The transfer runs on a new thread, so SendFile
 * returns at once and reports no outcome; failures are only printed.
 */
package com.rennetia.qygz.cfo.xmpp;

import java.io.File;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.filetransfer.FileTransferManager;
import org.jivesoftware.smackx.filetransfer.OutgoingFileTransfer;

public class XmppFile {
	public static void SendFile(final String path, String toName){
		FileTransferManager sendFileManager = 
	    		new FileTransferManager(XmpPConnection.getInstance().getConnection());
		final OutgoingFileTransfer sendTransfer =
	    			sendFileManager.createOutgoingFileTransfer(toName);
		Thread newThread = new Thread(){
			public void run(){
				try {
					sendTransfer.sendFile(new File(path), "send file");
				} catch (XMPPException e) {
					e.printStackTrace();
				}
			}
		};
		newThread.start();


  	
	}
}
