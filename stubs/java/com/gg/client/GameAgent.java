// Stand-in for the GameAgent ad and analytics client: one per process, it logs each call and sends nothing.
package com.gg.client;

import android.content.Context;
import android.util.Log;

public class GameAgent {
	private static GameAgent instance;

	public static synchronized GameAgent getInstance(Context context) {
		if (instance == null) {
			instance = new GameAgent();
		}
		return instance;
	}

	public void onCreate() {
		Log.d("GameAgent", "onCreate");
	}

	public void sendInfo() {
		Log.d("GameAgent", "sendInfo");
	}

	public void onDestory() {
		Log.d("GameAgent", "onDestory");
	}
}
