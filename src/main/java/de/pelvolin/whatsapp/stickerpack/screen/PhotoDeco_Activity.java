/*
 * Builds the decoration screen for one image: it picks a cached PNG depending on whether an
 * "imageUri" extra is present, shows it, and wires an emoji bottom sheet and a text panel with
 * font and color strips. The emoji, font and color lists are all built inside onCreate and handed
 * to their adapters. The font and color adapters share fontEditText, so both work on the same text
 * field. The text button and the cancel icon toggle the same three layouts in opposite directions,
 * so these handlers never show the text panel alongside the option and next-screen areas.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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

import app.stickers.emoji.EmojiItem;

import model.ColorItem;
import app.stickers.fonts.FontItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PhotoDeco_Activity extends AppCompatActivity {

    public ImageView previewImage;
    public File imageFile;
    public ConstraintLayout moveLayout,nextScreenLayout;
    public ConstraintLayout textLayout;
    public LinearLayout emojiLayout,textButton,optionLayout;
    public ImageView textCancelImage;
    public BottomSheetDialog emojiSheet;
    public RecyclerView emojiRecycler;
    /**
     * Filled at the end of onCreate from the emoji asset folder; the emoji click listener reads
     * this field only when tapped, after onCreate has returned, so it sees the filled list.
     */
    public ArrayList<EmojiItem> emojiList;
    public EmojiAdapter emojiAdapter;
    public ArrayList<FontItem> fontList;
    public ArrayList<ColorItem> colorList;
    public RecyclerView fontRecycler,colorRecycler;
    public TextView fontDoneText;
    public EditText fontEditText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_deco);
        ActionBar actionbar = getSupportActionBar();
        // requireNonNull turns a missing action bar into an immediate NullPointerException rather
        // than a later one on hide.
        Objects.requireNonNull(actionbar).hide();
        // Only the presence of the extra matters; its value is not used here. With it,
        // cache/customBG/copy.png is shown; without it, cache/folder/cropped.png.
        if (getIntent().getStringExtra("imageUri")!=null){
            imageFile = new File(new File(getApplicationContext().getCacheDir(), "/customBG"), "copy.png");
        }else {
            imageFile = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
        }

        previewImage = findViewById(R.id.videoView_Deco);
        previewImage.setVisibility(View.VISIBLE);
        TextView done = findViewById(R.id.tvDone_next);

        previewImage.setImageURI(Uri.fromFile(imageFile));
        ImageView btnReset = findViewById(R.id.img_Remove);

        optionLayout = findViewById(R.id.linear_Option);
        LinearLayout removeLayout = findViewById(R.id.linear_remove);

        moveLayout = findViewById(R.id.cons_move);
        emojiLayout = findViewById(R.id.linear_Emoji);
        textButton = findViewById(R.id.linear_text);
        textLayout = findViewById(R.id.cosAnimText);
        // The text panel starts hidden, and only textButton reveals it.
        textLayout.setVisibility(View.GONE);

        emojiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new sheet and adapter are made on every tap, so nothing carries over between
                // openings; the adapter receives moveLayout as well as the list.
                emojiSheet = new BottomSheetDialog(PhotoDeco_Activity.this);
                emojiSheet.setContentView(R.layout.emoji_bottomsheet);
                emojiRecycler = emojiSheet.findViewById(R.id.recycler_Emoji);
                // Eight emoji per row.
                emojiRecycler.setLayoutManager(new GridLayoutManager(PhotoDeco_Activity.this,8));
                emojiAdapter = new EmojiAdapter(emojiList,PhotoDeco_Activity.this,moveLayout,"");
                emojiRecycler.setAdapter(emojiAdapter);
                emojiSheet.show();
            }
        });

        fontRecycler = findViewById(R.id.rvFonts);
        textCancelImage = findViewById(R.id.imgTextCancel);
        fontDoneText = findViewById(R.id.tvFontDone);
        fontEditText = findViewById(R.id.etFinalFont);
        fontEditText.setHintTextColor(Color.WHITE);

        nextScreenLayout = findViewById(R.id.consNextScreen);

        fontList = new ArrayList<>();
        // Twelve fonts are loaded synchronously from resources, each pairing a display label with
        // its Typeface.
        fontList.add(new FontItem("Normal", ResourcesCompat.getFont(this,R.font.normal)));
        fontList.add(new FontItem("Freehand", ResourcesCompat.getFont(this,R.font.freehand)));
        fontList.add(new FontItem("Coiny", ResourcesCompat.getFont(this,R.font.coiny)));
        fontList.add(new FontItem("Balsamiq", ResourcesCompat.getFont(this,R.font.balsamiq_sans)));
        fontList.add(new FontItem("Lilita", ResourcesCompat.getFont(this,R.font.lilita)));
        fontList.add(new FontItem("jelly", ResourcesCompat.getFont(this,R.font.jelly)));
        fontList.add(new FontItem("Luckiest", ResourcesCompat.getFont(this,R.font.luckiest_guy)));
        fontList.add(new FontItem("Thick", ResourcesCompat.getFont(this,R.font.thick)));
        fontList.add(new FontItem("Retro", ResourcesCompat.getFont(this,R.font.retro)));
        fontList.add(new FontItem("Subway", ResourcesCompat.getFont(this,R.font.subway)));
        fontList.add(new FontItem("Italic", ResourcesCompat.getFont(this,R.font.italic)));
        fontList.add(new FontItem("Classic", ResourcesCompat.getFont(this,R.font.classic)));
        // After reversing, index 0 is Classic and the last index is Normal.
        Collections.reverse(fontList);
        // With reverseLayout true, index 0 sits at the end edge. Combined with the reversed list,
        // a left-to-right screen reads the labels in insertion order, Normal through Classic.
        fontRecycler.setLayoutManager(new LinearLayoutManager(PhotoDeco_Activity.this, RecyclerView.HORIZONTAL, true));
        // The adapter is given the done label and the same edit text the color adapter below uses.
        FontAdapter fontAdapter = new FontAdapter(fontList, PhotoDeco_Activity.this,fontDoneText,fontEditText,"");
        fontRecycler.setAdapter(fontAdapter);

        colorRecycler = findViewById(R.id.rvColors);

        colorList = new ArrayList<>();
        // Each ColorItem takes three hex strings; the first eight entries repeat one value three
        // times.
        colorList.add(new ColorItem("#FFFFFF","#FFFFFF","#FFFFFF"));
        colorList.add(new ColorItem("#000000","#000000","#000000"));
        colorList.add(new ColorItem("#F26041","#F26041","#F26041"));
        colorList.add(new ColorItem("#F1D440","#F1D440","#F1D440"));
        colorList.add(new ColorItem("#40F158","#40F158","#40F158"));
        colorList.add(new ColorItem("#40E4F1","#40E4F1","#40E4F1"));
        colorList.add(new ColorItem("#F7874F","#F7874F","#F7874F"));
        colorList.add(new ColorItem("#A04FF7","#A04FF7","#A04FF7"));
        // Unlike the other entries, this one has three different values: a gradient.
        colorList.add(new ColorItem("#E58FF3","#A965EE","#4270EA"));
        // After the reverse, the three-value entry is index 0 and #FFFFFF is last. The strip uses
        // the same reversed horizontal layout as the fonts.
        Collections.reverse(colorList);
        colorRecycler.setLayoutManager(new LinearLayoutManager(PhotoDeco_Activity.this, RecyclerView.HORIZONTAL, true));
        // Only the edit text is passed, the same instance the font adapter holds.
        ColorAdapter colorAdapter = new ColorAdapter(colorList,fontEditText);
        colorRecycler.setAdapter(colorAdapter);

        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the option bar's space in the layout, while GONE removes the
                // next-screen area entirely.
                optionLayout.setVisibility(View.INVISIBLE);
                nextScreenLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.VISIBLE);
            }
        });

        textCancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exact inverse of the text button handler, restoring the starting layout.
                optionLayout.setVisibility(View.VISIBLE);
                nextScreenLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.GONE);
            }
        });

        // Built last in onCreate, but no tap can run before onCreate finishes, so the emoji
        // listener always sees this list.
        emojiList = new ArrayList<>();
        try {
            // One EmojiItem per asset file name in the emoji folder, in the order list() returns
            // them.
            List<String> filesList = Arrays.asList(getAssets().list("emoji"));
            for (int i = 0; i < filesList.size(); i++) {
                // Locale.ROOT keeps lowercasing independent of the device language; for example
                // "SMILE.PNG" becomes "smile.png" even under a Turkish locale.
                emojiList.add(new EmojiItem(filesList.get(i).toLowerCase(Locale.ROOT)));
            }
        } catch (IOException e) {
            // On failure the list stays empty, so the sheet opens with no emoji.
            e.printStackTrace();
        }
    }
}
