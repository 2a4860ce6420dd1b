/*
 * Declares native hooks for passing payment results and error codes into native code.
 */
package com.peldara.SpaceWar;

import cn.uc.paysdk.face.commons.Response;

public class JniCallback {
	public static native void nativeResultCallback(int nActionCode, Response response);
	public static native void nativeErrorCallback(int errorCode, String message);
}
