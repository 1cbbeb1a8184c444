// Stand-in for the Facebook SDK's exception-analysis report filename filter (R8 lambda).
package m3;

import java.io.File;
import java.io.FilenameFilter;

public final class d_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.matches("^analysis_log_[0-9]+\\.json$");
    }
}
