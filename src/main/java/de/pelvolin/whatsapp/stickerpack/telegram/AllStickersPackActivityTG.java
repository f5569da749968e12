/*
 * Activity that lists the Telegram sticker packs saved under the app cache directory and, when
 * started with a pack name, fetches that pack through the Telegram bot API. onCreate builds the
 * views, a PackAdapter over stickerInfos and a non-cancelable loading dialog. It then calls
 * fetchStickerSet unless a saved entry's first '&' field already equals the pack name.
 * fetchStickerSet hands the returned stickers, the dialog and its text view to one of three
 * loaders, chosen by the pack type. Each listing, in loadStickerPacks (run from onResume) and in
 * onLoaded, rebuilds stickerInfos from the '&'-separated names of the entries in the sticker
 * directory.
 */
package de.pelvolin.whatsapp.stickerpack.telegram;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.api.TelegramStickerApiTG;
import de.pelvolin.whatsapp.stickerpack.apimodels.RootSticker;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import app.stickers.ui.PackAdapter;

import listener.LoadCallback;

import app.sticker.StickerDownloader;
import app.sticker.StickerPackLoader;
import app.sticker.VideoStickerPackLoader;

import model.StickerPackInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements LoadCallback. onLoaded rescans the sticker directory and dismisses the dialog it
 * receives.
 */
public class AllStickersPackActivityTG extends AppCompatActivity implements LoadCallback  {

    public RecyclerView recyclerView;
    /**
     * This is the list the PackAdapter shows. It is cleared and refilled in place and never
     * reassigned, so the adapter always sees the same list object.
     */
    public ArrayList<StickerPackInfo> stickerInfos = new ArrayList<>();
    public PackAdapter adapter;
    public ConstraintLayout emptyLayout;
    /**
     * Holds the most recent directory listing; loadStickerPacks, onLoaded and onCreate each
     * overwrite it.
     */
    public File[] packFiles;
    public LottieAnimationView lottieView;
    public Button fixedButton;
    public TextView textView3, textView4;
    public TelegramStickerApiTG apiService;
    public TextView loaderText;
    /**
     * Sticker set name taken from the "packName" extra, or empty when none was given; an empty
     * name means no fetch is attempted.
     */
    public String packName;
    /**
     * Passed unchanged as the first argument of the getStickerSet call in fetchStickerSet.
     */
    public String botToken = "YOUR_TELEGRAM_BOT_TOKEN";
    public File imgDir;

    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;

    public FloatingActionButton floatingButton;
    public ViewGroup container;

    /**
     * Deletes depth-first, children before the entry itself, because File.delete fails on a
     * non-empty directory. A null listFiles result is skipped, and a failed delete is only
     * printed, never thrown.
     */
    public final void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        boolean deleted = fileOrDirectory.delete();
        if (!deleted) {
            System.out.println("Failed to delete folder: " + fileOrDirectory.getAbsolutePath());
        }
    }

    /**
     * Absolute paths of the listed entries, in the same order as stickerInfos and cleared together
     * with it.
     */
    public ArrayList<String> filePaths = new ArrayList<>();
    /**
     * Stays null until onCreate sets it; a path built from it before then would begin with the
     * text "null".
     */
    public File cachedir = null;




    /**
     * Rebuilds stickerInfos and filePaths from the sticker directory and toggles the empty layout.
     * It relies on adapter, emptyLayout and cachedir having been set in onCreate.
     */
    public final void loadStickerPacks() {
        stickerInfos.clear();
        filePaths.clear();
        // Concatenating the File uses its path string, giving the same directory that onCreate
        // creates as imgDir.
        File stickerDir = new File(cachedir+"/Telegram/Stickers/");
        if (stickerDir.isDirectory()) {
            packFiles = stickerDir.listFiles();
            // listFiles returns null on an I/O error, so that case is treated like an empty
            // directory.
            if (packFiles == null || packFiles.length == 0) {
                // Show empty layout and clear the list if there are no files
                emptyLayout.setVisibility(View.VISIBLE);
                stickerInfos.clear();
                adapter.notifyDataSetChanged();
                return;
            }
            // Hide empty layout if files exist
            emptyLayout.setVisibility(View.GONE);
            // File names hold the pack fields separated by '&'
            for (int i = 0; i < Objects.requireNonNull(packFiles).length; i++) {
                filePaths.add(packFiles[i].getAbsolutePath());
                File file1 = new File(String.valueOf(packFiles[i]));
                String fName = file1.getName();
                // For example, an entry named "myset&My Title&x&30" splits into four parts and
                // gives StickerPackInfo(path, "myset", "My Title", "x", 30). A name with fewer
                // than four parts, or with a non-numeric fourth part, throws from the index access
                // or from Integer.parseInt.
                String[] sArray = fName.split("&");
                StickerPackInfo sPack = new StickerPackInfo(packFiles[i].getAbsolutePath(), sArray[0], sArray[1]
                        , sArray[2], Integer.parseInt(sArray[3]));
                stickerInfos.add(sPack);
                adapter.notifyDataSetChanged();
            }
        }
    }




    /**
     * Shown by fetchStickerSet and set non-cancelable in onCreate. It is passed on to the loaders
     * together with its text view loaderText, and is dismissed directly only on an HTTP error or a
     * request failure.
     */
    public Dialog loadingDialog;



    /**
     * A back press first closes an expanded bottom sheet and hides fixedButton. Otherwise it
     * clears packName, opens HomeActivity and calls finish, so this activity leaves the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            fixedButton.setVisibility(View.GONE);
        } else {
            packName = "";
            Intent intent2 = new Intent(AllStickersPackActivityTG.this, HomeActivity.class);
            startActivity(intent2);
            finish();
        }
    }

    /**
     * Does the same scan as loadStickerPacks but also dismisses the given dialog on each branch
     * inside the directory check. Unlike loadStickerPacks, a null listing here hides the empty
     * layout instead of showing it.
     */
    @Override
    public void onLoaded(Dialog yourDialog2) {
        stickerInfos.clear();
        stickerInfos.clear();
        filePaths.clear();
        File stickerDir = new File(cachedir+"/Telegram/Stickers/");
        if (stickerDir.isDirectory()) {
            packFiles = stickerDir.listFiles();
            if (packFiles == null) {
                emptyLayout.setVisibility(View.GONE);
                stickerInfos.clear();
                adapter.notifyDataSetChanged();
                yourDialog2.dismiss();
                return;
            }
            if (packFiles.length != 0) {
                // Hide empty layout if files exist
                emptyLayout.setVisibility(View.GONE);
                // File names hold the pack fields separated by '&'
                for (int i = 0; i < Objects.requireNonNull(packFiles).length; i++) {
                    filePaths.add(packFiles[i].getAbsolutePath());
                    File file1 = new File(String.valueOf(packFiles[i]));
                    String fName = file1.getName();
                    // The same '&' split as in loadStickerPacks, so the same four-part name format
                    // is required.
                    String[] sArray = fName.split("&");
                    StickerPackInfo sPack = new StickerPackInfo(packFiles[i].getAbsolutePath(), sArray[0], sArray[1]
                            , sArray[2], Integer.parseInt(sArray[3]));
                    stickerInfos.add(sPack);
                    adapter.notifyDataSetChanged();
                    yourDialog2.dismiss();
                }
            } else {
                // Show empty layout and clear the list if there are no files
                emptyLayout.setVisibility(View.VISIBLE);
                stickerInfos.clear();
                adapter.notifyDataSetChanged();
                yourDialog2.dismiss();
            }
        }
    }

    /**
     * onResume follows onCreate on every start and runs again on each return to this activity. The
     * list is therefore rebuilt from disk after coming back from another screen, and the views it
     * needs already exist by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        stickerInfos.clear();
        // Reload sticker packs from storage
        loadStickerPacks();
    }


    /**
     * Order matters here: cachedir must be set before imgDir and before any listing, and the
     * adapter must exist before fetchStickerSet or onResume touch the list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_stickers_packtg);
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Initialize cachedir
        cachedir = getCacheDir();
        // mkdirs creates the Telegram and Stickers folders inside the cache directory, so the
        // isDirectory checks below normally pass. Its return value is not checked.
        imgDir = new File(cachedir, "/Telegram/Stickers");
        if (!imgDir.exists()) {
            imgDir.mkdirs();

        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Passing "" as the default means a bundle without this extra also yields an empty
            // name.
            packName = bundle.getString("packName", "");
        } else {
            packName = "";
        }


        lottieView = findViewById(R.id.lottie_animation_view);
        LinearLayout bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts hidden; onBackPressed only acts on it when it is expanded.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        fixedButton = findViewById(R.id.fixedButton);
        fixedButton.setVisibility(View.GONE);

        loadingDialog = new Dialog(AllStickersPackActivityTG.this, R.style.TransparentDialog);
        loadingDialog.setContentView(R.layout.loading_dialogtg);
        // Non-cancelable, so the back key cannot close it while a download is running; only code
        // dismisses it.
        loadingDialog.setCancelable(false);

        loaderText = loadingDialog.findViewById(R.id.textView);
        emptyLayout = findViewById(R.id.consEmpty);
        emptyLayout.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AllStickersPackActivityTG.this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter keeps a reference to stickerInfos, which is why that list is only ever
        // mutated and never replaced.
        adapter = new PackAdapter(stickerInfos,this);
        recyclerView.setAdapter(adapter);

        textView3 = findViewById(R.id.textView3);
        textView4 = findViewById(R.id.textView4);

        // The lookup and download run only when a non-empty pack name arrived.
        if (!packName.equals("")) {

            File stickerDir = new File(cachedir+"/Telegram/Stickers/");
            if (stickerDir.isDirectory()) {
                packFiles = stickerDir.listFiles();
                // A null listing cannot be searched, so the set is fetched directly.
                if (packFiles == null) {
                        fetchStickerSet();
                } else {
                    boolean isStickerAvailable = false;
                    // For example, with packName "myset", an entry named "myset&My Title&x&30"
                    // matches on its first field, so a toast is shown and nothing is fetched. An
                    // empty directory leaves the flag false, so the set is fetched.
                    for (int i = 0; i < Objects.requireNonNull(packFiles).length; i++) {

                        File file1 = new File(String.valueOf(packFiles[i]));
                        String fName = file1.getName();
                        String[] sArray = fName.split("&");
                        if (sArray[0].equals(packName)) {
                            Toast.makeText(getApplicationContext(), "Already Downloaded", Toast.LENGTH_SHORT).show();
                            isStickerAvailable = true;
                            break;
                        }
                    }
                    if (!isStickerAvailable) {
                        fetchStickerSet();
                    }

                }
            }

        }



        AnimationUtils.loadAnimation(this, R.anim.fab_open_animation);
        AnimationUtils.loadAnimation(this, R.anim.fab_close_animation);
        container = findViewById(R.id.container);
        floatingButton = findViewById(R.id.floatingActionButton);
        // The floating button opens the options popup anchored to itself.
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionsMenu();
            }
        });
    }



    /**
     * Shows the loading dialog before the request so it stays visible while the call runs, and
     * builds a new Retrofit instance with a Gson converter on each call. enqueue runs the request
     * asynchronously, and on Android Retrofit delivers these callbacks on the main thread, which
     * is why the views can be updated inside onResponse.
     */
    public final void fetchStickerSet() {
        loadingDialog.show();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(RetrofitInstance.telegramUrl());
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        apiService = retrofit.create(TelegramStickerApiTG.class);
        apiService.getStickerSet(botToken, packName).enqueue(new Callback<RootSticker.Root>() {
            @Override
            public void onResponse(
                    Call<RootSticker.Root> call,
                    Response<RootSticker.Root> response) {

                if (response.isSuccessful()) {
                    RootSticker.Root st_det = response.body();
                    if (st_det != null) {
                        // is_animated is checked before is_video, so a set flagged as both goes to
                        // StickerDownloader. A set flagged as neither goes to StickerPackLoader.
                        if (st_det.getResult().is_animated) {
                            String stickerName = packName;
                            String stickerPackTitle = st_det.getResult().getTitle();
                            textView3.setText(stickerPackTitle);
                            // For a set with 30 stickers this shows "30 Stickers".
                            textView4.setText(st_det.getResult().stickers.size() + " Stickers");
                            Dialog stickerDlg = loadingDialog;
                            TextView remaining = loaderText;
                            ArrayList<RootSticker.Sticker> stickers = st_det.getResult().getStickers();
                            // The dialog is left open here and handed to the downloader along with
                            // the activity (passed twice) and lottieView.
                            new StickerDownloader(AllStickersPackActivityTG.this, stickerDlg, remaining, stickers,
                                    stickerName, stickerPackTitle, AllStickersPackActivityTG.this, lottieView);

                        } else if (st_det.getResult().is_video) {
                            String stickerName = packName;
                            String stickerPackTitle = st_det.getResult().getTitle();
                            textView3.setText(stickerPackTitle);
                            textView4.setText(st_det.getResult().stickers.size() + " Stickers");
                            new VideoStickerPackLoader(
                                    AllStickersPackActivityTG.this,
                                    loadingDialog,
                                    loaderText,
                                    st_det.getResult().getStickers(),
                                    stickerName,
                                    stickerPackTitle

                            );
                        } else {
                            String stickerName = packName;
                            String stickerPackTitle = st_det.getResult().getTitle();
                            textView3.setText(stickerPackTitle);
                            textView4.setText(st_det.getResult().stickers.size() + " Stickers");
                            new StickerPackLoader(
                                    AllStickersPackActivityTG.this,
                                    loadingDialog,
                                    loaderText,
                                    st_det.getResult().getStickers(),
                                    stickerName,
                                    stickerPackTitle

                            );
                        }
                    } else {
                        // A successful response with a null body throws AssertionError inside the
                        // callback.
                        throw new AssertionError();
                    }
                } else {
                    // A non-2xx response closes the dialog and reports that the pack was not
                    // found.
                    loadingDialog.dismiss();
                    Toast.makeText(AllStickersPackActivityTG.this, "sticker pack not found", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<RootSticker.Root> call, Throwable t) {
                // Called when the request cannot be made or its response cannot be processed; the
                // dialog is closed so the screen does not stay blocked.
                loadingDialog.dismiss();
                Toast.makeText(AllStickersPackActivityTG.this, "something went wrong. try again later", Toast.LENGTH_SHORT).show();

            }
        });
    }



    /**
     * Builds a popup menu anchored to the floating button and hides the button while the menu is
     * open.
     */
    public final void showOptionsMenu() {
        PopupMenu popupMenu = new PopupMenu(AllStickersPackActivityTG.this, floatingButton);
        popupMenu.inflate(R.menu.menu_optionstg);

        // setForceShowIcon exists only from API 29 (Q), so on older versions the menu appears
        // without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true);
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The first three items open external web pages in a browser through ACTION_VIEW.
                // option4 opens EnterNameActivityTG to type a set name and leaves this activity
                // running.
                switch (item.getItemId()) {
                    case R.id.option1:
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse("https://telegramchannels.me/stickers"));
                        startActivity(intent1);
                        return true;
                    case R.id.option2:
                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setData(Uri.parse("https://telegramhub.net/"));
                        startActivity(intent2);
                        return true;
                    case R.id.option3:
                        Intent intent3 = new Intent(Intent.ACTION_VIEW);
                        intent3.setData(Uri.parse("https://tlgrm.eu/stickers"));
                        startActivity(intent3);
                        return true;
                    case R.id.option4:
                        Intent intent = new Intent(AllStickersPackActivityTG.this, EnterNameActivityTG.class);
                        startActivity(intent);
                        return true;
                    default:
                        return false;
                }
            }
        });
        // The dismiss listener fires on every dismissal, including after an item is chosen, so the
        // button always reappears.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Show FAB again when PopupMenu is dismissed
                floatingButton.setVisibility(View.VISIBLE);
            }
        });


        floatingButton.setVisibility(View.INVISIBLE); // Hide FAB when PopupMenu is shown
        popupMenu.show();
    }


}
