/*
 * Lets the user place emoji and styled text over a sticker base, then turns the composed screen
 * into image files for PackNameActivity. onCreate branches on the stickerType extra. Gif shows a
 * GIF from gifPath. AnimatedGif and Animated first have FFmpeg render folder/trimvidnor.webp in
 * the cache. Any other value shows a still PNG from the cache. Every branch wires the same emoji
 * sheet, font strip, color strip and text panel, and the shared Done button either saves one PNG
 * of the layout or, for AnimatedGif and Animated, loads the WebP with Glide and calls
 * captureFrames once it is ready. captureFrames snapshots the root layout each frameDelay ms into
 * frames for time times fps ticks, and SaveFramesTask writes those snapshots as 512x512 PNGs into
 * screenshotsDir; the time field ties these steps together and must be set before captureFrames
 * runs.
 */
package de.pelvolin.whatsapp.stickerpack.videoedit;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.MetadataException;
import com.drew.metadata.gif.GifControlDirectory;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.pelvolin.whatsapp.stickerpack.screen.PackNameActivity;

import androidx.core.content.res.ResourcesCompat;

import app.stickers.ui.ColorAdapter;
import app.stickers.ui.EmojiAdapter;
import app.stickers.ui.FontAdapter;

import errors.ErrorReporter;
import model.ColorItem;
import app.stickers.fonts.FontItem;
import app.stickers.touch.DragTouchListener;
import app.stickers.emoji.EmojiItem;
import og.GifReadyTarget;
import og.WebpConvertCallback;
import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import dialogs.DialogWindowHelper;

public class VideoEditActivity extends AppCompatActivity {
    /**
     * Snapshots of mainConstraint, one per capture tick; captureFrames replaces the list on each
     * run, and SaveFramesTask reads it on a background thread only after the last tick, when
     * nothing adds to it any more.
     */
    public ArrayList<Bitmap> frames;
    /**
     * Bound to the application context, so its loads follow the application's lifecycle rather
     * than this activity's; the Done handler uses it for the Gif and WebP loads.
     */
    public RequestManager glide;
    public EmojiAdapter emojiAdapter;
    public BottomSheetDialog emojiSheet;
    public ConstraintLayout animTextLayout;
    public ConstraintLayout linText;
    public ConstraintLayout moveLayout;
    public Dialog dialog;
    /**
     * The same EditText is handed to both FontAdapter and ColorAdapter, so font and color picks
     * act on one text box.
     */
    public EditText finalText;
    /**
     * Set only on the still path, to the PNG file shown as the base image.
     */
    public File backgroundFile;
    /**
     * Trim bounds in seconds, kept as strings from the intent; only the Animated branch sets them,
     * and they are spliced into FFmpeg seek arguments.
     */
    public String maxTime;
    public String minTime;
    /**
     * Cache subfolder named folder; set on the AnimatedGif and Animated paths and read by their
     * FFmpeg runs and by their Done loads.
     */
    public File folder;
    public ImageView removeImg;
    public ImageView mainImage;
    public ImageView textCancel;
    public LinearLayout mainOption;
    public LinearLayout removeLayout;
    public LinearLayout emojiLayout;
    public LinearLayout textLayout;
    public ArrayList<ColorItem> mColorList;
    public ArrayList<EmojiItem> emojiList;
    public ArrayList<FontItem> fontsList;
    public RecyclerView emojiRecycler;
    public RecyclerView colorRecycler;
    public RecyclerView fontRecycler;
    /**
     * Picks the branch in onCreate and in the Done handler; the exact strings Gif, AnimatedGif and
     * Animated are compared case-sensitively, and any other value takes the still-image path.
     */
    public String stickerType;
    public TextView fontDone;
    public ConstraintLayout mainConstraint;
    /**
     * Clip length in seconds; captureFrames turns it into a tick count, so each path that captures
     * must set it first. AnimatedGif and Animated round it to one decimal, Gif stores the
     * unrounded GIF total.
     */
    public float time;
    /**
     * Assigned in SaveFramesTask from the file named by prefsName and cleared in its
     * onPostExecute.
     */
    public SharedPreferences prefs;
    public String vidPath = "";
    public String prefsName = "videoEdit";
    /**
     * Capture rate per second; it matches the fps=10 filter in both FFmpeg commands, so frames are
     * captured at the same rate the WebP was rendered at.
     */
    public int fps = 10;
    /**
     * Fixed at construction: 1000 / 10 = 100 ms by integer division. A later change to fps does
     * not update it, and it relies on fps being declared above it, since field initializers run in
     * order.
     */
    public final long frameDelay = 1000 / this.fps;
    /**
     * Created while the activity is constructed on the main thread, so it posts onto the main
     * looper, where the layout may be drawn.
     */
    public final Handler handler = new Handler();
    /**
     * GIF path for the Gif type, used both for the preview and for the frame-delay metadata read
     * by getVideoDuration.
     */
    public String gifPath2 = "";

    public VideoEditActivity() {
        String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.activity_video_edit);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if the theme provides no action bar, so this screen needs a
        // theme with one even though the bar is hidden right away.
        Objects.requireNonNull(actionBar);
        actionBar.hide();
        Intent intent = getIntent();
        // The extra must be present: without stickerType the equals checks below and in the Done
        // handler throw NullPointerException.
        this.stickerType = intent.getStringExtra("stickerType");
        this.gifPath2 = intent.getStringExtra("gifPath");
        // One loading dialog for the whole activity, shared by every branch and by SaveFramesTask;
        // it is not cancelable, so it stays up until code calls dismiss.
        Dialog dialog = new Dialog(this);
        this.dialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWindowHelper.setWindowFlags(0, this.dialog.getWindow());
        this.dialog.setCancelable(false);
        this.dialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        // Root layout that captureFrames snapshots, so whatever it draws at each tick ends up in
        // the frames; the still path's Done handler snapshots the same consBack view.
        this.mainConstraint = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.consBack);
        this.glide = Glide.with(getApplicationContext());
        // Gif: the GIF at gifPath is the base and is shown at once; its length is read from frame
        // delays only when Done is pressed.
        if (this.stickerType.equals("Gif")) {
            this.mainImage = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imageView13);
            RequestManager f = Glide.with(getApplicationContext());
            String str = this.gifPath2;
            // Both caches are skipped so that a new GIF written to the same path is not served
            // from an older cached copy.
            f.load(str).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this.mainImage);
            this.mainImage = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imageView13);
            // The remove icon and move layout are not looked up yet, so this listener gets nulls
            this.mainImage.setOnTouchListener(new DragTouchListener(this.removeImg, this.moveLayout));
            // These lookups must come before the second DragTouchListener set near the end of this
            // branch, which replaces the first listener and receives the looked-up views.
            this.removeImg = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.img_Remove);
            this.mainOption = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_Option);
            this.removeLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_remove);
            this.moveLayout = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.cons_move);
            this.emojiLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_Emoji);
            this.textLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_text);
            ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.cosAnimText);
            this.animTextLayout = constraintLayout;
            constraintLayout.setVisibility(View.GONE);
            // A new sheet and a new adapter are built on every tap. The adapter gets emojiList,
            // filled from assets at the end of onCreate, and moveLayout, which is already looked
            // up by the time any tap can arrive.
            this.emojiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.emojiSheet = new BottomSheetDialog(VideoEditActivity.this);
                    VideoEditActivity.this.emojiSheet.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.emoji_bottomsheet);
                    VideoEditActivity.this.emojiRecycler = (RecyclerView) VideoEditActivity.this.emojiSheet.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.recycler_Emoji);
                    // Eight emoji per row in the sheet.
                    VideoEditActivity.this.emojiRecycler.setLayoutManager(new GridLayoutManager(VideoEditActivity.this, 8));
                    VideoEditActivity videoEditActivity = VideoEditActivity.this;
                    VideoEditActivity videoEditActivity2 = VideoEditActivity.this;
                    videoEditActivity.emojiAdapter = new EmojiAdapter(videoEditActivity2.emojiList, videoEditActivity2, videoEditActivity2.moveLayout, VideoEditActivity.this.stickerType);
                    VideoEditActivity.this.emojiRecycler.setAdapter(VideoEditActivity.this.emojiAdapter);
                    VideoEditActivity.this.emojiSheet.show();
                }
            });
            this.fontRecycler = (RecyclerView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvFonts);
            this.textCancel = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imgTextCancel);
            this.fontDone = (TextView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvFontDone);
            EditText editText = (EditText) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.etFinalFont);
            this.finalText = editText;
            // Black text and black hint on the Gif, AnimatedGif and Animated paths; the still path
            // sets only a white hint.
            editText.setTextColor(Color.parseColor("#000000"));
            editText.setHintTextColor(Color.parseColor("#000000"));
            this.linText = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.consNextScreen);
            ArrayList<FontItem> arrayList = new ArrayList<>();
            this.fontsList = arrayList;
            // Twelve fonts in a fixed order, each a label plus a typeface loaded from res/font;
            // the same list and order are repeated in all four branches.
            arrayList.add(new FontItem("Normal", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.normal)));
            this.fontsList.add(new FontItem("Freehand", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.freehand)));
            this.fontsList.add(new FontItem("Coiny", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.coiny)));
            this.fontsList.add(new FontItem("Balsamiq", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.balsamiq_sans)));
            this.fontsList.add(new FontItem("Lilita", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.lilita)));
            this.fontsList.add(new FontItem("jelly", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.jelly)));
            this.fontsList.add(new FontItem("Luckiest", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.luckiest_guy)));
            this.fontsList.add(new FontItem("Thick", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.thick)));
            this.fontsList.add(new FontItem("Retro", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.retro)));
            this.fontsList.add(new FontItem("Subway", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.subway)));
            this.fontsList.add(new FontItem("Italic", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.italic)));
            this.fontsList.add(new FontItem("Classic", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.classic)));
            // Reversed, then shown by a horizontal LinearLayoutManager with reverseLayout true
            // (orientation 0 is HORIZONTAL). Position 0, now Classic, sits at the start edge and
            // later positions run away from it, so from left to right the fonts read Normal
            // through Classic again.
            Collections.reverse(this.fontsList);
            this.fontRecycler.setLayoutManager(new LinearLayoutManager(this, 0, true));
            FontAdapter fontAdapter = new FontAdapter(this.fontsList, this, this.fontDone, this.finalText, this.stickerType);
            this.fontRecycler.setAdapter(fontAdapter);
            this.colorRecycler = (RecyclerView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvColors);
            ArrayList<ColorItem> arrayList2 = new ArrayList<>();
            this.mColorList = arrayList2;
            // Black is added directly and the other seven entries go through
            // ErrorReporter.addColorItem with the same list; each entry repeats one hex code three
            // times. The list is then reversed, as the fonts are.
            arrayList2.add(new ColorItem("#000000", "#000000", "#000000"));
            ErrorReporter.addColorItem("#FFFFFF", "#FFFFFF", "#FFFFFF", arrayList2);
            ErrorReporter.addColorItem("#F26041", "#F26041", "#F26041", this.mColorList);
            ErrorReporter.addColorItem("#F1D440", "#F1D440", "#F1D440", this.mColorList);
            ErrorReporter.addColorItem("#40F158", "#40F158", "#40F158", this.mColorList);
            ErrorReporter.addColorItem("#40E4F1", "#40E4F1", "#40E4F1", this.mColorList);
            ErrorReporter.addColorItem("#F7874F", "#F7874F", "#F7874F", this.mColorList);
            ErrorReporter.addColorItem("#A04FF7", "#A04FF7", "#A04FF7", this.mColorList);
            Collections.reverse(this.mColorList);
            this.colorRecycler.setLayoutManager(new LinearLayoutManager(this, 0, true));
            // ColorAdapter gets finalText too, the same box FontAdapter works on.
            ColorAdapter colorAdapter = new ColorAdapter(this.mColorList, this.finalText);
            this.colorRecycler.setAdapter(colorAdapter);
            // Opens the text panel. textCancel below restores exactly the three visibilities
            // changed here, so any new view hidden here must also be restored there.
            this.textLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // INVISIBLE (4) keeps the option bar's space, so the layout does not jump.
                    // GONE removes linText from the layout.
                    VideoEditActivity.this.mainOption.setVisibility(View.INVISIBLE);
                    VideoEditActivity.this.linText.setVisibility(View.GONE);
                    VideoEditActivity.this.animTextLayout.setVisibility(View.VISIBLE);
                }
            });
            this.textCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Undoes the text-panel click: option bar and linText back to VISIBLE, the
                    // animated-text panel GONE again.
                    VideoEditActivity.this.mainOption.setVisibility(View.VISIBLE);
                    VideoEditActivity.this.linText.setVisibility(View.VISIBLE);
                    VideoEditActivity.this.animTextLayout.setVisibility(View.GONE);
                }
            });
            // Must exist before the asset loop at the end of onCreate, which adds into it, and
            // before any emoji tap passes it to EmojiAdapter.
            this.emojiList = new ArrayList<>();
            // Replaces the listener set above, now with the looked-up remove icon and move layout.
            this.mainImage.setOnTouchListener(new DragTouchListener(this.removeImg, this.moveLayout));
        } else if (this.stickerType.equals("AnimatedGif")) {
            ImageView imageView = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imageView13);
            this.mainImage = imageView;
            // removeImg and moveLayout are still null at this point in the first onCreate; the
            // listener set again near the end of this branch gets the looked-up views.
            imageView.setOnTouchListener(new DragTouchListener(this.removeImg, this.moveLayout));
            imageView.setVisibility(View.GONE);
            findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvDone_next);
            this.folder = new File(getApplicationContext().getCacheDir(), "/folder/");
            Objects.toString(this.folder);
            this.removeImg = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.img_Remove);
            this.mainOption = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_Option);
            this.removeLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_remove);
            this.moveLayout = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.cons_move);
            this.emojiLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_Emoji);
            this.textLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_text);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.cosAnimText);
            this.animTextLayout = constraintLayout2;
            constraintLayout2.setVisibility(View.GONE);
            this.emojiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.emojiSheet = new BottomSheetDialog(VideoEditActivity.this);
                    VideoEditActivity.this.emojiSheet.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.emoji_bottomsheet);
                    VideoEditActivity.this.emojiRecycler = (RecyclerView) VideoEditActivity.this.emojiSheet.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.recycler_Emoji);
                    VideoEditActivity.this.emojiRecycler.setLayoutManager(new GridLayoutManager(VideoEditActivity.this, 8));
                    VideoEditActivity videoEditActivity = VideoEditActivity.this;
                    VideoEditActivity videoEditActivity2 = VideoEditActivity.this;
                    videoEditActivity.emojiAdapter = new EmojiAdapter(videoEditActivity2.emojiList, videoEditActivity2, videoEditActivity2.moveLayout, VideoEditActivity.this.stickerType);
                    VideoEditActivity.this.emojiRecycler.setAdapter(VideoEditActivity.this.emojiAdapter);
                    VideoEditActivity.this.emojiSheet.show();
                }
            });
            this.fontRecycler = (RecyclerView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvFonts);
            this.textCancel = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imgTextCancel);
            this.fontDone = (TextView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvFontDone);
            EditText editText2 = (EditText) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.etFinalFont);
            this.finalText = editText2;
            editText2.setTextColor(Color.parseColor("#000000"));
            editText2.setHintTextColor(Color.parseColor("#000000"));
            this.linText = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.consNextScreen);
            ArrayList<FontItem> arrayList3 = new ArrayList<>();
            this.fontsList = arrayList3;
            arrayList3.add(new FontItem("Normal", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.normal)));
            this.fontsList.add(new FontItem("Freehand", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.freehand)));
            this.fontsList.add(new FontItem("Coiny", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.coiny)));
            this.fontsList.add(new FontItem("Balsamiq", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.balsamiq_sans)));
            this.fontsList.add(new FontItem("Lilita", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.lilita)));
            this.fontsList.add(new FontItem("jelly", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.jelly)));
            this.fontsList.add(new FontItem("Luckiest", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.luckiest_guy)));
            this.fontsList.add(new FontItem("Thick", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.thick)));
            this.fontsList.add(new FontItem("Retro", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.retro)));
            this.fontsList.add(new FontItem("Subway", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.subway)));
            this.fontsList.add(new FontItem("Italic", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.italic)));
            this.fontsList.add(new FontItem("Classic", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.classic)));
            Collections.reverse(this.fontsList);
            this.fontRecycler.setLayoutManager(new LinearLayoutManager(this, 0, true));
            FontAdapter fontAdapter2 = new FontAdapter(this.fontsList, this, this.fontDone, this.finalText, this.stickerType);
            this.fontRecycler.setAdapter(fontAdapter2);
            this.colorRecycler = (RecyclerView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvColors);
            ArrayList<ColorItem> arrayList4 = new ArrayList<>();
            this.mColorList = arrayList4;
            // White goes in first and black second here, the same order as on the still path,
            // while the Gif and Animated paths put black first; after the reverse, this order
            // shows up at the far end.
            ErrorReporter.addColorItem("#FFFFFF", "#FFFFFF", "#FFFFFF", arrayList4);
            ErrorReporter.addColorItem("#000000", "#000000", "#000000", this.mColorList);
            ErrorReporter.addColorItem("#F26041", "#F26041", "#F26041", this.mColorList);
            ErrorReporter.addColorItem("#F1D440", "#F1D440", "#F1D440", this.mColorList);
            ErrorReporter.addColorItem("#40F158", "#40F158", "#40F158", this.mColorList);
            ErrorReporter.addColorItem("#40E4F1", "#40E4F1", "#40E4F1", this.mColorList);
            ErrorReporter.addColorItem("#F7874F", "#F7874F", "#F7874F", this.mColorList);
            ErrorReporter.addColorItem("#A04FF7", "#A04FF7", "#A04FF7", this.mColorList);
            Collections.reverse(this.mColorList);
            this.colorRecycler.setLayoutManager(new LinearLayoutManager(this, 0, true));
            ColorAdapter colorAdapter2 = new ColorAdapter(this.mColorList, this.finalText);
            this.colorRecycler.setAdapter(colorAdapter2);
            this.textLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.mainOption.setVisibility(View.INVISIBLE);
                    VideoEditActivity.this.linText.setVisibility(View.GONE);
                    VideoEditActivity.this.animTextLayout.setVisibility(View.VISIBLE);
                }
            });
            this.textCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.mainOption.setVisibility(View.VISIBLE);
                    VideoEditActivity.this.linText.setVisibility(View.VISIBLE);
                    VideoEditActivity.this.animTextLayout.setVisibility(View.GONE);
                }
            });
            // Cache subfolder holding trimvid.mp4 as FFmpeg input and trimvidnor.webp as its
            // output.
            this.folder = new File(getApplicationContext().getCacheDir(), "/folder/");
            // Any WebP left from an earlier run is removed before conversion, so the Done
            // handler's load of this path cannot show the old file.
            File file = new File(this.folder + "/trimvidnor.webp");
            if (file.exists()) {
                file.delete();
            }
            try {
                // Duration of the already trimmed clip; key 9 is METADATA_KEY_DURATION, in
                // milliseconds.
                String trimmedVideo = this.folder + "/trimvid.mp4";
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(trimmedVideo);
                // A file without a duration returns null here, and Long.parseLong then throws
                // NumberFormatException, which the IOException catch does not handle.
                long parseLong = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                mediaMetadataRetriever.release();
                // Rounds to one decimal with a dot separator on any device locale: 3456 ms gives
                // 3.456, formatted as 3.5, so captureFrames later runs (int)(3.5 * 10) = 35 ticks.
                this.time = Float.parseFloat(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(parseLong / 1000.0f));
                Log.d("videoDuration", "" + this.time);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Posted 100 ms later on the main looper, so conversion starts after onCreate has
            // returned.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Creates folder if it is missing; if mkdir fails, only an error is logged and
                    // FFmpeg is still started.
                    if (!VideoEditActivity.this.folder.exists()) {
                        if (!VideoEditActivity.this.folder.mkdir()) {
                            Log.e("ERROR", "Cannot create a directory!");
                        } else {
                            VideoEditActivity.this.folder.mkdirs();
                        }
                    }
                    VideoEditActivity videoEditActivity = VideoEditActivity.this;
                    // Converts the trimmed clip to a padded 720x720 animated WebP at 10 fps
                    String[] strArr = {"-i", VideoEditActivity.this.folder + "/trimvid.mp4", "-vf", "scale=720:720:force_original_aspect_ratio=decrease,format=rgba,pad=720:720:-1:-1:color=#00000000,fps=10", "-loop", "0", "-preset", "default", "-q:v", "70", VideoEditActivity.this.folder + "/trimvidnor.webp"};
                    Objects.requireNonNull(videoEditActivity);
                    // executeAsync returns without waiting and reports to WebpConvertCallback.
                    // With force_original_aspect_ratio=decrease a 1280x720 clip scales to 720x405,
                    // and pad with -1:-1 centres it, leaving 315 transparent rows split above and
                    // below; -loop 0 makes the WebP repeat without end.
                    FFmpeg.executeAsync(strArr, new WebpConvertCallback(videoEditActivity));
                }
            }, 100L);
            this.emojiList = new ArrayList<>();
            this.mainImage.setOnTouchListener(new DragTouchListener(this.removeImg, this.moveLayout));
        } else if (this.stickerType.equals("Animated")) {
            ImageView imageView2 = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imageView13);
            this.mainImage = imageView2;
            imageView2.setOnTouchListener(new DragTouchListener(this.removeImg, this.moveLayout));
            imageView2.setVisibility(View.GONE);
            findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvDone_next);
            // Source video that FFmpeg reads as input.
            this.vidPath = intent.getStringExtra("vidPath");
            intent.getStringExtra("vidUri");
            this.minTime = intent.getStringExtra("minTime");
            this.maxTime = intent.getStringExtra("maxTime");
            // minTime and maxTime must be numeric strings in seconds; a missing extra makes
            // parseFloat throw NullPointerException.
            float minVidTime = Float.parseFloat(this.minTime);
            float length = Float.parseFloat(this.maxTime) - minVidTime;
            // time uses the range as picked, before minTime is moved below: minTime 2.0 and
            // maxTime 5.3 give 3.3, which captureFrames turns into 33 ticks at 10 fps.
            this.time = Float.parseFloat(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(length));
            this.dialog.show();
            double parseDouble = Double.parseDouble(this.minTime);
            // Starts the cut 0.3 s earlier when there is room, so 2.0 becomes about 1.7; a start
            // of 0.3 or less is kept as is, so the seek never goes below zero. time still covers
            // only the picked range.
            if (parseDouble > 0.3d) {
                this.minTime = String.valueOf(parseDouble - 0.3d);
            }
            this.removeImg = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.img_Remove);
            this.mainOption = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_Option);
            this.removeLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_remove);
            this.moveLayout = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.cons_move);
            this.emojiLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_Emoji);
            this.textLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_text);
            ConstraintLayout constraintLayout3 = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.cosAnimText);
            this.animTextLayout = constraintLayout3;
            constraintLayout3.setVisibility(View.GONE);
            Log.d("vidHW", String.valueOf(0) + "/" + String.valueOf(0));
            this.emojiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.emojiSheet = new BottomSheetDialog(VideoEditActivity.this);
                    VideoEditActivity.this.emojiSheet.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.emoji_bottomsheet);
                    VideoEditActivity.this.emojiRecycler = (RecyclerView) VideoEditActivity.this.emojiSheet.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.recycler_Emoji);
                    VideoEditActivity.this.emojiRecycler.setLayoutManager(new GridLayoutManager(VideoEditActivity.this, 8));
                    VideoEditActivity videoEditActivity = VideoEditActivity.this;
                    VideoEditActivity videoEditActivity2 = VideoEditActivity.this;
                    videoEditActivity.emojiAdapter = new EmojiAdapter(videoEditActivity2.emojiList, videoEditActivity2, videoEditActivity2.moveLayout, VideoEditActivity.this.stickerType);
                    VideoEditActivity.this.emojiRecycler.setAdapter(VideoEditActivity.this.emojiAdapter);
                    VideoEditActivity.this.emojiSheet.show();
                }
            });
            this.fontRecycler = (RecyclerView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvFonts);
            this.textCancel = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imgTextCancel);
            this.fontDone = (TextView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvFontDone);
            EditText editText3 = (EditText) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.etFinalFont);
            this.finalText = editText3;
            editText3.setTextColor(Color.parseColor("#000000"));
            editText3.setHintTextColor(Color.parseColor("#000000"));
            this.linText = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.consNextScreen);
            ArrayList<FontItem> arrayList5 = new ArrayList<>();
            this.fontsList = arrayList5;
            arrayList5.add(new FontItem("Normal", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.normal)));
            this.fontsList.add(new FontItem("Freehand", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.freehand)));
            this.fontsList.add(new FontItem("Coiny", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.coiny)));
            this.fontsList.add(new FontItem("Balsamiq", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.balsamiq_sans)));
            this.fontsList.add(new FontItem("Lilita", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.lilita)));
            this.fontsList.add(new FontItem("jelly", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.jelly)));
            this.fontsList.add(new FontItem("Luckiest", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.luckiest_guy)));
            this.fontsList.add(new FontItem("Thick", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.thick)));
            this.fontsList.add(new FontItem("Retro", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.retro)));
            this.fontsList.add(new FontItem("Subway", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.subway)));
            this.fontsList.add(new FontItem("Italic", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.italic)));
            this.fontsList.add(new FontItem("Classic", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.classic)));
            Collections.reverse(this.fontsList);
            this.fontRecycler.setLayoutManager(new LinearLayoutManager(this, 0, true));
            FontAdapter fontAdapter3 = new FontAdapter(this.fontsList, this, this.fontDone, this.finalText, this.stickerType);
            this.fontRecycler.setAdapter(fontAdapter3);
            this.colorRecycler = (RecyclerView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvColors);
            ArrayList<ColorItem> arrayList6 = new ArrayList<>();
            this.mColorList = arrayList6;
            arrayList6.add(new ColorItem("#000000", "#000000", "#000000"));
            ErrorReporter.addColorItem("#FFFFFF", "#FFFFFF", "#FFFFFF", arrayList6);
            ErrorReporter.addColorItem("#F26041", "#F26041", "#F26041", this.mColorList);
            ErrorReporter.addColorItem("#F1D440", "#F1D440", "#F1D440", this.mColorList);
            ErrorReporter.addColorItem("#40F158", "#40F158", "#40F158", this.mColorList);
            ErrorReporter.addColorItem("#40E4F1", "#40E4F1", "#40E4F1", this.mColorList);
            ErrorReporter.addColorItem("#F7874F", "#F7874F", "#F7874F", this.mColorList);
            ErrorReporter.addColorItem("#A04FF7", "#A04FF7", "#A04FF7", this.mColorList);
            Collections.reverse(this.mColorList);
            this.colorRecycler.setLayoutManager(new LinearLayoutManager(this, 0, true));
            ColorAdapter colorAdapter3 = new ColorAdapter(this.mColorList, this.finalText);
            this.colorRecycler.setAdapter(colorAdapter3);
            this.textLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.mainOption.setVisibility(View.INVISIBLE);
                    VideoEditActivity.this.linText.setVisibility(View.GONE);
                    VideoEditActivity.this.animTextLayout.setVisibility(View.VISIBLE);
                }
            });
            this.textCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.mainOption.setVisibility(View.VISIBLE);
                    VideoEditActivity.this.linText.setVisibility(View.VISIBLE);
                    VideoEditActivity.this.animTextLayout.setVisibility(View.GONE);
                }
            });
            this.folder = new File(getApplicationContext().getCacheDir(), "/folder/");
            // Same removal of a stale WebP as on the AnimatedGif path, for the same reason.
            File file2 = new File(this.folder + "/trimvidnor.webp");
            if (file2.exists()) {
                file2.delete();
            }
            // Waits 1000 ms, rather than the 100 ms of the AnimatedGif path, before starting the
            // conversion on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!VideoEditActivity.this.folder.exists()) {
                        if (!VideoEditActivity.this.folder.mkdir()) {
                            Log.e("ERROR", "Cannot create a directory!");
                        } else {
                            VideoEditActivity.this.folder.mkdirs();
                        }
                    }
                    VideoEditActivity videoEditActivity = VideoEditActivity.this;
                    // Cuts the selected range and converts it to a padded 720x720 animated WebP at 10 fps
                    String[] strArr = {"-ss", "00:00:" + VideoEditActivity.this.minTime, "-to", "00:00:" + VideoEditActivity.this.maxTime, "-i", VideoEditActivity.this.vidPath, "-vf", "scale=720:720:force_original_aspect_ratio=decrease,format=rgba,pad=720:720:-1:-1:color=#00000000,fps=10", "-loop", "0", "-preset", "default", "-q:v", "70", VideoEditActivity.this.folder + "/trimvidnor.webp"};
                    // -ss and -to both come before -i, so they act on the input's timeline; the
                    // "00:00:" prefix puts each value in the seconds field, as in 00:00:5.3.
                    Objects.requireNonNull(videoEditActivity);
                    FFmpeg.executeAsync(strArr, new WebpConvertCallback(videoEditActivity));
                }
            }, 1000L);
            this.emojiList = new ArrayList<>();
            this.mainImage.setOnTouchListener(new DragTouchListener(this.removeImg, this.moveLayout));
        } else {
            ConstraintLayout constraintLayout4 = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.cosAnimText);
            this.animTextLayout = constraintLayout4;
            constraintLayout4.setVisibility(View.GONE);
            this.removeImg = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.img_Remove);
            this.mainOption = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_Option);
            this.removeLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_remove);
            this.moveLayout = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.cons_move);
            this.emojiLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_Emoji);
            this.textLayout = (LinearLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.linear_text);
            ConstraintLayout constraintLayout5 = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.cosAnimText);
            this.animTextLayout = constraintLayout5;
            constraintLayout5.setVisibility(View.GONE);
            this.emojiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.emojiSheet = new BottomSheetDialog(VideoEditActivity.this);
                    VideoEditActivity.this.emojiSheet.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.emoji_bottomsheet);
                    VideoEditActivity.this.emojiRecycler = (RecyclerView) VideoEditActivity.this.emojiSheet.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.recycler_Emoji);
                    VideoEditActivity.this.emojiRecycler.setLayoutManager(new GridLayoutManager(VideoEditActivity.this, 8));
                    VideoEditActivity videoEditActivity = VideoEditActivity.this;
                    VideoEditActivity videoEditActivity2 = VideoEditActivity.this;
                    videoEditActivity.emojiAdapter = new EmojiAdapter(videoEditActivity2.emojiList, videoEditActivity2, videoEditActivity2.moveLayout, VideoEditActivity.this.stickerType);
                    VideoEditActivity.this.emojiRecycler.setAdapter(VideoEditActivity.this.emojiAdapter);
                    VideoEditActivity.this.emojiSheet.show();
                }
            });
            this.fontRecycler = (RecyclerView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvFonts);
            this.textCancel = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imgTextCancel);
            this.fontDone = (TextView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvFontDone);
            EditText editText4 = (EditText) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.etFinalFont);
            this.finalText = editText4;
            // -1 is 0xFFFFFFFF, opaque white, and applies to the hint only; the text color is not
            // set here.
            editText4.setHintTextColor(-1);
            this.linText = (ConstraintLayout) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.consNextScreen);
            ArrayList<FontItem> arrayList7 = new ArrayList<>();
            this.fontsList = arrayList7;
            arrayList7.add(new FontItem("Normal", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.normal)));
            this.fontsList.add(new FontItem("Freehand", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.freehand)));
            this.fontsList.add(new FontItem("Coiny", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.coiny)));
            this.fontsList.add(new FontItem("Balsamiq", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.balsamiq_sans)));
            this.fontsList.add(new FontItem("Lilita", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.lilita)));
            this.fontsList.add(new FontItem("jelly", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.jelly)));
            this.fontsList.add(new FontItem("Luckiest", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.luckiest_guy)));
            this.fontsList.add(new FontItem("Thick", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.thick)));
            this.fontsList.add(new FontItem("Retro", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.retro)));
            this.fontsList.add(new FontItem("Subway", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.subway)));
            this.fontsList.add(new FontItem("Italic", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.italic)));
            this.fontsList.add(new FontItem("Classic", ResourcesCompat.getFont(this, de.pelvolin.whatsapp.stickerpack.R.font.classic)));
            Collections.reverse(this.fontsList);
            this.fontRecycler.setLayoutManager(new LinearLayoutManager(this, 0, true));
            FontAdapter fontAdapter4 = new FontAdapter(this.fontsList, this, this.fontDone, this.finalText, this.stickerType);
            this.fontRecycler.setAdapter(fontAdapter4);
            this.colorRecycler = (RecyclerView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvColors);
            ArrayList<ColorItem> arrayList8 = new ArrayList<>();
            this.mColorList = arrayList8;
            // Same color set as the other paths, white first; only this path and AnimatedGif start
            // with white.
            ErrorReporter.addColorItem("#FFFFFF", "#FFFFFF", "#FFFFFF", arrayList8);
            ErrorReporter.addColorItem("#000000", "#000000", "#000000", this.mColorList);
            ErrorReporter.addColorItem("#F26041", "#F26041", "#F26041", this.mColorList);
            ErrorReporter.addColorItem("#F1D440", "#F1D440", "#F1D440", this.mColorList);
            ErrorReporter.addColorItem("#40F158", "#40F158", "#40F158", this.mColorList);
            ErrorReporter.addColorItem("#40E4F1", "#40E4F1", "#40E4F1", this.mColorList);
            ErrorReporter.addColorItem("#F7874F", "#F7874F", "#F7874F", this.mColorList);
            ErrorReporter.addColorItem("#A04FF7", "#A04FF7", "#A04FF7", this.mColorList);
            Collections.reverse(this.mColorList);
            this.colorRecycler.setLayoutManager(new LinearLayoutManager(this, 0, true));
            ColorAdapter colorAdapter4 = new ColorAdapter(this.mColorList, this.finalText);
            this.colorRecycler.setAdapter(colorAdapter4);
            this.textLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.mainOption.setVisibility(View.INVISIBLE);
                    VideoEditActivity.this.linText.setVisibility(View.GONE);
                    VideoEditActivity.this.animTextLayout.setVisibility(View.VISIBLE);
                }
            });
            this.textCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoEditActivity.this.mainOption.setVisibility(View.VISIBLE);
                    VideoEditActivity.this.linText.setVisibility(View.VISIBLE);
                    VideoEditActivity.this.animTextLayout.setVisibility(View.GONE);
                }
            });
            ImageView imageView3 = (ImageView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imageView13);
            this.mainImage = imageView3;
            // Set after removeImg and moveLayout are looked up, so this path's listener gets the
            // real views at once and needs no second setting.
            imageView3.setOnTouchListener(new DragTouchListener(this.removeImg, this.moveLayout));
            imageView3.setVisibility(View.VISIBLE);
            File imageFile;
            // Only the presence of imageUri matters: with it the base is customBG/copy.png,
            // without it folder/cropped.png, both under the cache directory.
            if (getIntent().getStringExtra("imageUri") != null) {
                imageFile = new File(new File(getApplicationContext().getCacheDir(), "/customBG"), "copy.png");
            } else {
                imageFile = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
            }
            this.backgroundFile = imageFile;
            this.mainImage.setImageURI(Uri.fromFile(imageFile));
            // Created before the asset loop below fills it.
            this.emojiList = new ArrayList<>();
        }
        ((TextView) findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvDone_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VideoEditActivity.this.stickerType.equals("Gif")) {
                    VideoEditActivity videoEditActivity = VideoEditActivity.this;
                    File file2 = new File(String.valueOf(videoEditActivity.getApplicationContext().getCacheDir()));
                    File file3 = new File(file2, "/screenshotsDir/");
                    try {
                        // Does nothing if the folder is absent and throws IOException if it cannot
                        // be removed; the error is only printed and the flow goes on.
                        FileUtils.deleteDirectory(file3);
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    videoEditActivity.getVideoDuration(videoEditActivity.gifPath2);
                    // GIF length in milliseconds turned into seconds: a total of 1000 ms gives
                    // time 1.0. Unlike the other animated paths, the value is not rounded to one
                    // decimal.
                    videoEditActivity.time = videoEditActivity.getVideoDuration(videoEditActivity.gifPath2) / 1000.0f;
                    Log.d("gifTimer", "" + videoEditActivity.time);
                    videoEditActivity.dialog.show();
                    // The GIF load carries a GifReadyTarget listener built with this activity and
                    // shows the GIF in mainImage.
                    videoEditActivity.glide.load(videoEditActivity.gifPath2).listener(new GifReadyTarget(videoEditActivity)).into(videoEditActivity.mainImage);
                } else if (VideoEditActivity.this.stickerType.equals("AnimatedGif")) {
                    File file4 = new File(String.valueOf(VideoEditActivity.this.getApplicationContext().getCacheDir()));
                    File file5 = new File(file4, "/screenshotsDir/");
                    try {
                        FileUtils.deleteDirectory(file5);
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                    // The dialog stays up until the load fails or until SaveFramesTask finishes
                    // after the last capture.
                    VideoEditActivity.this.dialog.show();
                    // captureFrames runs only when Glide reports the resource ready in onResourceReady(). That
                    // way the first frame shows the loaded WebP and not an empty view.
                    VideoEditActivity.this.glide.load(VideoEditActivity.this.folder + "/trimvidnor.webp").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            VideoEditActivity.this.captureFrames();
                            // Returning false lets Glide go on and put the drawable into
                            // mainImage; captureFrames only posts its first tick, so that tick
                            // runs after this callback has returned.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the dialog closes and no capture starts; returning false
                            // keeps Glide's normal error handling for the target.
                            VideoEditActivity.this.dialog.dismiss();
                            return false;
                        }
                    }).into(VideoEditActivity.this.mainImage);
                } else if (VideoEditActivity.this.stickerType.equals("Animated")) {
                    File file6 = new File(String.valueOf(VideoEditActivity.this.getApplicationContext().getCacheDir()));
                    File file7 = new File(file6, "/screenshotsDir/");
                    try {
                        FileUtils.deleteDirectory(file7);
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                    // Same flow as AnimatedGif: both read folder/trimvidnor.webp written by the
                    // FFmpeg run started in onCreate. If that file is not there yet, the load
                    // fails and onLoadFailed closes the dialog.
                    VideoEditActivity.this.dialog.show();
                    // captureFrames runs only when Glide reports the resource ready in onResourceReady(). That
                    // way the first frame shows the loaded WebP and not an empty view.
                    VideoEditActivity.this.glide.load(VideoEditActivity.this.folder + "/trimvidnor.webp").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            VideoEditActivity.this.captureFrames();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            VideoEditActivity.this.dialog.dismiss();
                            return false;
                        }
                    }).into(VideoEditActivity.this.mainImage);
                } else {
                    VideoEditActivity videoEditActivity2 = VideoEditActivity.this;
                    // moveLayout is made visible before the snapshot, so it is part of the drawn
                    // image.
                    videoEditActivity2.moveLayout.setVisibility(View.VISIBLE);
                    View backView = videoEditActivity2.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.consBack);
                    // The drawing cache of consBack, the same view as mainConstraint, serves as
                    // the bitmap that is saved.
                    backView.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = backView.getDrawingCache();
                    videoEditActivity2.dialog.show();
                    // The snapshot goes to folder/created.png under the cache directory; an old
                    // file there is deleted first.
                    File file8 = new File(new File(videoEditActivity2.getApplicationContext().getCacheDir(), "/folder"), "created.png");
                    if (file8.exists()) {
                        file8.delete();
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file8);
                        // Quality 100 is ignored for PNG, which is lossless.
                        drawingCache.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        // Dismiss and navigation sit inside the try, so if opening or writing the
                        // file throws, the dialog stays up and PackNameActivity is not started.
                        videoEditActivity2.dialog.dismiss();
                        videoEditActivity2.startActivity(new Intent(videoEditActivity2, PackNameActivity.class));
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
            }
        });
        try {
            // Each asset name under emoji becomes one lowercased EmojiItem; Locale.ROOT gives the
            // same lowercasing on every device locale. This runs after the branch above has
            // created emojiList, and an IOException here ends onCreate with a RuntimeException.
            List<String> asList = Arrays.asList(getAssets().list("emoji"));
            for (int i = 0; i < asList.size(); i++) {
                this.emojiList.add(new EmojiItem(asList.get(i).toLowerCase(Locale.ROOT)));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the GIF's play time in milliseconds, summed from its frame delays, and 0 when the
     * file cannot be read. It also shows the loading dialog.
     */
    public float getVideoDuration(String str) {
        this.dialog.show();
        Metadata metadata;
        try {
            metadata = ImageMetadataReader.readMetadata(new File(str));
        } catch (ImageProcessingException | IOException ex) {
            ex.printStackTrace();
            metadata = null;
            return 0;
        }
        // One GifControlDirectory per graphic control block, and a GIF usually has one of these
        // for each frame.
        List directories = (List) metadata.getDirectoriesOfType(GifControlDirectory.class);
        int duration = 0;
        // Sums the frame delays of all GIF control blocks; a single block counts as zero
        if (directories.size() != 1 && directories.size() >= 1) {
            // So only two or more blocks are summed; with none the result is also 0.
            Iterator it = directories.iterator();
            while (it.hasNext()) {
                Directory directory = (GifControlDirectory) it.next();
                try {
                    // Tag 1 is GifControlDirectory's delay tag, in hundredths of a second as the
                    // GIF format defines it. A block without it adds nothing, and one whose value
                    // cannot be read is skipped after printing the error.
                    if (directory.containsTag(1)) {
                        duration += directory.getInt(1);
                    }
                } catch (MetadataException ex) {
                    ex.printStackTrace();
                }
            }
            // Hundredths to milliseconds: 12 frames with delay 8 sum to 96, times 10 is 960 ms,
            // which the Done handler turns into 0.96 s and captureFrames into (int)(9.6) = 9
            // ticks.
            duration *= 10;
        }
        return duration;
    }

    /**
     * Renders each captured frame to a 512x512 PNG on a background thread, then on the main thread
     * clears the stored placement values and opens PackNameActivity.
     */
    public final class SaveFramesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voidArr) {
            VideoEditActivity videoEditActivity = VideoEditActivity.this;
            // Mode 0 is MODE_PRIVATE. The placement values come from the file named by prefsName,
            // and each missing key falls back to 0.
            videoEditActivity.prefs = videoEditActivity.getSharedPreferences(videoEditActivity.prefsName, 0);
            float f = VideoEditActivity.this.prefs.getFloat("videoRot", 0.0f);
            float f2 = VideoEditActivity.this.prefs.getFloat("videoX", 0.0f);
            float f3 = VideoEditActivity.this.prefs.getFloat("videoY", 0.0f);
            // A missing videoScale gives 0, and canvas.scale(0, 0) makes the drawBitmap below
            // cover no pixels, so each file then holds only the downscaled frame.
            float f4 = VideoEditActivity.this.prefs.getFloat("videoScale", 0.0f);
            File file = new File(String.valueOf(VideoEditActivity.this.getApplicationContext().getCacheDir()));
            File file2 = new File(file, "/screenshotsDir/");
            // Recreated here because the Done handler deleted it before capturing.
            if (!file2.exists()) {
                file2.mkdirs();
            }
            int i = 0;
            while (i < VideoEditActivity.this.frames.size()) {
                Bitmap bitmap = VideoEditActivity.this.frames.get(i);
                // Squeezes the frame to 512x512 without filtering and without keeping its aspect
                // ratio: a 1080x1350 snapshot is scaled by about 0.47 across and 0.38 down.
                Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, false);
                // The canvas draws onto the scaled copy, and the full-size frame is drawn over it.
                // Because each call premultiplies the matrix, drawn points are scaled first, then
                // offset, then rotated about the centre (256, 256).
                Canvas canvas = new Canvas(bitmapCreateScaledBitmap);
                float f5 = 512 / 2.0f;
                canvas.rotate(f, f5, f5);
                canvas.translate(f2, f3);
                canvas.scale(f4, f4);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                FileOutputStream fileOutputStream = null;
                try {
                    // Files are named image0.png, image1.png and so on by list index, which is
                    // capture order.
                    fileOutputStream = new FileOutputStream(new File(file2 + "/image" + i + ".png"));
                    // Quality 70 is ignored for PNG.
                    bitmapCreateScaledBitmap.compress(Bitmap.CompressFormat.PNG, 70, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                i++;
            }
            return null;
        }

        @Override
        public void onCancelled() {
        }

        @Override
        public void onPostExecute(Void result) {
            // Clearing wipes every key in the file, so the next edit starts from the 0 defaults;
            // it runs only after all frames are written.
            VideoEditActivity.this.prefs.edit().clear().apply();
            VideoEditActivity.this.dialog.dismiss();
            Intent intent = new Intent(VideoEditActivity.this, PackNameActivity.class);
            VideoEditActivity.this.startActivity(intent);
        }
    }

    /**
     * Snapshots mainConstraint every frameDelay ms on handler until totalFrames frames exist, then
     * starts SaveFramesTask.
     */
    public void captureFrames() {
        // Truncates: time 3.5 gives 35 and 0.96 gives 9. Since the count is checked after each
        // capture, a time of 0 still yields one frame.
        final int totalFrames = (int) (this.time * this.fps);
        Log.d("totalFps", "" + totalFrames);
        this.frames = new ArrayList<>();
        Runnable runnable = new Runnable() {
            public int frameCount = 0;

            @Override
            public void run() {
                View constraintLayout = VideoEditActivity.this.mainConstraint;
                // Each frame is a full-size ARGB_8888 copy at 4 bytes a pixel: a 1080x1080 layout
                // costs about 4.7 MB, so 35 frames hold about 163 MB until SaveFramesTask ends.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                constraintLayout.draw(new Canvas(bitmapCreateBitmap));
                VideoEditActivity.this.frames.add(bitmapCreateBitmap);
                // frameCount lives in this runnable, so each captureFrames call counts from zero.
                if (++this.frameCount < totalFrames) {
                    // Re-posts itself, so ticks are at least 100 ms apart plus drawing time, and
                    // the real capture span can be longer than time.
                    VideoEditActivity.this.handler.postDelayed(this, VideoEditActivity.this.frameDelay);
                } else {
                    // Started on the main thread after the last capture, so onPostExecute also
                    // runs there and may dismiss the dialog and start the next screen.
                    VideoEditActivity.this.new SaveFramesTask().execute(new Void[0]);
                }
            }
        };
        // Posted rather than run directly, so the first capture happens on a later main-thread
        // message.
        this.handler.post(runnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
