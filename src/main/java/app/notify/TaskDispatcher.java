/*
 * One object that plays several unrelated callback roles, and its constructor fixes the role. The
 * Context constructor makes the shared Volley queue holder. Other constructors make a statement
 * binder, an ad-load callback, a response parser and result forwarders. Every role shares just
 * kind and two untyped slots, payload and extra. Each method casts these slots to the types it
 * expects, so calling a method meant for another role can throw ClassCastException.
 */
package app.notify;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.JsonReader;

import ca.a1_2;
import ca.n0_2;
import ca.v_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zzbu;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.android.volley.RequestQueue;

import oc.i_2;

import com.android.volley.toolbox.Volley;

import q9.h_2;

import ads.internal.av0;
import ads.internal.b00;
import ads.internal.dh1;
import ads.internal.f40;
import ads.internal.fe0;
import ads.internal.g61;
import ads.internal.gu0;
import ads.internal.h80;
import ads.internal.iy0;
import ads.internal.ld2;
import ads.internal.ov;
import ads.internal.p70;
import ads.internal.rt1;
import ads.internal.ss1;
import ads.internal.sw;
import ads.internal.u70;
import ads.internal.vd1;
import ads.internal.vu;
import ads.internal.xf1;
import ads.internal.ys1;
import ads.internal.yv;
import ads.internal.zg1;
import ads.internal.zx0;

import vb.u0_2;
import vb.w0_2;
import vb.x0_2;

public final class TaskDispatcher implements q1.d_2, MediationAdLoadCallback, ys1, ss1, xf1, g61, v_2, w0_2 {
    public static TaskDispatcher instance;
    /**
     * Values set by the constructors here are 0 (Context), 1 (SQL string), 3 (ad callback) and 6
     * (Map). zzb_3 branches on 6, 7 and 9, and zza(Throwable) branches on 6 and 7.
     */
    public int kind;
    public Object extra;
    public Object payload;

    public TaskDispatcher(Context context) {
        this.kind = 0;
        // extra must hold the Context before getRequestQueue runs, because that method reads it.
        // payload is still null at that point, so a new queue is created.
        this.extra = context;
        payload = getRequestQueue();
    }


    // Binds each argument at its 1-based index.
    @Override
    public void b(q1.c_2 statement) {
        // extra holds the argument array. The SQL-string constructor leaves it null, so nothing is
        // bound. Example: {null, 5, "x"} calls f(1), c(2, 5L) and g(3, "x").
        Object[] args = (Object[]) extra;
        if (args == null) {
            return;
        }
        int argc = args.length;
        for (int i = 0; i < argc; i++) {
            Object arg = args[i];
            int argIndex = i + 1;
            if (arg == null) {
                ((r1.d_2) statement).f(argIndex);
            } else if (arg instanceof byte[]) {
                byte[] bindBlob = (byte[]) arg;
                ((r1.d_2) statement).a(argIndex, bindBlob);
            } else if (arg instanceof Float) {
                // Floats widen to double. The integral types and Boolean all go through c as long.
                double bindDouble = (double) (Float) arg;
                ((r1.d_2) statement).b(argIndex, bindDouble);
            } else if (arg instanceof Double) {
                double bindDouble = (Double) arg;
                ((r1.d_2) statement).b(argIndex, bindDouble);
            } else if (arg instanceof Long) {
                long bindLong = (Long) arg;
                ((r1.d_2) statement).c(argIndex, bindLong);
            } else if (arg instanceof Integer) {
                long bindLong = (Integer) arg;
                ((r1.d_2) statement).c(argIndex, bindLong);
            } else if (arg instanceof Short) {
                long bindLong = (Short) arg;
                ((r1.d_2) statement).c(argIndex, bindLong);
            } else if (arg instanceof Byte) {
                long bindLong = (Byte) arg;
                ((r1.d_2) statement).c(argIndex, bindLong);
            } else if (arg instanceof String) {
                ((r1.d_2) statement).g(argIndex, (String) arg);
            } else if (arg instanceof Boolean) {
                long bindLong = (Boolean) arg ? 1 : 0;
                ((r1.d_2) statement).c(argIndex, bindLong);
            } else {
                // Any other type, for example a Character, throws at that index; arguments at
                // earlier indexes have already been bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + argIndex + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    // Keeps, per requested key, the entry with the highest version.
    @Override
    public Object zza_3() {
        // payload is the registry and extra is the list of wanted keys. A wanted key with no entry
        // is absent from the result.
        x0_2 registry = (x0_2) payload;
        List keys = (List) this.extra;
        Objects.requireNonNull(registry);
        HashMap<String, u0_2> hashMap = new HashMap<>();

        for (u0_2 entry : (Collection<u0_2>) registry.e.values()) {
            String key = entry.c.a;
            if (keys.contains(key)) {
                u0_2 existing = hashMap.get(key);
                // A key not yet seen counts as -1, and the comparison is strict. Ties keep the
                // entry seen first, and an entry whose a is -1 or less is never stored. Example:
                // a=2 then a=5 for one key keeps 5.
                if ((existing == null ? -1 : existing.a) < entry.a) {
                    hashMap.put(key, entry);
                }
            }
        }

        return hashMap;
    }

    @Override
    public void zzb_3(Object obj) {
        int mode = this.kind;
        // Kind 6 forwards payload and the Map to h80.O, kind 7 flags the gu0 and hands payload to
        // the av0, and kind 9 ignores the result. Any other kind treats obj as an a1_2.
        if (mode != 6) {
            if (mode != 7) {
                if (mode == 9) {
                    return;
                }
                a1_2 result = (a1_2) obj;
                // A non-empty f goes with d to the payload's e. When f is null or empty, b, a and
                // c form an n0_2 of type "Bearer", which is passed to fe0.t together with this
                // object.
                if (!TextUtils.isEmpty(result.f)) {
                    ((m4.c_2) this.payload).e(new f3.c_2(result.f, result.d, null, 4));
                } else {
                    n0_2 token = new n0_2(result.b, result.a, Long.valueOf(result.c), "Bearer");
                    fe0.t((fe0) this.extra, token, null, Boolean.FALSE, (m4.c_2) this.payload, this);
                }
            } else {
                ((gu0) obj).H = true;
                ((av0) this.extra).c.b((String) this.payload);
            }
        } else {
            ((h80) obj).O((String) this.payload, (Map) this.extra);
        }

    }

    @Override
    public Object zza_6(Object obj) throws vd1 {
        // Parses fields response, body, latency and headers from the stream. The result is
        // returned inside a zx0 together with the request JSON from payload and the options from
        // extra.
        org.json.JSONObject requestJson = (org.json.JSONObject) this.payload;
        b00 options = (b00) this.extra;
        InputStream inputStream = (InputStream) obj;
        Object marker = zx0.d;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        iy0 response;
        try {
            JsonReader jsonReader = new JsonReader(inputStreamReader);
            HashMap headers = new HashMap<>();
            // Defaults for absent fields are status 0, an empty body, latency -1 and no headers.
            int statusCode = 0;
            String body = "";
            long latency = -1;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if ("response".equals(name)) {
                    statusCode = jsonReader.nextInt();
                } else if ("body".equals(name)) {
                    body = jsonReader.nextString();
                } else if ("latency".equals(name)) {
                    latency = jsonReader.nextLong();
                } else if ("headers".equals(name)) {
                    // A repeated headers field replaces the earlier map rather than merging with
                    // it.
                    headers = new HashMap<>();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        headers.put(jsonReader.nextName(), zzbu.zzd(jsonReader));
                    }
                    jsonReader.endObject();
                } else {
                    // Unknown fields are skipped, so extra keys in the stream do not fail parsing.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            response = new iy0();
            response.a = statusCode;
            if (body != null) {
                response.c = body;
            }
            response.d = latency;
            response.b = headers;
        } catch (IOException | IllegalStateException | NumberFormatException | AssertionError e) {
            // Read and parse failures all surface as vd1, with the cause kept.
            throw new vd1("Unable to parse Response", e);
        } finally {
            h_2.a(inputStreamReader);
        }
        return new zx0(response, requestJson, options);
    }

    /**
     * payload is the yv that receives results, and extra is the vu wrapped into the sw returned on
     * success.
     */
    public TaskDispatcher(yv callback, vu adapter) {
        this.kind = 3;
        this.payload = callback;
        this.extra = adapter;
    }

    public TaskDispatcher(Object payload, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * The order is reversed from the three-argument constructor: the first argument goes to extra.
     * The fourth argument is not stored.
     */
    public TaskDispatcher(Object extra, Object payload, int kind, android.support.v4.media.a_2 marker) {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    public TaskDispatcher(String sql) {
        // The SQL string becomes payload, which a() returns. extra stays null, so b binds nothing.
        this(sql, null, 1);
    }

    public TaskDispatcher(Map map) {
        this.kind = 6;
        // With kind 6, zzb_3 sends this name and the Map to h80.O, and zza(Throwable) does
        // nothing.
        this.payload = "sendMessageToNativeJs";
        this.extra = map;
    }

    @Override
    public rt1 zza() {
        u70 settings = (u70) this.payload;
        ys1 source = (ys1) this.extra;
        return new p70(settings.c, source.zza(), settings.M, settings.N, settings, new xd.c_2(settings, 7));
    }

    @Override
    public void zza(Throwable th) {
        // Kinds 6 and 7 ignore failures. Any other kind records th on the zg1, calls its zzf with
        // false, and then passes it to the dh1, in that order.
        if (this.kind == 6 || this.kind == 7) {
            return;
        }
        dh1 tracker = (dh1) this.payload;
        zg1 task = (zg1) this.extra;
        task.d(th);
        task.zzf(false);
        tracker.a(task);
    }

    @Override
    public String a() {
        return (String) this.payload;
    }

    public RequestQueue getRequestQueue() {
        // The first call creates the queue from the application context held in extra, and later
        // calls return that same queue. This only works on the Context-built object, because other
        // roles keep other values in payload.
        if ((RequestQueue) payload == null) {
            payload = Volley.newRequestQueue(((Context) extra).getApplicationContext());
        }
        return (RequestQueue) payload;
    }

    @Override
    public void onFailure(AdError adError) {
        // A RemoteException from the callback is logged and not rethrown.
        try {
            ((yv) this.payload).zzf(adError.zza());
        } catch (RemoteException e) {
            f40.zzh("", e);
        }
    }

    @Override
    public void onFailure(String message) {
        // A text failure becomes error code 0 with domain "undefined" and then takes the AdError
        // path.
        AdError adError = new AdError(0, message, "undefined");
        onFailure(adError);
    }

    @Override
    public Object onSuccess(Object obj) {
        sw result;
        MediationInterscrollerAd mediationInterscrollerAd = (MediationInterscrollerAd) obj;
        // A null ad is reported to the callback and yields null. A RemoteException at that point
        // also yields null.
        if (mediationInterscrollerAd == null) {
            f40.zzj("Adapter incorrectly returned a null ad. The onFailure() " + "callback should be called if an adapter fails to load an ad.");
            try {
                ((yv) this.payload).a("Adapter returned null.");
                result = null;
            } catch (RemoteException e) {
                f40.zzh("", e);
                return null;
            }
        } else {
            // The sw is returned even if the callback throws, so the result is null exactly when
            // the ad was null.
            try {
                ((yv) this.payload).x0(new ov(mediationInterscrollerAd));
                result = new sw((vu) this.extra);
            } catch (RemoteException e) {
                f40.zzh("", e);
                return new sw((vu) this.extra);
            }
        }

        return result;
    }

    @Override
    public void zza_5(Object obj) {
        // Only casts obj, so an argument that is not an ld2 throws ClassCastException.
        ld2 value = (ld2) obj;
    }

    @Override
    public void zza(String str) {
        // The Status that i_2.a gives for str is passed to f of the m4.c_2 held in payload.
        Status status = i_2.a(str);
        ((m4.c_2) this.payload).f(status);
    }
}
