/*
 * Lets the user decorate a sticker background, either a video clip or a still image, with emoji
 * loaded from assets and with styled text, then renders the result into the app cache. onCreate
 * picks one of three setups from the "stickerType" intent extra. "AnimatedGif" plays an already
 * trimmed clip, "Animated" first trims the picked video with FFmpeg, and any other value shows a
 * cached PNG. All three share the same emoji sheet, font and color pickers, and text-panel
 * toggles. On done, the video types pass a snapshot of cons_move to overlayOnVideo, which needs
 * trimvid.mp4 under cache/folder to exist; the still type saves a PNG and opens PackNameActivity.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.pelvolin.whatsapp.stickerpack.R;

import androidx.core.content.res.ResourcesCompat;

import app.stickers.ui.ColorAdapter;
import app.stickers.ui.EmojiAdapter;
import app.stickers.ui.FontAdapter;

import model.ColorItem;
import app.stickers.fonts.FontItem;

import app.stickers.touch.DragTouchListener;

import app.stickers.emoji.EmojiItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.stickerpack.ui.VideoDecoToPackNameCallback;
import app.stickerpack.ui.VideoTrimCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

public class VideoDecoActivity extends AppCompatActivity {
    /**
     * Untitled dialog on a transparent window that cannot be cancelled. It is shown before the
     * trim on the "Animated" path, before each overlay and before the PNG save, and in this class
     * it is dismissed only after a successful PNG save.
     */
    public Dialog loadingDialog;
    public RecyclerView fontRecycler, colorRecycler;
    public ArrayList<FontItem> fontList;
    public ArrayList<ColorItem> colorList;
    public TextView fontDoneView;
    public EditText editText;
    /**
     * consNextScreen and cosAnimText swap visibility when the text panel opens and closes.
     * consMove is the view the video paths capture on done, and it is handed to every
     * DragTouchListener and EmojiAdapter built here.
     */
    public ConstraintLayout consNextScreen,consMove,cosAnimText;
    /**
     * vidPath is the source video path from the intent; it is set only on the "Animated" path and
     * becomes FFmpeg's input there. savedPosition holds the playback position in milliseconds from
     * onPause to onResume.
     */
    public String vidPath="";public int savedPosition;
    public VideoView videoView;
    /**
     * Trim bounds as strings of seconds from the intent, set only on the "Animated" path. They are
     * pasted after an "00:00:" prefix in the FFmpeg command, so each must be a plain number of
     * seconds such as "2.5".
     */
    public String minTime,maxTime;
    /**
     * folder is cache/folder, the working directory for trimvid.mp4, screenshot.png and
     * compvid.mp4, and the place cropped.png is read from. imageFile is the still background shown
     * on the image path.
     */
    public File imageFile,folder;
    public ImageView imgRemove,imageView,imgTextCancel;
    /**
     * The sheet, its recycler and its adapter are rebuilt on every tap of linearEmoji, while
     * emojiList is filled once from assets at the end of onCreate.
     */
    public BottomSheetDialog emojiSheet;
    public ArrayList<EmojiItem> emojiList;
    public int width,height;
    /**
     * Selects the onCreate branch and the done-button behaviour: "AnimatedGif", "Animated", or
     * anything else for a still image. It is also passed to the font and emoji adapters, and a
     * missing extra makes the first equals call throw.
     */
    public String stickerType;
    public EmojiAdapter emojiAdapter;
    public RecyclerView emojiRecycler;
    public LinearLayout linearOption,linearRemove,linearEmoji,linearText;

    public VideoDecoActivity() {
        String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_deco);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Fails fast if the theme provides no action bar, because hide() is called on it next.
        Objects.requireNonNull(actionBar);
        actionBar.hide();


        Intent intent=getIntent();
        stickerType= intent.getStringExtra("stickerType");

        {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Not cancelable, so back presses and outside taps cannot close it while the FFmpeg
            // work or the file write it covers is running.
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);
        }




        ConstraintLayout consBack;
        consBack=findViewById(R.id.consBack);


        // Plays the clip already at cache/folder/trimvid.mp4 and does not trim again; this branch
        // only reads that file, so it must exist from an earlier step.
        if (stickerType.equals("AnimatedGif")){
            imageView = findViewById(R.id.imageView13);
            DragTouchListener tchtemp = new DragTouchListener(imgRemove,consMove);
            imageView.setOnTouchListener(tchtemp);
            imageView.setVisibility(android.view.View.GONE);
            TextView tvNext=findViewById(R.id.tvDone_next);
            videoView =findViewById(R.id.videoView_Deco);
            videoView.setVisibility(android.view.View.VISIBLE);

            File cacheDir;
            cacheDir = getApplicationContext().getCacheDir();
            // The same cache/folder path is rebuilt on the "Animated" path and in overlayOnVideo,
            // so all three agree on where trimvid.mp4 lives.
            folder = new File(cacheDir, "/folder/");
            File vidPathfile = new File(folder+"/trimvid.mp4");
            Uri videoUri = Uri.fromFile(vidPathfile);
            videoView.setVideoURI(videoUri);
            // Together the two listeners keep the preview muted and looping: PreparedListener
            // mutes, loops and starts on prepare, and CompletionListener restarts playback
            // whenever completion is reported.
            videoView.setOnCompletionListener(new CompletionListener());
            videoView.setOnPreparedListener(new PreparedListener());

            imgRemove=findViewById(R.id.img_Remove);
            linearOption =findViewById(R.id.linear_Option);
            linearRemove =findViewById(R.id.linear_remove);
            consMove =findViewById(R.id.cons_move);
            linearEmoji =findViewById(R.id.linear_Emoji);
            linearText =findViewById(R.id.linear_text);
            cosAnimText=findViewById(R.id.cosAnimText);
            cosAnimText.setVisibility(android.view.View.GONE);


            // Each tap builds a new bottom sheet with an 8-column emoji grid. Its adapter gets the
            // shared emojiList, this activity, consMove and stickerType, and emojiList has already
            // been filled by the asset loop because that loop finishes inside onCreate, before any
            // tap can arrive.
            linearEmoji.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    emojiSheet=new BottomSheetDialog(VideoDecoActivity.this);
                    emojiSheet.setContentView(R.layout.emoji_bottomsheet);
                    emojiRecycler=emojiSheet.findViewById(R.id.recycler_Emoji);
                    emojiRecycler.setLayoutManager(new GridLayoutManager(VideoDecoActivity.this,8));

                    emojiAdapter=new EmojiAdapter(emojiList,VideoDecoActivity.this,consMove,stickerType);
                    emojiRecycler.setAdapter(emojiAdapter);

                    emojiSheet.show();
                }
            });

            fontRecycler=findViewById(R.id.rvFonts);
            imgTextCancel=findViewById(R.id.imgTextCancel);
            fontDoneView=findViewById(R.id.tvFontDone);
            // Text and hint both start black; the color picker below is bound to this same field,
            // so picking a swatch recolors it.
            editText=findViewById(R.id.etFinalFont);
            editText.setTextColor(Color.parseColor("#000000"));
            editText.setHintTextColor(Color.parseColor("#000000"));
            consNextScreen=findViewById(R.id.consNextScreen);
            fontList=new ArrayList<>();
            // Twelve fonts are loaded from res/font. Each FontItem pairs a label with its
            // Typeface, and FontAdapter also receives fontDoneView, editText and stickerType.
            fontList.add(new FontItem("Normal", ResourcesCompat.getFont(this, R.font.normal)));
            fontList.add(new FontItem("Freehand", ResourcesCompat.getFont(this, R.font.freehand)));
            fontList.add(new FontItem("Coiny", ResourcesCompat.getFont(this, R.font.coiny)));
            fontList.add(new FontItem("Balsamiq", ResourcesCompat.getFont(this, R.font.balsamiq_sans)));
            fontList.add(new FontItem("Lilita", ResourcesCompat.getFont(this, R.font.lilita)));
            fontList.add(new FontItem("jelly", ResourcesCompat.getFont(this, R.font.jelly)));
            fontList.add(new FontItem("Luckiest", ResourcesCompat.getFont(this, R.font.luckiest_guy)));
            fontList.add(new FontItem("Thick", ResourcesCompat.getFont(this, R.font.thick)));
            fontList.add(new FontItem("Retro", ResourcesCompat.getFont(this, R.font.retro)));
            fontList.add(new FontItem("Subway", ResourcesCompat.getFont(this, R.font.subway)));
            fontList.add(new FontItem("Italic", ResourcesCompat.getFont(this, R.font.italic)));
            fontList.add(new FontItem("Classic", ResourcesCompat.getFont(this,R.font.classic)));
            // The list is reversed and the horizontal manager is built with reverseLayout true.
            // Item 0 is now Classic and is placed at the end, so in a left-to-right layout the row
            // still reads Normal through Classic from left to right and opens at the Classic end.
            Collections.reverse(fontList);
            FontAdapter fontAdapter;
            fontRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,true));
            fontAdapter=new FontAdapter(fontList,this,fontDoneView,editText,stickerType);
            fontRecycler.setAdapter(fontAdapter);

            colorRecycler=findViewById(R.id.rvColors);
            colorList=new ArrayList<>();
            // Eight swatches, each passing the same hex for all three ColorItem arguments. They
            // are reversed and laid out in reverse like the fonts, so black sits at the left end
            // and #A04FF7 at the right.
            colorList.add(new ColorItem("#000000","#000000","#000000"));
            colorList.add(new ColorItem("#FFFFFF","#FFFFFF","#FFFFFF"));
            colorList.add(new ColorItem("#F26041","#F26041","#F26041"));
            colorList.add(new ColorItem("#F1D440","#F1D440","#F1D440"));
            colorList.add(new ColorItem("#40F158","#40F158","#40F158"));
            colorList.add(new ColorItem("#40E4F1","#40E4F1","#40E4F1"));
            colorList.add(new ColorItem("#F7874F","#F7874F","#F7874F"));
            colorList.add(new ColorItem("#A04FF7","#A04FF7","#A04FF7"));
            Collections.reverse(colorList);
            ColorAdapter colorAdapter;
            colorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,true));
            colorAdapter=new ColorAdapter(colorList,editText);
            colorRecycler.setAdapter(colorAdapter);



            // Opens the text panel. The option bar becomes INVISIBLE and keeps its space, while
            // consNextScreen becomes GONE; imgTextCancel below restores both and hides the panel
            // again.
            linearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    cosAnimText.setVisibility(View.VISIBLE);
                }
            });
            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    cosAnimText.setVisibility(View.GONE);
                }
            });

            // Created here so the asset loop at the end of onCreate has a list to fill; every
            // branch must create it before that loop runs.
            emojiList=new ArrayList<>();
            DragTouchListener videoTouch = new DragTouchListener(imgRemove,consMove);
            // Touches on the video preview go to a DragTouchListener built with imgRemove and
            // consMove.
            videoView.setOnTouchListener(videoTouch);

        }
        else if (stickerType.equals("Animated")){
            imageView = findViewById(R.id.imageView13);
            DragTouchListener tchtemp = new DragTouchListener(imgRemove,consMove);
            imageView.setOnTouchListener(tchtemp);
            imageView.setVisibility(android.view.View.GONE);
            TextView tvNext=findViewById(R.id.tvDone_next);
            videoView =findViewById(R.id.videoView_Deco);
            // The preview is kept INVISIBLE and the loading dialog is shown before the trim is
            // scheduled; the check at the end of onCreate then makes this view GONE.
            videoView.setVisibility(android.view.View.INVISIBLE);
            vidPath= intent.getStringExtra("vidPath");
            intent.getStringExtra("vidUri");
            minTime=intent.getStringExtra("minTime");
            maxTime=intent.getStringExtra("maxTime");
            loadingDialog.show();

            // Starts the cut 0.3 s earlier when there is room. A minTime of "2.5" becomes about
            // 2.2, while "0.3" or "0.2" stays as it is, so the start never drops below zero.
            // Parsing throws if the extra is missing or not numeric.
            if (Double.parseDouble(minTime)>0.3){
                minTime=String.valueOf(Double.parseDouble(minTime)-0.3);
            }

            imgRemove=findViewById(R.id.img_Remove);
            linearOption =findViewById(R.id.linear_Option);
            linearRemove =findViewById(R.id.linear_remove);
            consMove =findViewById(R.id.cons_move);

            linearEmoji =findViewById(R.id.linear_Emoji);
            linearText =findViewById(R.id.linear_text);
            cosAnimText=findViewById(R.id.cosAnimText);
            cosAnimText.setVisibility(android.view.View.GONE);



            Log.d("vidHW", width + "/" + height);


            // Same emoji sheet setup as on the "AnimatedGif" path.
            linearEmoji.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    emojiSheet=new BottomSheetDialog(VideoDecoActivity.this);
                    emojiSheet.setContentView(R.layout.emoji_bottomsheet);
                    emojiRecycler=emojiSheet.findViewById(R.id.recycler_Emoji);
                    emojiRecycler.setLayoutManager(new GridLayoutManager(VideoDecoActivity.this,8));

                    emojiAdapter=new EmojiAdapter(emojiList,VideoDecoActivity.this,consMove,stickerType);
                    emojiRecycler.setAdapter(emojiAdapter);

                    emojiSheet.show();
                }
            });

            // Fonts, colors and the text-panel toggles below are set up exactly as on the
            // "AnimatedGif" path.
            fontRecycler=findViewById(R.id.rvFonts);
            imgTextCancel=findViewById(R.id.imgTextCancel);
            fontDoneView=findViewById(R.id.tvFontDone);
            editText=findViewById(R.id.etFinalFont);
            editText.setTextColor(Color.parseColor("#000000"));
            editText.setHintTextColor(Color.parseColor("#000000"));
            consNextScreen=findViewById(R.id.consNextScreen);
            fontList=new ArrayList<>();
            fontList.add(new FontItem("Normal", ResourcesCompat.getFont(this, R.font.normal)));
            fontList.add(new FontItem("Freehand", ResourcesCompat.getFont(this, R.font.freehand)));
            fontList.add(new FontItem("Coiny", ResourcesCompat.getFont(this, R.font.coiny)));
            fontList.add(new FontItem("Balsamiq", ResourcesCompat.getFont(this, R.font.balsamiq_sans)));
            fontList.add(new FontItem("Lilita", ResourcesCompat.getFont(this, R.font.lilita)));
            fontList.add(new FontItem("jelly", ResourcesCompat.getFont(this, R.font.jelly)));
            fontList.add(new FontItem("Luckiest", ResourcesCompat.getFont(this, R.font.luckiest_guy)));
            fontList.add(new FontItem("Thick", ResourcesCompat.getFont(this, R.font.thick)));
            fontList.add(new FontItem("Retro", ResourcesCompat.getFont(this, R.font.retro)));
            fontList.add(new FontItem("Subway", ResourcesCompat.getFont(this, R.font.subway)));
            fontList.add(new FontItem("Italic", ResourcesCompat.getFont(this, R.font.italic)));
            fontList.add(new FontItem("Classic", ResourcesCompat.getFont(this,R.font.classic)));
            Collections.reverse(fontList);

            FontAdapter fontAdapter;
            fontRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,true));
            fontAdapter=new FontAdapter(fontList,this,fontDoneView,editText,stickerType);
            fontRecycler.setAdapter(fontAdapter);

            colorRecycler=findViewById(R.id.rvColors);
            colorList=new ArrayList<>();
            colorList.add(new ColorItem("#000000","#000000","#000000"));
            colorList.add(new ColorItem("#FFFFFF","#FFFFFF","#FFFFFF"));
            colorList.add(new ColorItem("#F26041","#F26041","#F26041"));
            colorList.add(new ColorItem("#F1D440","#F1D440","#F1D440"));
            colorList.add(new ColorItem("#40F158","#40F158","#40F158"));
            colorList.add(new ColorItem("#40E4F1","#40E4F1","#40E4F1"));
            colorList.add(new ColorItem("#F7874F","#F7874F","#F7874F"));
            colorList.add(new ColorItem("#A04FF7","#A04FF7","#A04FF7"));
            Collections.reverse(colorList);

            ColorAdapter colorAdapter;
            colorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,true));
            colorAdapter=new ColorAdapter(colorList,editText);
            colorRecycler.setAdapter(colorAdapter);



            linearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    cosAnimText.setVisibility(View.VISIBLE);
                }
            });
            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    cosAnimText.setVisibility(View.GONE);
                }
            });



            {

                File cacheDir;
                cacheDir = getApplicationContext().getCacheDir();
                folder = new File(cacheDir, "/folder/");
                File deletePath=new File(folder+"/trimvid.mp4");
                // Clears any trimvid.mp4 left from an earlier run before the new trim writes to
                // the same name.
                if (deletePath.exists()) {
                    deletePath.delete();
                }

                // Trim the selected range of the video after a short delay
                final Handler handler = new Handler(Looper.getMainLooper());
                // Runs on the main thread after 1000 ms. The folder is created first if it is
                // missing, because FFmpeg writes its output into it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!folder.exists()) {
                            if (folder.mkdir())
                                folder.mkdirs();
                            else
                                Log.e("ERROR", "Cannot create a directory!");
                        }
                        // Cuts from minTime to maxTime of vidPath, for example "-ss 00:00:2.2 -to
                        // 00:00:5.0". It resamples to 10 frames per second, encodes at CRF 37 with
                        // the ultrafast preset and drops audio with -an, writing
                        // cache/folder/trimvid.mp4, the file overlayOnVideo later reads.
                        String[] command = new String[]{"-ss", "00:00:" + minTime, "-to", "00:00:" + maxTime, "-i", vidPath, "-vf", "fps=10", "-crf", "37", "-preset", "ultrafast", "-an", folder + "/trimvid.mp4"};
                        File trimmedNormal = new File(folder + "/trimvidnor.mp4");
                        if (trimmedNormal.exists()) {
                            trimmedNormal.delete();
                        }
                        // Returns at once. The trim's outcome is delivered to VideoTrimCallback,
                        // which is built with this activity.
                        FFmpeg.executeAsync(command, new VideoTrimCallback(VideoDecoActivity.this));
                    }
                }, 1000);
            }

            emojiList=new ArrayList<>();
            DragTouchListener videoTouch = new DragTouchListener(imgRemove,consMove);
            videoView.setOnTouchListener(videoTouch);

        }else{
            // Any other stickerType is a still image. The same pickers and toggles are built as on
            // the video paths, but there is no FFmpeg step, and the image view takes the place of
            // the video view.
            cosAnimText=findViewById(R.id.cosAnimText);
            cosAnimText.setVisibility(android.view.View.GONE);
            imgRemove=findViewById(R.id.img_Remove);
            linearOption =findViewById(R.id.linear_Option);
            linearRemove =findViewById(R.id.linear_remove);
            consMove =findViewById(R.id.cons_move);
            linearEmoji =findViewById(R.id.linear_Emoji);
            linearText =findViewById(R.id.linear_text);
            cosAnimText=findViewById(R.id.cosAnimText);
            cosAnimText.setVisibility(android.view.View.GONE);



            linearEmoji.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    emojiSheet=new BottomSheetDialog(VideoDecoActivity.this);
                    emojiSheet.setContentView(R.layout.emoji_bottomsheet);
                    emojiRecycler=emojiSheet.findViewById(R.id.recycler_Emoji);
                    emojiRecycler.setLayoutManager(new GridLayoutManager(VideoDecoActivity.this,8));

                    emojiAdapter=new EmojiAdapter(emojiList,VideoDecoActivity.this,consMove,stickerType);
                    emojiRecycler.setAdapter(emojiAdapter);

                    emojiSheet.show();
                }
            });

            fontRecycler=findViewById(R.id.rvFonts);
            imgTextCancel=findViewById(R.id.imgTextCancel);
            fontDoneView=findViewById(R.id.tvFontDone);
            editText=findViewById(R.id.etFinalFont);
            editText.setTextColor(Color.parseColor("#000000"));
            editText.setHintTextColor(Color.parseColor("#000000"));
            consNextScreen=findViewById(R.id.consNextScreen);
            fontList=new ArrayList<>();
            fontList.add(new FontItem("Normal", ResourcesCompat.getFont(this, R.font.normal)));
            fontList.add(new FontItem("Freehand", ResourcesCompat.getFont(this, R.font.freehand)));
            fontList.add(new FontItem("Coiny", ResourcesCompat.getFont(this, R.font.coiny)));
            fontList.add(new FontItem("Balsamiq", ResourcesCompat.getFont(this, R.font.balsamiq_sans)));
            fontList.add(new FontItem("Lilita", ResourcesCompat.getFont(this, R.font.lilita)));
            fontList.add(new FontItem("jelly", ResourcesCompat.getFont(this, R.font.jelly)));
            fontList.add(new FontItem("Luckiest", ResourcesCompat.getFont(this, R.font.luckiest_guy)));
            fontList.add(new FontItem("Thick", ResourcesCompat.getFont(this, R.font.thick)));
            fontList.add(new FontItem("Retro", ResourcesCompat.getFont(this, R.font.retro)));
            fontList.add(new FontItem("Subway", ResourcesCompat.getFont(this, R.font.subway)));
            fontList.add(new FontItem("Italic", ResourcesCompat.getFont(this, R.font.italic)));
            fontList.add(new FontItem("Classic", ResourcesCompat.getFont(this,R.font.classic)));
            Collections.reverse(fontList);

            FontAdapter fontAdapter;
            fontRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,true));
            fontAdapter=new FontAdapter(fontList,this,fontDoneView,editText,stickerType);
            fontRecycler.setAdapter(fontAdapter);

            colorRecycler=findViewById(R.id.rvColors);
            colorList=new ArrayList<>();
            colorList.add(new ColorItem("#000000","#000000","#000000"));
            colorList.add(new ColorItem("#FFFFFF","#FFFFFF","#FFFFFF"));
            colorList.add(new ColorItem("#F26041","#F26041","#F26041"));
            colorList.add(new ColorItem("#F1D440","#F1D440","#F1D440"));
            colorList.add(new ColorItem("#40F158","#40F158","#40F158"));
            colorList.add(new ColorItem("#40E4F1","#40E4F1","#40E4F1"));
            colorList.add(new ColorItem("#F7874F","#F7874F","#F7874F"));
            colorList.add(new ColorItem("#A04FF7","#A04FF7","#A04FF7"));
            Collections.reverse(colorList);

            ColorAdapter colorAdapter;
            colorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,true));
            colorAdapter=new ColorAdapter(colorList,editText);
            colorRecycler.setAdapter(colorAdapter);



            linearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    cosAnimText.setVisibility(View.VISIBLE);
                }
            });
            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    cosAnimText.setVisibility(View.GONE);
                }
            });

            // The image view gets the drag listener and is shown, while the video view is hidden
            // because this path has no clip.
            imageView = findViewById(R.id.imageView13);
            DragTouchListener tchtemp = new DragTouchListener(imgRemove,consMove);
            imageView.setOnTouchListener(tchtemp);
            imageView.setVisibility(android.view.View.VISIBLE);
            videoView =findViewById(R.id.videoView_Deco);
            videoView.setVisibility(android.view.View.GONE);
            {

                // Only the presence of the "imageUri" extra matters, not its value. With it the
                // background is cache/customBG/copy.png; without it, cache/folder/cropped.png.
                if(getIntent().getStringExtra("imageUri")!=null){
                    imageFile = new File(new File(getApplicationContext().getCacheDir(), "/customBG"), "copy.png");
                }else {
                    imageFile = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
                }
                imageView.setImageURI(Uri.fromFile(imageFile));
            }




            emojiList=new ArrayList<>();
        }


        TextView textView;
        // tvDone_next is the done button on all three paths. It is wired after the branches have
        // assigned the consMove, stickerType and loadingDialog it uses.
        textView=findViewById(R.id.tvDone_next);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both video types capture cons_move through its drawing cache and hand the bitmap
                // to overlayOnVideo; the cache has to be enabled before getDrawingCache returns a
                // bitmap of the view.
                if(stickerType.equals("AnimatedGif")){

                    android.view.View u = findViewById(R.id.cons_move);
                    u.setDrawingCacheEnabled(true);
                    Bitmap b = u.getDrawingCache();
                    overlayOnVideo(b);

                }else if (stickerType.equals("Animated")){

                    android.view.View u = findViewById(R.id.cons_move);
                    u.setDrawingCacheEnabled(true);
                    Bitmap b = u.getDrawingCache();
                    overlayOnVideo(b);
                }else{


                    // The still type forces consMove visible and then captures the whole consBack
                    // view, not cons_move.
                    consMove.setVisibility(View.VISIBLE);
                    android.view.View u = findViewById(R.id.consBack);
                    u.setDrawingCacheEnabled(true);
                    Bitmap b = u.getDrawingCache();

                    loadingDialog.show();
                    // Any old created.png is removed and the file is rewritten. PNG is lossless,
                    // so the quality value 100 has no effect on the output.
                    File folder = new File(getApplicationContext().getCacheDir(), "/folder");
                    File created = new File(folder, "created.png");
                    if (created.exists()) {
                        created.delete();
                    }
                    FileOutputStream fos;
                    try {
                        fos = new FileOutputStream(created);
                        // Use the compress method on the BitMap object to write image to the OutputStream
                        b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                        // Dismissal and navigation to PackNameActivity happen only once the stream
                        // is closed. If any step throws, the stack trace is printed and neither of
                        // them runs.
                        loadingDialog.dismiss();
                        startActivity(new Intent(VideoDecoActivity.this, PackNameActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                }

            }
        });

        // Fills emojiList from the file names in the "emoji" assets folder, lowercased with
        // Locale.ROOT so the result does not depend on the device language. An IOException is
        // rethrown unchecked and aborts onCreate.
        try {
            String[] files = getAssets().list("emoji");
            List<String> s = Arrays.asList(files);
            for (int i=0;i<s.size();i++){
                String fname = s.get(i);
                EmojiItem item=new EmojiItem(fname.toLowerCase(Locale.ROOT));
                emojiList.add(item);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }


        // Runs on the other paths, so the video view starts hidden there; the "AnimatedGif"
        // branch keeps the view it made visible.
        if (!stickerType.equals("AnimatedGif")) {
            videoView.setVisibility(android.view.View.GONE);
        }



    }

    /**
     * Saves the bitmap as screenshot.png (PNG, so the value 50 is ignored), then asynchronously
     * overlays it on trimvid.mp4 into compvid.mp4, deleting older copies of both outputs first.
     * The result goes to VideoDecoToPackNameCallback. An IOException while writing the PNG is only
     * logged, and FFmpeg is then not started.
     */
    public final void overlayOnVideo(Bitmap b) {
        loadingDialog.show();
        File cacheDir = getApplicationContext().getCacheDir();
        folder = new File(cacheDir, "/folder/");
        String screenshot=folder+"/screenshot.png";
        String compvid=folder+"/compvid.mp4";
        File deletePath = new File(screenshot);

        if (deletePath.exists()) {
            deletePath.delete();
        }
        File deletePath2 = new File(compvid);

        if (deletePath2.exists()) {
            deletePath2.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(screenshot);
            b.compress(Bitmap.CompressFormat.PNG, 50, fos);
            fos.flush();
            fos.close();


            Log.d("vidHW", width + "/" + height);

            // scale2ref resizes input 1, the screenshot, to the size of input 0, the video: [i] is
            // the scaled image and [m] the video. Overlay then draws [i] over [m] from the
            // top-left corner. Only [v] carries video, and -an leaves the output without sound.
            FFmpeg.executeAsync(new String[]{"-i", folder + "/trimvid.mp4", "-i", screenshot, "-filter_complex", "[1][0]scale2ref=[i][m];[m][i]overlay[v]", "-map", "[v]", "-map", "0:a?", "-crf", "37", "-preset", "ultrafast", "-an", compvid}, new VideoDecoToPackNameCallback(this));

        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
    }



    @Override
    public final void onPause() {
        super.onPause();
        // Remembers the playback position in milliseconds. Every branch assigns videoView, even
        // the image path where it is hidden, so there is always a view to read.
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Seeks back to the position saved in onPause before resuming; if no pause has happened
        // yet, the position is 0, the start of the clip.
        videoView.seekTo(savedPosition);
        videoView.resume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
