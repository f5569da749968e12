/*
 * Collects a sticker pack's name, privacy flag and category, and renders one sticker image into
 * the app cache with FFmpeg. onCreate reads the stored pack name and type from the "StickerDetail"
 * preferences. If a name is stored, it renders right away into cache/sticker/<name>. Otherwise it
 * shows the name form, whose save button checks the input, starts the render and writes the pack
 * details back to the preferences. The category bottom sheet works through selectCategory, which
 * records a lowercase key that the done button copies into the category field. convertWithFfmpeg
 * runs each render asynchronously, and its callback closes the loading dialog and, on success,
 * opens AddSticker_Activity.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.pelvolin.whatsapp.stickerpack.R;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import dialogs.DialogWindowHelper;

public class PackNameActivity extends AppCompatActivity {

    /**
     * Shown before a render starts and dismissed only by the convertWithFfmpeg callback, whether
     * the render succeeds or fails.
     */
    public Dialog loadingDialog;
    public ConstraintLayout packNameLayout;
    public TextView doneButton, saveButton;
    public EditText packNameEdit;
    /**
     * Set once in onCreate, so every render started from this screen instance writes to the same
     * name, for example stk12345.webp under the pack folder.
     */
    public String stickerFileName;
    public SharedPreferences prefs;
    /**
     * Reassigned in onCreate and in the save handler; createAnimatedSticker builds its output path
     * from stickerDir, so stickerDir must be set before that call.
     */
    public File cacheDir, stickerDir, folderDir;
    public Switch privateSwitch;
    /**
     * Copied from the switch when save is pressed and stored as "packPrivate".
     */
    public boolean isPrivate;
    public EditText categoryEdit;
    public com.google.android.material.bottomsheet.BottomSheetDialog categoryBottomSheet;
    public String prefsName = "StickerDetail";
    public TextView loveCategory, regionalCategory, emojiCategory, btsCategory, randomCategory, brandedCategory, babyCategory, cuteCategory, festivalsCategory, telegramCategory, religionCategory, funnyCategory, moviesCategory;
    /**
     * Lowercase category key chosen in selectCategory; it stays empty until a chip matches, and
     * save refuses to continue while the category field is empty.
     */
    public String selectedCategory = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_name);
        // requireNonNull throws if the activity's theme provides no action bar, so this screen
        // needs a theme that has one.
        Objects.requireNonNull(getSupportActionBar()).hide();
        prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        // An empty default means no pack exists yet: the form is shown instead of rendering
        // straight away.
        String packName = prefs.getString("packName", "");
        String packType = prefs.getString("packType", "");
        packNameLayout = findViewById(R.id.consPackNameFull);
        packNameLayout.setVisibility(View.GONE);
        privateSwitch = findViewById(R.id.switch1);
        categoryEdit = findViewById(R.id.etCategoryEdit);
        // Not focusable, so a tap does not open the keyboard; the tap goes to the click listener
        // that opens the bottom sheet.
        categoryEdit.setFocusable(false);
        // The sheet is built once and reused, and the category chips and the done button are
        // looked up in its content view, not in the activity layout.
        categoryBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.BottomSheetDialog);
        categoryBottomSheet.setContentView(R.layout.category_bottomsheet);
        loveCategory = categoryBottomSheet.findViewById(R.id.textgView41);
        regionalCategory = categoryBottomSheet.findViewById(R.id.htgehew41);
        emojiCategory = categoryBottomSheet.findViewById(R.id.texgtgVihew41);
        btsCategory = categoryBottomSheet.findViewById(R.id.texgtVihew4d1);
        randomCategory = categoryBottomSheet.findViewById(R.id.texgtdVihew41);
        brandedCategory = categoryBottomSheet.findViewById(R.id.textView41);
        babyCategory = categoryBottomSheet.findViewById(R.id.htehew41);
        cuteCategory = categoryBottomSheet.findViewById(R.id.textgVihew41);
        festivalsCategory = categoryBottomSheet.findViewById(R.id.textVihew4d1);
        telegramCategory = categoryBottomSheet.findViewById(R.id.textdVihew41);
        religionCategory = categoryBottomSheet.findViewById(R.id.textdVihew2);
        funnyCategory = categoryBottomSheet.findViewById(R.id.textdVihew);
        moviesCategory = categoryBottomSheet.findViewById(R.id.textdVihew461);
        doneButton = categoryBottomSheet.findViewById(R.id.textView42);
        packNameEdit = findViewById(R.id.etPackNameEdit);
        saveButton = findViewById(R.id.tvSave);


        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        // Back presses and outside taps cannot close the dialog while FFmpeg is working.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The full time in milliseconds goes into the name, so stickers rendered at different
        // moments get different names and paths.
        stickerFileName = "stk" + calendar.getTimeInMillis() + ".webp";
        if (packName.equals("")) {
            packNameLayout.setVisibility(View.VISIBLE);

        } else {
            cacheDir = getApplicationContext().getCacheDir();
            folderDir = new File(cacheDir, "/folder");
            stickerDir = new File(cacheDir, "/sticker/" + packName);
            // Any leftover compvid2.mp4 in the folder is removed before rendering.
            File VideoFilePath = new File(folderDir + "/compvid2.mp4");

            if (VideoFilePath.exists()) {
                VideoFilePath.delete();
            }
            // FFmpeg does not create missing folders for its output file, so the pack folder has
            // to exist before the render starts.
            if (!stickerDir.exists())
                stickerDir.mkdirs();

            packNameLayout.setVisibility(View.GONE);

            // With a stored type that is neither "Animated" nor "Static", nothing is rendered and
            // the form stays hidden.
            if (packType.equals("Animated")) {

                loadingDialog.show();
                createAnimatedSticker();

            } else if (packType.equals("Static")) {
                String inputFile = folderDir + "/created.png";
                // The filter scales the picture to fit inside 512x512 while keeping its aspect
                // ratio, converts it to RGBA to keep transparency, and pads it to exactly 512x512
                // with a transparent border, centred by the -1 offsets; for example, 1024x768
                // becomes 512x384 with 64-pixel transparent bands above and below.
                convertWithFfmpeg(new String[]{"-i", inputFile, "-vcodec", "libwebp", "-vf", "scale=512:512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:-1:-1:color=#00000000", stickerDir + "/" + stickerFileName});

            }
        }


        saveButton.setOnClickListener(v -> {
            if (privateSwitch.isChecked()) {
                isPrivate = true;
            } else {
                isPrivate = false;
            }
            String name = packNameEdit.getText().toString();
            String category = categoryEdit.getText().toString();

            // Checks run in order: empty name, then a name shorter than three characters, then a
            // missing category; each failure stops the save.
            if (name.isEmpty()) {
                packNameEdit.setError("Enter Pack Name");
                packNameEdit.requestFocus();

            } else if (name.length() < 3) {
                packNameEdit.setError("Minimum 3 Character");
                packNameEdit.requestFocus();

            } else {
                if (category.equals("")) {
                    Toast.makeText(this, "Select Category", Toast.LENGTH_SHORT).show();
                } else {
                    cacheDir = getApplicationContext().getCacheDir();
                    folderDir = new File(cacheDir, "/folder");
                    // The pack folder here comes from the typed name, not from the stored one.
                    stickerDir = new File(cacheDir, "/sticker/" + name);
                    File VideoFilePath = new File(folderDir + "/compvid2.mp4");

                    if (VideoFilePath.exists()) {
                        VideoFilePath.delete();
                    }
                    if (!stickerDir.exists())
                        stickerDir.mkdirs();


                    if (packType.equals("Animated")) {
                        loadingDialog.show();
                        loadingDialog.show();
                        createAnimatedSticker();


                    } else if (packType.equals("Static")) {
                        loadingDialog.show();
                        cacheDir = getApplicationContext().getCacheDir();
                        folderDir = new File(cacheDir, "/folder");
                        stickerDir = new File(cacheDir, "/sticker/" + name);
                        String inputFile = folderDir + "/created.png";
                        // Same single-image conversion as in onCreate, but into the folder for the
                        // newly typed name.
                        convertWithFfmpeg(new String[]{"-i", inputFile, "-vcodec", "libwebp", "-vf", "scale=512:512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:-1:-1:color=#00000000", stickerDir + "/" + stickerFileName});
                    } else {
                        // Unknown pack type: nothing is created or saved
                        return;
                    }

                    // The preferences are written right after the asynchronous render is started,
                    // not after it finishes; on the next visit onCreate finds packName and renders
                    // immediately without showing the form.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("packName", name);
                    editor.putBoolean("packPrivate", isPrivate);
                    // Only "Animated" or "Static" reach this point, so the stored type always
                    // equals packType.
                    editor.putString("packType", packType.equals("Animated") ? "Animated" : "Static");
                    editor.putString("packCategory", categoryEdit.getText().toString());
                    editor.apply();
                }
            }
        });

        categoryEdit.setOnClickListener(v -> categoryBottomSheet.show());

        // Each chip passes its displayed text; selectCategory compares that text with fixed
        // labels, so the chip text must match one of those labels exactly.
        loveCategory.setOnClickListener(v -> selectCategory(loveCategory.getText().toString()));
        regionalCategory.setOnClickListener(v -> selectCategory(regionalCategory.getText().toString()));
        emojiCategory.setOnClickListener(v -> selectCategory(emojiCategory.getText().toString()));
        btsCategory.setOnClickListener(v -> selectCategory(btsCategory.getText().toString()));
        randomCategory.setOnClickListener(v -> selectCategory(randomCategory.getText().toString()));
        brandedCategory.setOnClickListener(v -> selectCategory(brandedCategory.getText().toString()));
        babyCategory.setOnClickListener(v -> selectCategory(babyCategory.getText().toString()));
        cuteCategory.setOnClickListener(v -> selectCategory(cuteCategory.getText().toString()));
        festivalsCategory.setOnClickListener(v -> selectCategory(festivalsCategory.getText().toString()));
        telegramCategory.setOnClickListener(v -> selectCategory(telegramCategory.getText().toString()));
        religionCategory.setOnClickListener(v -> selectCategory(religionCategory.getText().toString()));
        funnyCategory.setOnClickListener(v -> selectCategory(funnyCategory.getText().toString()));
        moviesCategory.setOnClickListener(v -> selectCategory(moviesCategory.getText().toString()));
        // The field receives the lowercase key (for example "love"), not the chip's label, and is
        // left empty if no chip has matched yet.
        doneButton.setOnClickListener(v -> {
            categoryEdit.setText(selectedCategory);
            categoryBottomSheet.dismiss();
        });

        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = currentDate.format(new Date());
        long timeInMilliSec = Calendar.getInstance().getTimeInMillis();

    }

    /**
     * First resets all thirteen chips to the unselected background and text colour, then
     * highlights the one whose label matches and records its key, so at most one chip looks
     * selected at a time.
     */
    public final void selectCategory(String category) {
        loveCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        regionalCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        emojiCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        btsCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        randomCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        brandedCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        babyCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        cuteCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        festivalsCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        telegramCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        religionCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        funnyCategory.setBackgroundResource(R.drawable.bg_categoryitem);
        moviesCategory.setBackgroundResource(R.drawable.bg_categoryitem);

        loveCategory.setTextColor(Color.parseColor("#595959"));
        regionalCategory.setTextColor(Color.parseColor("#595959"));
        emojiCategory.setTextColor(Color.parseColor("#595959"));
        btsCategory.setTextColor(Color.parseColor("#595959"));
        randomCategory.setTextColor(Color.parseColor("#595959"));
        brandedCategory.setTextColor(Color.parseColor("#595959"));
        babyCategory.setTextColor(Color.parseColor("#595959"));
        cuteCategory.setTextColor(Color.parseColor("#595959"));
        festivalsCategory.setTextColor(Color.parseColor("#595959"));
        telegramCategory.setTextColor(Color.parseColor("#595959"));
        religionCategory.setTextColor(Color.parseColor("#595959"));
        funnyCategory.setTextColor(Color.parseColor("#595959"));
        moviesCategory.setTextColor(Color.parseColor("#595959"));

        // The comparison is exact and case-sensitive; text that matches no label leaves every chip
        // unselected and keeps the previously stored selectedCategory.
        if (category.equals("Love")) {
            selectedCategory = "love";
            loveCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            loveCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Regional")) {
            selectedCategory = "regional";
            regionalCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            regionalCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Emoji")) {
            selectedCategory = "emoji";
            emojiCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            emojiCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Bts")) {
            selectedCategory = "bts";
            btsCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            btsCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Random")) {
            selectedCategory = "random";
            randomCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            randomCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Branded")) {
            selectedCategory = "branded";
            brandedCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            brandedCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Baby")) {
            selectedCategory = "baby";
            babyCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            babyCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Cute")) {
            selectedCategory = "cute";
            cuteCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            cuteCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Festivals")) {
            selectedCategory = "festivals";
            festivalsCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            festivalsCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Telegram")) {
            selectedCategory = "telegram";
            telegramCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            telegramCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Religion")) {
            selectedCategory = "religion";
            religionCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            religionCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Funny")) {
            selectedCategory = "funny";
            funnyCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            funnyCategory.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (category.equals("Movies")) {
            selectedCategory = "movies";
            moviesCategory.setBackgroundResource(R.drawable.bg_categoryselect);
            moviesCategory.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }

    /**
     * Turns the numbered frames image%d.png in cache/screenshotsDir into a looping animated WebP
     * at 10 frames per second, scaled and padded to 512x512 like the static sticker; -loop 0
     * repeats forever, -an drops audio, and -vsync 0 passes frames through without duplicating or
     * dropping them, so 30 frames give a 3-second animation.
     */
    public final void createAnimatedSticker() {
        // Builds a File from the cache directory's path string, which gives the same location as
        // the cache directory itself.
        File cacheFile = new File(String.valueOf(getApplicationContext().getCacheDir()));
        String inputFile = new File(cacheFile, "/screenshotsDir/") + "/image%d.png";
        convertWithFfmpeg(new String[]{"-framerate", "10", "-i", inputFile, "-vcodec", "libwebp_anim", "-vf", "scale=512:512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:-1:-1:color=#00000000,fps=10", "-q:v", "20", "-loop", "0", "-an", "-vsync", "0", stickerDir + "/" + stickerFileName});

    }

    /**
     * Every render closes the dialog; only a successful one opens the add-sticker screen and
     * removes the screenshot frames.
     */
    public final void convertWithFfmpeg(String[] cmd) {
        // executeAsync returns at once; the loading dialog stays up until the callback below runs.
        FFmpeg.executeAsync(cmd, new ExecuteCallback() {
            @Override
            public final void apply(long executionId, int returnCode) {
                loadingDialog.dismiss();
                // Any return code other than success, including a cancelled run, is reported as a
                // failed sticker, and the frames are kept.
                if (returnCode != Config.RETURN_CODE_SUCCESS) {
                    Toast.makeText(getApplicationContext(), "Sticker not created", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getApplicationContext(), "Sticker Created", Toast.LENGTH_SHORT).show();
                // This activity is not finished, so it stays on the back stack under the
                // add-sticker screen.
                startActivity(new Intent(PackNameActivity.this, AddSticker_Activity.class));

                // Remove the captured frames once the sticker has been written
                File cacheFile = new File(String.valueOf(getApplicationContext().getCacheDir()));
                // The same frames folder is deleted after static renders too, even though they
                // read only created.png.
                File screenShortLocation = new File(cacheFile, "/screenshotsDir/");


                try {
                    // FileUtils.deleteDirectory deletes the folder and everything in it, and it
                    // does nothing if the folder does not exist.
                    FileUtils.deleteDirectory(screenShortLocation);

                } catch (IOException e) {
                    // A failed delete is only logged; the sticker file has already been written,
                    // and the new screen is already starting.
                    e.printStackTrace();
                }
            }
        });
    }


}
