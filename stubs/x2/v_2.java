// Stand-in for the Facebook SDK's com.facebook.GraphRequest (R8 short name): a JSON POST to a URL.
package x2;

import org.json.JSONObject;

public final class v_2 {
    final String url;
    final JSONObject params;
    final b_2 callback;

    v_2(String url, JSONObject params, b_2 callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    /** GraphRequest.Callback: gets the HTTP status, or -1 when the post failed. */
    public interface b_2 {
        void a(int code);
    }

    public static final class c_2 {
        /** newPostRequest(token, url, params, callback); the token is unused. */
        public static v_2 h(Object token, String url, JSONObject params, b_2 callback) {
            return new v_2(url, params, callback);
        }
    }
}
