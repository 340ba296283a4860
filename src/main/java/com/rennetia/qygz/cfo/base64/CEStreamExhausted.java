/*
 * An IOException raised with no message or cause.
 */
package com.rennetia.qygz.cfo.base64;

import java.io.IOException;

public class CEStreamExhausted extends java.io.IOException{
    /**
     * Constructs an exception.
     */
    public CEStreamExhausted(){
		super();
    }
}
