/*
 * Gathers unrelated helpers in one final class with no instance fields, so every static instance
 * below behaves identically. The static helpers repair byte buffers that mix UTF-8 with cp1252,
 * escape byte sequences as C-style text, change ASCII case, create and delete files and
 * directories, and build and hash word shingles. The rolling hash and the power function share the
 * modulus 1073807359, and a bounded priority queue keeps the highest-ranked shingle entries. The
 * interface methods parse serialized AES-EAX and HMAC key protos into key objects, start a daemon
 * reference cleaner, read settings, and release objects.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Base64;

import buffers.ByteBuffer;
import crypto.CacheUtils;
import cleanup.ReferenceTracker;
import cleanup.TrackedReference;
import components.Injectable;
import components.Request;
import convert.ResponseConverter;
import enums.Ordinals;
import crypto.DownloadError;
import lifecycle.Callback;
import lifecycle.Listener;
import streams.Closeables;
import tasks.CleanerTask;
import app.util.Config;
import app.util.DeepLinkConfig;
import app.util.Provider;

import crypto.HmacHashType;
import crypto.HmacKeyBuilder;
import crypto.HmacKeyParser;
import crypto.HmacKeyProto;
import crypto.HmacParams;
import crypto.HmacParamsBuilder;
import crypto.HmacSerialization;
import crypto.HmacVariant;
import crypto.KeyData;
import crypto.PrefixType;
import crypto.ProtoBytes;
import crypto.ProtoExtensions;
import crypto.ProtoFormatException;
import crypto.ProtoKeyData;
import crypto.SerializerToken;

import settings.SettingsHolder;
import settings.SettingsSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;

import ads.AdsListener;
import ads.AesEaxKeyBuilder;
import ads.AesEaxKeyProto;
import ads.AesEaxParams;
import ads.AesEaxParamsBuilder;
import ads.AesEaxSerialization;
import ads.AesEaxVariant;
import ads.ByteSequence;
import ads.ConfigValue;
import ads.ExecutorHolder;
import ads.ExtensionRegistry;
import ads.ItemFilter;
import ads.KeyParser;
import ads.Log2;
import ads.ObjectReleaser;
import ads.ParserToken;
import ads.ProtoParseException;
import ads.ProtoSerializedKey;
import ads.Releasable;
import ads.SecretBytes;
import ads.SerializedKey;
import ads.ShingleEntry;
import ads.WordHasher;

public final class MiscUtils implements HmacKeyParser, Injectable, Callback, Listener, Provider, ObjectReleaser, KeyParser, AdsListener {
    /**
     * These handlers are separate instances of the same stateless class, so which interface method
     * a caller invokes is the only thing that gives each one a role.
     */
    public static final MiscUtils aeadHandler = new MiscUtils();
    public static final MiscUtils macHandler = new MiscUtils();
    public static final MiscUtils primitiveHandler = new MiscUtils();
    public static final MiscUtils keysetHandler = new MiscUtils();
    public static final ExecutorHolder singleThreadExecutor = new ExecutorHolder(1);
    public static final MiscUtils stringHandler = new MiscUtils();
    public static final MiscUtils jsonHandler = new MiscUtils();
    public static KeyRegistry keyRegistry;

    // Keeps complete UTF-8 sequences and re-encodes every other high byte from cp1252 to UTF-8.
    public static ByteBuffer normalizeUtf8(ByteBuffer input) {
        // Buffers labelled with any other encoding are returned as the same object, untouched.
        if (!"UTF-8".equals(input.getEncoding())) {
            return input;
        }
        // Holds a lead byte and its continuation bytes while a multibyte sequence is checked. The
        // lead-byte scan announces at most 7 continuation bytes (for 0xFF), so 8 slots always fit.
        byte[] readAhead = new byte[8];
        // The initial capacity is a third larger than the input because each re-encoded cp1252
        // byte grows to two or three bytes. Each write below still calls ensureCapacity before
        // copying.
        ByteBuffer output = new ByteBuffer((input.length * 4) / 3);
        int expected = 0;
        int count = 0;
        int pos = 0;
        // The value 11 means the loop is inside a candidate multibyte sequence and 0 means it is
        // scanning single bytes. The variable expected counts the continuation bytes still needed,
        // and count counts the bytes buffered in readAhead.
        int state = 0;
        while (input.length > pos) {
            if (pos >= input.length) {
                throw new IndexOutOfBoundsException("The index exceeds the valid buffer area");
            }
            int value = input.buffer[pos] & 255;
            if (state == 11) {
                // A continuation byte has 10 as its top two bits, which the mask 192 against 128
                // tests.
                if (expected > 0 && (value & 192) == 128) {
                    int next = count + 1;
                    readAhead[count] = (byte) value;
                    expected--;
                    if (expected != 0) {
                        count = next;
                    } else {
                        // When expected reaches zero the buffered sequence is complete, so its
                        // next bytes are copied verbatim.
                        output.ensureCapacity(output.length + next);
                        System.arraycopy(readAhead, 0, output.buffer, output.length, next);
                        output.length += next;
                        state = 0;
                        count = 0;
                    }
                } else {
                    // On a byte that breaks the sequence, only the lead byte is re-encoded.
                    // Rewinding pos by count and then pos++ restarts scanning right after the
                    // lead. For example, a lead at p, one continuation at p+1 and a bad byte at
                    // p+2 give pos = p+2-2, then p+1.
                    output.append(toUtf8Bytes(readAhead[0]));
                    pos -= count;
                    state = 0;
                    count = 0;
                }
            } else if (value < 127) {
                output.ensureCapacity(output.length + 1);
                byte[] outBuffer = output.buffer;
                int outLength = output.length;
                output.length = outLength + 1;
                outBuffer[outLength] = (byte) value;
            } else if (value >= 192) {
                // Counts the leading one bits minus one. 0xC3 gives 1, 0xE2 gives 2 and 0xF0 gives
                // 3, the number of continuation bytes such a lead announces. Any value of 192 or
                // more yields at least 1.
                int bits = value;
                int ones = -1;
                while (true) {
                    if (ones >= 8) {
                        break;
                    }
                    if ((bits & 128) != 128) {
                        break;
                    }
                    bits <<= 1;
                    ones++;
                }
                int nextCount = count + 1;
                readAhead[count] = (byte) value;
                expected = ones;
                state = 11;
                count = nextCount;
            } else {
                // Bytes 128 to 191 seen outside a sequence are stray continuation bytes and are
                // treated as cp1252.
                output.append(toUtf8Bytes((byte) value));
            }
            pos++;
        }
        // If input ends mid-sequence, each buffered byte, continuation bytes included, is
        // converted on its own as cp1252.
        if (state == 11) {
            int index = 0;
            while (index < count) {
                output.append(toUtf8Bytes(readAhead[index]));
                index++;
            }
        }
        return output;
    }

    /**
     * Validates the serialized key in order: type URL, proto version 0, key size of 16, 24 or 32,
     * and IV size of 12 or 16. The tag size is fixed at 16. The output prefix then selects the
     * variant, and the method builds parameters and then the key with its id requirement. A wrong
     * type URL throws IllegalArgumentException before the try, so it is not wrapped, while proto
     * parse failures become GeneralSecurityException.
     */
    @Override
    public ResponseConverter parseAesEaxKey(SerializedKey serializedKey) throws GeneralSecurityException {
        AesEaxVariant variant;
        ParserToken token = AesEaxSerialization.token;
        if (!((ProtoSerializedKey) serializedKey).typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
        }
        try {
            AesEaxKeyProto keyProto = AesEaxKeyProto.parseFrom(((ProtoSerializedKey) serializedKey).value, ExtensionRegistry.empty);
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesEaxParamsBuilder paramsBuilder = new AesEaxParamsBuilder();
            int keySize = keyProto.getKeyValue().size();
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
            }
            paramsBuilder.keySize = keySize;
            int ivSize = keyProto.getParams().getIvSize();
            if (ivSize != 12 && ivSize != 16) {
                throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
            }
            paramsBuilder.ivSize = ivSize;
            paramsBuilder.tagSize = 16;
            int outputPrefix = ((ProtoSerializedKey) serializedKey).outputPrefix;
            // Index 1 selects TINK, 2 and 4 select CRUNCHY, and 3 selects NO_PREFIX. Any other
            // index throws.
            int prefixIndex = Ordinals.of(outputPrefix);
            if (prefixIndex == 1) {
                variant = AesEaxVariant.TINK;
            } else {
                if (prefixIndex == 2) {
                    variant = AesEaxVariant.CRUNCHY;
                } else if (prefixIndex == 3) {
                    variant = AesEaxVariant.NO_PREFIX;
                } else {
                    if (prefixIndex != 4) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + androidx.fragment.app.n_2.b(outputPrefix));
                    }
                    variant = AesEaxVariant.CRUNCHY;
                }
            }
            paramsBuilder.variant = variant;
            AesEaxParams params = paramsBuilder.build();
            AesEaxKeyBuilder keyBuilder = new AesEaxKeyBuilder();
            keyBuilder.parameters = params;
            keyBuilder.keyBytes = SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray());
            keyBuilder.idRequirement = ((ProtoSerializedKey) serializedKey).idRequirement;
            return keyBuilder.build();
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    /**
     * Returns the tracker right after starting the cleaner thread. The tracker's queue and
     * reference list are shared by the first tracked reference and the cleaner task.
     */
    @Override
    public Object startReferenceCleaner(Request request) {
        ReferenceTracker tracker = new ReferenceTracker();
        TrackedReference reference = new TrackedReference(tracker, tracker.queue, tracker.references);
        tracker.references.add(reference);
        // Daemon thread that drains the tracker's reference queue.
        CleanerTask cleanerTask = new CleanerTask(tracker.queue, tracker.references);
        Thread thread = new Thread(cleanerTask, "MlKitCleaner");
        // setDaemon must be called before start, or Thread throws IllegalThreadStateException. As
        // a daemon, the thread does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
        return tracker;
    }

    /**
     * Follows the same steps as the AES-EAX parser. Here, though, key size and tag size are passed
     * to the builder without range checks, and the hash type must also map to a known value.
     */
    @Override
    public CacheUtils parseHmacKey(KeyData keyData) throws GeneralSecurityException {
        SerializerToken token = HmacSerialization.token;
        if (!((ProtoKeyData) keyData).typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            HmacKeyProto keyProto = HmacKeyProto.parseFrom(((ProtoKeyData) keyData).value, ProtoExtensions.empty);
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParamsBuilder paramsBuilder = new HmacParamsBuilder();
            HmacVariant variant = null;
            paramsBuilder.keySize = keyProto.getKeyValue().size();
            paramsBuilder.tagSize = keyProto.getParams().getTagSize();
            int hashValue = keyProto.getParams().getHashValue();
            // Subtracting 2 maps proto hash values 3 to 7 onto SHA1, SHA384, SHA256, SHA512 and
            // SHA224. Any other value, including 0 to 2, throws with the name from
            // DownloadError.nameOf.
            int hashIndex = hashValue - 2;
            HmacHashType hashType;
            if (hashIndex == 1) {
                hashType = HmacHashType.SHA1;
            } else if (hashIndex == 2) {
                hashType = HmacHashType.SHA384;
            } else if (hashIndex == 3) {
                hashType = HmacHashType.SHA256;
            } else if (hashIndex == 4) {
                hashType = HmacHashType.SHA512;
            } else if (hashIndex == 5) {
                hashType = HmacHashType.SHA224;
            } else {
                throw new GeneralSecurityException("Unable to parse HashType: " + DownloadError.nameOf(hashValue));
            }
            paramsBuilder.hashType = hashType;
            PrefixType prefixType = ((ProtoKeyData) keyData).outputPrefix;
            // Ordinals 1 to 4 select TINK, LEGACY, NO_PREFIX and CRUNCHY. Any other ordinal leaves
            // variant null and ends in the throw after the if. That GeneralSecurityException is
            // not caught by the catch below.
            int prefixOrdinal = prefixType.ordinal();
            if (prefixOrdinal == 1) {
                variant = HmacVariant.TINK;
            } else if (prefixOrdinal == 2) {
                variant = HmacVariant.LEGACY;
            } else if (prefixOrdinal == 3) {
                variant = HmacVariant.NO_PREFIX;
            } else if (prefixOrdinal == 4) {
                variant = HmacVariant.CRUNCHY;
            }
            if (variant != null) {
                paramsBuilder.variant = variant;
                HmacParams params = paramsBuilder.build();
                HmacKeyBuilder keyBuilder = new HmacKeyBuilder();
                keyBuilder.parameters = params;
                keyBuilder.keyBytes = com.facebook.appevents.d_2.i(keyProto.getKeyValue().toByteArray());
                keyBuilder.idRequirement = ((ProtoKeyData) keyData).idRequirement;
                return keyBuilder.build();
            }
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.protoNumber());
        } catch (ProtoFormatException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    /**
     * Asks the provider stored on SettingsHolder.instance for settings and unwraps the
     * SettingsSource value. Any other result type fails the cast with ClassCastException.
     */
    @Override
    public Object createSettings() {
        DeepLinkConfig config = Config.instance;
        SettingsSource settingsSource = (SettingsSource) SettingsHolder.instance.provider.createSettings();
        return settingsSource.value();
    }

    // Polynomial hash over the first count words, reduced modulo 1073807359.
    public static long rollingHash(String[] words, int count) {
        // Each word hash is offset by Integer.MAX_VALUE before reduction. words[0] is read even
        // when count is 0, so the array must not be empty.
        long first = WordHasher.hash(words[0]) + (long) Integer.MAX_VALUE;
        long modulus = 1073807359;
        long hash = first % modulus;
        // Horner form: hash = (hash * 16785407 + word) mod m. With count 2 the result is ((w0 mod
        // m) * 16785407 + w1 mod m) mod m. hash stays below m (about 2^30) and the multiplier is
        // below 2^25, so the product fits in a long.
        for (int i = 1; i < count; i++) {
            long multiplier = 16785407;
            long product = hash * multiplier;
            long shifted = product % modulus;
            long wordHash = WordHasher.hash(words[i]) + (long) Integer.MAX_VALUE;
            long savedModulus = modulus;
            long reduced = wordHash % modulus;
            hash = ((reduced + shifted) % modulus) % savedModulus;
            modulus = savedModulus;
        }
        return hash;
    }

    /**
     * With replaceFile set, an existing plain file is deleted so that mkdirs can create a
     * directory at its path. The return values of delete and mkdirs are ignored, so the returned
     * File is not guaranteed to be a directory.
     */
    public static File ensureDirectory(File file, boolean replaceFile) {
        if (replaceFile && file.exists()) {
            if (!file.isDirectory()) {
                file.delete();
            }
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Codes 0, 1 and any value outside 2 to 8 all map to WRONG_EXP_SETUP.
     */
    public static String getErrorName(int code) {
        switch (code) {
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    /**
     * Renders bytes as C-style escaped text. Double quote, apostrophe and backslash get backslash
     * escapes, and bytes 7 to 13 get named escapes. Other bytes outside printable 32 to 126 become
     * a backslash and three octal digits, for example 200 becomes \310 and 0 becomes \000.
     */
    public static String escapeByteSequence(ProtoBytes bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int value = bytes.byteAt(i);
            if (value == 34) {
                builder.append("\\\"");
            } else if (value == 39) {
                builder.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        if (value < 32 || value > 126) {
                            builder.append('\\');
                            // A byte has 2+3+3 bits, so the top digit is masked to 2 bits. The
                            // masks also print a sign-extended negative byte as its unsigned octal
                            // value: -1 gives \377.
                            builder.append((char) (((value >>> 6) & 3) + 48));
                            builder.append((char) (((value >>> 3) & 7) + 48));
                            value = (value & 7) + 48;
                        }
                        builder.append((char) value);
                        break;
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    /**
     * Returns the same String instance when no 'A' to 'Z' occurs. Otherwise it copies to a char
     * array once and converts from the first uppercase letter onward. Non-ASCII letters are left
     * as they are.
     */
    public static String toLowerAscii(String text) {
        int length = text.length();
        for (int i = 0; i != length; i++) {
            char current = text.charAt(i);
            if (current >= 'A' && current <= 'Z') {
                char[] chars = text.toCharArray();
                while (i != length) {
                    char c = chars[i];
                    if (c >= 'A' && c <= 'Z') {
                        // XOR with space (0x20) flips the case bit, so 'A' (65) becomes 'a' (97).
                        chars[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * Null input gives null. Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded
     * output.
     */
    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * Same escaping as escapeByteSequence, applied to a ByteSequence.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int value = bytes.byteAt(i);
            if (value == 34) {
                builder.append("\\\"");
            } else if (value == 39) {
                builder.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        if (value < 32 || value > 126) {
                            builder.append('\\');
                            builder.append((char) (((value >>> 6) & 3) + 48));
                            builder.append((char) (((value >>> 3) & 7) + 48));
                            value = (value & 7) + 48;
                        }
                        builder.append((char) value);
                        break;
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    public static Date toDate(long seconds) {
        // Subtracts 2082844800 seconds, then scales to milliseconds in long arithmetic. An input
        // of 2082844800 gives Date(0).
        return new Date((seconds + (-2082844800)) * 1000);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        // Two nulls are equal through ==. A null first argument with a non-null second gives
        // false, and otherwise first.equals decides.
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Yields the default locale, then en-US unless the default already equals Locale.US. For fr_FR
     * the result is "fr-FR, en-US".
     */
    public static String getLocaleNames() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        appendLocale(builder, locale);
        if (!locale.equals(Locale.US)) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            appendLocale(builder, Locale.US);
        }
        return builder.toString();
    }

    public static boolean writeBytes(File file, byte[] bytes) {
        FileOutputStream fileOutputStream = null;
        try {
            // A file that cannot be opened raises FileNotFoundException, an IOException, so the
            // method returns false. The finally block still closes the stream quietly on every
            // path.
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (IOException e) {
            return false;
        } finally {
            Closeables.closeQuietly(fileOutputStream);
        }
        return true;
    }

    // Code points undefined in cp1252 become a space.
    public static byte[] toUtf8Bytes(byte b) {
        // Values below 128 come back as the same single byte. For example, 0xE9 decodes as cp1252
        // 'é' and is returned as the two UTF-8 bytes C3 A9.
        byte[] single = {b};
        int value = b & 255;
        if (value >= 128) {
            try {
                if (value != 129 && value != 141 && value != 143 && value != 144 && value != 157) {
                    return new String(single, "cp1252").getBytes("UTF-8");
                }
                return new byte[]{32};
            } catch (UnsupportedEncodingException e) {
                // If the platform lacks either charset, the raw byte is returned unchanged.
                return single;
            }
        }
        return single;
    }

    /**
     * Recursive square-and-multiply modulo 1073807359. Tracing modPow(3, 5): it squares to 9 with
     * exponent 2, then 81 with exponent 1, and multiplies 81 by 3 to give 243. The exponent must
     * be at least 1, since 0 or a negative value never reaches the exponent-1 case. Exponent 1
     * returns base without reducing it.
     */
    public static long modPow(long base, int exponent) {
        if (exponent == 1) {
            return base;
        }
        if ((exponent & 1) == 0) {
            int half = exponent >> 1;
            long square = base * base;
            long modulus = 1073807359;
            return modPow(square % modulus, half) % modulus;
        }
        int half = exponent >> 1;
        long square = base * base;
        long modulus = 1073807359;
        return ((modPow(square % modulus, half) % modulus) * base) % modulus;
    }

    /**
     * Returns null if either name is null or empty. Otherwise it creates the directory under
     * parent as a side effect, but never the file itself.
     */
    public static File buildFile(String dirName, String fileName, File parent) {
        if (TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        return new File(getOrCreateDir(dirName, parent), fileName);
    }

    /**
     * Mirror of toLowerAscii for 'a' to 'z'. A string with no lowercase ASCII letter is returned
     * as the same instance.
     */
    public static String toUpperAscii(String text) {
        int length = text.length();
        for (int i = 0; i != length; i++) {
            char current = text.charAt(i);
            if (current >= 'a' && current <= 'z') {
                char[] chars = text.toCharArray();
                while (i != length) {
                    char c = chars[i];
                    if (c >= 'a' && c <= 'z') {
                        chars[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * Joins words from start through start+size-1 with single spaces. For words a, b, c, d with
     * start 1 and size 2 the result is "b c". If the range runs past the array, it logs and
     * returns an empty string.
     */
    public static String buildShingle(String[] words, int start, int size) {
        if (words.length < start + size) {
            Log2.log("Unable to construct shingle");
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int last = (start + size) - 1;
        int i = start;
        while (i < last) {
            builder.append(words[i]);
            builder.append(' ');
            i++;
        }
        builder.append(words[last]);
        return builder.toString();
    }

    public static void appendLocale(StringBuilder builder, Locale locale) {
        String language = locale.getLanguage();
        // Locale returns empty strings rather than null for missing fields, so a locale without a
        // country appends a bare trailing dash, as in "de-".
        if (language != null) {
            builder.append(language);
            String country = locale.getCountry();
            if (country != null) {
                builder.append("-").append(country);
            }
        }
    }

    /**
     * Indices above end are removed only if the filter matches, and indices from start up to end-1
     * are removed unconditionally. The element at end is never touched. Walking downward keeps
     * lower indices valid after each removal. For a list of 6 with start 1 and end 3, indices 5
     * and 4 are tested, 2 and 1 are removed, and 0 and 3 remain.
     */
    public static void removeMatching(List<?> list, ItemFilter filter, int start, int end) {
        int size = list.size();
        while (true) {
            size--;
            if (size <= end) {
                break;
            } else if (filter.matches(list.get(size))) {
                list.remove(size);
            }
        }
        while (true) {
            end--;
            if (end < start) {
                return;
            } else {
                list.remove(end);
            }
        }
    }

    /**
     * Because replaceFile is false, a plain file already at that path stays in place and the
     * returned File refers to it.
     */
    public static File getOrCreateDir(String name, File parent) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File dir = new File(parent, name);
        ensureDirectory(dir, false);
        return dir;
    }

    public static void addIfNotEmpty(List<String> list, ConfigValue value) {
        // A null or empty value is skipped, so the list never gains empty entries from this
        // method.
        String text = (String) value.get();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        list.add(text);
    }

    /**
     * first.length() is read before the identity check, so a null first argument throws even if
     * second is also null. Identical references return true without comparing characters.
     */
    public static boolean equalsIgnoreCaseAscii(CharSequence first, CharSequence second) {
        int length = first.length();
        if (first != second) {
            if (length != second.length()) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                char firstChar = first.charAt(i);
                char secondChar = second.charAt(i);
                if (firstChar != secondChar) {
                    // OR with 0x20 folds ASCII upper case onto lower case. The unsigned char
                    // subtraction turns anything below 'a' into a large value, so only letters 0
                    // to 25 can match. '@' and '`' both fold to 96 but give 65535 and are
                    // rejected.
                    char letterIndex = (char) ((firstChar | ' ') - 'a');
                    if (letterIndex >= 26 || letterIndex != ((char) ((secondChar | ' ') - 'a'))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static void offerTopK(int limit, long hash, String text, int weight, PriorityQueue<ShingleEntry> queue) {
        ShingleEntry entry = new ShingleEntry(hash, text, weight);
        // When the queue is already full, an entry is rejected if the head has a greater weight or
        // a greater hash.
        if (queue.size() == limit && (queue.peek().weight > weight || queue.peek().hash > hash)) {
            return;
        }
        // Duplicate detection relies on ShingleEntry.equals and scans the whole queue.
        if (queue.contains(entry)) {
            return;
        }
        queue.offer(entry);
        // Offering first and then polling the head keeps the size at most limit.
        if (queue.size() > limit) {
            queue.poll();
        }
    }

    /**
     * A missing path counts as already deleted. listFiles returns null for a plain file, which is
     * then deleted directly.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        boolean allDeleted = true;
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                File child = children[i];
                // A null child or a failed child deletion clears allDeleted, but the loop goes on
                // so every remaining child is still tried.
                allDeleted = (child == null || !deleteRecursively(child)) ? false : allDeleted;
            }
        }
        // file.delete() is evaluated first, so the parent deletion is always attempted even after
        // a child failed.
        return file.delete() && allDeleted;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Any object that is not Releasable fails the cast with ClassCastException.
     */
    @Override
    public void releaseObject(Object obj) {
        ((Releasable) obj).release();
    }
}
