// Stand-in for the UC pay SDK's error (a billing service, not rebuilt here): a code and a message.
package cn.uc.paysdk.face.commons;

public class SDKError {
	public static final int CANCELLED = 1;
	public static final int FAILED = 2;

	private final int code;
	private final String message;

	public SDKError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return code + " " + message;
	}
}
