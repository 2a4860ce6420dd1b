// Stand-in for the UC game SDK's callback type (a sign-in service, not rebuilt here).
package cn.uc.gamesdk.sa.iface.open;

public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
