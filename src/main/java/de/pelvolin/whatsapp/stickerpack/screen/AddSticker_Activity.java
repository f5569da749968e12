/*
 * Lists the .webp sticker files cached for the current pack and uploads them to the server in one
 * multipart request. onCreate reads the pack and user settings from two preference files, then
 * loadStickerFiles fills the shared stickerFiles list from the pack's cache folder and shows it in
 * a three-column grid. A tap on the upload view picks a branch by list size, from 1 to 30, shows a
 * blocking loading dialog and wraps each file as a part named stickerN. uploadStickers adds the
 * pack fields as text parts and enqueues the call. A positive reply is turned into stickerInfos,
 * sent on through addStickerInfo, and the cached sticker folders are deleted.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitAPI;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.StickerInfo;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerInfoModelClass;

import app.stickers.ui.StickerAdapter;
import app.stickerpack.viewmodel.StickerViewModel;

import model.StickerFile;
import app.stickerpack.ui.StickerInfoCallback;
import org.apache.commons.io.FileUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import dialogs.DialogWindowHelper;

/**
 * The fields are public and are set in onCreate before any upload can start. The upload methods
 * read stickerFiles, the pack strings and loadingDialog straight from these fields rather than
 * taking them as arguments, so each one must hold a value before the first tap on the upload view.
 */
public class AddSticker_Activity extends AppCompatActivity {
    /**
     * The application cache directory, taken in onCreate. stickerDir is built under it, and after
     * a positive upload reply the same cache root is used to find the sticker and folder
     * directories to delete.
     */
    public File cacheDir;
    /**
     * The folder that holds this pack's cached stickers, <cache>/sticker/<packName>.
     * loadStickerFiles dereferences it without a null check, so it must be assigned first;
     * onCreate does this just before calling that method.
     */
    public File stickerDir;
    /**
     * A raw list of StickerFile entries, filled by loadStickerFiles and handed to the adapter.
     * Because the list is raw, every read casts to StickerFile. Its size picks the upload branch,
     * and its order decides which file becomes sticker1, sticker2 and so on.
     */
    public ArrayList stickerFiles;
    /**
     * The grid that shows the cached stickers. It is looked up after setContentView, and
     * loadStickerFiles gives it its layout manager and adapter.
     */
    public RecyclerView recyclerView;
    /**
     * Names of the two private preference files: one holds the pack being built (name, type,
     * category, privacy), the other the user's id and email.
     */
    public String stickerPrefsName="StickerDetail",userPrefsName="UserDetail";
    /**
     * Pack and user values sent with every upload as text parts. isAnimated and isPrivate hold the
     * strings "true" or "false" rather than booleans, because they go out as text/plain request
     * bodies.
     */
    public String packCategory ,packName,packType,userId,isAnimated,isPrivate;
    /**
     * Handles to the two preference files, opened in onCreate. This class only reads from them.
     */
    public SharedPreferences stickerPrefs,userPrefs;
    /**
     * Holder of the Retrofit service. Its retrofitAPI field is used both for the sticker upload
     * and for the follow-up addStickerInfo call.
     */
    public RetrofitInstance retrofitInstance ;
    /**
     * Per-sticker records built from the server reply. uploadStickers clears it before each
     * request and again on a positive reply, so it only holds the stickers from the latest
     * response.
     */
    public ArrayList<StickerInfo> stickerInfos;
    /**
     * loadingDialog is replaced with a fresh Dialog on each upload tap. The response callbacks
     * dismiss whatever instance the field holds at that moment, so it must be assigned before
     * uploadStickers is called, or the dismiss would hit a null reference.
     */
    public Dialog loadingDialog,progressDialog;
    /** The dialog StickerAdapter shows for a sticker over the size limit, with its delete button. */
    public Dialog biggerStickerDialog;

    /**
     * Reads the pack and user settings, derives the text flags, finds the cache folder, lists its
     * stickers and wires up the upload view. The order matters: setContentView comes before any
     * findViewById, and stickerDir, stickerFiles and recyclerView must all be set before
     * loadStickerFiles runs, because that method lists the folder, fills the list and sets the
     * grid's adapter.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and it has to come before
        // setContentView and getSupportActionBar here.
        super.onCreate(savedInstanceState);
        // Inflates the layout. The lookups for the grid and the upload view depend on this and
        // would return null if it ran later.
        setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.activity_add_sticker);
        // Hides the app bar. If the theme supplies no support action bar, requireNonNull throws a
        // NullPointerException here at start-up instead of failing later on hide().
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Private mode, so only this app can read the file. Both files are opened by name, so
        // stickerPrefsName and userPrefsName must match the names used wherever these values are
        // written.
        stickerPrefs = getSharedPreferences(stickerPrefsName, Context.MODE_PRIVATE);
        userPrefs = getSharedPreferences(userPrefsName, Context.MODE_PRIVATE);
        // A missing key falls back to an empty string. An empty packName makes stickerDir the
        // sticker root itself, <cache>/sticker/, so the listing would then pick up only .webp
        // files lying directly in that root.
        packName = stickerPrefs.getString("packName", "");
        // packType is only compared against "Animated" below. packCategory is passed unchanged to
        // the upload as a text part.
        packType = stickerPrefs.getString("packType", "");
        packCategory = stickerPrefs.getString("packCategory", "");
        // Defaults to false, so a pack with no stored flag is uploaded with isPrivate "false".
        boolean packPrivate = stickerPrefs.getBoolean("packPrivate", false);
        // Both lists must exist before loadStickerFiles clears and fills stickerFiles and before
        // uploadStickers clears stickerInfos; either call on a null list would throw.
        stickerFiles = new ArrayList<>();
        stickerInfos = new ArrayList<>();
        // One RetrofitInstance per activity. The upload and the sticker-info call both go through
        // its retrofitAPI field.
        retrofitInstance = new RetrofitInstance();

        // An exact, case-sensitive match. "Animated" gives "true", while "animated", any other
        // type or a missing value (empty string) all give "false".
        if (packType.equals("Animated")){
            isAnimated = "true";
        }else {
            isAnimated = "false";
        }
        // The boolean preference becomes the text "true" or "false", because the server receives
        // it as a plain-text part.
        if (packPrivate){
            isPrivate = "true";
        }else {
            isPrivate = "false";
        }

        // A ViewModelProvider scoped to this activity returns the same StickerViewModel across
        // configuration changes; createApi is then called on that instance.
        StickerViewModel stickerViewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        stickerViewModel.createApi();

            // A missing id becomes an empty string and is still sent as the userId text part.
            // Nothing here blocks an upload when no id is stored.
            userId = userPrefs.getString("myUserID", "");
            String emailId = userPrefs.getString("userEmail", "");


        // The sticker grid. loadStickerFiles sets its layout manager and adapter, so this lookup
        // must come before that call.
        recyclerView = findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvAddSticekerUpload);
            // getCacheDir returns the app's private cache folder. The system may clear it when
            // storage runs low, so the cached stickers are not guaranteed to survive between
            // launches.
            cacheDir = getApplicationContext().getCacheDir();
            // java.io.File treats the leading slash in the child string as relative to the parent,
            // so packName "Cats" gives <cache>/sticker/Cats rather than an absolute /sticker path.
            stickerDir = new File(cacheDir,"/sticker/"+packName);

        // Load sticker files
        loadStickerFiles();

        // This TextView acts as the upload button. Its click handler sends every listed sticker in
        // one request.
        TextView upload_btn = findViewById(de.pelvolin.whatsapp.stickerpack.R.id.textView13);
        // The handler reads stickerFiles at tap time, so it uploads whatever the list holds then.
        // Counts 1 to 11 are built inline, and 12 to 30 go to the uploadStickerBatchN methods. A
        // count of 0 or more than 30 matches no branch, so the tap shows no dialog and sends
        // nothing.
        upload_btn.setOnClickListener(view -> {
            // The size of the shared list selects exactly one branch below. For example, 4 listed
            // stickers run the branch that builds sticker1 to sticker4 and passes 26 nulls.
            int stickerNumber = stickerFiles.size();


            // One sticker. The only entry, index 0, is sent as sticker1, and the other 29 slots
            // are null.
            if (stickerNumber == 1 ){
                // A new dialog replaces any earlier one in the field. The upload callbacks later
                // dismiss this instance through loadingDialog.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                // The title has to be removed before setContentView, because Android rejects
                // window feature requests once content has been added.
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                // Not cancelable, so the back key and outside taps cannot close it. It stays up
                // until a response or failure callback dismisses it, and while it covers the
                // screen the upload view cannot be tapped a second time.
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                // Shown before the request is built and enqueued, so it is already visible for the
                // whole upload.
                loadingDialog.show();

                // The raw list forces a cast. The entry's path field holds the absolute path that
                // loadStickerFiles stored.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);

                // Wraps the file as a request body typed multipart/form-data. OkHttp reads the
                // file when the request is written, not here, so a file removed in between makes
                // the call fail.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                // The form field is "sticker1" and the file name "sticker1.webp". The name on disk
                // is not sent; only the position in the list counts.
                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);

                // Thirty slots in a fixed order, with only the first one filled here.
                // uploadStickers adds the pack text parts and enqueues the call.
                uploadStickers(file1,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);

            } else if (stickerNumber == 2 ) {
                // Two stickers. The dialog is set up the same way as in the one-sticker branch and
                // shown before the two parts are built.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // Indexes 0 and 1 map to sticker1 and sticker2, in the listing order from
                // loadStickerFiles.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);

                // Each file gets its own body, and both bodies carry the multipart/form-data type.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);

                // Field and file names follow the slot number, so the server sees sticker1.webp
                // and sticker2.webp whatever the cached files are called.
                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);

                // Slots 1 and 2 are filled and 28 nulls follow, which makes the 30 arguments
                // uploadStickers takes.
                uploadStickers(file1,file2,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);

            } else if (stickerNumber == 3) {
                // Three stickers. The dialog comes first, so the user sees progress before the
                // parts are built.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // Indexes 0 to 2 are read. This branch only runs when the list holds exactly 3
                // entries, so get(2) stays in range.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
                File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);


                // Three bodies, one per file. OkHttp streams each file's contents when the request
                // is sent.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
                RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);


                // sticker1 to sticker3 become form fields of the same names, each with a .webp
                // file name.
                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
                MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);

                // The first three slots are filled and the remaining 27 are null.
                uploadStickers(file1,file2,file3,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);

            } else if (stickerNumber == 4) {
                // Four stickers. The dialog is built and shown the same way as for smaller counts,
                // before any file is read.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // Entry 0 becomes sticker1. The mapping goes by position, so reordering
                // stickerFiles changes which image the server receives as sticker1.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
                File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
                // Index 3 is the last valid position when the list holds exactly four entries.
                File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);


                // Four bodies, each typed multipart/form-data and tied to one file.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
                RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
                RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);


                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
                MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
                // "sticker4" with "sticker4.webp" is the highest field name sent for this count.
                MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);

                // Slots 1 to 4 carry parts and slots 5 to 30 are null, 26 nulls in all.
                uploadStickers(file1,file2,file3,
                        file4,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);

            } else if (stickerNumber == 5 ) {
                // Five stickers. The new dialog replaces the field's previous value, and only this
                // instance will be dismissed by the callbacks.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // The paths come from the StickerFile entries that loadStickerFiles created from
                // the cache folder.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
                File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
                File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
                // The fifth entry, at index 4, is the last one read for this count.
                File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);


                // Creating the bodies does not read the files; their contents are streamed when
                // the request goes out.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
                RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
                RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
                RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);


                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
                MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
                MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
                // The fifth part uses field "sticker5" and file name "sticker5.webp".
                MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);


                // Five parts followed by 25 nulls fill the thirty-slot signature.
                uploadStickers(file1,file2,file3,
                        file4,file5,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);

            } else if (stickerNumber == 6 ) {
                // Six stickers. Same non-cancelable loading dialog, shown before the six parts are
                // assembled.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // Entries are read from index 0 up, so the first file in the listing order is sent
                // first.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
                File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
                File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
                File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
                // Index 5 is the sixth and last entry; this branch is only reached when the size
                // is exactly 6.
                File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);


                // One body per file, all with the same multipart/form-data type.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
                RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
                RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
                RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
                RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);


                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
                MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
                MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
                MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
                // The sixth part is named "sticker6" with file name "sticker6.webp", whatever the
                // original file was called.
                MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);


                // Six filled slots and 24 nulls, so 6 + 24 = 30 arguments.
                uploadStickers(file1,file2,file3,
                        file4,file5,file6,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);

            } else if (stickerNumber == 7) {
                // Seven stickers. The dialog is stored in the field before the upload starts,
                // because the callbacks dismiss it from there.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // Index 0 maps to sticker1, and each next index moves the slot number up by one.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
                File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
                File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
                File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
                File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
                // The seventh entry, at index 6, is the last one in this branch.
                File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);


                // Each body is bound to one File; nothing checks whether the file still exists at
                // this point.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
                RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
                RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
                RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
                RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
                RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);


                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
                MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
                MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
                MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
                MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
                // Field "sticker7" with file name "sticker7.webp" closes the set for this count.
                MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);


                // Seven parts, then 23 nulls in the remaining slots.
                uploadStickers(file1,file2,file3,
                        file4,file5,file6,
                        file7,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);
            } else if (stickerNumber == 8 ) {
                // Eight stickers. The loading dialog is created, made non-cancelable and shown
                // before any request work.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // The raw list needs a cast on each read; entry 0 supplies the path for sticker1.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
                File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
                File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
                File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
                File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
                File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
                // Index 7 is the eighth entry, and the branch guarantees the list holds exactly
                // that many.
                File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);


                // Eight bodies typed multipart/form-data, one for each file.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
                RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
                RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
                RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
                RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
                RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
                RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);


                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
                MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
                MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
                MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
                MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
                MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
                // The eighth part is "sticker8" / "sticker8.webp".
                MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);


                // Eight filled slots and 22 nulls are passed on to uploadStickers.
                uploadStickers(file1,file2,file3,
                        file4,file5,file6,
                        file7,file8,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);
            } else if (stickerNumber == 9 ) {
                // Nine stickers. Same dialog setup, with the new instance replacing the previous
                // field value.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // Entries are taken in list order, so the first file from the cache listing
                // becomes sticker1.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
                File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
                File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
                File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
                File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
                File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
                File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
                // Index 8 is the ninth and last entry read for this count.
                File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);


                // One body per file. OkHttp reads the files only when the request is written.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
                RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
                RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
                RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
                RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
                RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
                RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
                RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);


                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
                MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
                MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
                MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
                MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
                MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
                MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
                // "sticker9" with "sticker9.webp" is the last part built here.
                MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);


                // Nine parts fill slots 1 to 9; slots 10 to 30, 21 in all, are null.
                uploadStickers(file1,file2,file3,
                        file4,file5,file6,
                        file7,file8,file9,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);
            } else if (stickerNumber == 10 ) {
                // Ten stickers. The dialog is shown first so the user cannot tap the upload view
                // again while the parts are built and sent.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // Index 0 gives sticker1; the position in stickerFiles is the only link between a
                // cached file and its slot.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
                File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
                File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
                File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
                File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
                File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
                File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
                File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
                // Index 9 is the tenth entry, the last valid one when the size is 10.
                File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);


                // Ten bodies, all typed multipart/form-data.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
                RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
                RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
                RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
                RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
                RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
                RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
                RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
                RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);


                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
                MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
                MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
                MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
                MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
                MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
                MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
                MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
                // Field "sticker10" with file name "sticker10.webp".
                MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);


                // Ten filled slots followed by 20 nulls.
                uploadStickers(file1,file2,file3,
                        file4,file5,file6,
                        file7,file8,file9,
                        file10,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);
            } else if (stickerNumber == 11 ) {
                // Eleven stickers, the largest count built inline; from 12 on, the work moves into
                // the uploadStickerBatchN methods.
                loadingDialog = new Dialog(AddSticker_Activity.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();

                // The eleven entries are read from index 0 to 10 in listing order.
                File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
                File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
                File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
                File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
                File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
                File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
                File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
                File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
                File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
                File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
                // Index 10 is the eleventh and last entry for this branch.
                File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);


                // Each of the eleven files gets its own multipart/form-data body.
                RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
                RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
                RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
                RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
                RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
                RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
                RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
                RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
                RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
                RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
                RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);


                MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
                MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
                MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
                MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
                MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
                MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
                MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
                MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
                MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
                // The last part here is "sticker11" / "sticker11.webp".
                MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);


                // Eleven parts, then 19 nulls to fill the thirty slots.
                uploadStickers(file1,file2,file3,
                        file4,file5,file6,
                        file7,file8,file9,
                        file10,file11,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null);
            } else if (stickerNumber == 12 ) {
                // From 12 stickers up, each count has its own method. Each one repeats the dialog
                // setup and part building of the inline branches; only the number of parts
                // changes.
                uploadStickerBatch12();
            }else if (stickerNumber == 13 ) {
                // Thirteen stickers are handed to uploadStickerBatch13, which reads indexes 0 to
                // 12.
                uploadStickerBatch13();
            }else if (stickerNumber == 14 ) {
                uploadStickerBatch14();
            }else if (stickerNumber == 15 ) {
                uploadStickerBatch15();
            }else if (stickerNumber == 16 ) {
                // Sixteen stickers are handled by uploadStickerBatch16, which fills slots 1 to 16.
                uploadStickerBatch16();
            }else if (stickerNumber == 17 ) {
                uploadStickerBatch17();
            }else if (stickerNumber == 18 ) {
                uploadStickerBatch18();
            }else if (stickerNumber == 19 ) {
                uploadStickerBatch19();
            }else if (stickerNumber == 20 ) {
                // Twenty stickers go to uploadStickerBatch20, which leaves ten null slots.
                uploadStickerBatch20();
            }else if (stickerNumber == 21 ) {
                uploadStickerBatch21();
            } else if (stickerNumber == 22 ) {
                uploadStickerBatch22();
            }else if (stickerNumber == 23 ) {
                uploadStickerBatch23();
            }else if (stickerNumber == 24 ) {
                uploadStickerBatch24();
            }else if (stickerNumber == 25) {
                // Twenty-five stickers go to uploadStickerBatch25, which leaves five null slots.
                uploadStickerBatch25();
            }else if (stickerNumber == 26 ) {
                uploadStickerBatch26();
            }else if (stickerNumber == 27 ) {
                uploadStickerBatch27();
            }else if (stickerNumber == 28 ) {
                uploadStickerBatch28();
            }else if (stickerNumber == 29 ) {
                uploadStickerBatch29();
            }else if (stickerNumber == 30 ) {
                // Thirty is the largest count handled. The call has thirty part slots, so a 31st
                // sticker has nowhere to go and the tap does nothing.
                uploadStickerBatch30();
            }
        });
    }

    /**
     * Uploads exactly twelve stickers: entries 0 to 11 become sticker1 to sticker12, and the last
     * 18 slots are null. The upload handler calls it only when the list size is 12. Called with
     * fewer entries, one of the get calls would throw IndexOutOfBoundsException.
     */
    public final void uploadStickerBatch12(){
        // A fresh loading dialog stored in the field, because the response callbacks dismiss it
        // through loadingDialog.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // File objects are made from the stored absolute paths; nothing here checks that the files
        // still exist.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        // Index 11 is the twelfth and last entry for this count.
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);

        // One multipart/form-data body per file, in slot order.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        // Part twelve uses field "sticker12" and file name "sticker12.webp".
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);


        // Twelve filled slots, then 18 nulls: 12 + 18 = 30 arguments.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly thirteen stickers, mapping entries 0 to 12 to sticker1 to sticker13, with 17
     * null slots closing the thirty-slot call. It relies on the caller having checked the list
     * size.
     */
    public final void uploadStickerBatch13(){
        // The dialog is replaced and shown before any file is read, so it stays visible for the
        // whole upload.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Entry 0 gives sticker1. The listing order from loadStickerFiles decides the numbering.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        // Index 12 is the thirteenth entry and the highest index this method reads.
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);


        // Thirteen bodies typed multipart/form-data. The file contents are read only when the
        // request is written.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        // "sticker13" with "sticker13.webp" is the last part built.
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);


        // Thirteen filled slots and 17 nulls are passed on.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,null,null,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly fourteen stickers: entries 0 to 13 become sticker1 to sticker14, and slots
     * 15 to 30 stay null. Only the handler's size check keeps the reads in range.
     */
    public final void uploadStickerBatch14(){
        // A new non-cancelable dialog. It is dismissed only by one of the callbacks in
        // uploadStickers.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // The raw list needs a cast on each read; index 0 supplies the first part.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        // Index 13 is the fourteenth and last entry.
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);


        // One body per file, all with the same media type.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        // Field "sticker14" with file name "sticker14.webp".
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);


        // Fourteen parts and 16 nulls fill the thirty slots.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,null,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly fifteen stickers, half the thirty slots: entries 0 to 14 become sticker1 to
     * sticker15, and 15 slots are null. A shorter list would make get(14) throw.
     */
    public final void uploadStickerBatch15(){
        // Dialog set up as in every other count and shown before the parts are built.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Paths are read in listing order starting at index 0.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        // Index 14 is the fifteenth entry, the last one read here.
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);


        // Fifteen multipart/form-data bodies, one per file.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        // The fifteenth part is named "sticker15" with file name "sticker15.webp".
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);


        // Fifteen filled slots, then 15 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly sixteen stickers: entries 0 to 15 go to sticker1 to sticker16, and 14 slots
     * remain null. Called only when the list size is 16.
     */
    public final void uploadStickerBatch16(){
        // The new dialog replaces the field's earlier value, so the callbacks dismiss this
        // instance.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Entry 0 becomes sticker1; the slot follows the list position, not the file name.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        // Index 15 is the sixteenth and last entry read.
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);

        // Sixteen bodies, each tied to one cached file.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        // Field "sticker16" / "sticker16.webp" is the last part here.
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);


        // Sixteen parts and 14 nulls make up the thirty arguments.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,null,null,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly seventeen stickers: entries 0 to 16 become sticker1 to sticker17, and 13
     * slots are null. Reads beyond the list would throw, so only the size check in the handler
     * makes this safe to call.
     */
    public final void uploadStickerBatch17(){
        // The loading dialog is shown before building, so it covers the screen while the parts are
        // assembled.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Entries are read from index 0 upward in listing order.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        // Index 16 is the seventeenth entry and the highest one read.
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);

        // Seventeen bodies typed multipart/form-data. OkHttp streams each file when the request is
        // sent.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        // Part seventeen is "sticker17" with "sticker17.webp".
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);


        // Seventeen filled slots and 13 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,null,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly eighteen stickers: entries 0 to 17 map to sticker1 to sticker18, and 12 null
     * slots follow. The caller's size check is the only guard on the indexes.
     */
    public final void uploadStickerBatch18(){
        // A fresh non-cancelable dialog; uploadStickers' callbacks close it through the field.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Index 0 gives the first path; the order comes from the folder listing.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        // Index 17 is the eighteenth and last entry.
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);

        // One body per file, all typed multipart/form-data.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        // Field "sticker18" with file name "sticker18.webp".
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);


        // Eighteen parts, then 12 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                null,null,null,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly nineteen stickers: entries 0 to 18 become sticker1 to sticker19, and 11
     * slots stay null. Called only when the list holds nineteen entries.
     */
    public final void uploadStickerBatch19(){
        // Dialog stored in the field before the upload, since the response handling dismisses it
        // from there.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // The files are numbered by list position starting at 0.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        // Index 18 is the nineteenth entry, the last read for this count.
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);

        // Nineteen bodies; creating them does not read the files.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        // The nineteenth part is "sticker19" / "sticker19.webp".
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);


        // Nineteen filled slots, then 11 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,null,null,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly twenty stickers: entries 0 to 19 become sticker1 to sticker20, and the last
     * 10 slots are null. A shorter list would make get(19) throw.
     */
    public final void uploadStickerBatch20(){
        // The same blocking dialog as the other counts, shown before any work starts.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Entry 0 supplies sticker1; the rest follow in list order.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        // Index 19 is the twentieth and last entry.
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);

        // Twenty multipart/form-data bodies, one per cached file.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        // Field "sticker20" with file name "sticker20.webp".
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);


        // Twenty parts and 10 nulls fill the signature.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,null,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly twenty-one stickers: entries 0 to 20 go to sticker1 to sticker21, with 9
     * null slots after them. It depends on the handler's size check to stay in range.
     */
    public final void uploadStickerBatch21(){
        // A new dialog replaces any earlier one in the field and stays up until a callback
        // dismisses it.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // The paths are read in listing order from index 0.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        // Index 20 is the twenty-first entry and the highest one read.
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);

        // Twenty-one bodies, each typed multipart/form-data.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        // Part twenty-one is "sticker21" with "sticker21.webp".
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);


        // Twenty-one filled slots, then 9 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                null,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly twenty-two stickers: entries 0 to 21 map to sticker1 to sticker22, and 8
     * slots are null. Only reached when the list size is 22.
     */
    public final void uploadStickerBatch22(){
        // The loading dialog is created and shown first; it cannot be cancelled by the user.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Index 0 becomes sticker1. Reordering the list would renumber the parts.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);
        // Index 21 is the twenty-second and last entry.
        File sticker22 = new File(((StickerFile)(stickerFiles.get(21))).path);

        // One body per file; their contents are read when the request is written.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);
        RequestBody requestBody22 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker22);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);
        // Field "sticker22" with file name "sticker22.webp".
        MultipartBody.Part file22 = MultipartBody.Part.createFormData("sticker22", "sticker22.webp", requestBody22);


        // Twenty-two parts, then 8 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                file22,null,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly twenty-three stickers: entries 0 to 22 become sticker1 to sticker23, and 7
     * slots stay null. Called with fewer entries, get(22) would throw.
     */
    public final void uploadStickerBatch23(){
        // A fresh dialog in the field, dismissed later by one of uploadStickers' callbacks.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Entries are taken in listing order from index 0.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);
        File sticker22 = new File(((StickerFile)(stickerFiles.get(21))).path);
        // Index 22 is the twenty-third entry, the last read here.
        File sticker23 = new File(((StickerFile)(stickerFiles.get(22))).path);

        // Twenty-three multipart/form-data bodies.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);
        RequestBody requestBody22 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker22);
        RequestBody requestBody23 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker23);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);
        MultipartBody.Part file22 = MultipartBody.Part.createFormData("sticker22", "sticker22.webp", requestBody22);
        // The twenty-third part is "sticker23" / "sticker23.webp".
        MultipartBody.Part file23 = MultipartBody.Part.createFormData("sticker23", "sticker23.webp", requestBody23);


        // Twenty-three filled slots and 7 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                file22,file23,null,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly twenty-four stickers: entries 0 to 23 go to sticker1 to sticker24, and 6
     * slots remain null. The handler's size check keeps the reads in range.
     */
    public final void uploadStickerBatch24(){
        // The same blocking dialog, shown before the parts are built.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Index 0 supplies the first part; the slot follows the list position.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);
        File sticker22 = new File(((StickerFile)(stickerFiles.get(21))).path);
        File sticker23 = new File(((StickerFile)(stickerFiles.get(22))).path);
        // Index 23 is the twenty-fourth and last entry.
        File sticker24 = new File(((StickerFile)(stickerFiles.get(23))).path);

        // One body per file, all with the multipart/form-data type.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);
        RequestBody requestBody22 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker22);
        RequestBody requestBody23 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker23);
        RequestBody requestBody24 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker24);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);
        MultipartBody.Part file22 = MultipartBody.Part.createFormData("sticker22", "sticker22.webp", requestBody22);
        MultipartBody.Part file23 = MultipartBody.Part.createFormData("sticker23", "sticker23.webp", requestBody23);
        // Field "sticker24" with file name "sticker24.webp".
        MultipartBody.Part file24 = MultipartBody.Part.createFormData("sticker24", "sticker24.webp", requestBody24);


        // Twenty-four parts, then 6 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                file22,file23,file24,
                null,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly twenty-five stickers: entries 0 to 24 become sticker1 to sticker25, with 5
     * null slots after them. Called only when the list size is 25.
     */
    public final void uploadStickerBatch25(){
        // The new dialog replaces the field's earlier value before the upload begins.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // The paths are read from index 0 upward in folder listing order.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);
        File sticker22 = new File(((StickerFile)(stickerFiles.get(21))).path);
        File sticker23 = new File(((StickerFile)(stickerFiles.get(22))).path);
        File sticker24 = new File(((StickerFile)(stickerFiles.get(23))).path);
        // Index 24 is the twenty-fifth entry and the highest one read.
        File sticker25 = new File(((StickerFile)(stickerFiles.get(24))).path);

        // Twenty-five bodies; OkHttp streams each file when the call is sent.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);
        RequestBody requestBody22 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker22);
        RequestBody requestBody23 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker23);
        RequestBody requestBody24 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker24);
        RequestBody requestBody25 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker25);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);
        MultipartBody.Part file22 = MultipartBody.Part.createFormData("sticker22", "sticker22.webp", requestBody22);
        MultipartBody.Part file23 = MultipartBody.Part.createFormData("sticker23", "sticker23.webp", requestBody23);
        MultipartBody.Part file24 = MultipartBody.Part.createFormData("sticker24", "sticker24.webp", requestBody24);
        // Part twenty-five is "sticker25" with "sticker25.webp".
        MultipartBody.Part file25 = MultipartBody.Part.createFormData("sticker25", "sticker25.webp", requestBody25);


        // Twenty-five filled slots, then 5 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                file22,file23,file24,
                file25,null,null,
                null,null,null);
    }

    /**
     * Uploads exactly twenty-six stickers: entries 0 to 25 map to sticker1 to sticker26, and 4
     * slots are null. A shorter list would make one of the get calls throw.
     */
    public final void uploadStickerBatch26(){
        // A non-cancelable dialog stored in the field for the callbacks to dismiss.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Entry 0 becomes sticker1, and each later index takes the next slot.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);
        File sticker22 = new File(((StickerFile)(stickerFiles.get(21))).path);
        File sticker23 = new File(((StickerFile)(stickerFiles.get(22))).path);
        File sticker24 = new File(((StickerFile)(stickerFiles.get(23))).path);
        File sticker25 = new File(((StickerFile)(stickerFiles.get(24))).path);
        // Index 25 is the twenty-sixth and last entry.
        File sticker26 = new File(((StickerFile)(stickerFiles.get(25))).path);

        // Twenty-six multipart/form-data bodies, one per file.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);
        RequestBody requestBody22 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker22);
        RequestBody requestBody23 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker23);
        RequestBody requestBody24 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker24);
        RequestBody requestBody25 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker25);
        RequestBody requestBody26 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker26);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);
        MultipartBody.Part file22 = MultipartBody.Part.createFormData("sticker22", "sticker22.webp", requestBody22);
        MultipartBody.Part file23 = MultipartBody.Part.createFormData("sticker23", "sticker23.webp", requestBody23);
        MultipartBody.Part file24 = MultipartBody.Part.createFormData("sticker24", "sticker24.webp", requestBody24);
        MultipartBody.Part file25 = MultipartBody.Part.createFormData("sticker25", "sticker25.webp", requestBody25);
        // Field "sticker26" with file name "sticker26.webp".
        MultipartBody.Part file26 = MultipartBody.Part.createFormData("sticker26", "sticker26.webp", requestBody26);


        // Twenty-six parts and 4 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                file22,file23,file24,
                file25,file26,null,
                null,null,null);
    }

    /**
     * Uploads exactly twenty-seven stickers: entries 0 to 26 become sticker1 to sticker27, and 3
     * slots remain null. Reached only when the list size is 27.
     */
    public final void uploadStickerBatch27(){
        // The dialog is shown before building, so it covers the screen for the whole upload.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Entries are read in list order starting at index 0.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);
        File sticker22 = new File(((StickerFile)(stickerFiles.get(21))).path);
        File sticker23 = new File(((StickerFile)(stickerFiles.get(22))).path);
        File sticker24 = new File(((StickerFile)(stickerFiles.get(23))).path);
        File sticker25 = new File(((StickerFile)(stickerFiles.get(24))).path);
        File sticker26 = new File(((StickerFile)(stickerFiles.get(25))).path);
        // Index 26 is the twenty-seventh entry, the last read.
        File sticker27 = new File(((StickerFile)(stickerFiles.get(26))).path);

        // One body per file, all typed multipart/form-data.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);
        RequestBody requestBody22 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker22);
        RequestBody requestBody23 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker23);
        RequestBody requestBody24 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker24);
        RequestBody requestBody25 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker25);
        RequestBody requestBody26 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker26);
        RequestBody requestBody27 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker27);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);
        MultipartBody.Part file22 = MultipartBody.Part.createFormData("sticker22", "sticker22.webp", requestBody22);
        MultipartBody.Part file23 = MultipartBody.Part.createFormData("sticker23", "sticker23.webp", requestBody23);
        MultipartBody.Part file24 = MultipartBody.Part.createFormData("sticker24", "sticker24.webp", requestBody24);
        MultipartBody.Part file25 = MultipartBody.Part.createFormData("sticker25", "sticker25.webp", requestBody25);
        MultipartBody.Part file26 = MultipartBody.Part.createFormData("sticker26", "sticker26.webp", requestBody26);
        // The twenty-seventh part is "sticker27" / "sticker27.webp".
        MultipartBody.Part file27 = MultipartBody.Part.createFormData("sticker27", "sticker27.webp", requestBody27);


        // Twenty-seven filled slots, then 3 nulls.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                file22,file23,file24,
                file25,file26,file27,
                null,null,null);
    }

    /**
     * Uploads exactly twenty-eight stickers: entries 0 to 27 go to sticker1 to sticker28, and only
     * 2 slots are null. It relies on the handler's size check.
     */
    public final void uploadStickerBatch28(){
        // A fresh dialog; the earlier instance in the field is no longer referenced.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Index 0 gives sticker1, following the listing order.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);
        File sticker22 = new File(((StickerFile)(stickerFiles.get(21))).path);
        File sticker23 = new File(((StickerFile)(stickerFiles.get(22))).path);
        File sticker24 = new File(((StickerFile)(stickerFiles.get(23))).path);
        File sticker25 = new File(((StickerFile)(stickerFiles.get(24))).path);
        File sticker26 = new File(((StickerFile)(stickerFiles.get(25))).path);
        File sticker27 = new File(((StickerFile)(stickerFiles.get(26))).path);
        // Index 27 is the twenty-eighth and last entry.
        File sticker28 = new File(((StickerFile)(stickerFiles.get(27))).path);

        // Twenty-eight bodies; the files are read only when the request is written.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);
        RequestBody requestBody22 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker22);
        RequestBody requestBody23 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker23);
        RequestBody requestBody24 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker24);
        RequestBody requestBody25 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker25);
        RequestBody requestBody26 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker26);
        RequestBody requestBody27 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker27);
        RequestBody requestBody28 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker28);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);
        MultipartBody.Part file22 = MultipartBody.Part.createFormData("sticker22", "sticker22.webp", requestBody22);
        MultipartBody.Part file23 = MultipartBody.Part.createFormData("sticker23", "sticker23.webp", requestBody23);
        MultipartBody.Part file24 = MultipartBody.Part.createFormData("sticker24", "sticker24.webp", requestBody24);
        MultipartBody.Part file25 = MultipartBody.Part.createFormData("sticker25", "sticker25.webp", requestBody25);
        MultipartBody.Part file26 = MultipartBody.Part.createFormData("sticker26", "sticker26.webp", requestBody26);
        MultipartBody.Part file27 = MultipartBody.Part.createFormData("sticker27", "sticker27.webp", requestBody27);
        // Field "sticker28" with file name "sticker28.webp".
        MultipartBody.Part file28 = MultipartBody.Part.createFormData("sticker28", "sticker28.webp", requestBody28);


        // Twenty-eight parts and 2 nulls in the last slots.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                file22,file23,file24,
                file25,file26,file27,
                file28,null,null);
    }

    /**
     * Uploads exactly twenty-nine stickers: entries 0 to 28 become sticker1 to sticker29, leaving
     * only slot 30 null. Called only when the list size is 29.
     */
    public final void uploadStickerBatch29(){
        // The same non-cancelable dialog, shown before the parts are built.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Paths are read from index 0 upward.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);
        File sticker22 = new File(((StickerFile)(stickerFiles.get(21))).path);
        File sticker23 = new File(((StickerFile)(stickerFiles.get(22))).path);
        File sticker24 = new File(((StickerFile)(stickerFiles.get(23))).path);
        File sticker25 = new File(((StickerFile)(stickerFiles.get(24))).path);
        File sticker26 = new File(((StickerFile)(stickerFiles.get(25))).path);
        File sticker27 = new File(((StickerFile)(stickerFiles.get(26))).path);
        File sticker28 = new File(((StickerFile)(stickerFiles.get(27))).path);
        // Index 28 is the twenty-ninth entry and the highest one read.
        File sticker29 = new File(((StickerFile)(stickerFiles.get(28))).path);

        // Twenty-nine multipart/form-data bodies, one per file.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);
        RequestBody requestBody22 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker22);
        RequestBody requestBody23 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker23);
        RequestBody requestBody24 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker24);
        RequestBody requestBody25 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker25);
        RequestBody requestBody26 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker26);
        RequestBody requestBody27 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker27);
        RequestBody requestBody28 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker28);
        RequestBody requestBody29 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker29);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);
        MultipartBody.Part file22 = MultipartBody.Part.createFormData("sticker22", "sticker22.webp", requestBody22);
        MultipartBody.Part file23 = MultipartBody.Part.createFormData("sticker23", "sticker23.webp", requestBody23);
        MultipartBody.Part file24 = MultipartBody.Part.createFormData("sticker24", "sticker24.webp", requestBody24);
        MultipartBody.Part file25 = MultipartBody.Part.createFormData("sticker25", "sticker25.webp", requestBody25);
        MultipartBody.Part file26 = MultipartBody.Part.createFormData("sticker26", "sticker26.webp", requestBody26);
        MultipartBody.Part file27 = MultipartBody.Part.createFormData("sticker27", "sticker27.webp", requestBody27);
        MultipartBody.Part file28 = MultipartBody.Part.createFormData("sticker28", "sticker28.webp", requestBody28);
        // Part twenty-nine is "sticker29" with "sticker29.webp".
        MultipartBody.Part file29 = MultipartBody.Part.createFormData("sticker29", "sticker29.webp", requestBody29);


        // Twenty-nine filled slots and a single null.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                file22,file23,file24,
                file25,file26,file27,
                file28,file29,null);
    }

    /**
     * Uploads exactly thirty stickers, the most the call can carry: entries 0 to 29 fill every
     * slot from sticker1 to sticker30, and no null is passed. Called only when the list size is
     * 30.
     */
    public final void uploadStickerBatch30(){
        // The dialog is stored and shown before the largest request is built.
        loadingDialog = new Dialog(AddSticker_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();

        // Entry 0 becomes sticker1; the listing order fixes all thirty positions.
        File sticker1 = new File(((StickerFile)(stickerFiles.get(0))).path);
        File sticker2 = new File(((StickerFile)(stickerFiles.get(1))).path);
        File sticker3 = new File(((StickerFile)(stickerFiles.get(2))).path);
        File sticker4 = new File(((StickerFile)(stickerFiles.get(3))).path);
        File sticker5 = new File(((StickerFile)(stickerFiles.get(4))).path);
        File sticker6 = new File(((StickerFile)(stickerFiles.get(5))).path);
        File sticker7 = new File(((StickerFile)(stickerFiles.get(6))).path);
        File sticker8 = new File(((StickerFile)(stickerFiles.get(7))).path);
        File sticker9 = new File(((StickerFile)(stickerFiles.get(8))).path);
        File sticker10 = new File(((StickerFile)(stickerFiles.get(9))).path);
        File sticker11 = new File(((StickerFile)(stickerFiles.get(10))).path);
        File sticker12 = new File(((StickerFile)(stickerFiles.get(11))).path);
        File sticker13 = new File(((StickerFile)(stickerFiles.get(12))).path);
        File sticker14 = new File(((StickerFile)(stickerFiles.get(13))).path);
        File sticker15 = new File(((StickerFile)(stickerFiles.get(14))).path);
        File sticker16 = new File(((StickerFile)(stickerFiles.get(15))).path);
        File sticker17 = new File(((StickerFile)(stickerFiles.get(16))).path);
        File sticker18 = new File(((StickerFile)(stickerFiles.get(17))).path);
        File sticker19 = new File(((StickerFile)(stickerFiles.get(18))).path);
        File sticker20 = new File(((StickerFile)(stickerFiles.get(19))).path);
        File sticker21 = new File(((StickerFile)(stickerFiles.get(20))).path);
        File sticker22 = new File(((StickerFile)(stickerFiles.get(21))).path);
        File sticker23 = new File(((StickerFile)(stickerFiles.get(22))).path);
        File sticker24 = new File(((StickerFile)(stickerFiles.get(23))).path);
        File sticker25 = new File(((StickerFile)(stickerFiles.get(24))).path);
        File sticker26 = new File(((StickerFile)(stickerFiles.get(25))).path);
        File sticker27 = new File(((StickerFile)(stickerFiles.get(26))).path);
        File sticker28 = new File(((StickerFile)(stickerFiles.get(27))).path);
        File sticker29 = new File(((StickerFile)(stickerFiles.get(28))).path);
        // Index 29 is the thirtieth entry, the last one any branch reads.
        File sticker30 = new File(((StickerFile)(stickerFiles.get(29))).path);

        // Thirty bodies, each typed multipart/form-data.
        RequestBody requestBody1 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker1);
        RequestBody requestBody2 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker2);
        RequestBody requestBody3 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker3);
        RequestBody requestBody4 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker4);
        RequestBody requestBody5 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker5);
        RequestBody requestBody6 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker6);
        RequestBody requestBody7 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker7);
        RequestBody requestBody8 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker8);
        RequestBody requestBody9 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker9);
        RequestBody requestBody10 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker10);
        RequestBody requestBody11 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker11);
        RequestBody requestBody12 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker12);
        RequestBody requestBody13 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker13);
        RequestBody requestBody14 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker14);
        RequestBody requestBody15 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker15);
        RequestBody requestBody16 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker16);
        RequestBody requestBody17 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker17);
        RequestBody requestBody18 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker18);
        RequestBody requestBody19 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker19);
        RequestBody requestBody20 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker20);
        RequestBody requestBody21 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker21);
        RequestBody requestBody22 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker22);
        RequestBody requestBody23 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker23);
        RequestBody requestBody24 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker24);
        RequestBody requestBody25 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker25);
        RequestBody requestBody26 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker26);
        RequestBody requestBody27 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker27);
        RequestBody requestBody28 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker28);
        RequestBody requestBody29 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker29);
        RequestBody requestBody30 =RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), sticker30);

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", requestBody1);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", requestBody2);
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("sticker3", "sticker3.webp", requestBody3);
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("sticker4", "sticker4.webp", requestBody4);
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("sticker5", "sticker5.webp", requestBody5);
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("sticker6", "sticker6.webp", requestBody6);
        MultipartBody.Part file7 = MultipartBody.Part.createFormData("sticker7", "sticker7.webp", requestBody7);
        MultipartBody.Part file8 = MultipartBody.Part.createFormData("sticker8", "sticker8.webp", requestBody8);
        MultipartBody.Part file9 = MultipartBody.Part.createFormData("sticker9", "sticker9.webp", requestBody9);
        MultipartBody.Part file10 = MultipartBody.Part.createFormData("sticker10", "sticker10.webp", requestBody10);
        MultipartBody.Part file11 = MultipartBody.Part.createFormData("sticker11", "sticker11.webp", requestBody11);
        MultipartBody.Part file12 = MultipartBody.Part.createFormData("sticker12", "sticker12.webp", requestBody12);
        MultipartBody.Part file13 = MultipartBody.Part.createFormData("sticker13", "sticker13.webp", requestBody13);
        MultipartBody.Part file14 = MultipartBody.Part.createFormData("sticker14", "sticker14.webp", requestBody14);
        MultipartBody.Part file15 = MultipartBody.Part.createFormData("sticker15", "sticker15.webp", requestBody15);
        MultipartBody.Part file16 = MultipartBody.Part.createFormData("sticker16", "sticker16.webp", requestBody16);
        MultipartBody.Part file17 = MultipartBody.Part.createFormData("sticker17", "sticker17.webp", requestBody17);
        MultipartBody.Part file18 = MultipartBody.Part.createFormData("sticker18", "sticker18.webp", requestBody18);
        MultipartBody.Part file19 = MultipartBody.Part.createFormData("sticker19", "sticker19.webp", requestBody19);
        MultipartBody.Part file20 = MultipartBody.Part.createFormData("sticker20", "sticker20.webp", requestBody20);
        MultipartBody.Part file21 = MultipartBody.Part.createFormData("sticker21", "sticker21.webp", requestBody21);
        MultipartBody.Part file22 = MultipartBody.Part.createFormData("sticker22", "sticker22.webp", requestBody22);
        MultipartBody.Part file23 = MultipartBody.Part.createFormData("sticker23", "sticker23.webp", requestBody23);
        MultipartBody.Part file24 = MultipartBody.Part.createFormData("sticker24", "sticker24.webp", requestBody24);
        MultipartBody.Part file25 = MultipartBody.Part.createFormData("sticker25", "sticker25.webp", requestBody25);
        MultipartBody.Part file26 = MultipartBody.Part.createFormData("sticker26", "sticker26.webp", requestBody26);
        MultipartBody.Part file27 = MultipartBody.Part.createFormData("sticker27", "sticker27.webp", requestBody27);
        MultipartBody.Part file28 = MultipartBody.Part.createFormData("sticker28", "sticker28.webp", requestBody28);
        MultipartBody.Part file29 = MultipartBody.Part.createFormData("sticker29", "sticker29.webp", requestBody29);
        // The final part, "sticker30" with "sticker30.webp", fills the last slot.
        MultipartBody.Part file30 = MultipartBody.Part.createFormData("sticker30", "sticker30.webp", requestBody30);


        // All thirty slots are filled, so no null is passed.
        uploadStickers(file1,file2,file3,
                file4,file5,file6,
                file7,file8,file9,
                file10,file11,file12,
                file13,file14,file15,
                file16,file17,file18,
                file19,file20,file21,
                file22,file23,file24,
                file25,file26,file27,
                file28,file29,file30);
    }

    // Sends up to 30 sticker parts; slots beyond the selected stickers are null
    public final void uploadStickers(MultipartBody.Part file1, MultipartBody.Part file2, MultipartBody.Part file3, MultipartBody.Part file4, MultipartBody.Part file5, MultipartBody.Part file6, MultipartBody.Part file7, MultipartBody.Part file8, MultipartBody.Part file9, MultipartBody.Part file10, MultipartBody.Part file11, MultipartBody.Part file12, MultipartBody.Part file13, MultipartBody.Part file14, MultipartBody.Part file15, MultipartBody.Part file16, MultipartBody.Part file17, MultipartBody.Part file18, MultipartBody.Part file19, MultipartBody.Part file20, MultipartBody.Part file21, MultipartBody.Part file22, MultipartBody.Part file23, MultipartBody.Part file24, MultipartBody.Part file25, MultipartBody.Part file26, MultipartBody.Part file27, MultipartBody.Part file28, MultipartBody.Part file29, MultipartBody.Part file30) {
        // Cleared before the request, so records from an earlier upload cannot mix with this
        // reply's stickers.
        stickerInfos.clear();
        // The service from the shared RetrofitInstance; the follow-up addStickerInfo call uses the
        // same field.
        RetrofitAPI api = retrofitInstance.retrofitAPI;
        // The user id as a text/plain part, an empty string when no id was stored.
        RequestBody userIdBody = RequestBody.Companion.create(MediaType.Companion.parse("text/plain"),userId);
        // The pack name from preferences. The server reply later supplies its own name for the
        // StickerInfo records.
        RequestBody packNameBody = RequestBody.Companion.create(MediaType.Companion.parse("text/plain"),packName);
        // The category read from preferences, sent unchanged.
        RequestBody packCategoryBody = RequestBody.Companion.create(MediaType.Companion.parse("text/plain"),packCategory);
        // "true" or "false", from the pack type check in onCreate.
        RequestBody isAnimatedBody = RequestBody.Companion.create(MediaType.Companion.parse("text/plain"),isAnimated);
        // "true" or "false", from the stored privacy flag.
        RequestBody isPrivateBody = RequestBody.Companion.create(MediaType.Companion.parse("text/plain"),isPrivate);
        // Builds the call with the thirty part slots first and the five text bodies after them, in
        // the order the service method takes them. Nothing is sent until enqueue.
        Call<StickerInfoModelClass> uploadSticker = api.addSticker(file1,file2,file3,file4,file5,file6,file7,file8,file9,file10,file11,file12,file13,file14,file15,file16,file17,file18,file19,file20,
                file21,file22,file23,file24,file25,file26,file27,file28,file29,file30,userIdBody,packNameBody,packCategoryBody,isAnimatedBody,isPrivateBody);

        // enqueue returns at once and runs the request in the background. The loading dialog shown
        // by the caller stays up until one of the two callbacks dismisses it.
        uploadSticker.enqueue(new Callback<StickerInfoModelClass>() {
            // Runs for every HTTP reply, error codes included. There are three outcomes: a non-2xx
            // reply or a status flag of false closes the dialog with a failure toast; a positive
            // reply rebuilds stickerInfos, forwards it and clears the cache; a 2xx reply without a
            // body throws.
            @Override
            public void onResponse(Call<StickerInfoModelClass> call, Response<StickerInfoModelClass> response) {
                // A non-2xx reply closes the loading dialog and tells the user the upload failed.
                if (!response.isSuccessful()){
                    loadingDialog.dismiss();
                    Toast.makeText(AddSticker_Activity.this, "Upload failed", Toast.LENGTH_SHORT).show();
                    // Returning here skips the body handling; in Retrofit an unsuccessful reply's
                    // body() is null.
                    return;
                } else if (response.body() != null) {

                    // The server's own status flag. A 2xx reply with status false goes to the else
                    // branch and is handled like a failure.
                    if (response.body().isStatus()){
                        // Cleared again here, so the list sent below holds only the stickers from
                        // this reply.
                        stickerInfos.clear();
                        // These locals shadow the activity fields of the same names. From here on,
                        // userId, packName and isAnimated are the server's values, not the ones
                        // read from preferences.
                        final String userId = response.body().getData().getUserId();
                        // The pack id comes from getStickersId on the reply data and is stamped on
                        // every StickerInfo.
                        final String packId = response.body().getData().getStickersId();
                        final String isAnimated = response.body().getData().getAnimated();
                        // The returned pack name, from getStickerName, is copied into each record.
                        final String packName = response.body().getData().getStickerName() ;
                        // The number of stickers the server reports back, which may differ from
                        // the number sent. With 0 the loop below never runs, so neither the
                        // dismiss nor the addStickerInfo call inside it happens, but the cache
                        // folders are still deleted.
                        int packSize = response.body().getData().getStickers().size();

                        // Builds one record per returned sticker, in reply order.
                        for (int i = 0; i < packSize; i++) {
                            // Argument order: pack id, sticker id, user id, sticker URL, pack
                            // name, animated flag and a trailing 0.
                            StickerInfo stickerInfo = new StickerInfo(packId,
                                    response.body().getData().getStickers().get(i).getStickerId(),
                                    userId,
                                    response.body().getData().getStickers().get(i).getStickerUrl(),
                                    packName,
                                    isAnimated,0);
                            // Appended so that after the last pass the list holds every returned
                            // sticker.
                            stickerInfos.add(stickerInfo);

                            // True only on the final pass. With 5 returned stickers that is i ==
                            // 4, so the dismiss, the follow-up call and the toast run once, after
                            // the list is complete.
                            if (i == packSize - 1){
                                // On success the non-cancelable loading dialog is dismissed
                                // here. Failures dismiss it in their own branches.
                                loadingDialog.dismiss();
                                // Sends the whole list in one call. Its result is handled by
                                // StickerInfoCallback, which is given this activity.
                                retrofitInstance.retrofitAPI.addStickerInfo(stickerInfos).enqueue(new StickerInfoCallback(AddSticker_Activity.this));
                                // The success toast appears as soon as addStickerInfo is enqueued,
                                // before that second call has a reply.
                                Toast.makeText(AddSticker_Activity.this, "Stickers Uploaded Successfully", Toast.LENGTH_SHORT).show();

                            }
                        }
                        // Delete cache stored files
                        File cacheDir = getApplicationContext().getCacheDir();
                        // This local shadows the stickerDir field and points at <cache>/sticker,
                        // the parent of every pack folder, so all cached packs are removed, not
                        // only the one just uploaded.
                        File stickerDir = new File(cacheDir,"/sticker");

                        // A second cache folder, also removed after a positive reply.
                        File folderDir = new File(cacheDir,"/folder");

                        try {
                            // deleteDirectory removes the folder with everything in it, and
                            // returns without error when the folder does not exist.
                            FileUtils.deleteDirectory(stickerDir);
                        } catch (IOException e) {
                            // A failed delete is only printed. The next delete still runs, and the
                            // upload still counts as done.
                            e.printStackTrace();
                        }
                        try {
                            // In its own try, so a failure deleting the sticker folder does not
                            // skip this one.
                            FileUtils.deleteDirectory(folderDir);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Status false gets the same handling as a non-2xx reply: the dialog
                        // closes and a failure toast shows.
                        loadingDialog.dismiss();
                        Toast.makeText(AddSticker_Activity.this, "Upload failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A 2xx reply with no body reaches this branch and throws AssertionError from
                    // inside the callback, without dismissing the dialog.
                    throw new AssertionError();
                }
            }

            // Called when no HTTP reply arrives, as on connection errors, or when the request or
            // response cannot be processed. The throwable is logged and the user sees the same
            // failure toast as for a rejected reply.
            @Override
            public void onFailure(Call<StickerInfoModelClass> call, Throwable t) {
                // The message can be null for some throwables, so it is logged as text.
                Log.d("dfdgddy",String.valueOf(t.getLocalizedMessage()));
                // Dismissed here too, so the non-cancelable dialog does not stay up after a failed
                // call.
                loadingDialog.dismiss();
                Toast.makeText(AddSticker_Activity.this, "Upload failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds stickerFiles from the .webp files in stickerDir and points the grid at a new
     * adapter over that list. It needs stickerDir, stickerFiles and recyclerView set first;
     * onCreate calls it after assigning all three.
     */
    public final void loadStickerFiles() {
        // Cleared first, so a repeat call replaces the list instead of appending duplicates.
        stickerFiles.clear();

        // A missing folder leaves the list empty and the grid without an adapter; an upload tap
        // then matches no branch.
        if (stickerDir.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, and
            // requireNonNull turns that into a NullPointerException. java.io.File does not specify
            // the order of the array, and that order becomes the sticker numbering.
            File[] files = stickerDir.listFiles();
            for (File file : Objects.requireNonNull(files)) {
                // Lower-casing makes the match case-insensitive, so "a.WEBP" counts while "a.png"
                // and "a.webp.tmp" do not. The default locale is used for the lower-casing.
                if (file.getName().toLowerCase().endsWith(".webp")) {
                    // The absolute path is kept in the entry; the upload later rebuilds a File
                    // from it.
                    String filePath = file.getAbsolutePath();
                    int totalFiles = stickerFiles.size();
                    // Integer division rounds down: a 1,536-byte file gives 1, and any file under
                    // 1,024 bytes gives 0.
                    long fileSize = file.length() / 1024; // Size in KB
                    // Entries are appended in listing order, which fixes each sticker's slot in
                    // the upload.
                    stickerFiles.add(new StickerFile(filePath, fileSize));

                    // Runs for each matching file, so with 6 stickers the grid gets a three-column
                    // layout manager six times and only the last one stays.
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    // The adapter is handed stickerFiles and this activity.
                    StickerAdapter adapter = new StickerAdapter(stickerFiles,this);
                    // Each pass replaces the previous adapter. After the loop the grid shows the
                    // adapter from the final pass, built when the list already held every matching
                    // file.
                    recyclerView.setAdapter(adapter);
                }
            }
        }

    }
}
