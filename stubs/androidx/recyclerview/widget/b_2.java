// Stand-in for Google datatransport's loadActiveContexts row mapper (R8 placed it here).
package androidx.recyclerview.widget;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import g4.x;

public final class b_2 implements x.a_2<Cursor, List<b_2.Row>> {
    @Override
    public List<Row> apply(Cursor cursor) {
        List<Row> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(new Row(cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
        }
        return rows;
    }

    /** A transport context: backend, priority and extras (rows of _id, backend_name, priority, extras). */
    public static final class Row {
        public final String backendName;
        public final int priority;
        public final String extras;

        Row(String backendName, int priority, String extras) {
            this.backendName = backendName;
            this.priority = priority;
            this.extras = extras;
        }
    }
}
