/*
 * Implements many callback interfaces in one class: a constructor fixes a numeric type and a
 * payload, and each method casts the payload to the shape it needs. Only zza_5 branches on type,
 * and every other method assumes its own payload type, so calling one on a handler built for
 * another role fails with a ClassCastException. The type-14 constructor builds a crypto payload
 * that g uses to encrypt a string into Base64 and d uses to reverse it, both mixing in the bytes
 * of a name. The list constructors and userListFromJson hold lists of records.
 */
package app.compat;

import android.content.Context;
import android.util.Base64;

import ca.kc_2;
import ca.q0_2;

import com.facebook.crypto.cipher.NativeGCMCipher;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.crypto.NoSuchPaddingException;

import ads.internal.at1;
import ads.internal.f10;
import ads.internal.g61;
import ads.internal.hw0;
import ads.internal.j00;
import ads.internal.kd2;
import ads.internal.kk0;
import ads.internal.l00;
import ads.internal.lk0;
import ads.internal.mh_2;
import ads.internal.nm0;
import ads.internal.o22;
import ads.internal.oc1;
import ads.internal.oi0;
import ads.internal.pw0;
import ads.internal.q22;
import ads.internal.qj1;
import ads.internal.r22;
import ads.internal.s10;
import ads.internal.s40;
import ads.internal.tw0;
import ads.internal.ub2;
import ads.internal.uc2;
import ads.internal.us1;
import ads.internal.uw0;
import ads.internal.vc0;
import ads.internal.xg_2;
import ads.internal.zz;

import yb.x_2;

public final class MultiHandler implements lk0, tw0, oc1, OnFailureListener, o22, g61, kc_2, x_2, xf.c_2 {
    /**
     * Set only by the constructors; zza_5 reads it to choose what to pass the payload to.
     */
    public final int type;
    public final Object payload;

    /**
     * Type 10 with an empty mutable list, unlike the List constructor, whose list is read-only.
     */
    public MultiHandler() {
        this.type = 10;
        this.payload = new ArrayList<>();
    }

    public MultiHandler(Context appContext) {
        this.type = 14;
        w6.d_2 keys = new w6.d_2(appContext);
        w6.a_2 instance;
        // The class lock makes concurrent constructors create and share a single instance instead
        // of racing to assign the static field.
        synchronized (w6.a_2.class) {
            if (w6.a_2.b == null) {
                w6.a_2.b = new w6.a_2();
            }
            instance = w6.a_2.b;
        }
        // Pairs the key source with the shared instance's field; d, g and isCipherAvailable cast
        // the payload back to this type.
        this.payload = new com.facebook.crypto.a_2(keys, instance.a);
    }

    public MultiHandler(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    public MultiHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.payload = obj;
    }

    public MultiHandler(kd2 kd2Var) {
        this.type = 9;
        this.payload = kd2Var;
    }

    public MultiHandler(List list) {
        this.type = 10;
        // An empty input becomes the shared empty list, and anything else is wrapped read-only.
        this.payload = !list.isEmpty() ? Collections.unmodifiableList(list) : Collections.emptyList();
    }

    public static MultiHandler userListFromJson(org.json.JSONArray array) {
        // A null or empty array yields an empty type-10 handler. Example: two objects yield two
        // records, each with six fields read by optString with a null default and passed through
        // q9.k_2.a.
        if (array != null && array.length() != 0) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject item = array.optJSONObject(i);
                arrayList.add(new q0_2(q9.k_2.a(item.optString("federatedId", null)), q9.k_2.a(item.optString("displayName", null)), q9.k_2.a(item.optString("photoUrl", null)), q9.k_2.a(item.optString("providerId", null)), q9.k_2.a(item.optString("phoneNumber", null)), q9.k_2.a(item.optString("email", null))));
            }
            return new MultiHandler(arrayList);
        } else {
            return new MultiHandler(new ArrayList());
        }
    }

    @Override
    public final String d(String str, String str2) throws j7.a_2, IOException {
        String name = str;
        com.facebook.crypto.d_2 entity = new com.facebook.crypto.d_2(name.getBytes(com.facebook.crypto.d_2.b));
        String encoded = str2;
        byte[] decode = Base64.decode(encoded, 2);
        com.facebook.crypto.a_2 crypto = (com.facebook.crypto.a_2) this.payload;
        Objects.requireNonNull(crypto);
        byte[] data = decode;
        int length = data.length;
        InputStream byteArrayInputStream = new ByteArrayInputStream(data);
        com.facebook.crypto.b_2 algorithm = crypto.c;
        Objects.requireNonNull(algorithm);
        InputStream inputStream = byteArrayInputStream;
        // header: one version byte followed by one cipher id byte
        byte read = (byte) inputStream.read();
        byte read2 = (byte) inputStream.read();
        // The version byte must be 1 and the cipher id must equal config.a; otherwise an
        // IOException naming the unexpected value is thrown.
        boolean versionOk = read == 1;
        String versionMessage = android.support.v4.media.b_2.e("Unexpected crypto version ", read);
        if (versionOk) {
            com.facebook.crypto.c_2 config = (com.facebook.crypto.c_2) algorithm.d;
            boolean cipherOk = read2 == config.a;
            String cipherMessage = android.support.v4.media.b_2.e("Unexpected cipher ID ", read2);
            if (cipherOk) {
                byte[] iv = new byte[config.c];
                // readFully throws EOFException if fewer than config.c bytes follow the header.
                new DataInputStream(inputStream).readFully(iv);
                NativeGCMCipher nativeGCMCipher = new NativeGCMCipher((n7.a_2) algorithm.b);
                nativeGCMCipher.b(((k7.a_2) algorithm.c).b(), iv);
                // Version, cipher id and the name's bytes are passed to the cipher setup in the
                // same way g passes them for encryption.
                algorithm.a(nativeGCMCipher, read, read2, entity.a);
                m7.b_2 cipherStream = new m7.b_2(inputStream, nativeGCMCipher, ((com.facebook.crypto.c_2) algorithm.d).d);
                com.facebook.crypto.c_2 cryptoConfig = (com.facebook.crypto.c_2) crypto.c.d;
                // The capacity is the decoded length minus the header, the IV and config.d bytes.
                // Example: config.c 12, config.d 16 and 50 decoded bytes give 50 - (2 + 12 + 16) =
                // 20.
                m7.a_2 output = new m7.a_2((length - (2 + cryptoConfig.c + cryptoConfig.d)));
                int i = 1024;
                byte[] buffer = new byte[i];
                while (true) {
                    // Reads up to 1024 bytes at a time until the stream reports -1.
                    int read3 = cipherStream.read(buffer, 0, i);
                    if (read3 == -1) {
                        break;
                    }
                    output.write(buffer, 0, read3);
                    i = 1024;
                }
                cipherStream.close();
                byte[] decrypted = output.a();
                return new String(decrypted);
            }
            throw new IOException(cipherMessage);
        }
        throw new IOException(versionMessage);
    }

    @Override
    public final at1 f(zz request) {
        hw0 client = ((uw0) this.payload).b;
        String str = request.E;
        synchronized (client.b) {
            if (client.h == 1 || client.h == 3) {
                if (!client.c) {
                    client.h = 3;
                    client.c = true;
                    client.g = str;
                    client.f.checkAvailabilityAndConnect();
                    client.a.zzc(new xg_2(client, 6), s40.f);
                }
                return client.a;
            } else {
                return new us1(new pw0(2));
            }
        }
    }

    @Override
    public final String g(String str, String str2) throws j7.a_2, IOException {
        String name = str;
        com.facebook.crypto.d_2 entity = new com.facebook.crypto.d_2(name.getBytes(com.facebook.crypto.d_2.b));
        com.facebook.crypto.a_2 crypto = (com.facebook.crypto.a_2) this.payload;
        byte[] bytes = str2.getBytes();
        Objects.requireNonNull(crypto);
        int length = bytes.length;
        com.facebook.crypto.c_2 config = (com.facebook.crypto.c_2) crypto.c.d;
        // The capacity holds the header, the IV, config.d bytes and the plaintext: 5 bytes with
        // config.c 12 and config.d 16 give 2 + 12 + 16 + 5 = 35.
        m7.a_2 output = new m7.a_2((2 + config.c + config.d + length));
        com.facebook.crypto.b_2 algorithm = crypto.c;
        Objects.requireNonNull(algorithm);
        output.write(1);
        output.write(((com.facebook.crypto.c_2) algorithm.d).a);
        byte[] nextBytes = ((k7.a_2) algorithm.c).a();
        NativeGCMCipher nativeGCMCipher = new NativeGCMCipher((n7.a_2) algorithm.b);
        nativeGCMCipher.e(((k7.a_2) algorithm.c).b(), nextBytes);
        // The IV follows the header, in the order d reads it back.
        output.write(nextBytes);
        byte[] entityBytes = entity.a;
        // The version is passed as 1, the same byte written above; d passes the byte it actually
        // read.
        algorithm.a(nativeGCMCipher, (byte) 1, ((com.facebook.crypto.c_2) algorithm.d).a, entityBytes);
        m7.c_2 cipherStream = new m7.c_2(output, nativeGCMCipher, ((com.facebook.crypto.c_2) algorithm.d).d);
        cipherStream.write(bytes, 0, bytes.length);
        cipherStream.close();
        return Base64.encodeToString(output.a(), 2);
    }

    public final boolean isCipherAvailable() {
        // Reports whether crypto.b.a() completes; any Throwable, errors included, yields false.
        com.facebook.crypto.a_2 crypto = (com.facebook.crypto.a_2) this.payload;
        Objects.requireNonNull(crypto);
        boolean available = false;
        try {
            ((n7.b_2) crypto.b).a();
            available = true;
        } catch (Throwable e) {
        }
        return available;
    }

    @Override
    public final void onFailure(Exception exc) {
        qj1 reporter = (qj1) this.payload;
        Objects.requireNonNull(reporter);
        // Restores the interrupted status, which is cleared when InterruptedException is thrown,
        // before reporting the exception with the fixed code 2025 and -1.
        if (exc instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        reporter.c.c(2025, -1L, exc);
    }

    @Override
    public final void zza_5(Object obj) {
        // Types 1, 2, 5 and 8 hand the payload to the callback argument in different shapes; every
        // other type does nothing.
        switch (this.type) {
            case 1:
                ((oi0) obj).h0((nm0) this.payload);
                return;
            case 2:
                ((kk0) obj).t((mh_2) this.payload);
                return;
            case 5:
                l00 source = (l00) this.payload;
                // The payload is also cast to j00, so a type-5 payload has to be a j00; its a and
                // b are copied into a new s10.
                j00 details = (j00) source;
                ((f10) obj).Y1(new s10(details.a, details.b));
                return;
            case 8:
                uc2 value = (uc2) this.payload;
                vc0 target = (vc0) obj;
                int i = ub2.X;
                target.b(value.f);
                return;
            default:
                return;
        }
    }

    @Override
    public final Object zza_3() {
        // Builds the result from the Context returned by the payload's own zza_3.
        return new cc.a_2((Context) ((x_2) this.payload).zza_3());
    }

    @Override
    public final Object zza(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // try the preferred providers first, then fall back to the default one
        for (Provider provider : (ArrayList<Provider>) q22.b("GmsCore_OpenSSL", "AndroidOpenSSL")) {
            try {
                // Any exception from a named provider moves on to the next one.
                return ((r22) this.payload).a(str, provider);
            } catch (Exception unused) {
            }
        }
        // With no provider given, any failure here propagates to the caller.
        return ((r22) this.payload).a(str, null);
    }
}
