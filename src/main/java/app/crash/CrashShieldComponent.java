/*
 * Turns a feature-enable callback into a one-time install of a wrapping default uncaught-exception
 * handler. If the CrashShield feature is also on and two static checks pass, it sends report files
 * from a directory to the instruments path. Each qualifying file becomes one request, and all
 * requests go out as a single batch on a background executor. The class also holds a registrar
 * processor that returns a registrar's components unchanged, a linear rescale helper and a
 * state-code-to-name lookup.
 */
package app.crash;

import android.util.Log;

import c6.i0_2;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.y_2;
import com.facebook.internal.z;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import m3.d_2;

import o3.c_2;

import org.json.JSONException;
import org.json.JSONObject;

import x2.a0_2;
import x2.o0_2;
import x2.s_2;
import x2.v_2;

public final class CrashShieldComponent implements FeatureManager.Callback, ComponentRegistrarProcessor {

	@Override
	public void onCompleted(boolean enable) {
		if (enable) {
			// Holding the lock object c_2.b means two concurrent enable calls cannot both install
			// a handler; a non-null c_2.d is taken to mean one is already installed.
			synchronized (c_2.b) {
				if (o0_2.a()) {
					c_2.a_2.a();
				}

				if (c_2.d != null) {
					Log.w(c_2.c, "Already enabled!");
				} else {
					// The current default handler is read and passed in before the new one
					// replaces it.
					c_2 shield = new c_2(Thread.getDefaultUncaughtExceptionHandler());
					c_2.d = shield;
					Thread.setDefaultUncaughtExceptionHandler(shield);
				}
			}
			if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
				i0_2.c = true;
				if(o0_2.a() && !y_2.q()) {
					File reportDir = androidx.databinding.a_2.h();
					// A null directory or a failed listing both give null, which becomes an empty
					// array so the loop runs zero times.
					File[] files = reportDir == null ? null : reportDir.listFiles(new d_2());
					if (files == null) {
						files = new File[0];
					}
					ArrayList instruments = new ArrayList();
					int len = files.length;
					int i = 0;
					while (i < len) {
						File file = files[i];
						i++;
						Intrinsics.checkNotNullParameter(file, "file");
						m3.b_2 report = new m3.b_2(file);
						// Only files whose report returns true from b() are sent; the rest are
						// skipped silently.
						if (report.b()) {
							JSONObject params = new JSONObject();
							// A JSONException here drops just this report, and the loop goes on
							// with the next file.
							try {
								params.put("crash_shield", report.toString());
								// A base of B gives the URL B/instruments.
								String instrumentUrl = String.format("%s/instruments", Arrays.copyOf(new Object[]{s_2.b()}, 1));
								Intrinsics.checkNotNullExpressionValue(instrumentUrl, "java.lang.String.format(format, *args)");
								instruments.add(v_2.c_2.h(
										null, instrumentUrl, params, new m3.a_2(
												report)));
							} catch (JSONException e) {}
						}
					}
					// No batch is built or sent when no report qualified.
					if (!instruments.isEmpty()) {
						a0_2 requestBatch = new a0_2(instruments);
						z.b(requestBatch);
						(new x2.z(requestBatch)).executeOnExecutor(s_2.c(), new Void[0]);
					}
				}
			}
		}
	}

	/**
	 * Computes (value - offset) * scale + base, so value 5, offset 1, scale 2 and base 3 give (5 -
	 * 1) * 2 + 3 = 11.
	 */
	public static float scaleAndOffset(float value, float offset, float scale, float base) {
		value += -offset;
		value *= scale;
		value += base;
		return value;
	}

	@Override
	public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
		return registrar.getComponents();
	}

	/**
	 * Codes 1 to 5 map to the names below; any other code yields the literal text "null", not a
	 * null reference.
	 */
	public static String stateName(int state) {
		if(state != 1) {
			if(state != 2) {
				if(state != 3) {
					return state != 4?(state != 5?"null":"REGISTER_ERROR"):"REGISTERED";
				} else {
					return "UNREGISTERED";
				}
			} else {
				return "NOT_GENERATED";
			}
		} else {
			return "ATTEMPT_MIGRATION";
		}
	}
}
