// Stand-in for Google datatransport's SQLiteEventStore (R8 short name): its cursor helper.
package g4;

import android.database.Cursor;

public final class x {
    /** tryWithCursor: applies fn to the cursor, then closes it. */
    public static <T> T A(Cursor cursor, a_2<Cursor, T> fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface a_2<T, U> {
        U apply(T t);
    }
}
