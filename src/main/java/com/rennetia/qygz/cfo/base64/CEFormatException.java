/*
 * An IOException that carries only the message passed to its constructor.
 */
package com.rennetia.qygz.cfo.base64;

import java.io.IOException;

public class CEFormatException extends IOException{
	 public CEFormatException(String mesg){
		super(mesg);
	 }
}
