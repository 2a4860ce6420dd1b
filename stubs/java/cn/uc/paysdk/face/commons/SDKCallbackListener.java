// Stand-in for the UC pay SDK's result callback (a billing service, not rebuilt here).
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int what, Response response);

	void onErrorResponse(SDKError error);
}
