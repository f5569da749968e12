/*
 * Shows a set of sticker images whose file paths arrive in the launching intent, lets the user
 * give the pack a name and a category, and uploads every sticker in one request. onCreate reads
 * the pack type and user id from two preference files, fills a three-column grid and wires the
 * category bottom sheet, whose tabs go through selectCategory and whose apply button copies the
 * chosen key into the category field. Tapping upload checks the two text fields, then the branch
 * for the exact sticker count (1 to 30) opens a loading dialog, turns each file into a numbered
 * part and calls submitStickers with 30 slots, filling the unused ones with null. submitStickers
 * sends the parts plus five text values; on a positive reply it builds one StickerInfo per
 * returned sticker and posts the whole list in a second call. Both failure paths go through
 * showUploadError, which needs loadingDialog to have been set first.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.StickerInfo;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerInfoModelClass;

import app.stickers.ui.StickerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.StickerFile;

import app.stickerpack.ui.AdminUploadCallback;

import rh.d0_2;
import rh.w_2;
import rh.x_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdminUploadActivity extends AppCompatActivity {
    /**
     * Grid of the chosen stickers; onCreate gives it a three-column GridLayoutManager and a
     * StickerAdapter over stickerFiles.
     */
    public RecyclerView stickerRecycler;
    /**
     * Stickers in intent order. The item at index i is always sent as the part named "sticker"
     * followed by i+1, and the list size alone decides which upload branch runs.
     */
    public ArrayList<StickerFile> stickerFiles;
    /**
     * Created once in onCreate; its retrofitAPI field carries both the addSticker upload and the
     * follow-up addStickerInfo call.
     */
    public RetrofitInstance retrofitInstance;
    /**
     * The app's cache directory, read in onCreate to build a folder path per sticker type.
     */
    public File cacheDir;
    /**
     * Pack name and category inputs. The category field is made non-focusable, so its text is set
     * only by the bottom sheet's apply button.
     */
    public EditText packNameEdit,categoryEdit;
    /**
     * Name of the preference file holding the pack name, type and category; the keys read in
     * onCreate must match the ones written to this file.
     */
    public String stickerPrefsName = "StickerDetail";
    /**
     * Name of the preference file holding the user id that is sent with each upload.
     */
    public String userPrefsName = "UserDetail";
    /**
     * Bottom sheet holding the category tabs. It is built once, shown each time the category field
     * is tapped and dismissed by the apply button.
     */
    public BottomSheetDialog categorySheet;
    /**
     * Sent as the last text value of the upload. This class only ever assigns "false", both here
     * and again in onCreate.
     */
    public String privateFlag ="false";
    /**
     * Holds "true" or "false" as text, derived in onCreate from the stored pack type and sent as
     * the fourth text value.
     */
    public String animated;
    /**
     * Lower-case category key set by selectCategory. It starts empty, so pressing apply before any
     * tab is tapped clears the category field, and the upload then stops at "Enter Category".
     */
    public String selectedCategory="";
    /**
     * Category tabs. Each tab's click passes its label text to selectCategory, which resets all
     * thirteen tabs and highlights the one whose label matches.
     */
    public TextView loveTab;
    public TextView regionalTab;
    public TextView emojiTab;
    public TextView btsTab;
    public TextView randomTab;
    public TextView brandedTab;
    public TextView babyTab;
    public TextView cuteTab;
    public TextView festivalsTab;
    public TextView telegramTab;
    public TextView religionTab;
    public TextView funnyTab;
    public TextView moviesTab;
    /**
     * Writes selectedCategory into the category field and closes the sheet; it does not change
     * which tab is highlighted.
     */
    public TextView applyButton;
    /**
     * packName and packCategory start from preference values in onCreate and are overwritten from
     * the text fields just before an upload. userId is sent as the first text value.
     */
    public String packName,packCategory,userId,packType;
    /**
     * Opened in MODE_PRIVATE in onCreate and read only there.
     */
    public SharedPreferences stickerPrefs;
    public SharedPreferences userPrefs;
    /**
     * Filled by the upload response handler with one StickerInfo per returned sticker. It is
     * cleared at the start of every submit and again before it is refilled, so a second upload
     * never adds to the first list.
     */
    public ArrayList<StickerInfo> stickerInfoList;
    /**
     * Replaced by a new Dialog on every upload attempt. showUploadError dismisses whichever
     * instance is current, so this field must be set before submitStickers can get a reply.
     */
    public Dialog loadingDialog;

    /**
     * Reads the pack settings from preferences, builds the sticker list from the path strings in
     * the intent extra "myList" and wires every click handler. The extra must be present: the loop
     * below dereferences it directly, so an absent list throws before the grid is set up.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_upload);

        // requireNonNull throws at once when the theme provides no action bar; when one is present
        // it is hidden.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Both stores are opened in MODE_PRIVATE under the names held in the fields above.
        stickerPrefs = getSharedPreferences(stickerPrefsName,MODE_PRIVATE);
        userPrefs = getSharedPreferences(userPrefsName, MODE_PRIVATE);
        // A missing key falls back to "". A packType of "" matches neither "Animated" nor "Static"
        // below, so animated becomes "false" and the folder path ends in "Animated".
        packName = stickerPrefs.getString("packName","");
        packType = stickerPrefs.getString("packType","");
        packCategory = stickerPrefs.getString("packCategory","");
        stickerPrefs.getBoolean("packPrivate",false);
        // Both lists exist before the adapter is built and before any upload callback can touch
        // them.
        stickerFiles = new ArrayList<>();
        stickerInfoList = new ArrayList<>();
        retrofitInstance = new RetrofitInstance();
        packNameEdit= findViewById(R.id.etPackNameEdit);
        categoryEdit = findViewById(R.id.etCategoryEdit);
        // Non-focusable, so a tap raises a click, which opens the sheet, instead of bringing up
        // the keyboard.
        categoryEdit.setFocusable(false);

        // The match is exact and case-sensitive: "Animated" gives "true", while "animated",
        // "Static" or "" all give "false".
        if (packType.equals("Animated")){
            animated = "true";
        } else{
            animated = "false";
        }
        // Every upload from this screen therefore sends the private flag as "false".
        privateFlag = "false";

        // Built once and reused, so the tab highlight and selectedCategory survive closing and
        // reopening the sheet. Each findViewById below returns null if category_bottomsheet lacks
        // that id, and the setOnClickListener calls further down would then throw.
        categorySheet = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        categorySheet.setContentView(R.layout.category_bottomsheet);
        // The view ids do not follow the tab names; these assignments are what tie each field to a
        // label, and selectCategory relies on each label's text matching one of its thirteen
        // strings.
        loveTab = categorySheet.findViewById(R.id.textgView41);
        regionalTab=  categorySheet.findViewById(R.id.htgehew41);
        emojiTab=categorySheet.findViewById(R.id.texgtgVihew41);
        btsTab= categorySheet.findViewById(R.id.texgtVihew4d1);
        randomTab= categorySheet.findViewById(R.id.texgtdVihew41);
        brandedTab= categorySheet.findViewById(R.id.textView41);
        babyTab = categorySheet.findViewById(R.id.htehew41);
        cuteTab= categorySheet.findViewById(R.id.textgVihew41);
        festivalsTab= categorySheet.findViewById(R.id.textVihew4d1);
        telegramTab = categorySheet.findViewById(R.id.textdVihew41);
        religionTab= categorySheet.findViewById(R.id.textdVihew2);
        funnyTab= categorySheet.findViewById(R.id.textdVihew);
        // The apply button lives in the same sheet as the tabs.
        applyButton= categorySheet.findViewById(R.id.textView42);
        moviesTab = categorySheet.findViewById(R.id.textdVihew461);

        // A missing id falls back to "" and is still sent as the first text value of the upload.
        userId = userPrefs.getString("myUserID","");
        userPrefs.getString("userEmail","");

        stickerRecycler = findViewById(R.id.rvAddSticekerUpload);
        // Taken from the application context; it is the same app-private cache directory the
        // activity would report.
        cacheDir = getApplicationContext().getCacheDir();
        File dir ;
        // Only "Static" picks the Static folder; any other type, including "", picks the Animated
        // one. File(parent, child) appends the child under parent, so the leading slash still
        // gives a path like <cache>/StickerApp/Static rather than an absolute path.
        if (packType.equals("Static")){
            dir = new File(cacheDir,"/StickerApp/Static");
        } else {
            dir = new File(cacheDir,"/StickerApp/Animated");
        }
        // getStringArrayListExtra returns null when the intent has no "myList" extra.
        List<String> test = getIntent().getStringArrayListExtra("myList");
        // Paths keep their intent order, which fixes the sticker numbering used at upload. Integer
        // division truncates: a 1500-byte file records 1, anything under 1024 bytes records 0, and
        // File.length gives 0 for a path that does not exist.
        for (String s : test) {
            test.size();
            // The second argument is the file's size on disk in KiB.
            stickerFiles.add(new StickerFile(s, new File(s).length() / 1024));
        }

        // Three columns, so 7 stickers fill rows of 3, 3 and 1.
        stickerRecycler.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter is given the same stickerFiles list built above.
        StickerAdapter adapter =new StickerAdapter(stickerFiles,this);
        stickerRecycler.setAdapter(adapter);

        // Upload button; all the upload work starts from its click handler.
        TextView uploadSticker = findViewById(R.id.textView54);
        uploadSticker.setOnClickListener(new View.OnClickListener() {
            // Checks the pack name before the category, so with both empty only "Enter pack Name"
            // appears. Only an exactly empty string is rejected; a single space passes. Once both
            // fields are filled, it dispatches on the number of stickers.
            @Override
            public void onClick(View v) {


                if (packNameEdit.getText().toString().equals("")){
                    Toast.makeText(AdminUploadActivity.this, "Enter pack Name", Toast.LENGTH_SHORT).show();
                }else if(categoryEdit.getText().toString().equals("")) {
                    Toast.makeText(AdminUploadActivity.this, "Enter Category", Toast.LENGTH_SHORT).show();
                } else {
                    // The field values replace the ones loaded from preferences, and
                    // submitStickers reads these fields when it builds the text values.
                    packName = packNameEdit.getText().toString();
                    packCategory = categoryEdit.getText().toString();

                    // The count decides the branch. A count of 0, or more than 30, matches no
                    // branch, so the click then shows nothing and sends nothing.
                    int stickerCount = stickerFiles.size();
                    // Counts 1 to 10 are handled inline and 11 to 30 go to uploadStickersN. Every
                    // branch follows the same order: open the dialog, build the files, build the
                    // bodies, name the parts, submit.
                    if (stickerCount ==1){
                        // The dialog is created and shown before any parts are built, so it is on
                        // screen while the request runs. In this class it is closed only by
                        // showUploadError.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        // Dialog requires window features to be requested before content is set,
                        // which is why this call comes ahead of setContentView.
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // A transparent window background leaves only the loading_dialog layout's
                        // own content visible, without the default dialog frame.
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Not cancelable, so the back key and taps outside do not close it.
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Index 0 is the only sticker and becomes the first part.
                        File file1 = new File(stickerFiles.get(0).path);

                        // The body is built from the file and the literal "multipart/form-data";
                        // the text values built later use "text/plain" instead.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);

                        // Names come from the position, not from the file on disk: whatever the
                        // real file is called, the first sticker goes out as "sticker1" and
                        // "sticker1.webp".
                        x_2.c_2 Bodystk = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);

                        // One real part in slot 1 and 29 nulls. The slot position, not a count,
                        // tells submitStickers which parts exist.
                        submitStickers(Bodystk, null, null, null, null, null,
                                null, null, null, null, null, null, null,null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null,null);

                    } else if (stickerCount ==2) {
                        // Same dialog setup as the one-sticker case; the new Dialog replaces
                        // whatever instance the field held before.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Indices 0 and 1 map to file1 and file2. The paths come straight from
                        // StickerFile.path, so a path that no longer exists still yields a File
                        // object at this point.
                        File file1 = new File(stickerFiles.get(0).path);
                        File file2 = new File(stickerFiles.get(1).path);

                        // One body per file, in list order, each built from the same
                        // "multipart/form-data" literal.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
                        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);

                        // The part built from index 0 is named sticker1; the next one, from index
                        // 1, is named sticker2.
                        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);
                        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                                "sticker2.webp", stk2);

                        // Slots 1 and 2 are filled and the remaining 28 are null.
                        submitStickers(Bodystk1, Bodystk2, null, null, null, null,
                                null, null, null, null, null, null, null,null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null,null);
                    } else if (stickerCount ==3) {
                        // A fresh non-cancelable dialog is shown before the three files are
                        // touched.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Indices 0 to 2; this branch runs only when the list holds exactly three
                        // items, so every index exists.
                        File file1 = new File(stickerFiles.get(0).path);
                        File file2 = new File(stickerFiles.get(1).path);
                        File file3 = new File(stickerFiles.get(2).path);

                        // Three bodies built in the same order as the files, so stk3 always comes
                        // from index 2.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
                        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
                        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);

                        // Numbering starts at 1: index 0 becomes sticker1, and index 2 becomes
                        // sticker3.
                        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);
                        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                                "sticker2.webp", stk2);
                        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                                "sticker3.webp", stk3);

                        // Three filled slots followed by 27 nulls.
                        submitStickers(Bodystk1, Bodystk2, Bodystk3, null, null, null,
                                null, null, null, null, null, null, null,null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null);
                    } else if (stickerCount ==4) {
                        // The loading dialog for four stickers is built exactly like the others
                        // and stored in the shared field.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Indices 0 to 3 read from stickerFiles in order; reordering the list
                        // before this point would change which file gets which sticker number.
                        File file1 = new File(stickerFiles.get(0).path);
                        File file2 = new File(stickerFiles.get(1).path);
                        File file3 = new File(stickerFiles.get(2).path);
                        File file4 = new File(stickerFiles.get(3).path);

                        // Four bodies, one per file, built from the same literal content-type
                        // string.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
                        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
                        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
                        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);

                        // Each part pairs the name "stickerK" and the file name "stickerK.webp"
                        // with the Kth body.
                        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);
                        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                                "sticker2.webp", stk2);
                        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                                "sticker3.webp", stk3);
                        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                                "sticker4.webp", stk4);

                        // Slots 1 to 4 are filled and 26 nulls follow.
                        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, null, null,
                                null, null, null, null, null, null, null,null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null);
                    } else if (stickerCount ==5) {
                        // The dialog is shown first so the user sees progress while the five-part
                        // request is assembled and sent.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Files for indices 0 to 4.
                        File file1 = new File(stickerFiles.get(0).path);
                        File file2 = new File(stickerFiles.get(1).path);
                        File file3 = new File(stickerFiles.get(2).path);
                        File file4 = new File(stickerFiles.get(3).path);
                        File file5 = new File(stickerFiles.get(4).path);

                        // Five bodies in file order.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
                        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
                        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
                        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
                        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);

                        // Index 4, the last item here, ends up as sticker5.
                        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);
                        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                                "sticker2.webp", stk2);
                        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                                "sticker3.webp", stk3);
                        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                                "sticker4.webp", stk4);
                        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                                "sticker5.webp", stk5);

                        // Five filled slots and 25 nulls; submitStickers takes exactly 30 slots,
                        // whatever the count.
                        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5, null,
                                null, null, null, null, null, null, null,null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null);
                    } else if (stickerCount ==6) {
                        // Six-sticker case; the new dialog replaces the field so showUploadError
                        // dismisses this one.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Indices 0 to 5, valid because this branch needs exactly six items.
                        File file1 = new File(stickerFiles.get(0).path);
                        File file2 = new File(stickerFiles.get(1).path);
                        File file3 = new File(stickerFiles.get(2).path);
                        File file4 = new File(stickerFiles.get(3).path);
                        File file5 = new File(stickerFiles.get(4).path);
                        File file6 = new File(stickerFiles.get(5).path);

                        // Six bodies built from file1 to file6 in order.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
                        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
                        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
                        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
                        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
                        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
                        
                        // Parts are numbered 1 to 6 to match the list order.
                        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);
                        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                                "sticker2.webp", stk2);
                        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                                "sticker3.webp", stk3);
                        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                                "sticker4.webp", stk4);
                        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                                "sticker5.webp", stk5);
                        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                                "sticker6.webp", stk6);

                        // Six filled slots; slots 7 to 30 are null.
                        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                                null, null, null, null, null, null, null,null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null);
                    } else if (stickerCount ==7) {
                        // Not cancelable, so the user cannot dismiss the dialog while the
                        // seven-sticker upload is running.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Seven File objects from indices 0 to 6.
                        File file1 = new File(stickerFiles.get(0).path);
                        File file2 = new File(stickerFiles.get(1).path);
                        File file3 = new File(stickerFiles.get(2).path);
                        File file4 = new File(stickerFiles.get(3).path);
                        File file5 = new File(stickerFiles.get(4).path);
                        File file6 = new File(stickerFiles.get(5).path);
                        File file7 = new File(stickerFiles.get(6).path);

                        // Seven bodies, one per file.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
                        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
                        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
                        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
                        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
                        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
                        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);

                        // The part for index 6 is named sticker7, following the same index+1 rule
                        // as the others.
                        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);
                        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                                "sticker2.webp", stk2);
                        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                                "sticker3.webp", stk3);
                        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                                "sticker4.webp", stk4);
                        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                                "sticker5.webp", stk5);
                        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                                "sticker6.webp", stk6);
                        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                                "sticker7.webp", stk7);

                        // Seven filled slots, then 23 nulls.
                        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6, Bodystk7,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null);
                    } else if (stickerCount ==8) {
                        // Eight-sticker case with the same dialog steps: no title, transparent
                        // background, not cancelable.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Indices 0 to 7.
                        File file1 = new File(stickerFiles.get(0).path);
                        File file2 = new File(stickerFiles.get(1).path);
                        File file3 = new File(stickerFiles.get(2).path);
                        File file4 = new File(stickerFiles.get(3).path);
                        File file5 = new File(stickerFiles.get(4).path);
                        File file6 = new File(stickerFiles.get(5).path);
                        File file7 = new File(stickerFiles.get(6).path);
                        File file8 = new File(stickerFiles.get(7).path);

                        // Eight bodies from the same literal string.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
                        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
                        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
                        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
                        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
                        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
                        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
                        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);

                        // sticker1 to sticker8 are named by position.
                        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);
                        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                                "sticker2.webp", stk2);
                        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                                "sticker3.webp", stk3);
                        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                                "sticker4.webp", stk4);
                        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                                "sticker5.webp", stk5);
                        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                                "sticker6.webp", stk6);
                        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                                "sticker7.webp", stk7);
                        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                                "sticker8.webp", stk8);

                        // Eight filled slots, then 22 nulls.
                        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                                Bodystk7,Bodystk8,null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null);
                    } else if (stickerCount ==9) {
                        // Nine-sticker case; the dialog is shown before any file work starts.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Indices 0 to 8 read in order.
                        File file1 = new File(stickerFiles.get(0).path);
                        File file2 = new File(stickerFiles.get(1).path);
                        File file3 = new File(stickerFiles.get(2).path);
                        File file4 = new File(stickerFiles.get(3).path);
                        File file5 = new File(stickerFiles.get(4).path);
                        File file6 = new File(stickerFiles.get(5).path);
                        File file7 = new File(stickerFiles.get(6).path);
                        File file8 = new File(stickerFiles.get(7).path);
                        File file9 = new File(stickerFiles.get(8).path);

                        // Nine bodies, built in the same order as the files.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
                        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
                        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
                        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
                        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
                        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
                        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
                        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
                        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);

                        // The part for index 8 becomes sticker9.
                        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);
                        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                                "sticker2.webp", stk2);
                        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                                "sticker3.webp", stk3);
                        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                                "sticker4.webp", stk4);
                        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                                "sticker5.webp", stk5);
                        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                                "sticker6.webp", stk6);
                        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                                "sticker7.webp", stk7);
                        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                                "sticker8.webp", stk8);
                        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                                "sticker9.webp", stk9);

                        // Nine filled slots and 21 nulls.
                        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                                Bodystk7,Bodystk8,Bodystk9, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null);
                    } else if (stickerCount ==10) {
                        // Ten-sticker case; this is the last count handled inline in this
                        // listener.
                        loadingDialog = new Dialog(AdminUploadActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.setContentView(R.layout.loading_dialog);
                        loadingDialog.show();

                        // Indices 0 to 9, so file10 comes from index 9.
                        File file1 = new File(stickerFiles.get(0).path);
                        File file2 = new File(stickerFiles.get(1).path);
                        File file3 = new File(stickerFiles.get(2).path);
                        File file4 = new File(stickerFiles.get(3).path);
                        File file5 = new File(stickerFiles.get(4).path);
                        File file6 = new File(stickerFiles.get(5).path);
                        File file7 = new File(stickerFiles.get(6).path);
                        File file8 = new File(stickerFiles.get(7).path);
                        File file9 = new File(stickerFiles.get(8).path);
                        File file10 = new File(stickerFiles.get(9).path);

                        // Ten bodies, one per file.
                        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
                        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
                        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
                        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
                        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
                        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
                        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
                        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
                        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
                        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);

                        // sticker10 carries index 9; its file name is "sticker10.webp", so the
                        // number has two digits from here on.
                        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                                "sticker1.webp", stk1);
                        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                                "sticker2.webp", stk2);
                        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                                "sticker3.webp", stk3);
                        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                                "sticker4.webp", stk4);
                        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                                "sticker5.webp", stk5);
                        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                                "sticker6.webp", stk6);
                        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                                "sticker7.webp", stk7);
                        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                                "sticker8.webp", stk8);
                        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                                "sticker9.webp", stk9);
                        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                                "sticker10.webp", stk10);

                        // Ten filled slots and 20 nulls.
                        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                                Bodystk7,Bodystk8,Bodystk9, Bodystk10, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null);
                    } else if (stickerCount ==11) {
                        // Eleven stickers: indices 0 to 10 go out as sticker1 to sticker11.
                        uploadStickers11();
                    } else if (stickerCount ==12) {
                        // Twelve stickers: indices 0 to 11 go out as sticker1 to sticker12.
                        uploadStickers12();
                    } else if (stickerCount ==13) {
                        // Thirteen stickers are handled by uploadStickers13.
                        uploadStickers13();
                    } else if (stickerCount ==14) {
                        // Fourteen stickers are handled by uploadStickers14.
                        uploadStickers14();
                    } else if (stickerCount ==15) {
                        // Fifteen stickers are handled by uploadStickers15.
                        uploadStickers15();
                    } else if (stickerCount ==16) {
                        // Sixteen stickers are handled by uploadStickers16.
                        uploadStickers16();
                    } else if (stickerCount ==17) {
                        // Seventeen stickers are handled by uploadStickers17.
                        uploadStickers17();
                    } else if (stickerCount ==18) {
                        // Eighteen stickers are handled by uploadStickers18.
                        uploadStickers18();
                    } else if (stickerCount ==19) {
                        // Nineteen stickers are handled by uploadStickers19.
                        uploadStickers19();
                    } else if (stickerCount ==20) {
                        // Twenty stickers are handled by uploadStickers20.
                        uploadStickers20();
                    } else if (stickerCount ==21) {
                        // Twenty-one stickers are handled by uploadStickers21.
                        uploadStickers21();
                    } else if (stickerCount ==22) {
                        // Twenty-two stickers are handled by uploadStickers22.
                        uploadStickers22();
                    } else if (stickerCount ==23) {
                        // Twenty-three stickers are handled by uploadStickers23.
                        uploadStickers23();
                    } else if (stickerCount ==24) {
                        // Twenty-four stickers are handled by uploadStickers24.
                        uploadStickers24();
                    } else if (stickerCount ==25) {
                        // Twenty-five stickers are handled by uploadStickers25.
                        uploadStickers25();
                    } else if (stickerCount ==26) {
                        // Twenty-six stickers are handled by uploadStickers26.
                        uploadStickers26();
                    } else if (stickerCount ==27) {
                        // Twenty-seven stickers are handled by uploadStickers27.
                        uploadStickers27();
                    } else if (stickerCount ==28) {
                        // Twenty-eight stickers are handled by uploadStickers28.
                        uploadStickers28();
                    } else if (stickerCount ==29) {
                        // Twenty-nine stickers are handled by uploadStickers29.
                        uploadStickers29();
                    } else if (stickerCount ==30) {
                        // Thirty is the largest count handled, and it fills every slot of
                        // submitStickers.
                        uploadStickers30();
                    }
                }
            }
        });
        // Opens the shared sheet. The tab that was highlighted last time is still highlighted,
        // because the sheet and selectedCategory outlive each opening.
        categoryEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categorySheet.show();
            }
        });
        // Passes the tab's current label, so the label text, not the view, decides which key
        // selectCategory stores; "Love" stores "love".
        loveTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(loveTab.getText().toString());
            }
        });
        // A "Regional" label stores "regional".
        regionalTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(regionalTab.getText().toString());
            }
        });
        // An "Emoji" label stores "emoji".
        emojiTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(emojiTab.getText().toString());
            }
        });
        // The label must read exactly "Bts" to store "bts"; an all-capitals label would match
        // nothing.
        btsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(btsTab.getText().toString());
            }
        });
        // A "Random" label stores "random".
        randomTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(randomTab.getText().toString());
            }
        });
        // A "Branded" label stores "branded".
        brandedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(brandedTab.getText().toString());
            }
        });
        // A "Baby" label stores "baby".
        babyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(babyTab.getText().toString());
            }
        });
        // A "Cute" label stores "cute".
        cuteTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(cuteTab.getText().toString());
            }
        });
        // A "Festivals" label stores "festivals".
        festivalsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(festivalsTab.getText().toString());
            }
        });
        // A "Telegram" label stores "telegram".
        telegramTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(telegramTab.getText().toString());
            }
        });
        // A "Religion" label stores "religion".
        religionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(religionTab.getText().toString());
            }
        });
        // A "Funny" label stores "funny". Tapping "Funny" and then apply puts "funny" in the
        // field, and the next upload sends it as the category.
        funnyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(funnyTab.getText().toString());
            }
        });
        // Copies the last selected key even if no tab was tapped during this opening. If no tab
        // has ever matched, it writes "", which the upload check then rejects.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryEdit.setText(selectedCategory);
                categorySheet.dismiss();
            }
        });
        // Registered after the apply button but handled the same way as every other tab; a
        // "Movies" label stores "movies".
        moviesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(moviesTab.getText().toString());
            }
        });
    }

    /**
     * Resets all thirteen tabs to the unselected background and grey text, then highlights the tab
     * whose label equals name and stores its lower-case key. The comparison is exact: "love" or
     * "Love " matches nothing, which leaves selectedCategory at its previous value and no tab
     * highlighted. Example: name "Festivals" stores "festivals" and turns festivalsTab's text
     * white on the selected background.
     */
    public final void selectCategory(String name){
        // Everything is reset first, so at most one tab stays highlighted when the call returns.
        loveTab.setBackgroundResource(R.drawable.bg_categoryitem);
        regionalTab.setBackgroundResource(R.drawable.bg_categoryitem);
        emojiTab.setBackgroundResource(R.drawable.bg_categoryitem);
        btsTab.setBackgroundResource(R.drawable.bg_categoryitem);
        randomTab.setBackgroundResource(R.drawable.bg_categoryitem);
        brandedTab.setBackgroundResource(R.drawable.bg_categoryitem);
        babyTab.setBackgroundResource(R.drawable.bg_categoryitem);
        cuteTab.setBackgroundResource(R.drawable.bg_categoryitem);
        festivalsTab.setBackgroundResource(R.drawable.bg_categoryitem);
        telegramTab.setBackgroundResource(R.drawable.bg_categoryitem);
        religionTab.setBackgroundResource(R.drawable.bg_categoryitem);
        funnyTab.setBackgroundResource(R.drawable.bg_categoryitem);
        moviesTab.setBackgroundResource(R.drawable.bg_categoryitem);
        // "#595959" is the grey used for unselected text; every tab gets it before the matching
        // tab is switched to white below.
        loveTab.setTextColor(Color.parseColor("#595959"));
        regionalTab.setTextColor(Color.parseColor("#595959"));
        emojiTab.setTextColor(Color.parseColor("#595959"));
        btsTab.setTextColor(Color.parseColor("#595959"));
        randomTab.setTextColor(Color.parseColor("#595959"));
        brandedTab.setTextColor(Color.parseColor("#595959"));
        babyTab.setTextColor(Color.parseColor("#595959"));
        cuteTab.setTextColor(Color.parseColor("#595959"));
        festivalsTab.setTextColor(Color.parseColor("#595959"));
        telegramTab.setTextColor(Color.parseColor("#595959"));
        religionTab.setTextColor(Color.parseColor("#595959"));
        funnyTab.setTextColor(Color.parseColor("#595959"));
        moviesTab.setTextColor(Color.parseColor("#595959"));
        // An else-if chain with one branch per label, so the first match wins and at most one
        // branch runs.
        if (name.equals("Love")){
            // The stored key is the lower-case form, which apply writes into the category field
            // and the upload sends; the visible label keeps its capital letter.
            selectedCategory = "love";
            loveTab.setBackgroundResource(R.drawable.bg_categoryselect);
            loveTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Regional")){
            selectedCategory = "regional";
            regionalTab.setBackgroundResource(R.drawable.bg_categoryselect);
            regionalTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Emoji")){
            selectedCategory = "emoji";
            emojiTab.setBackgroundResource(R.drawable.bg_categoryselect);
            emojiTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Bts")){
            // "Bts" maps to "bts" through the same lower-casing pattern.
            selectedCategory = "bts";
            btsTab.setBackgroundResource(R.drawable.bg_categoryselect);
            btsTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Random")){
            selectedCategory = "random";
            randomTab.setBackgroundResource(R.drawable.bg_categoryselect);
            randomTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Branded")){
            selectedCategory = "branded";
            brandedTab.setBackgroundResource(R.drawable.bg_categoryselect);
            brandedTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Baby")){
            selectedCategory = "baby";
            babyTab.setBackgroundResource(R.drawable.bg_categoryselect);
            babyTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Cute")){
            selectedCategory = "cute";
            cuteTab.setBackgroundResource(R.drawable.bg_categoryselect);
            cuteTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Festivals")){
            selectedCategory = "festivals";
            festivalsTab.setBackgroundResource(R.drawable.bg_categoryselect);
            festivalsTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Telegram")){
            // "Telegram" maps to "telegram".
            selectedCategory = "telegram";
            telegramTab.setBackgroundResource(R.drawable.bg_categoryselect);
            telegramTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Religion")){
            selectedCategory = "religion";
            religionTab.setBackgroundResource(R.drawable.bg_categoryselect);
            religionTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Funny")){
            selectedCategory = "funny";
            funnyTab.setBackgroundResource(R.drawable.bg_categoryselect);
            funnyTab.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (name.equals("Movies")){
            // The last label checked; a name that reaches past this branch changes neither the key
            // nor any highlight.
            selectedCategory = "movies";
            moviesTab.setBackgroundResource(R.drawable.bg_categoryselect);
            moviesTab.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Eleven-sticker upload, called only when stickerFiles holds exactly 11 items. It reads
     * indices 0 to 10, so a shorter list would throw IndexOutOfBoundsException at the first index
     * that does not exist. It shows the loading dialog, names the parts sticker1 to sticker11 and
     * passes them to submitStickers with slots 12 to 30 null.
     */
    public final void uploadStickers11() {
        // Replaces the shared field, so showUploadError closes this dialog if the upload fails.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Eleven File objects from the stored path strings, in list order.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);

        // One body per file, all built from the literal "multipart/form-data".
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);

        // Numbering starts at sticker1 for index 0, so each name is one more than its index.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        // The last part, from index 10, is named sticker11 with the file name "sticker11.webp".
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);

        // Slot 11 is the last one filled; 19 nulls follow.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Twelve-sticker upload, reached only when the list size is exactly 12; it covers indices 0 to
     * 11 and leaves slots 13 to 30 empty.
     */
    public final void uploadStickers12() {
        // The dialog is shown before the twelve bodies are built, so it is visible for the whole
        // time the request is prepared and sent.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Paths are read from index 0 up to index 11.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);

        // Twelve bodies, one per file, in the same order.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);

        // Part names follow position: index 0 is sticker1, index 5 is sticker6.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        // Index 11 becomes sticker12.
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);

        // Twelve filled slots and 18 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Thirteen-sticker upload for a list of exactly 13 items: indices 0 to 12 become sticker1 to
     * sticker13, and slots 14 to 30 are null.
     */
    public final void uploadStickers13() {
        // A dialog without a title and with a transparent background, made non-cancelable before
        // it is shown.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Thirteen File objects; index 12 is the last one read.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);

        // Bodies keep the file order, so stk13 comes from index 12.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);

        // Each name pair is "stickerK" and "stickerK.webp", with K from 1 to 13.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        // The thirteenth part, from index 12.
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);

        // Thirteen filled slots, then 17 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Fourteen-sticker upload for a list of exactly 14 items, covering indices 0 to 13 and slots 1
     * to 14.
     */
    public final void uploadStickers14() {
        // Same dialog setup as every other count; only showUploadError in this class closes it.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Indices 0 to 13.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);

        // Fourteen bodies built from the same literal string.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);

        // Position-based names, from sticker1 to sticker14.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        // Index 13 becomes sticker14.
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);

        // Fourteen filled slots and 16 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Fifteen-sticker upload for a list of exactly 15 items: indices 0 to 14 fill slots 1 to 15,
     * and the other 15 slots are null.
     */
    public final void uploadStickers15() {
        // A new dialog each time, so one left over from an earlier attempt is no longer the one
        // referenced.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Paths are read from index 0 to index 14.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);

        // Fifteen bodies in file order.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);

        // Names run from sticker1 to sticker15, one above each index.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        // Index 14 becomes sticker15.
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);

        // Fifteen filled slots and 15 nulls: exactly half of the 30.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Sixteen-sticker upload for a list of exactly 16 items, covering indices 0 to 15.
     */
    public final void uploadStickers16() {
        // The dialog is shown before any body is created.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Sixteen File objects from indices 0 to 15.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);

        // Sixteen bodies, one per file.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);

        // sticker1 to sticker16, each one above its index.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        // Index 15 becomes sticker16.
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);

        // Sixteen filled slots, then 14 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Seventeen-sticker upload for a list of exactly 17 items; indices 0 to 16 become sticker1 to
     * sticker17.
     */
    public final void uploadStickers17() {
        // Same non-cancelable loading dialog setup.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Paths are read from index 0 to index 16.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);

        // Seventeen bodies in list order.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);

        // Names follow position, from sticker1 to sticker17.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        // Index 16 becomes sticker17.
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);

        // Seventeen filled slots and 13 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Eighteen-sticker upload for a list of exactly 18 items, covering indices 0 to 17 and slots 1
     * to 18.
     */
    public final void uploadStickers18() {
        // Stored in the shared field so that a failure reply can close this dialog.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Eighteen File objects.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);

        // Eighteen bodies built from the same literal string.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);

        // sticker1 to sticker18 by position.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        // Index 17 becomes sticker18.
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);

        // Eighteen filled slots, then 12 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, null, null, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Nineteen-sticker upload for a list of exactly 19 items; indices 0 to 18 fill slots 1 to 19.
     */
    public final void uploadStickers19() {
        // The dialog is shown first, then the nineteen parts are built.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Paths from index 0 to index 18.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);

        // Nineteen bodies in file order.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);

        // Each part's number is its index plus one.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        // Index 18 becomes sticker19.
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);

        // Nineteen filled slots and 11 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, null, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Twenty-sticker upload for a list of exactly 20 items, covering indices 0 to 19.
     */
    public final void uploadStickers20() {
        // A fresh dialog replaces any earlier instance in the field.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Twenty File objects from indices 0 to 19.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);

        // Twenty bodies, one per file.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);

        // Names run from sticker1 to sticker20.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        // Index 19 becomes sticker20.
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);

        // Twenty filled slots and 10 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20, null,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Twenty-one-sticker upload for a list of exactly 21 items; indices 0 to 20 become sticker1 to
     * sticker21.
     */
    public final void uploadStickers21() {
        // The same dialog steps in the same order, with the feature requested before the content
        // is set.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Paths from index 0 to index 20.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);

        // Twenty-one bodies in list order.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);

        // Position-based naming, from sticker1 to sticker21.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        // Index 20 becomes sticker21.
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);

        // Slot 21 is the last one filled; 9 nulls follow.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Twenty-two-sticker upload for a list of exactly 22 items, covering indices 0 to 21 and slots
     * 1 to 22.
     */
    public final void uploadStickers22() {
        // Not cancelable, so the dialog stays until the failure path closes it.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Twenty-two File objects.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);
        File file22= new File(stickerFiles.get(21).path);

        // Twenty-two bodies from the same literal string.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 stk22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);

        // Names sticker1 to sticker22.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);
        // Index 21 becomes sticker22.
        x_2.c_2 Bodystk22= x_2.c_2.a("sticker22",
                "sticker22.webp", stk22);

        // Twenty-two filled slots, then 8 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                Bodystk22, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Twenty-three-sticker upload for a list of exactly 23 items; indices 0 to 22 fill slots 1 to
     * 23.
     */
    public final void uploadStickers23() {
        // The dialog is shown before any file is turned into a body.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Paths from index 0 to index 22.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);
        File file22= new File(stickerFiles.get(21).path);
        File file23= new File(stickerFiles.get(22).path);

        // Twenty-three bodies in file order.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 stk22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 stk23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);

        // Each name is the index plus one.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);
        x_2.c_2 Bodystk22= x_2.c_2.a("sticker22",
                "sticker22.webp", stk22);
        // Index 22 becomes sticker23.
        x_2.c_2 Bodystk23= x_2.c_2.a("sticker23",
                "sticker23.webp", stk23);

        // Twenty-three filled slots and 7 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                Bodystk22, Bodystk23, null, null, null, null, null,
                null, null);
    }
    /**
     * Twenty-four-sticker upload for a list of exactly 24 items, covering indices 0 to 23.
     */
    public final void uploadStickers24() {
        // Same loading dialog as the other counts, stored in the shared field.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Twenty-four File objects from indices 0 to 23.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);
        File file22= new File(stickerFiles.get(21).path);
        File file23= new File(stickerFiles.get(22).path);
        File file24= new File(stickerFiles.get(23).path);

        // Twenty-four bodies, one per file.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 stk22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 stk23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 stk24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);

        // sticker1 to sticker24 by position.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);
        x_2.c_2 Bodystk22= x_2.c_2.a("sticker22",
                "sticker22.webp", stk22);
        x_2.c_2 Bodystk23= x_2.c_2.a("sticker23",
                "sticker23.webp", stk23);
        // Index 23 becomes sticker24.
        x_2.c_2 Bodystk24= x_2.c_2.a("sticker24",
                "sticker24.webp", stk24);

        // Twenty-four filled slots and 6 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                Bodystk22, Bodystk23, Bodystk24, null, null, null, null, null,null);
    }
    /**
     * Twenty-five-sticker upload for a list of exactly 25 items; indices 0 to 24 become sticker1
     * to sticker25.
     */
    public final void uploadStickers25() {
        // A new non-cancelable dialog for this attempt.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Paths from index 0 to index 24.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);
        File file22= new File(stickerFiles.get(21).path);
        File file23= new File(stickerFiles.get(22).path);
        File file24= new File(stickerFiles.get(23).path);
        File file25= new File(stickerFiles.get(24).path);

        // Twenty-five bodies in list order.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 stk22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 stk23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 stk24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 stk25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);

        // Names follow position, from sticker1 to sticker25.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);
        x_2.c_2 Bodystk22= x_2.c_2.a("sticker22",
                "sticker22.webp", stk22);
        x_2.c_2 Bodystk23= x_2.c_2.a("sticker23",
                "sticker23.webp", stk23);
        x_2.c_2 Bodystk24= x_2.c_2.a("sticker24",
                "sticker24.webp", stk24);
        // Index 24 becomes sticker25.
        x_2.c_2 Bodystk25= x_2.c_2.a("sticker25",
                "sticker25.webp", stk25);

        // Twenty-five filled slots and 5 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                Bodystk22, Bodystk23, Bodystk24, Bodystk25, null, null, null, null,null);
    }
    /**
     * Twenty-six-sticker upload for a list of exactly 26 items, covering indices 0 to 25 and slots
     * 1 to 26.
     */
    public final void uploadStickers26() {
        // The dialog is shown before the twenty-six parts are built.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Twenty-six File objects.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);
        File file22= new File(stickerFiles.get(21).path);
        File file23= new File(stickerFiles.get(22).path);
        File file24= new File(stickerFiles.get(23).path);
        File file25= new File(stickerFiles.get(24).path);
        File file26= new File(stickerFiles.get(25).path);

        // Twenty-six bodies from the same literal string.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 stk22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 stk23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 stk24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 stk25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);
        d0_2 stk26 = d0_2.c(w_2.f.b("multipart/form-data"), file26);

        // sticker1 to sticker26.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);
        x_2.c_2 Bodystk22= x_2.c_2.a("sticker22",
                "sticker22.webp", stk22);
        x_2.c_2 Bodystk23= x_2.c_2.a("sticker23",
                "sticker23.webp", stk23);
        x_2.c_2 Bodystk24= x_2.c_2.a("sticker24",
                "sticker24.webp", stk24);
        x_2.c_2 Bodystk25= x_2.c_2.a("sticker25",
                "sticker25.webp", stk25);
        // Index 25 becomes sticker26.
        x_2.c_2 Bodystk26= x_2.c_2.a("sticker26",
                "sticker26.webp", stk26);

        // Twenty-six filled slots, then 4 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                Bodystk22, Bodystk23, Bodystk24, Bodystk25, Bodystk26, null, null, null,null);
    }
    /**
     * Twenty-seven-sticker upload for a list of exactly 27 items; indices 0 to 26 fill slots 1 to
     * 27.
     */
    public final void uploadStickers27() {
        // The same dialog setup; showUploadError dismisses this instance on failure.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Paths from index 0 to index 26.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);
        File file22= new File(stickerFiles.get(21).path);
        File file23= new File(stickerFiles.get(22).path);
        File file24= new File(stickerFiles.get(23).path);
        File file25= new File(stickerFiles.get(24).path);
        File file26= new File(stickerFiles.get(25).path);
        File file27= new File(stickerFiles.get(26).path);

        // Twenty-seven bodies in file order.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 stk22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 stk23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 stk24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 stk25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);
        d0_2 stk26 = d0_2.c(w_2.f.b("multipart/form-data"), file26);
        d0_2 stk27 = d0_2.c(w_2.f.b("multipart/form-data"), file27);

        // Each part number is its index plus one.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);
        x_2.c_2 Bodystk22= x_2.c_2.a("sticker22",
                "sticker22.webp", stk22);
        x_2.c_2 Bodystk23= x_2.c_2.a("sticker23",
                "sticker23.webp", stk23);
        x_2.c_2 Bodystk24= x_2.c_2.a("sticker24",
                "sticker24.webp", stk24);
        x_2.c_2 Bodystk25= x_2.c_2.a("sticker25",
                "sticker25.webp", stk25);
        x_2.c_2 Bodystk26= x_2.c_2.a("sticker26",
                "sticker26.webp", stk26);
        // Index 26 becomes sticker27.
        x_2.c_2 Bodystk27= x_2.c_2.a("sticker27",
                "sticker27.webp", stk27);

        // Twenty-seven filled slots and 3 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                Bodystk22, Bodystk23, Bodystk24, Bodystk25, Bodystk26, Bodystk27, null, null,null);
    }
    /**
     * Twenty-eight-sticker upload for a list of exactly 28 items, covering indices 0 to 27.
     */
    public final void uploadStickers28() {
        // A fresh dialog replaces the field before the upload starts.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Twenty-eight File objects from indices 0 to 27.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);
        File file22= new File(stickerFiles.get(21).path);
        File file23= new File(stickerFiles.get(22).path);
        File file24= new File(stickerFiles.get(23).path);
        File file25= new File(stickerFiles.get(24).path);
        File file26= new File(stickerFiles.get(25).path);
        File file27= new File(stickerFiles.get(26).path);
        File file28= new File(stickerFiles.get(27).path);

        // Twenty-eight bodies, one per file.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 stk22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 stk23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 stk24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 stk25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);
        d0_2 stk26 = d0_2.c(w_2.f.b("multipart/form-data"), file26);
        d0_2 stk27 = d0_2.c(w_2.f.b("multipart/form-data"), file27);
        d0_2 stk28 = d0_2.c(w_2.f.b("multipart/form-data"), file28);

        // Names run from sticker1 to sticker28.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);
        x_2.c_2 Bodystk22= x_2.c_2.a("sticker22",
                "sticker22.webp", stk22);
        x_2.c_2 Bodystk23= x_2.c_2.a("sticker23",
                "sticker23.webp", stk23);
        x_2.c_2 Bodystk24= x_2.c_2.a("sticker24",
                "sticker24.webp", stk24);
        x_2.c_2 Bodystk25= x_2.c_2.a("sticker25",
                "sticker25.webp", stk25);
        x_2.c_2 Bodystk26= x_2.c_2.a("sticker26",
                "sticker26.webp", stk26);
        x_2.c_2 Bodystk27= x_2.c_2.a("sticker27",
                "sticker27.webp", stk27);
        // Index 27 becomes sticker28.
        x_2.c_2 Bodystk28= x_2.c_2.a("sticker28",
                "sticker28.webp", stk28);

        // Twenty-eight filled slots and 2 nulls.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                Bodystk22, Bodystk23, Bodystk24, Bodystk25, Bodystk26, Bodystk27, Bodystk28, null,null);
    }
    /**
     * Twenty-nine-sticker upload for a list of exactly 29 items; indices 0 to 28 become sticker1
     * to sticker29.
     */
    public final void uploadStickers29() {
        // The non-cancelable dialog is shown first.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Paths from index 0 to index 28.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);
        File file22= new File(stickerFiles.get(21).path);
        File file23= new File(stickerFiles.get(22).path);
        File file24= new File(stickerFiles.get(23).path);
        File file25= new File(stickerFiles.get(24).path);
        File file26= new File(stickerFiles.get(25).path);
        File file27= new File(stickerFiles.get(26).path);
        File file28= new File(stickerFiles.get(27).path);
        File file29= new File(stickerFiles.get(28).path);

        // Twenty-nine bodies in list order.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 stk22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 stk23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 stk24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 stk25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);
        d0_2 stk26 = d0_2.c(w_2.f.b("multipart/form-data"), file26);
        d0_2 stk27 = d0_2.c(w_2.f.b("multipart/form-data"), file27);
        d0_2 stk28 = d0_2.c(w_2.f.b("multipart/form-data"), file28);
        d0_2 stk29 = d0_2.c(w_2.f.b("multipart/form-data"), file29);

        // Position-based naming, from sticker1 to sticker29.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);
        x_2.c_2 Bodystk22= x_2.c_2.a("sticker22",
                "sticker22.webp", stk22);
        x_2.c_2 Bodystk23= x_2.c_2.a("sticker23",
                "sticker23.webp", stk23);
        x_2.c_2 Bodystk24= x_2.c_2.a("sticker24",
                "sticker24.webp", stk24);
        x_2.c_2 Bodystk25= x_2.c_2.a("sticker25",
                "sticker25.webp", stk25);
        x_2.c_2 Bodystk26= x_2.c_2.a("sticker26",
                "sticker26.webp", stk26);
        x_2.c_2 Bodystk27= x_2.c_2.a("sticker27",
                "sticker27.webp", stk27);
        x_2.c_2 Bodystk28= x_2.c_2.a("sticker28",
                "sticker28.webp", stk28);
        // Index 28 becomes sticker29.
        x_2.c_2 Bodystk29= x_2.c_2.a("sticker29",
                "sticker29.webp", stk29);

        // Only slot 30 is left null.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                Bodystk22, Bodystk23, Bodystk24, Bodystk25, Bodystk26, Bodystk27, Bodystk28, Bodystk29,null);
    }
    /**
     * Thirty-sticker upload for a list of exactly 30 items, the largest count the dispatcher
     * handles. Indices 0 to 29 fill every slot of submitStickers.
     */
    public final void uploadStickers30() {
        // The same dialog setup as every smaller count.
        loadingDialog = new Dialog(AdminUploadActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();

        // Thirty File objects from indices 0 to 29.
        File file1 = new File(stickerFiles.get(0).path);
        File file2 = new File(stickerFiles.get(1).path);
        File file3 = new File(stickerFiles.get(2).path);
        File file4 = new File(stickerFiles.get(3).path);
        File file5 = new File(stickerFiles.get(4).path);
        File file6 = new File(stickerFiles.get(5).path);
        File file7 = new File(stickerFiles.get(6).path);
        File file8 = new File(stickerFiles.get(7).path);
        File file9 = new File(stickerFiles.get(8).path);
        File file10 = new File(stickerFiles.get(9).path);
        File file11 = new File(stickerFiles.get(10).path);
        File file12 = new File(stickerFiles.get(11).path);
        File file13 = new File(stickerFiles.get(12).path);
        File file14 = new File(stickerFiles.get(13).path);
        File file15 = new File(stickerFiles.get(14).path);
        File file16= new File(stickerFiles.get(15).path);
        File file17= new File(stickerFiles.get(16).path);
        File file18= new File(stickerFiles.get(17).path);
        File file19= new File(stickerFiles.get(18).path);
        File file20= new File(stickerFiles.get(19).path);
        File file21= new File(stickerFiles.get(20).path);
        File file22= new File(stickerFiles.get(21).path);
        File file23= new File(stickerFiles.get(22).path);
        File file24= new File(stickerFiles.get(23).path);
        File file25= new File(stickerFiles.get(24).path);
        File file26= new File(stickerFiles.get(25).path);
        File file27= new File(stickerFiles.get(26).path);
        File file28= new File(stickerFiles.get(27).path);
        File file29= new File(stickerFiles.get(28).path);
        File file30= new File(stickerFiles.get(29).path);

        // Thirty bodies, one per file.
        d0_2 stk1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 stk2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 stk3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 stk4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 stk5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 stk6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 stk7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 stk8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 stk9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 stk10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 stk11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 stk12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 stk13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 stk14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 stk15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 stk16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 stk17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 stk18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 stk19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 stk20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 stk21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 stk22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 stk23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 stk24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 stk25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);
        d0_2 stk26 = d0_2.c(w_2.f.b("multipart/form-data"), file26);
        d0_2 stk27 = d0_2.c(w_2.f.b("multipart/form-data"), file27);
        d0_2 stk28 = d0_2.c(w_2.f.b("multipart/form-data"), file28);
        d0_2 stk29 = d0_2.c(w_2.f.b("multipart/form-data"), file29);
        d0_2 stk30 = d0_2.c(w_2.f.b("multipart/form-data"), file30);

        // Names run from sticker1 to sticker30.
        x_2.c_2 Bodystk1 = x_2.c_2.a("sticker1",
                "sticker1.webp", stk1);
        x_2.c_2 Bodystk2 = x_2.c_2.a("sticker2",
                "sticker2.webp", stk2);
        x_2.c_2 Bodystk3 = x_2.c_2.a("sticker3",
                "sticker3.webp", stk3);
        x_2.c_2 Bodystk4 = x_2.c_2.a("sticker4",
                "sticker4.webp", stk4);
        x_2.c_2 Bodystk5 = x_2.c_2.a("sticker5",
                "sticker5.webp", stk5);
        x_2.c_2 Bodystk6 = x_2.c_2.a("sticker6",
                "sticker6.webp", stk6);
        x_2.c_2 Bodystk7 = x_2.c_2.a("sticker7",
                "sticker7.webp", stk7);
        x_2.c_2 Bodystk8 = x_2.c_2.a("sticker8",
                "sticker8.webp", stk8);
        x_2.c_2 Bodystk9 = x_2.c_2.a("sticker9",
                "sticker9.webp", stk9);
        x_2.c_2 Bodystk10 = x_2.c_2.a("sticker10",
                "sticker10.webp", stk10);
        x_2.c_2 Bodystk11 = x_2.c_2.a("sticker11",
                "sticker11.webp", stk11);
        x_2.c_2 Bodystk12= x_2.c_2.a("sticker12",
                "sticker12.webp", stk12);
        x_2.c_2 Bodystk13= x_2.c_2.a("sticker13",
                "sticker13.webp", stk13);
        x_2.c_2 Bodystk14= x_2.c_2.a("sticker14",
                "sticker14.webp", stk14);
        x_2.c_2 Bodystk15= x_2.c_2.a("sticker15",
                "sticker15.webp", stk15);
        x_2.c_2 Bodystk16= x_2.c_2.a("sticker16",
                "sticker16.webp", stk16);
        x_2.c_2 Bodystk17= x_2.c_2.a("sticker17",
                "sticker17.webp", stk17);
        x_2.c_2 Bodystk18= x_2.c_2.a("sticker18",
                "sticker18.webp", stk18);
        x_2.c_2 Bodystk19= x_2.c_2.a("sticker19",
                "sticker19.webp", stk19);
        x_2.c_2 Bodystk20= x_2.c_2.a("sticker20",
                "sticker20.webp", stk20);
        x_2.c_2 Bodystk21= x_2.c_2.a("sticker21",
                "sticker21.webp", stk21);
        x_2.c_2 Bodystk22= x_2.c_2.a("sticker22",
                "sticker22.webp", stk22);
        x_2.c_2 Bodystk23= x_2.c_2.a("sticker23",
                "sticker23.webp", stk23);
        x_2.c_2 Bodystk24= x_2.c_2.a("sticker24",
                "sticker24.webp", stk24);
        x_2.c_2 Bodystk25= x_2.c_2.a("sticker25",
                "sticker25.webp", stk25);
        x_2.c_2 Bodystk26= x_2.c_2.a("sticker26",
                "sticker26.webp", stk26);
        x_2.c_2 Bodystk27= x_2.c_2.a("sticker27",
                "sticker27.webp", stk27);
        x_2.c_2 Bodystk28= x_2.c_2.a("sticker28",
                "sticker28.webp", stk28);
        x_2.c_2 Bodystk29= x_2.c_2.a("sticker29",
                "sticker29.webp", stk29);
        // Index 29 becomes sticker30, the highest name any branch produces.
        x_2.c_2 Bodystk30= x_2.c_2.a("sticker30",
                "sticker30.webp", stk30);

        // All 30 slots are filled and no null is passed.
        submitStickers(Bodystk1, Bodystk2, Bodystk3, Bodystk4, Bodystk5,Bodystk6,
                Bodystk7,Bodystk8,Bodystk9, Bodystk10, Bodystk11, Bodystk12, Bodystk13, Bodystk14,
                Bodystk15, Bodystk16, Bodystk17, Bodystk18, Bodystk19, Bodystk20,Bodystk21,
                Bodystk22, Bodystk23, Bodystk24, Bodystk25, Bodystk26, Bodystk27, Bodystk28, Bodystk29,Bodystk30);
    }

    // Uploads the sticker parts (unused slots are null) with the pack metadata, then registers each returned sticker.
    public final void submitStickers(x_2.c_2 Bodystk1, x_2.c_2 Bodystk2,
                                x_2.c_2 Bodystk3, x_2.c_2 Bodystk4,
                                x_2.c_2 Bodystk5, x_2.c_2 Bodystk6,
                                x_2.c_2 Bodystk7, x_2.c_2 Bodystk8,
                                x_2.c_2 Bodystk9, x_2.c_2 Bodystk10,
                                x_2.c_2 Bodystk11, x_2.c_2 Bodystk12,
                                x_2.c_2 Bodystk13, x_2.c_2 Bodystk14,
                                x_2.c_2 Bodystk15, x_2.c_2 Bodystk16,
                                x_2.c_2 Bodystk17, x_2.c_2 Bodystk18,
                                x_2.c_2 Bodystk19, x_2.c_2 Bodystk20,
                                x_2.c_2 Bodystk21, x_2.c_2 Bodystk22,
                                x_2.c_2 Bodystk23, x_2.c_2 Bodystk24,
                                x_2.c_2 Bodystk25, x_2.c_2 Bodystk26,
                                x_2.c_2 Bodystk27, x_2.c_2 Bodystk28,
                                x_2.c_2 Bodystk29, x_2.c_2 Bodystk30) {
        // Cleared before the request is sent, so entries from an earlier upload cannot mix into
        // the list posted after this one.
        stickerInfoList.clear();
        // Every slot goes through x_2.c_2.part in slot order 1 to 30, nulls included. The five
        // text values follow in a fixed order (user id, pack name, category, animated, private
        // flag), each built from the current field value with the "text/plain" literal. enqueue
        // returns at once, and the result arrives in one of the two callbacks below.
        retrofitInstance.retrofitAPI.addSticker(
                x_2.c_2.part(Bodystk1), x_2.c_2.part(Bodystk2), x_2.c_2.part(Bodystk3), x_2.c_2.part(Bodystk4),
                x_2.c_2.part(Bodystk5), x_2.c_2.part(Bodystk6), x_2.c_2.part(Bodystk7), x_2.c_2.part(Bodystk8),
                x_2.c_2.part(Bodystk9), x_2.c_2.part(Bodystk10), x_2.c_2.part(Bodystk11), x_2.c_2.part(Bodystk12),
                x_2.c_2.part(Bodystk13), x_2.c_2.part(Bodystk14), x_2.c_2.part(Bodystk15), x_2.c_2.part(Bodystk16),
                x_2.c_2.part(Bodystk17), x_2.c_2.part(Bodystk18), x_2.c_2.part(Bodystk19), x_2.c_2.part(Bodystk20),
                x_2.c_2.part(Bodystk21), x_2.c_2.part(Bodystk22), x_2.c_2.part(Bodystk23), x_2.c_2.part(Bodystk24),
                x_2.c_2.part(Bodystk25), x_2.c_2.part(Bodystk26), x_2.c_2.part(Bodystk27), x_2.c_2.part(Bodystk28),
                x_2.c_2.part(Bodystk29), x_2.c_2.part(Bodystk30),
                d0_2.d(w_2.f.b("text/plain"),userId),
                d0_2.d(w_2.f.b("text/plain"),packName),
                d0_2.d(w_2.f.b("text/plain"),packCategory),
                d0_2.d(w_2.f.b("text/plain"),animated),
                d0_2.d(w_2.f.b("text/plain"),privateFlag)).enqueue(new Callback<StickerInfoModelClass>() {
            @Override
            public void onResponse(Call<StickerInfoModelClass> call, Response<StickerInfoModelClass> response) {
                // An unsuccessful response or a false status closes the loading dialog and shows
                // an error message.
                if (response.isSuccessful()){
                    // A successful response with no body throws AssertionError from the callback
                    // instead of reaching the error message.
                    if (response.body() == null) {
                        throw new AssertionError();
                    }
                    // isStatus is the reply's own success flag, checked apart from isSuccessful,
                    // which covers the HTTP status code.
                    if (response.body().isStatus()){
                        stickerInfoList.clear();
                        // These locals shadow the fields of the same names: they hold values from
                        // the reply, while the fields keep what was sent.
                        String userId = response.body().getData().getUserId();
                        String packId = response.body().getData().getStickersId();
                        String animated = response.body().getData().getAnimated();
                        String packName = response.body().getData().getStickerName();

                        // Builds one StickerInfo per returned sticker. Each shares the pack id,
                        // user id, pack name and animated value and has its own sticker id and
                        // URL, with 0 as the last constructor argument.
                        for (int i=0;i<response.body().getData().getStickers().size();i++){
                            StickerInfo stickerInfo = new StickerInfo(packId,
                                    response.body().getData().getStickers().get(i).getStickerId(),
                                    userId,
                                    response.body().getData().getStickers().get(i).getStickerUrl(),
                                    packName,
                                    animated,
                                    0);
                            stickerInfoList.add(stickerInfo);
                            // The follow-up call fires once, on the last iteration, so it carries
                            // the complete list: with 3 returned stickers it fires at i == 2 with
                            // three entries. An empty sticker list skips the loop, so no follow-up
                            // call is made and the dialog is not touched.
                            if (i==response.body().getData().getStickers().size()-1){
                                // AdminUploadCallback receives this activity as its argument.
                                retrofitInstance.retrofitAPI.addStickerInfo(stickerInfoList).enqueue(new AdminUploadCallback(AdminUploadActivity.this));
                            }
                        }
                    } else {
                        showUploadError();
                    }
                } else {
                    // Reached when isSuccessful is false, which Retrofit reports for any status
                    // outside 200 to 299.
                    showUploadError();
                }
            }

            // Retrofit calls this when the request could not be completed, for example on a
            // network error, or when an unexpected exception occurred while building the request
            // or reading the reply. String.valueOf turns a null message into the text "null"
            // before it is logged.
            @Override
            public void onFailure(Call<StickerInfoModelClass> call, Throwable t) {
                // On a transport failure a log line is written, the loading dialog is dismissed,
                // and an error message is shown to the user.
                Log.d("dfdgddy",String.valueOf(t.getLocalizedMessage()));
                showUploadError();
            }
        });
    }

    /**
     * Shared by both failure paths of the upload callback. It dismisses the dialog stored in
     * loadingDialog, so it depends on every upload path setting that field before calling
     * submitStickers.
     */
    private void showUploadError() {
        loadingDialog.dismiss();
        Toast.makeText(AdminUploadActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
    }


}
