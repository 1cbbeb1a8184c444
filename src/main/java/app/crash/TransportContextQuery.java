/*
 * Mirrors a feature-enable callback into the shared flag d_2.e. It also holds two int mappings
 * between raw values and 1-based ordinals, plus trivial string helpers. A database function lists
 * the distinct transport contexts that at least one event references and converts the cursor
 * through x.A.
 */
package app.crash;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b3.d_2;

import com.facebook.internal.FeatureManager;

import g4.x;

public final class TransportContextQuery implements FeatureManager.Callback, x.a_2{

	public static String appendNumber(String s, int i) {
		return s + i;
	}

	public static String join(String s, String s1, String s2) {
		return s + s1 + s2;
	}

	@Override
	public void onCompleted(boolean enable) {
		if (enable) {
			// Both branches store the callback value, so the flag always equals the latest result.
			d_2.e.set(true);
		} else {
			d_2.e.set(false);
		}
	}

	// Maps a raw value to its 1-based position; unknown values give 0.
	public static int valueToOrdinal(int value) {
		// For example, 2 gives 1, -2 gives 2, 1 gives 3, 3 gives 4 and 4 gives 5.
		if (value != -2) {
			if (value != 1) {
				if (value != 2) {
					if (value != 3) {
						if (value != 4) {
							return 0;
						}
						return 5;
					}
					return 4;
				}
				return 1;
			}
			return 3;
		}
		return 2;
	}

	// Inverse of valueToOrdinal.
	public static int ordinalToValue(int ordinal) {
		if (ordinal == 1) {
			return 2;
		}
		if (ordinal == 2) {
			return -2;
		}
		if (ordinal == 3) {
			return 1;
		}
		if (ordinal == 4) {
			return 3;
		}
		// An ordinal outside 1 to 5 throws a NullPointerException through throw null, so passing
		// the 0 that valueToOrdinal returns for unknown values throws.
		if (ordinal != 5) {
			throw null;
		}
		return 4;
	}

	@Override
	public Object apply(Object db) {
		// The join keeps only contexts referenced by some event, and distinct collapses repeats
		// from contexts with many events.
		Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
				new String[0]);
		return x.A(cursor, new androidx.recyclerview.widget.b_2());
	}
	}
