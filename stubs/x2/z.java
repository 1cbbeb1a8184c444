// Stand-in for the Facebook SDK's com.facebook.GraphRequestAsyncTask (R8 short name): posts each
// request's params as JSON to its URL and hands the HTTP status to its callback.
package x2;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class z extends AsyncTask<Void, Void, List<Integer>> {
    private final a0_2 requests;

    public z(a0_2 requests) {
        this.requests = requests;
    }

    /**
     * Unlike the Facebook SDK task, which yields a list of GraphResponse objects, this stub
     * returns only each request's HTTP status code, or -1 when its post failed.
     */
    @Override
    protected List<Integer> doInBackground(Void... params) {
        List<Integer> codes = new ArrayList<>();
        for (v_2 request : requests) {
            int code = post(request);
            codes.add(code);
            if (request.callback != null) {
                request.callback.a(code);
            }
        }
        return codes;
    }

    private static int post(v_2 request) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(request.params.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            conn.disconnect();
            return code;
        } catch (IOException e) {
            Log.w("GraphRequest", "post to " + request.url + " failed", e);
            return -1;
        }
    }
}
