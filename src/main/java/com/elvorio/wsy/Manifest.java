/*
 * Builds one custom permission name from a fixed prefix plus BuildConfig.APPLICATION_ID.
 */
package com.elvorio.wsy;

public final class Manifest {
  public static final class permission {
    public static final String xingguangshangcheng = "getui.permission.GetuiService." + BuildConfig.APPLICATION_ID;
  }
}
