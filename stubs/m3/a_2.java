// Stand-in for the Facebook SDK's report-sent callback (R8 lambda): deletes the report once posted.
package m3;

import x2.v_2;

public final class a_2 implements v_2.b_2 {
    private final b_2 report;

    public a_2(b_2 report) {
        this.report = report;
    }

    @Override
    public void a(int code) {
        if (code >= 200 && code < 300) {
            report.file.delete();
        }
    }
}
