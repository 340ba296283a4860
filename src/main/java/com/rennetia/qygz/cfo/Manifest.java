/*
 * Exposes one permission name as a compile-time string constant.
 */
package com.rennetia.qygz.cfo;

public final class Manifest {

  public final static class permission {
    public final static String cfo="baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.rennetia.qygz.cfo";
  }
}
