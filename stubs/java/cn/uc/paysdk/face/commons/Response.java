// Stand-in for the UC pay SDK's response (a billing service, not rebuilt here): it carries a text.
package cn.uc.paysdk.face.commons;

public class Response {
	private final String data;

	public Response(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return data;
	}
}
