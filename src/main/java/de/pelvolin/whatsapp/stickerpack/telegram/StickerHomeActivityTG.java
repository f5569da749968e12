/*
 * Shows the WebP stickers of one pack folder in a three-column grid and sends them to WhatsApp in
 * chunks. onCreate reads the folder path and the animated flag from the intent, filters the folder
 * with getFiles, and wires the delete, add and close buttons. The add button splits the raw
 * directory listing into groups of 30 and records, for each group, the first and last positions of
 * files that match the mode in packChunks. enablePack saves the chunk's packs through Hawk and
 * fires the enable intent. onActivityResult then advances currentPackIndex and enables the next
 * chunk until all are sent.
 */
package de.pelvolin.whatsapp.stickerpack.telegram;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import stickers.Sticker;
import stickers.StickerPack;

import de.pelvolin.whatsapp.stickerpack.R;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.stickers.ui.FileImageAdapter;

import app.sticker.StickerMeta;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import errors.ErrorReporter;
import java.util.regex.Pattern;

public class StickerHomeActivityTG extends AppCompatActivity {


    public RecyclerView recyclerView;
    public FileImageAdapter adapter;
    public TextView nameView,countView;
    public String stickerPath;
    /**
     * Static, so it is shared by every instance of this activity; onCreate sets it, and the delete
     * handler, the add handler and enablePack all read it.
     */
    public static String currentPackDir ;
    public String packName;
    public String packId;

    public ArrayList<StickerPack> stickerPacks;

    public boolean animated;
    /**
     * Holds one empty string and is passed to every Sticker as its emoji list; enablePack rebuilds
     * it on each call.
     */
    public ArrayList emojis=new ArrayList<>();
    /**
     * Per-position scratch list in enablePack: it is filled, saved under the pack id in Hawk, and
     * cleared once per loop pass.
     */
    public ArrayList stickerEntries =new ArrayList<>();
    /**
     * One entry per 30-file group that has at least one matching file, filled by the add button;
     * currentPackIndex points at the entry being sent.
     */
    public ArrayList<StickerMeta> packChunks =new ArrayList<>();
    public int currentPackIndex=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_hometg);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // Throws during creation if the theme provides no action bar, instead of failing later at
        // hide().
        Objects.requireNonNull(supportActionBar);
        supportActionBar.hide();


        // The split below needs stickerPath, so the launching intent must supply that extra.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            stickerPath = bundle.getString("stickerPath", "");
            animated = bundle.getBoolean("stickerType",false);
        }

        String[] paths = stickerPath.split("/");
        String dirPath = paths[paths.length-1];

        currentPackDir=stickerPath;
        nameView=findViewById(R.id.textView5);
        countView=findViewById(R.id.textView6);

        // Only .webp files that match the mode are listed, so the count shown below can be smaller
        // than the folder's file count.
        ArrayList<File> files=getFiles(stickerPath,animated);

        recyclerView=findViewById(R.id.rvHomee);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter=new FileImageAdapter(files,this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The folder name holds "<name>&<id>"
        File file=new File(String.valueOf(stickerPath));
        // The name must contain '&', because index 1 is read below; for example, folder
        // 'Cats&cats_42' gives packName 'Cats', packId 'cats_42', and a title of 'cats_42'.
        String fileName=file.getName();
        String[] filesNameArray = fileName.split("&");
        nameView.setText(filesNameArray[1]);
        countView.setText(files.size()+" Stickers");
        packName=filesNameArray[0];
        packId=filesNameArray[1];



        ImageView deleteTrayIcon=findViewById(R.id.imageView9);
        deleteTrayIcon.setOnClickListener(view -> {


            AlertDialog.Builder builder = new AlertDialog.Builder(StickerHomeActivityTG.this);
            builder.setMessage("Are you Sure to delete this Sticker Pack.?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", (dialog, id) -> {
                File folderToDelete = new File(currentPackDir);
                // Children are deleted first; finish runs only if the whole tree is gone, and a
                // partial failure can leave some files already removed.
                if (deleteRecursively(folderToDelete)) {
                    finish();
                } else {
                    System.out.println("Failed to delete folder.");
                }
            });
            builder.setNegativeButton("No", new CancelClickListener());
            AlertDialog alert = builder.create();
            alert.show();

        });

        // Must run before enablePack, which puts and gets values through Hawk; because it runs in
        // onCreate, it comes before any button can be clicked.
        Hawk.init(getApplicationContext()).build();




        Button addToWhatsapp=findViewById(R.id.btWhatsapp);
        addToWhatsapp.setOnClickListener(view -> {
            // Cleared so that repeated clicks rebuild the chunk list from the current folder
            // instead of appending to it.
            packChunks.clear();

            // Positions refer to this raw, unfiltered listing; enablePack lists the folder again
            // and indexes that array, so both listings must have the same order and contents.
            File[] files1 = new File(currentPackDir).listFiles();
            Objects.requireNonNull(files1);
            List<File> fileList = Arrays.asList(files1);
            // For example, 65 files give three groups covering positions 0-29, 30-59 and 60-64.
            List<List<File>> stickerList = chunkIt(fileList,30);

            for (List<File> fff: stickerList){
                ArrayList<File> webpFiles=new ArrayList<>();

                for (File f:fff){
                    // Animated mode keeps only animated .webp files and static mode keeps only
                    // non-animated ones; the empty branch drops files that don't match the mode.
                    if (f.getName().endsWith(".webp") ){
                        if (animated && isAnimatedWebp(f.getAbsolutePath())){
                            webpFiles.add(f);
                            Log.d("gkgkhkh",f.getName()+"/Animated");
                        }else{
                            if (animated || isAnimatedWebp(f.getAbsolutePath())){

                            }else{
                                webpFiles.add(f);
                                Log.d("gkgkhkh",f.getName()+"/Static");
                            }
                        }

                    }

                }

                // A group with no matching file produces no chunk, so packChunks can be shorter
                // than stickerList.
                if (webpFiles.size()==0){

                }else{
                    // Start is the first kept file's position in the whole listing, and end is
                    // the last kept file's position, inclusive.
                    int i = fileList.indexOf(webpFiles.get(0));
                    int end = fileList.indexOf(webpFiles.get(webpFiles.size() - 1));


                    // For example, a group whose matching files sit at listing positions 32 and 57
                    // gives (32, 57, packId); non-matching files between them are filtered again
                    // in enablePack.
                    packChunks.add(new StickerMeta(i,end,packId));
                }



            }
            // Reset so the onActivityResult chain starts from the first chunk; when nothing
            // matched, no pack is enabled and the click has no effect.
            currentPackIndex=0;
            if (!packChunks.isEmpty()) {
                enablePack(0);
            }


        });

        ImageView shareTrayIcon=findViewById(R.id.imageView);
        shareTrayIcon.setOnClickListener(view -> finish());




    }

    /**
     * Splits the list into consecutive subList views of chunkSize, with a shorter last piece. For
     * example, 65 items with size 30 give ceil(65/30)=3 pieces: [0,30), [30,60) and [60,65). An
     * empty list gives no pieces.
     */
    public static <T> List<List<T>> chunkIt(List<T> largeList, int chunkSize) {
        List<List<T>> chunkList = new ArrayList<>();

        int chunkNumbers = (int) Math.ceil((double) largeList.size() / chunkSize);

        for (int i = 0; i < chunkNumbers; i++) {
            int fromIndex = i * chunkSize;
            int toIndex = Math.min(fromIndex + chunkSize, largeList.size());
            chunkList.add(largeList.subList(fromIndex, toIndex));
        }

        return chunkList;
    }


    /**
     * Compares the lower-cased text after the last dot, so 'a.WEBP' matches; a name with no dot is
     * compared whole, because lastIndexOf returns -1 and substring(0) keeps everything.
     */
    public static boolean isWebp(File file) {
        String extension = file.getName();
        extension = extension.substring(
                extension.lastIndexOf(".")+1).toLowerCase();
        return extension.equals("webp");
    }

    // Checks the RIFF/WEBP header and the ANIM chunk of an extended WebP file
    public static boolean isAnimatedWebp(String filename)  {
        // Reads fixed offsets: bytes 0-3 must be RIFF, 4-7 (the size) are skipped, 8-11 must be
        // WEBP and 12-15 hold the first chunk tag. After 14 more skipped bytes, 30-33 must be
        // ANIM, which is where the chunk after a VP8X header with its 10-byte payload begins.
        boolean isRiff = false, isWebP = false, isAnim = false;
        try ( InputStream is= new FileInputStream(filename)){
            byte[] bytes = new byte[4];
            is.read(bytes);
            if (bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F') {
                isRiff = true;
            }
            is.skip(4);
            is.read(bytes);
            if (bytes[0] == 'W' && bytes[1] == 'E' && bytes[2] == 'B' && bytes[3] == 'P') {
                isWebP = true;
            }
            is.read(bytes);
            if (bytes[0] == 'A') {
                if (bytes[1] == 'N') {
                }
            }
            is.skip(14);
            is.read(bytes);
            if (bytes[0] == 'A' && bytes[1] == 'N' && bytes[2] == 'I' && bytes[3] == 'M') {
                isAnim = true;
            }
        } catch (Exception e) {
            // Any exception, such as a missing file or a directory path, is printed; flags not yet
            // set stay false, so the method returns false.
            System.out.println("errrrrr "+e.getMessage());
        }
        return isRiff && isWebP && isAnim;
    }


    /**
     * Deletes children before their directory, because File.delete fails on a non-empty directory,
     * and returns false at the first failure without trying the remaining entries.
     */
    public boolean deleteRecursively(File file){
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (!deleteRecursively(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }





    /**
     * Builds the packs for chunk index, stores them under 'sticker_packs', and starts the enable
     * request with code 200, whose result drives the next chunk; index must be a valid packChunks
     * position.
     */
    public void enablePack(int index) {

        StickerHomeActivityTG.this.stickerPacks =new ArrayList<>();
        StickerHomeActivityTG.this.stickerPacks.clear();
        StickerHomeActivityTG.this.emojis=new ArrayList<>();
        StickerHomeActivityTG.this.stickerEntries =new ArrayList<>();
        ArrayList<StickerPack> finalPacks = new ArrayList<>();
        StickerHomeActivityTG.this.emojis.add("");

        StickerHomeActivityTG.this.stickerPacks =new ArrayList<>();
        String nameCheck = packChunks.get(index).path;
        // Removes every character other than letters, digits, '_' and '$' to form the id.
        Pattern pattern=Pattern.compile("[^a-zA-Z0-9_$]");
        Matcher matcher=pattern.matcher(nameCheck);

        if (packChunks.size()==1){
            packId = matcher.replaceAll("");
            packName = packChunks.get(index).path;

        }else{
            // For example, path 'My Pack!' with three chunks and index 1 gives id 'MyPack1' and
            // name 'My Pack!(2/3)'; with a single chunk, the id is 'MyPack' and the name is
            // unchanged.
            packId = matcher.replaceAll("")+index;
            packName = packChunks.get(index).path+"("+(index+1)+"/"+packChunks.size()+")";

        }

        String id = packId;
        File f=new File(currentPackDir);
        File[] files = f.listFiles();
        int start=packChunks.get(index).index;
        int end=packChunks.get(index).count;

        // size<3 means the chunk spans at most three listing positions; for example, start 5 and
        // end 7 give size 2, so each matching file is padded.
        int size=(end-start);

        // The loop is inclusive and adds one StickerPack with the same id and name per position,
        // so stickerPacks ends with end-start+1 entries, each holding only its own position's
        // stickers.
        for (int i=start;i<=end;i++){
            StickerHomeActivityTG.this.stickerPacks.add(new StickerPack(id, packName,
                    packName+" \u2022 " +getResources().getString(R.string.app_name),
                    animated,stickerPath,"Telegram"));

            // Very small packs are padded with placeholder stickers
            if (size<3){

                // A matching .webp file adds itself plus three placeholders, a matching non-webp
                // file adds three placeholders, and a file that doesn't match the mode adds
                // nothing.
                if (animated && isAnimatedWebp(String.valueOf(files[i]))){
                    if (!files[i].getName().endsWith(".webp")){
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                    }else{
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker(files[i].getName(), emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                    }

                }else if (!animated && !isAnimatedWebp(String.valueOf(files[i]))) {
                    if (!files[i].getName().endsWith(".webp")){
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                    }else{
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker(files[i].getName(), emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker("test.webp",emojis));
                    }

                }
            }else{
                // Larger chunks add only matching .webp files, one sticker each.
                if (animated && isAnimatedWebp(String.valueOf(files[i]))){

                    if (files[i].getName().endsWith(".webp")){
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker(files[i].getName(), emojis));
                    }



                }else if (!animated && !isAnimatedWebp(String.valueOf(files[i]))) {
                    if (files[i].getName().endsWith(".webp")){
                        StickerHomeActivityTG.this.stickerEntries.add(new Sticker(files[i].getName(), emojis));
                    }



                }
            }


            Log.d("msgg",files[i].getName());
            // The entries are stored under the pack id and read back into the pack at i-start; the
            // scratch list is then cleared for the next position.
            Hawk.put(id, StickerHomeActivityTG.this.stickerEntries);
            StickerHomeActivityTG.this.stickerPacks.get(i-start).playStoreLink = "http://play.google.com/store/apps/details?id="+this.getApplicationContext().getPackageName();
            StickerHomeActivityTG.this.stickerPacks.get(i-start).setStickers(Hawk.get(id));
            StickerHomeActivityTG.this.stickerEntries.clear();
        }
        // Replaces whatever an earlier chunk stored under the same key.
        Hawk.put("sticker_packs", StickerHomeActivityTG.this.stickerPacks);

        Intent intent = new Intent();
        // Carries the pack id used for the Hawk entries above, the content provider authority and
        // the display name.
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", id);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", StickerHomeActivityTG.this.packName);
        try {

            StickerHomeActivityTG.this.startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app handles the action; the error is reported and no result
            // arrives, so later chunks are not sent.
            ErrorReporter.report(e,getApplicationContext(),1,"wpError");
        }





    }

    /**
     * Returns regular .webp files that match the mode: animated ones when animated is true,
     * non-animated ones otherwise. A missing path, a non-directory or a null listing gives an
     * empty list.
     */
    public static ArrayList<File> getFiles(String stickerPath, boolean animated) {
        ArrayList<File> imageList = new ArrayList<>();
        File stickerDirectory = new File(stickerPath);
        if (stickerDirectory.exists() && stickerDirectory.isDirectory()) {
            File[] files = stickerDirectory.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {

                    // isAnimatedWebp runs before the isFile check and returns false for
                    // directories, so in static mode they reach that check and are dropped there.
                    if (animated && isAnimatedWebp(String.valueOf(files[i]))) {
                        // Check if it's a file and has .webp extension
                        if (files[i].isFile() && isWebp(files[i])) {
                            imageList.add(files[i]);
                        }
                    }else if (!animated && !isAnimatedWebp(String.valueOf(files[i]))){
                        if (files[i].isFile() && isWebp(files[i])) {
                            imageList.add(files[i]);
                        }
                    }

                }
            }
        }
        return imageList;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {

            ReviewManager inAppReviewManager=ReviewManagerFactory.create(this.getApplicationContext());
            // The next chunk is enabled once the review request completes, whether it succeeded or
            // not and whatever resultCode was returned; the chain stops when currentPackIndex
            // reaches packChunks.size().
            inAppReviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                StickerHomeActivityTG.this.currentPackIndex++;
                if (StickerHomeActivityTG.this.currentPackIndex != StickerHomeActivityTG.this.packChunks.size()) {
                    StickerHomeActivityTG.this.enablePack(StickerHomeActivityTG.this.currentPackIndex);
                }

            });

            // A cancelled result's validation_error extra is only logged, and only when present.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                       Log.d("valerror",validationError);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
