/*
 * Registers the payment SDK environment at process start, before any activity is created.
 */
package com.peldara.SpaceWar;

import android.app.Application;

import cn.uc.paysdk.SDKCore;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		SDKCore.registerEnvironment(this);
	}

}
