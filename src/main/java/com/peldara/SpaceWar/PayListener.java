/*
 * Reports each pay result to AppActivity under the bill index that is read when the callback
 * fires, not when payment starts, so AppActivity.curBillIndex must keep the right bill until the
 * answer arrives.
 */
package com.peldara.SpaceWar;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * Hands the result of SDKCore.pay to the native game, for the bill in AppActivity.curBillIndex.
 */
public class PayListener implements SDKCallbackListener {
	private static PayListener instance = null;
	
	public static synchronized PayListener getInstance() {
		if (instance == null) {
			instance = new PayListener();
		}
		return instance;
	}
	
	@Override
	public void onSuccessful(int what, Response response) {
		AppActivity.paySuccess(AppActivity.curBillIndex);
	}
	
	@Override
	public void onErrorResponse(SDKError error) {
		// Any error code other than CANCELLED, including codes not listed here, is reported as a
		// failure.
		if (error.getCode() == SDKError.CANCELLED) {
			AppActivity.payCancel(AppActivity.curBillIndex);
		} else {
			AppActivity.payFailed(AppActivity.curBillIndex);
		}
	}
}
