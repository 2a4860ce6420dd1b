// Stand-in for the UC pay SDK, a billing service: it registers nothing and every payment answers unpaid.
package cn.uc.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	public static void registerEnvironment(Application application) {
		Log.d("SDKCore", "registerEnvironment " + application.getClass().getName());
	}

	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		new AlertDialog.Builder(activity)
				.setMessage("Pay for this item? (stand-in: no payment is made)")
				.setPositiveButton("Pay", (dialog, which) ->
						listener.onErrorResponse(new SDKError(SDKError.FAILED, "no payment was made")))
				.setNegativeButton("Cancel", (dialog, which) ->
						listener.onErrorResponse(new SDKError(SDKError.CANCELLED, "cancelled by the player")))
				.show();
	}
}
