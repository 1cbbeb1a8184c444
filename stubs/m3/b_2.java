// Stand-in for the Facebook SDK's com.facebook.internal.instrument.InstrumentData: a report file's JSON.
package m3;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class b_2 {
    public final File file;
    private JSONObject json;

    public b_2(File file) {
        this.file = file;
        try {
            json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            json = null;
        }
    }

    /** isValid(): the file held a non-empty JSON object. */
    public boolean b() {
        return json != null && json.length() > 0;
    }

    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }
}
