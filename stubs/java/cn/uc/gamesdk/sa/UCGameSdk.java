// Stand-in for the UC game SDK, a sign-in service: init answers the listeners set before it, exit asks in a plain dialog.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.HashMap;
import java.util.Map;

public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();
	private final Map<Integer, Object> listeners = new HashMap<>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void setCallback(int code, Object listener) {
		listeners.put(code, listener);
	}

	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle data) {
		SDKCallbackListener payInit = (SDKCallbackListener) listeners.get(1);
		if (payInit != null) {
			payInit.onSuccessful(1, new Response("pay init"));
		}
		UCCallbackListener<String> status = (UCCallbackListener<String>) listeners.get(0);
		if (status != null) {
			status.callback(0, "init");
		}
	}

	public void exit(Activity activity, UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity)
				.setMessage("Leave the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.callback(10, "exit"))
				.setNegativeButton("Cancel", (dialog, which) -> listener.callback(-1, "stay"))
				.show();
	}
}
