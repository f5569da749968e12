/*
 * Each query and file request rebuilds the pack map from Hawk through packs(), so packs saved by
 * the screens show up without a restart. query answers the pack and sticker listing URIs with
 * MatrixCursors, and openAssetFile looks for a sticker file in the pack's folder, then its try
 * subfolder, then the app's assets. getType names the MIME type, and insert, delete and update
 * throw.
 */
package de.pelvolin.whatsapp.stickerpack.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stickers.Sticker;
import stickers.StickerPack;

/**
 * What WhatsApp reads a pack from after the app's ENABLE_STICKER_PACK intent: the packs saved in
 * Hawk under "sticker_packs" (metadata, metadata/<id>), their stickers (stickers/<id>) and their
 * files (stickers_asset/<id>/<file>). The screens save one entry per file of the pack's folder, all
 * with the pack's id; they are served as one pack. The tray is try.png; "test.webp" pads small packs.
 */
public class StickerContentProvider extends ContentProvider {
    /**
     * All four URI patterns below are registered under this authority.
     */
    public static final String AUTHORITY = "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider";
    /**
     * Codes: 1 is all packs, 2 is one pack by id, 3 is a pack's stickers, and 4 is one file of a
     * pack.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * The column order must match the row arrays built in query.
     */
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
            "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"};

    static {
        MATCHER.addURI(AUTHORITY, "metadata", 1);
        MATCHER.addURI(AUTHORITY, "metadata/*", 2);
        MATCHER.addURI(AUTHORITY, "stickers/*", 3);
        MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", 4);
    }

    @Override
    public boolean onCreate() {
        // Nothing is loaded here; Hawk is built on first use in packs().
        return true;
    }

    private LinkedHashMap<String, StickerPack> packs() {
        // A request can arrive before any screen has built Hawk, so it is built here if needed.
        if (!Hawk.isBuilt()) {
            Hawk.init(getContext()).build();
        }
        LinkedHashMap<String, StickerPack> packs = new LinkedHashMap<>();
        // A missing key gives an empty list, and so no packs.
        for (StickerPack entry : Hawk.get("sticker_packs", new ArrayList<StickerPack>())) {
            // Entries that share an identifier are merged. The first one seen supplies the name,
            // publisher, folder and links, and later ones only add stickers. For example, three
            // entries with id p1 holding 10 stickers each give one pack of 30.
            StickerPack pack = packs.get(entry.identifier);
            if (pack == null) {
                pack = new StickerPack(entry.identifier, entry.name, entry.publisher, entry.animatedStickerPack, entry.folder, entry.origin);
                pack.playStoreLink = entry.playStoreLink;
                // A fresh list, so the stickers are gathered apart from the entries' own lists.
                pack.setStickers(new ArrayList<>());
                packs.put(entry.identifier, pack);
            }
            // An entry without stickers still creates its pack but adds nothing to it.
            if (entry.stickers != null) {
                pack.stickers.addAll(entry.stickers);
            }
        }
        return packs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        LinkedHashMap<String, StickerPack> packs = packs();
        // An unknown pack id gives an empty cursor and not an error.
        if (match == 3) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
            StickerPack pack = packs.get(uri.getLastPathSegment());
            if (pack != null) {
                for (Sticker sticker : pack.stickers) {
                    // Emojis are joined with commas, so two emojis become one string with a single
                    // comma between them.
                    cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
                }
            }
            return cursor;
        }
        // Any URI that does not match codes 1 to 3 is rejected here, including file URIs with code
        // 4.
        if (match != 1 && match != 2) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
        for (StickerPack pack : packs.values()) {
            // Code 1 lists every pack, while code 2 keeps only the pack whose id equals the last
            // path segment, so an unknown id gives an empty cursor.
            if (match == 1 || pack.identifier.equals(uri.getLastPathSegment())) {
                // Fixed values: tray icon try.png, image_data_version "1", 0 for the not-cache
                // flag, and empty strings for the iOS link, email, websites and licence.
                cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, "try.png", pack.playStoreLink, "", "",
                        "", "", "", "1", 0, pack.animatedStickerPack ? 1 : 0});
            }
        }
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // Segments are stickers_asset, pack id and file name. A URI that does not match, or an
        // unknown pack, throws FileNotFoundException.
        StickerPack pack = MATCHER.match(uri) == 4 ? packs().get(segments.get(1)) : null;
        if (pack == null) {
            throw new FileNotFoundException("No sticker pack for " + uri);
        }
        String name = segments.get(2);
        // An empty folder falls back to stickers_asset/<id> under the cache directory.
        File folder = TextUtils.isEmpty(pack.folder)
                ? new File(getContext().getCacheDir(), "stickers_asset/" + pack.identifier) : new File(pack.folder);
        File file = new File(folder, name);
        // A name missing from the folder is looked for in its try subfolder, e.g. try.png is then
        // sought as try/try.png.
        if (!file.isFile()) {
            file = new File(folder, "try/" + name);
        }
        if (file.isFile()) {
            // The descriptor opens the file read-only and covers all of it, from offset 0 to its
            // length.
            return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length());
        }
        // The last fallback is an asset of the same name; the IOException from openFd is rethrown
        // as FileNotFoundException.
        try {
            return getContext().getAssets().openFd(name);
        } catch (IOException e) {
            throw new FileNotFoundException(name + " is not in " + folder);
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case 1: return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case 2: return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case 3: return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            // The type follows the extension: .png gives image/png, and any other name gives
            // image/webp.
            case 4: return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            // URIs that do not match have no type.
            default: return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only, so all writes throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
