/*
 * An adapter whose behaviour depends on what the untyped target field holds, as set by the
 * constructor used. The target can be an auth binder for token and credential requests, a
 * ByteReader for scanning ID3 tags, an OutputStream for payload writing, a task context for JSON
 * updates, a Renderer array that calls fan out to, an AppContext, a CipherFactory or a CmacKey.
 * Each method casts target to the kind it needs, so only the methods that match the constructor
 * work; others fail with ClassCastException. The type field is read only by applyTo.
 */
package ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.s_2;

import authapi.AccessToken;
import authapi.AuthRequest;
import authapi.BufferedOutput;
import authapi.CredentialResponse;
import authapi.Loggers;
import authapi.Payload;
import authapi.ResultCallback;
import authapi.Serializer;
import authapi.Syncable;
import authapi.TokenCallback;
import authapi.TokenListener;
import authapi.TokenRequest;

import callbacks.CallbackAdapter;

import com.facebook.internal.x_2;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.common.api.Status;

import config.ConfigBuilder;
import app.collect.ContentType;
import config.Lookup;

import contexts.ContextSource;
import contexts.ContextWrapper;

import diagnostics.Logger2;

import app.notify.TaskDispatcher;

import errors.ErrorMapper;

import events.EventParams;

import logging.ErrorLogger;

import measurement.AdSettings;
import measurement.AppContext;
import measurement.Connector;
import measurement.RequestHandler;

import pairs.CallbackPair;

import com.google.android.gms.common.internal.Preconditions;

import requests.RefreshRequest;

import results.CredentialResult;

import review.InAppReviewManager;

import settings.SourceConfig;

import sizing.AdSize;

import sources.Source;

import tokens.Token;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

import javax.crypto.NoSuchPaddingException;

public class TaskAdapter implements Initializable, Observer, Playable, zzf, Resettable, Lockable, Dismissible, Tickable, Renderer, Syncable, Connector, Source, Lookup {
    public final int type;
    public Object target;

    public TaskAdapter() {
        this.type = 13;
        this.target = new ArrayList();
    }

    /**
     * Routes a credential response. An error flag or a non-empty error message produces a failed
     * CredentialResult for the callback pair. Otherwise the response becomes a "Bearer"
     * AccessToken and continues through sendTokenRequest.
     */
    public static void handleCredentialResult(TaskAdapter adapter, CredentialResponse response, CallbackPair callbacks, TokenCallback callback) {
        boolean failed;

        if (response.hasError || !TextUtils.isEmpty(response.errorMessage)) {
            failed = true;
        } else {
            failed = false;
        }

        if (failed) {
            Token token = response.toToken();
            String requestId = response.requestId;
            String nonce = response.nonce;

            // The error flag wins over the message: with hasError set the status is always code
            // 17012, otherwise ErrorMapper maps the message.
            Status status = response.hasError
                    ? new Status(17012, null)
                    : ErrorMapper.toStatus(response.errorMessage);

            CredentialResult result = new CredentialResult(status, token, requestId, nonce);

            Objects.requireNonNull(callbacks);

            // A RemoteException from the result callback is logged through the pair's logger and
            // not rethrown.
            try {
                ((ResultCallback) callbacks.callback).onResult(result);
            } catch (RemoteException e) {
                ((ErrorLogger) callbacks.logger).logError("RemoteException when sending failure result with credential", e);
            }
        } else {
            AccessToken apiToken = new AccessToken(
                    response.tokenType,
                    response.accessToken,
                    Long.valueOf(response.expiresAt),
                    "Bearer"
            );

            adapter.sendTokenRequest(
                    apiToken,
                    response.scope,
                    response.clientId,
                    response.rememberDevice,
                    response.toToken(),
                    callbacks,
                    callback
            );
        }
    }

    /**
     * An empty token fails checkNotEmpty at once. A token that parses as malformed goes to
     * onTokenRejected, and nothing is sent to the binder.
     */
    public final void parseToken(String rawToken, TokenCallback callback) {
        Preconditions.checkNotEmpty(rawToken);
        AccessToken accessToken = AccessToken.parse(rawToken);

        if (accessToken.isMalformed()) {
            callback.onTokenRejected(accessToken);
            return;
        }

        String tokenValue = accessToken.rawToken;
        TokenRequest request = new TokenRequest(tokenValue);

        ((s_2) this.target).C(request, new CallbackAdapter(callback));
    }

    /**
     * The callback pair is checked first, so a null fails here rather than later inside the
     * handler. The handler is built with this adapter, the pair and the tag 7.
     */
    public final void dispatchRequest(AuthRequest request, CallbackPair callbacks) {
        Objects.requireNonNull(callbacks, "null reference");

        s_2 binder = ((s_2) this.target);
        x_2 handlerCallback = new x_2(this, callbacks, 7, null);

        binder.A(request, handlerCallback);
    }

    /**
     * Both callbacks must be non-null. A RefreshRequest built from the token's value goes to the
     * binder in target, together with a TokenListener. The listener carries the callback, client
     * id, scope, remember flag, result token, callback pair and the original token.
     */
    public final void sendTokenRequest(
            AccessToken accessToken,
            String scope,
            String clientId,
            Boolean rememberDevice,
            Token resultToken,
            CallbackPair resultCallbacks,
            TokenCallback callback
    ) {
        Objects.requireNonNull(callback, "null reference");
        Objects.requireNonNull(resultCallbacks, "null reference");

        String refreshToken = accessToken.value;
        RefreshRequest request = new RefreshRequest(refreshToken);

        TokenListener listener = new TokenListener(
                callback,
                clientId,
                scope,
                rememberDevice,
                resultToken,
                resultCallbacks,
                accessToken
        );

        ((s_2) this.target).E(request, listener);
    }

    /**
     * Scans consecutive tags at the start of input, reading a 10-byte header each time into the
     * ByteReader held in target, so this needs TaskAdapter(int) with a type other than 6. Tags are
     * decoded until one yields TagMetadata; after that, tags are only skipped over. The scan stops
     * at end of input or at a header that does not start with the tag marker. Then the peek
     * position is reset and the total size of all scanned tags is skipped. The result is null if
     * no tag decoded.
     */
    public final TagMetadata readId3Metadata(SeekableInput input, MetadataCallback callback) throws IOException {
        TagMetadata metadata = null;
        int totalSize = 0;

        while (true) {
            try {
                ((FontItem) input).readFully(((ByteReader) this.target).data, 0, 10, false);
            } catch (EOFException eof) {
                break;
            }

            ((ByteReader) this.target).reset(0);
            // Anything other than the same marker the decoder below checks ends the scan.
            if (((ByteReader) this.target).readUnsignedInt24() != 4801587) {
                break;
            }

            ((ByteReader) this.target).skipBytes(3);
            int size = ((ByteReader) this.target).readSynchSafeInt();
            // Example: a body size of 2000 gives 2010 bytes for this tag, and that amount is added
            // to totalSize.
            int headerAndBodySize = size + 10;

            if (metadata == null) {
                // The header already in the buffer goes at the front and the body is read after
                // it, so the decoder sees the whole tag.
                byte[] allData = new byte[headerAndBodySize];
                System.arraycopy(((ByteReader) this.target).data, 0, allData, 0, 10);
                ((FontItem) input).readFully(allData, 10, size, false);

                List<FollowedDownloadProgressListener> frames = new ArrayList<>();
                ByteReader reader = new ByteReader(allData, headerAndBodySize);
                TagHeader tagHeader = null;

                // The full header is already at the front, so this fails only if fewer than 10
                // bytes are present.
                if (reader.limit - reader.position < 10) {
                    Diagnostics.error("Id3Decoder", "Data too short to be an ID3 tag");
                } else {
                    int id = reader.readUnsignedInt24();
                    if (id == 4801587) {
                        int majorVersion = reader.readUnsignedByte();
                        reader.skipBytes(1);
                        int flags = reader.readUnsignedByte();
                        int tagSize = reader.readSynchSafeInt();
                        boolean supported = true;

                        // Version 2 with bit 0x40 is refused. Versions 3 and 4 with bit 0x40 skip
                        // a block whose length is read first and shorten tagSize by it. Version 4
                        // also takes 10 off for bit 0x10. Any other version is refused.
                        if (majorVersion == 2) {
                            if ((flags & 0x40) != 0) {
                                Diagnostics.error("Id3Decoder",
                                        "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                supported = false;
                            }
                        } else if (majorVersion == 3) {
                            if ((flags & 0x40) != 0) {
                                // The length field's own 4 bytes are not counted in extendedSize,
                                // so tagSize loses both: a length of 6 removes 10.
                                int extendedSize = reader.readInt();
                                reader.skipBytes(extendedSize);
                                tagSize -= extendedSize + 4;
                            }
                        } else if (majorVersion == 4) {
                            if ((flags & 0x40) != 0) {
                                // Here the read length includes its own 4 bytes, so only ext - 4
                                // remain to skip, and tagSize drops by ext (10 skips 6 more and
                                // removes 10).
                                int ext = reader.readSynchSafeInt();
                                reader.skipBytes(ext - 4);
                                tagSize -= ext;
                            }
                            if ((flags & 0x10) != 0) {
                                tagSize -= 10;
                            }
                        } else {
                            Diagnostics.error("Id3Decoder",
                                    "Skipped ID3 tag with unsupported majorVersion=" + majorVersion);
                            supported = false;
                        }

                        if (supported) {
                            // The flag in bit 0x80 is honoured for the whole tag only below
                            // version 4.
                            boolean unsync = majorVersion < 4 && (flags & 0x80) != 0;
                            tagHeader = new TagHeader(majorVersion, unsync, tagSize);
                        }
                    } else {
                        Diagnostics.error("Id3Decoder",
                                "Unexpected first three bytes of ID3 tag header: 0x" +
                                        String.format("%06X", id));
                    }
                }

                if (tagHeader != null) {
                    int position = reader.position;
                    // Version 2 frame headers are 6 bytes; versions 3 and 4 use 10.
                    int frameHeaderSize = tagHeader.majorVersion == 2 ? 6 : 10;
                    int size2 = tagHeader.tagSize;

                    if (tagHeader.unsynchronized) {
                        size2 = FollowedDownloadCompleteListener.adjustForUnsync(reader, size2);
                    }

                    // Limiting the reader to the tag body keeps frame parsing from reading past
                    // the tag.
                    reader.limit = position + size2;

                    boolean valid = FollowedDownloadCompleteListener.validateFrames(
                            reader, tagHeader.majorVersion, frameHeaderSize, false
                    );
                    // Frame sizes are read as unsynchronized only when the plain validation failed.
                    boolean unsynchronizedFrames = !valid;

                    // Only version 4 gets a second validation pass with the unsynchronized option
                    // set.
                    if (!valid && tagHeader.majorVersion == 4) {
                        valid = FollowedDownloadCompleteListener.validateFrames(
                                reader, 4, frameHeaderSize, true
                        );
                    }

                    if (!valid) {
                        Diagnostics.error("Id3Decoder",
                                "Failed to validate ID3 tag with majorVersion=" + tagHeader.majorVersion);
                    } else {
                        // Frames are read while a full frame header still fits, and frames for
                        // which readFrame returns null are dropped.
                        while (reader.limit - reader.position >= frameHeaderSize) {
                            FollowedDownloadProgressListener frame = FollowedDownloadCompleteListener.readFrame(
                                    tagHeader.majorVersion,
                                    reader,
                                    unsynchronizedFrames,
                                    frameHeaderSize,
                                    callback
                            );
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        // Metadata is set once validation passed, even with zero frames, and that
                        // stops decoding of later tags.
                        metadata = new TagMetadata(frames);
                    }
                }
            } else {
                ((FontItem) input).skipFully(size, false);
            }

            // Every scanned tag, decoded or skipped, is counted so the final skip moves past all
            // of them.
            totalSize += headerAndBodySize;
        }

        input.resetPeekPosition();
        ((FontItem) input).skipFully(totalSize, false);
        return metadata;
    }

    /**
     * Writes the payload to the OutputStream in target through a BufferedOutput sized to the
     * payload but capped at 4096. For example, a 100-byte payload gets a 100-byte buffer and a
     * 10000-byte one gets 4096. The finally block closes the stream even when the payload is null
     * or writing throws.
     */
    public final void writeTo(Payload payload) throws IOException {
        try {
            OutputStream out = (OutputStream) this.target;
            Objects.requireNonNull(payload);
            int size = payload.size();
            Logger logger = Loggers.logger;
            int bufferSize = size > 4096 ? 4096 : size;

            BufferedOutput buffered = new BufferedOutput(out, bufferSize);
            payload.writeTo(buffered);

            // Flushes only when bytes remain pending in the buffer.
            if (buffered.pending > 0) {
                buffered.flush();
            }
        } finally {
            ((OutputStream) this.target).close();
        }
    }

    @Override
    public final Object applyJsonUpdates(Object input) {
        TaskContext context = (TaskContext) this.target;
        UpdateBatch batch = (UpdateBatch) input;
        TaskDispatcher dispatcher = context.dispatcher;

        Objects.requireNonNull(dispatcher);

        List<UpdateItem> items = (List<UpdateItem>) batch.body.items;

        for (UpdateItem item : items) {
            // payload is checked first, so a key present in both maps reaches only its payload
            // handler.
            if (((Map) dispatcher.payload).containsKey(item.key)) {
                ((PayloadHandler) ((Map) dispatcher.payload).get(item.key))
                        .handle(item.params);
            } else if (((Map) dispatcher.extra).containsKey(item.key)) {
                JsonHandler handler = (JsonHandler) ((Map) dispatcher.extra).get(item.key);

                EventParams eventParams = item.params;
                HashMap<String, String> map = new HashMap<>();

                Iterator<String> keys = eventParams.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = eventParams.optString(key);
                    // Keys whose optString gives null are left out of the map.
                    if (value != null) {
                        map.put(key, value);
                    }
                }

                handler.handle(map);
            }
        }

        return batch;
    }

    /**
     * Any type except 6 gets a ByteReader of size 10, which readId3Metadata uses for each tag
     * header; type 6 leaves target null.
     */
    public TaskAdapter(int type) {
        this.type = type;

        if (type != 6) {
            this.target = new ByteReader(10);
        }
    }

    @Override
    public final ConfigResult buildConfig() {
        SourceConfig source = (SourceConfig) this.target;

        ConfigBuilder builder = new ConfigBuilder();
        builder.type = ContentType.TYPE_THICK;

        ConfigFactory factory = new ConfigFactory();
        factory.source = InAppReviewManager.forSource(source);

        builder.config = factory.create();

        return new ConfigResult(builder, 1);
    }

    public TaskAdapter(s_2 binder) {
        this.type = 15;
        this.target = binder;
    }

    public TaskAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskAdapter(AppContext appContext) {
        this.type = 16;
        Objects.requireNonNull(appContext, "null reference");
        this.target = appContext;
    }

    /**
     * The key is stored only after the support check passes; otherwise construction fails with
     * GeneralSecurityException.
     */
    public TaskAdapter(CmacKey key) throws GeneralSecurityException {
        this.type = 8;

        if (!Serializer.isSupported(1)) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }

        this.target = key;
    }

    @Override
    public final void applyTo(Object input) {
        switch (this.type) {
            case 4:
                ResourceSpec spec = (ResourceSpec) this.target;
                ((ResourceReader) input).apply(spec);
                return;

            case 7:
                LockSpec lockSpec = (LockSpec) this.target;
                ((LockWriter) input).apply(lockSpec);
                return;

            default:
                ConfigHolder holder = (ConfigHolder) this.target;
                ViewBinder binder = (ViewBinder) input;
                int version = Versions.CURRENT;
                BindTarget bindTarget = (BindTarget) holder.settings.value;
                binder.bind(bindTarget);
                return;
        }
    }

    public TaskAdapter(CipherFactory cipherFactory) {
        this.type = 9;
        this.target = cipherFactory;
    }

    /**
     * Static shortcut for sendTokenRequest with a null scope and a null result token.
     */
    public static void sendRequest(
            TaskAdapter adapter,
            AccessToken accessToken,
            String clientId,
            Boolean rememberDevice,
            CallbackPair result,
            TokenCallback callback
    ) {
        adapter.sendTokenRequest(
                accessToken,
                null,
                clientId,
                rememberDevice,
                null,
                result,
                callback
        );
    }

    @Override
    public final void seekTo(long position) {
        // Seeks every renderer in the target array to the same position.
        for (Renderer renderer : (Renderer[]) this.target) {
            renderer.seekTo(position);
        }
    }

    @Override
    public final boolean advanceTo(long position) {
        boolean playing = false;

        boolean progressed;
        do {
            progressed = false;

            long nextTime = getMinNextTime();
            // Long.MIN_VALUE means no renderer has a next time, so there is nothing left to
            // advance.
            if (nextTime == Long.MIN_VALUE) {
                break;
            }

            for (Renderer r : (Renderer[]) this.target) {
                long rendererNext = r.getMinNextTime();

                if (rendererNext == nextTime
                        || (rendererNext != Long.MIN_VALUE && rendererNext <= position)) {
                    progressed |= r.advanceTo(position);
                }
            }

            playing |= progressed;
        } while (progressed);

        return playing;
    }

    @Override
    public final AdSize getAdSize() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final AdSettings getSettings() {
        throw null;
    }

    /**
     * Pauses the request handler of the AppContext in target; resume calls resume on the same
     * handler.
     */
    public void pause() {
        ((AppContext) this.target).getRequestHandler().pause();
    }

    @Override
    public final RequestHandler getRequestHandler() {
        throw null;
    }

    @Override
    public final Logger2 getDelegate() {
        throw null;
    }

    public void resume() {
        ((AppContext) this.target).getRequestHandler().resume();
    }

    @Override
    public final Object createNetworkProvider() {
        // Target is read as a ContextSource, and its context is wrapped in a new ContextWrapper.
        ContextWrapper wrapper = new ContextWrapper(
                ((ContextSource) (Source) this.target).getContext()
        );
        return wrapper;
    }

    @Override
    public final Object createCipher(String algorithm)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Delegates to the CipherFactory in target with a null second argument.
        return ((CipherFactory) this.target).create(algorithm, null);
    }

    @Override
    public void release() {
        ((Releasable) this.target).close();
    }

    @Override
    public final synchronized void zza(View view) {
        zzf delegate = (zzf) this.target;
        if (delegate != null) {
            delegate.zza(view);
        }
    }

    @Override
    public long getMinBufferedTime() {
        long min = Long.MAX_VALUE;

        for (Renderer r : (Renderer[]) this.target) {
            long bufferedTime = r.getMinBufferedTime();
            if (bufferedTime != Long.MIN_VALUE) {
                min = Math.min(min, bufferedTime);
            }
        }

        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public synchronized void zzb() {
        zzf delegate = (zzf) this.target;
        if (delegate != null) {
            delegate.zzb();
        }
    }

    @Override
    public final long getMinNextTime() {
        long min = Long.MAX_VALUE;

        for (Renderer r : (Renderer[]) this.target) {
            long next = r.getMinNextTime();
            if (next != Long.MIN_VALUE) {
                min = Math.min(min, next);
            }
        }

        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public synchronized void zzc() {
        zzf delegate = (zzf) this.target;
        if (delegate != null) {
            delegate.zzc();
        }
    }

    @Override
    public final boolean hasPending() {
        for (Renderer r : (Renderer[]) this.target) {
            if (r.hasPending()) {
                return true;
            }
        }

        return false;
    }
}
