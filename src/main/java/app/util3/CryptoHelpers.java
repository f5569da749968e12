/*
 * Gathers unrelated helpers and interface callbacks in one class that has only static fields, so
 * every instance behaves the same. It builds okio-style I/O chains: socketSink, socketSource,
 * streamSource, appendingSink and fileSink make raw sinks and sources, and bufferSink or
 * bufferSource wraps them for buffered use. isSensitiveInput decides whether a text field holds
 * sensitive text by running the private field checks through INSTANCE_A. parseKey checks a
 * serialized AES-CTR plus HMAC AEAD key field by field before building the key. The rest are
 * argument checks, byte-level readers, lookups, and interface methods that do nothing or return
 * fixed values.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import be.KeyParser;

import ca.LazyHolder;
import ca.SimpleCache;

import app.util3.r_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.mlkit_vision_mediapipe.j0_2;
import com.google.common.flogger.backend.google.GooglePlatform;
import com.google.common.flogger.backend.system.DefaultPlatform;
import com.ironsource.sdk.mediation.R;

import da.AppSdkHolder;

import ei.Timeout;
import ei.BufferedSink;
import ei.BufferedSource;
import ei.InputStreamSource;
import ei.OutputStreamSink;
import ei.RealBufferedSink;
import ei.RealBufferedSource;
import ei.ColorAdapter;
import ei.SocketAsyncTimeout;
import ei.SocketSink;
import ei.SocketSource;
import ei.ByteSource;
import ei.IoLogs;

import h7.CryptoKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import jh.StringUtils;

import kh.BooleanFlag;
import kh.Checks;
import kh.Payload;
import kh.PayloadWrapper;

import app.util.Provider;
import app.util.Config;
import app.util.DeepLinkConfig;

import o8.AesCtrHmacKeyBuilder;

import oh.Symbol;

import p1.SavedStateOwner;

import q3.ResponseListener;

import t.OutputPrefixUtil;

import t7.SafeCall;

import app.util3.AppContextProvider;

import v4.Callback;
import com.downloader.Progress;
import v4.DownloadProgressCallback;
import v4.Handler;

import v6.Metrics;
import v6.SdkNotInitializedException;

import ads.internal.AesCtrHmacAeadKeyProto;
import ads.internal.ParseException;
import ads.internal.ExecutorPool;
import ads.internal.ExtensionRegistry;
import ads.internal.KeyUtils;
import ads.internal.KeyManager;
import ads.internal.KeyTemplate;
import ads.internal.SerializedKey;
import app.util3.Releasable;
import ads.internal.PauseListener;
import ads.internal.KeyBuilder;
import app.util3.Factory;
import ads.internal.HashType;
import ads.internal.ParsableBytes;
import ads.internal.OutputPrefix;
import ads.internal.TypeRegistry;
import ads.internal.KeyParams;
import ads.internal.Registry;
import app.util3.Listener;

import yb.AssetModuleService;
import yb.AssetModuleServiceProxy;
import yb.AssetPackService;
import yb.AssetProtocol;

public class CryptoHelpers implements KeyParser, ResponseListener, Handler, DownloadProgressCallback, Callback, Provider, Factory, PauseListener, OnUserEarnedRewardListener, Listener, KeyManager, AssetPackService {
    /**
     * isSensitiveInput calls its private checks through this instance; the other INSTANCE_ objects
     * are separate but equivalent, since the class keeps no per-instance state.
     */
    public static final CryptoHelpers INSTANCE_A = new CryptoHelpers();
    public static final LazyHolder INSTANCE_B = new LazyHolder();
    public static final SimpleCache INSTANCE_C = new SimpleCache();
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    public static final BooleanFlag FALSE_FLAG = new BooleanFlag(false);
    public static final BooleanFlag TRUE_FLAG = new BooleanFlag(true);
    public static final CryptoHelpers INSTANCE_H = new CryptoHelpers();
    /**
     * isBinaryPlist compares these eight bytes, in order, with the start of a buffer.
     */
    public static final byte[] BPLIST_MAGIC = {98, 112, 108, 105, 115, 116, 48, 48};
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    public static final CryptoHelpers INSTANCE_K = new CryptoHelpers();
    public static final CryptoHelpers INSTANCE_L = new CryptoHelpers();
    public static final CryptoHelpers INSTANCE_M = new CryptoHelpers();
    public static final CryptoHelpers INSTANCE_N = new CryptoHelpers();
    public static final ExecutorPool DEFAULT_POOL = new ExecutorPool(3);
    public static final CryptoHelpers INSTANCE_P = new CryptoHelpers();
    public static final CryptoHelpers INSTANCE_Q = new CryptoHelpers();

    /**
     * A PayloadWrapper whose field a is non-null yields that payload; anything else, including
     * null and a wrapper with a null payload, comes back unchanged.
     */
    public static final Object unwrapValue(final Object obj) {
        PayloadWrapper payloadWrapper = obj instanceof PayloadWrapper ? (PayloadWrapper) obj : null;
        Payload payload = payloadWrapper != null ? payloadWrapper.a : null;
        return payload == null ? obj : payload;
    }

    /**
     * One SocketAsyncTimeout is shared by the inner OutputStreamSink and the outer SocketSink, so
     * both layers enforce the same deadline on this socket; getOutputStream throws IOException if
     * the socket is closed or not connected.
     */
    public static final ColorAdapter socketSink(Socket socket) throws IOException {
        Logger logger = IoLogs.a;
        SocketAsyncTimeout socketAsyncTimeout = new SocketAsyncTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Checks.o(outputStream, "getOutputStream()");
        return new SocketSink(socketAsyncTimeout, new OutputStreamSink(outputStream, socketAsyncTimeout));
    }

    /**
     * Mirror of socketSink for reading: one shared SocketAsyncTimeout governs both the
     * InputStreamSource and the SocketSource that wraps it.
     */
    public static final ByteSource socketSource(Socket socket) throws IOException {
        Logger logger = IoLogs.a;
        SocketAsyncTimeout socketAsyncTimeout = new SocketAsyncTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Checks.o(inputStream, "getInputStream()");
        return new SocketSource(socketAsyncTimeout, new InputStreamSource(inputStream, socketAsyncTimeout));
    }

    // Luhn check on the field's text with whitespace removed; 12 to 19 digits.
    public boolean isValidCardNumber(TextView textView) {
        // When SafeCall.b reports true for this object, the field is not examined and the answer
        // is false; any Throwable in the body is handed to SafeCall.a and also gives false.
        if (SafeCall.b(this)) {
            return false;
        }
        try {
            String text = TextUtil.i(textView);
            // Whitespace is stripped before the length check, so "1234 5678 9012" counts as 12
            // digits and passes it.
            Pattern compile = Pattern.compile("\\s");
            Checks.o(compile, "compile(pattern)");
            Checks.p(text, "input");
            String replaceAll = compile.matcher(text).replaceAll("");
            Checks.o(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
            int length = replaceAll.length();
            if (12 > length || length >= 20) {
                return false;
            }
            int sum = 0;
            boolean doubleDigit = false;
            // Digits are walked right to left, so the rightmost digit is never doubled and every
            // second digit after it is.
            for (int index = length - 1; index >= 0; index--) {
                char charAt = replaceAll.charAt(index);
                // Any non-digit left after whitespace removal, such as a dash, rejects the whole
                // field at once.
                if (!Character.isDigit(charAt)) {
                    return false;
                }
                int digit = Character.digit(charAt, 10);
                if (digit < 0) {
                    throw new IllegalArgumentException("Char " + charAt + " is not a decimal digit");
                }
                // A doubled digit above 9 becomes the sum of its two digits: 7 doubles to 14, and
                // 14 % 10 + 1 = 5, which is 1 + 4; 9 gives 18, then 9.
                if (doubleDigit) {
                    digit *= 2;
                    if (digit > 9) {
                        digit = digit % 10 + 1;
                    }
                }
                sum += digit;
                doubleDigit = !doubleDigit;
            }
            // Valid only when the total is a multiple of 10; for example, a total of 70 passes and
            // 71 fails.
            return sum % 10 == 0;
        } catch (Throwable th) {
            SafeCall.a(th, this);
            return false;
        }
    }

    private boolean isPasswordInputType(TextView textView) {
        if (SafeCall.b(this)) {
            return false;
        }
        try {
            // Compares the whole input type for exact equality; a password transformation method
            // on the field also counts, whatever its input type.
            return textView.getInputType() == 128 || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        } catch (Throwable th) {
            SafeCall.a(th, this);
            return false;
        }
    }

    private boolean isPersonNameInputType(TextView textView) {
        if (SafeCall.b(this)) {
            return false;
        }
        try {
            // Exact equality with the whole input type value, so any other bits set in that value
            // make it fail.
            return textView.getInputType() == 96;
        } catch (Throwable th) {
            SafeCall.a(th, this);
            return false;
        }
    }

    private boolean isPostalAddressInputType(TextView textView) {
        if (SafeCall.b(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 112;
        } catch (Throwable th) {
            SafeCall.a(th, this);
            return false;
        }
    }

    private boolean isPhoneInputType(TextView textView) {
        if (SafeCall.b(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 3;
        } catch (Throwable th) {
            SafeCall.a(th, this);
            return false;
        }
    }

    private boolean isEmailInputType(TextView textView) {
        if (SafeCall.b(this)) {
            return false;
        }
        try {
            // A matching input type is enough; otherwise the field's current text is checked
            // against the platform's email address pattern, and empty text returns false.
            if (textView.getInputType() == 32) {
                return true;
            }
            String text = TextUtil.i(textView);
            if (text == null || text.length() == 0) {
                return false;
            }
            return Patterns.EMAIL_ADDRESS.matcher(text).matches();
        } catch (Throwable th) {
            SafeCall.a(th, this);
            return false;
        }
    }

    /**
     * Anything that is not a TextView, including null, is reported as not sensitive.
     */
    public static final boolean isSensitiveInput(View view) {
        boolean z = false;
        if (SafeCall.b(CryptoHelpers.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // The checks short-circuit in this order, so later checks (and the card check's
                // text scan) run only while earlier ones return false; the first true makes the
                // result true.
                if (!INSTANCE_A.isPasswordInputType(textView) && !INSTANCE_A.isValidCardNumber(textView) && !INSTANCE_A.isPersonNameInputType(textView) && !INSTANCE_A.isPostalAddressInputType(textView) && !INSTANCE_A.isPhoneInputType(textView) && !INSTANCE_A.isEmailInputType(textView)) {
                    return z;
                }
                z = true;
            }
            return z;
        } catch (Throwable th) {
            SafeCall.a(th, CryptoHelpers.class);
            return false;
        }
    }

    /**
     * Validates a serialized AES-CTR/HMAC AEAD key and builds the key object from its parameters
     * and raw key bytes; a ParseException becomes a GeneralSecurityException, and the size errors
     * are InvalidAlgorithmParameterException, which is also a GeneralSecurityException.
     */
    @Override
    public CryptoKey parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        TypeRegistry registry = Registry.a;
        // This type URL check sits outside the try, so a wrong URL surfaces as
        // IllegalArgumentException rather than as a GeneralSecurityException.
        if (!((KeyTemplate) serializedKey).a.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        }
        try {
            AesCtrHmacAeadKeyProto proto = AesCtrHmacAeadKeyProto.B(((KeyTemplate) serializedKey).c, ExtensionRegistry.c);
            // Any key version other than 0 is rejected before any sizes are read.
            if (proto.y() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesCtrHmacKeyBuilder aesCtrHmacKeyBuilder = new AesCtrHmacKeyBuilder();
            int f = proto.C().E().f();
            // The AES key length in bytes must be exactly 16, 24 or 32; any other value, such as
            // 20, falls to the default branch.
            switch (f) {
                case 16:
                case 24:
                case 32:
                    aesCtrHmacKeyBuilder.a = f;
                    int f2 = proto.D().E().f();
                    // The HMAC key must be at least 16 bytes; 15 fails here even when the AES key
                    // size was valid.
                    if (f2 >= 16) {
                        aesCtrHmacKeyBuilder.b = f2;
                        int y = proto.D().D().y();
                        // The HMAC tag must be at least 10 bytes.
                        if (y < 10) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", Integer.valueOf(y)));
                        }
                        aesCtrHmacKeyBuilder.c = y;
                        // The stored hash value minus 2 selects the type: 1 gives b, 2 gives e, 3
                        // gives d, 4 gives f, 5 gives c; for example, a stored 4 gives 2, so e;
                        // anything else is null and rejected.
                        int i = proto.D().D().D() - 2;
                        HashType hashType = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? null : HashType.c : HashType.f : HashType.d : HashType.e : HashType.b;
                        if (hashType == null) {
                            throw new GeneralSecurityException("Unable to parse HashType: " + r_2.a(proto.D().D().D()));
                        }
                        aesCtrHmacKeyBuilder.d = hashType;
                        int c = OutputPrefixUtil.c(((KeyTemplate) serializedKey).f);
                        // The prefix code maps 1 to b, 2 to c, 3 to d and 4 to c again, so codes 2
                        // and 4 give the same prefix; other codes are rejected below.
                        OutputPrefix outputPrefix = c != 1 ? c != 2 ? c != 3 ? c != 4 ? null : OutputPrefix.c : OutputPrefix.d : OutputPrefix.c : OutputPrefix.b;
                        if (outputPrefix == null) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + n_2.b(((KeyTemplate) serializedKey).f));
                        }
                        aesCtrHmacKeyBuilder.f = outputPrefix;
                        // Parameters are fixed before the key is assembled; the key then gets the
                        // AES bytes, the HMAC bytes and the template's C value.
                        KeyParams keyParams = aesCtrHmacKeyBuilder.e();
                        KeyBuilder keyBuilder = new KeyBuilder();
                        keyBuilder.a = keyParams;
                        keyBuilder.b = KeyUtils.h(proto.C().E().a());
                        keyBuilder.c = KeyUtils.h(proto.D().E().a());
                        keyBuilder.d = ((KeyTemplate) serializedKey).C;
                        return keyBuilder.a();
                    }
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", Integer.valueOf(f2)));
                default:
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(f)));
            }
        } catch (ParseException e) {
            // The parse failure's detail is not passed on; only this fixed message reaches the
            // caller.
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
        }
    }

    @Override
    public zzdq zza() {
        return null;
    }

    @Override
    public void onEvent(Progress downloadProgress) {
    }

    @Override
    public void onClose() {
    }

    /**
     * Each call returns a new, empty deque, so callers never share one.
     */
    @Override
    public Object createDeque() {
        return new ArrayDeque();
    }

    @Override
    public Object asAssetPackInterface(IBinder iBinder) {
        AssetModuleService assetModuleServiceC;
        int i = AssetProtocol.b;
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            assetModuleServiceC = null;
        } else {
            // When the binder lives in this process and already implements the interface, that
            // object is used directly; otherwise calls go through a new proxy around the binder.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            assetModuleServiceC = (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof AssetModuleService)) ? new AssetModuleServiceProxy(iBinder) : (AssetModuleService) iInterfaceQueryLocalInterface;
        }
        return assetModuleServiceC;
    }

    /**
     * The argument must be a Releasable; any other type fails with ClassCastException before zzq
     * is called.
     */
    @Override
    public void releaseResource(Object obj) {
        ((Releasable) obj).zzq();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
    }

    /**
     * Checks.p runs on the value before its length is read; an empty string throws
     * IllegalArgumentException with a message naming the argument given as str2.
     */
    public static final void checkNotEmpty(String str, String str2) {
        Checks.p(str, "arg");
        if (!(str.length() > 0)) {
            throw new IllegalArgumentException(androidx.appcompat.widget.a_2.e("Argument '", str2, "' cannot be empty"));
        }
    }

    public static final void checkRequestsNotEmpty(Collection collection) {
        // Null elements are found first, so a collection holding only nulls fails with
        // NullPointerException rather than the emptiness error.
        for (Object obj : collection) {
            Objects.requireNonNull(obj, "Container 'requests' cannot contain null values");
        }
        // An empty collection passes the loop untouched and is rejected here.
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Container 'requests' cannot be empty");
        }
    }

    public static final void checkSdkInitialized() {
        Metrics metrics = Metrics.a;
        // Throws when Metrics.j() reports false; callers must let SDK initialization finish before
        // relying on code that calls this.
        if (!Metrics.j()) {
            throw new SdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }

    /**
     * Pairs with socketSink, appendingSink and fileSink, whose raw sinks this wraps in a
     * RealBufferedSink.
     */
    public static final BufferedSink bufferSink(ColorAdapter colorAdapter) {
        Checks.p(colorAdapter, "$this$buffer");
        return new RealBufferedSink(colorAdapter);
    }

    /**
     * Pairs with socketSource and streamSource, whose raw sources this wraps in a
     * RealBufferedSource.
     */
    public static final BufferedSource bufferSource(ByteSource byteSource) {
        Checks.p(byteSource, "$this$buffer");
        return new RealBufferedSource(byteSource);
    }

    /**
     * The owner is stored as a view tag under a fixed resource id, so it can be read back later
     * from the same view.
     */
    public static final void setSavedStateRegistryOwner(View view, SavedStateOwner savedStateOwner) {
        Checks.p(view, "<this>");
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner);
    }

    public static final String requireNonEmpty(String str, String str2) {
        // The == false inverts the null-or-empty test, so only a non-null, non-empty string
        // returns; null and "" both throw.
        if ((str == null || !(str.length() > 0)) == false) {
            return str;
        }
        throw new IllegalArgumentException(androidx.appcompat.widget.a_2.e("Argument '", str2, "' cannot be null or empty"));
    }

    public static final boolean isGetsocknameError(final AssertionError obj) {
        Logger logger = IoLogs.a;
        Throwable cause = obj.getCause();
        // An AssertionError without a cause is never treated as this error, whatever its message
        // says.
        if (!(cause != null)) {
            return false;
        }
        String message = obj.getMessage();
        // A null message gives false; otherwise the result is whatever StringUtils.u reports for
        // the message and the fixed text.
        return message != null ? StringUtils.u(message, "getsockname failed") : false;
    }

    /**
     * Asks the package manager which activities can open the redirect URI as a browsable VIEW
     * intent.
     */
    public static final boolean canResolveCustomTab(Context context, String str) {
        List<ResolveInfo> listQueryIntentActivities;
        Checks.p(str, "redirectURI");
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(Uri.parse(str));
            listQueryIntentActivities = packageManager.queryIntentActivities(intent, 64);
        } else {
            listQueryIntentActivities = null;
        }
        boolean z = false;
        // True only when at least one activity resolved and each one is the named activity class
        // inside this app's package; a null package manager or an empty result gives false.
        if (listQueryIntentActivities != null) {
            for (ResolveInfo resolveInfo : listQueryIntentActivities) {
                // The first handler that does not match the expected class and package makes the
                // answer false at once, even if matching handlers came earlier.
                if (!Checks.f(resolveInfo.activityInfo.name, "com.facebook.CustomTabActivity") || !Checks.f(resolveInfo.activityInfo.packageName, context.getPackageName())) {
                    return false;
                }
                z = true;
            }
        }
        return z;
    }

    /**
     * The stream is wrapped with a fresh Timeout of its own, unlike socket sources, which share a
     * SocketAsyncTimeout.
     */
    public static final ByteSource streamSource(InputStream inputStream) {
        Logger logger = IoLogs.a;
        Checks.p(inputStream, "$this$source");
        return new InputStreamSource(inputStream, new Timeout());
    }

    public static final ColorAdapter appendingSink(File file) {
        try {
            Logger logger = IoLogs.a;
            Checks.p(file, "$this$appendingSink");
            // Append mode keeps the file's current contents and adds new bytes at the end.
            FileOutputStream stream = new FileOutputStream(file, true);
            return new OutputStreamSink(stream, new Timeout());
        } catch (Throwable thrown) {
            // A checked exception from opening the file, such as FileNotFoundException, is
            // rethrown unchanged even though this method declares none.
            throw rethrow$(thrown);
        }
    }

    public static ColorAdapter fileSink(File file) {
        try {
            Logger logger = IoLogs.a;
            Checks.p(file, "$this$sink");
            // With append set to false, FileOutputStream truncates an existing file to zero length
            // before writing.
            FileOutputStream stream = new FileOutputStream(file, false);
            return new OutputStreamSink(stream, new Timeout());
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static AppContextProvider createQueue() {
        return new AppContextProvider(5);
    }

    // Tries each platform in turn; null when none of them can be created.
    public static j0_2 loadPlatform() {
        // Only the listed exceptions move on to the next candidate; a ClassCastException, if a
        // class is not a j0_2, escapes to the caller.
        try {
            return (j0_2) com.google.android.gms.internal.mlkit_vision_mediapipe.o0_2.class.getDeclaredConstructor().newInstance();
        } catch (NoClassDefFoundError | IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            try {
                return (j0_2) GooglePlatform.class.getDeclaredConstructor().newInstance();
            } catch (NoClassDefFoundError | IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e2) {
                try {
                    return (j0_2) DefaultPlatform.class.getDeclaredConstructor().newInstance();
                } catch (NoClassDefFoundError | IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e3) {
                    return null;
                }
            }
        }
    }

    public static boolean isBinaryPlist(final byte[] bArr) {
        // Buffers shorter than eight bytes, including empty ones, are rejected before indexing, so
        // the loop never reads past the end.
        if (bArr.length < 8) {
            return false;
        }
        // Only the first eight bytes are compared; any bytes after them are ignored.
        for (int i = 0; i < 8; i++) {
            if (bArr[i] != BPLIST_MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    public static long readPcrTimestamp(ParsableBytes parsableBytes, int i, int i2) {
        parsableBytes.f(i);
        // Long.MIN_VALUE + 1 is the "no value" result; c - b is taken as the unread byte count at
        // offset i, and fewer than 5 bytes give this result.
        if (parsableBytes.c - parsableBytes.b < 5) {
            return -9223372036854775807L;
        }
        int iH = parsableBytes.h();
        // The int read must have the 0x800000 bit clear, its 13 bits above the low byte equal to
        // i2, and bit value 32 set; the first m() result must be at least 7 with 7 bytes left, and
        // the second must have bit value 16 set.
        if ((8388608 & iH) != 0 || ((iH >> 8) & 8191) != i2 || (iH & 32) == 0 || parsableBytes.m() < 7 || parsableBytes.c - parsableBytes.b < 7 || (parsableBytes.m() & 16) != 16) {
            return -9223372036854775807L;
        }
        // Six bytes are consumed; the sixth is read but does not enter the result.
        byte[] bArr = new byte[6];
        parsableBytes.b(bArr, 0, 6);
        // The masks widen each byte to long so the shift by 25 cannot overflow an int; bytes 00 00
        // 00 01 80 give 1 << 1 = 2 plus 0x80 >> 7 = 1, so 3.
        return (bArr[0] & 255L) << 25 | ((bArr[1] & 255L) << 17) | ((bArr[2] & 255L) << 9) | ((bArr[3] & 255L) << 1) | ((bArr[4] & 255L) >> 7);
    }

    public static int clamp(int i, int i2, int i3) {
        // The lower bound is tested first: clamp(15, 0, 10) is 10, clamp(-3, 0, 10) is 0, and if
        // i2 exceeds i3 any value below i2 still returns i2.
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    @Override
    public Object getMessageDigest(String str, java.security.Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup; otherwise only the given provider is
        // asked, and each call returns a new digest object.
        return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
    }

    @Override
    public Object getVersion() {
        Config config = DeepLinkConfig.b;
        // The value from zzf() is narrowed to int by the cast and then boxed as an Integer.
        return Integer.valueOf((int) AppSdkHolder.b.getVersion().zzf());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type exists only so callers can write throw rethrow$(x), and the
        // method never returns.
        throw (T) thrown;
    }
}
