/*
 * Lets the user choose between an animated (video) and a static (photo) sticker pack from a bottom
 * sheet that opens with the screen. Each option asks for its media permission, and
 * onRequestPermissionsResult handles the answer. If the permission is granted, it stores the pack
 * type in the "StickerDetail" preferences and opens PhotoFolderAdminActivity. If it is refused, it
 * shows a notice that points to the app's settings. The sheet, the notice and the back key all end
 * by finishing this activity.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import de.pelvolin.whatsapp.stickerpack.R;

public class AdminActivity extends AppCompatActivity {

    public String detailPrefsName = "StickerDetail";
    public String userPrefsName = "UserDetail";
    public SharedPreferences prefs;
    public BottomSheetDialog bottomSheet;
    /**
     * These request codes link each permission request to its option in
     * onRequestPermissionsResult, so they must stay distinct.
     */
    public int photoRequestCode = 101;
    public int videoRequestCode = 100;
    public LinearLayout videoOption, photoOption;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Mode 0 is Context.MODE_PRIVATE, and the pack name and type chosen here are written to
        // these preferences.
        prefs = getSharedPreferences(detailPrefsName, 0);
        getSharedPreferences(userPrefsName, 0);

        bottomSheet = new BottomSheetDialog(AdminActivity.this, R.style.BottomSheetDialog);
        bottomSheet.setContentView(R.layout.bottom_sheet);
        bottomSheet.setCancelable(true);
        bottomSheet.show();
        // The close icon on the sheet ends the screen without choosing a pack.
        bottomSheet.findViewById(R.id.imageView2).setOnClickListener(v -> {
            bottomSheet.dismiss();
            finish();
        });
        // Every dismissal of the sheet also finishes this activity, including the ones made before
        // moving on to another screen.
        // Only showPermissionRationale removes this listener before it dismisses the sheet.
        bottomSheet.setOnDismissListener(dialog -> finish());

        videoOption = bottomSheet.findViewById(R.id.bottom_sheet1);
        photoOption = bottomSheet.findViewById(R.id.bottom_sheet2);
        LinearLayout customOption = bottomSheet.findViewById(R.id.bottom_sheet3);
        // Only the video and photo options are offered, because the third entry in the sheet
        // layout is hidden.
        customOption.setVisibility(View.GONE);

        // Fails fast if the sheet layout has no video option view.
        if (videoOption == null) {
            throw new AssertionError();
        }
        videoOption.setOnClickListener(view -> {
            // From API 33 media access is granted per media type, so only the video permission is
            // asked for. Below API 33 the storage read permission is asked for along with it.
            if (Build.VERSION.SDK_INT >= 33) {
                requestPermissions(new String[]{
                        Manifest.permission.READ_MEDIA_VIDEO}, videoRequestCode);
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_VIDEO}, videoRequestCode);
            }
        });

        photoOption.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= 33) {
                requestPermissions(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES}, photoRequestCode);
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES}, photoRequestCode);
            }
        });
    }

    public final void showPermissionRationale(String permissionType) {
        // The sheet's dismiss listener would finish this activity under the notice; the notice finishes it instead.
        bottomSheet.setOnDismissListener(null);
        bottomSheet.dismiss();
        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(AdminActivity.this);
        alertBuilder.setTitle("Permission Request Notice");
        alertBuilder.setMessage("SticMoji needs storage permission to work. Please allow all requested permissions.");
        // OK opens this app's system details page so the user can grant the permissions by hand.
        alertBuilder.setPositiveButton("OK",
                (dialog, id) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    dialog.dismiss();
                });

        alertBuilder.setNegativeButton("NO",
                new DismissOnClickListener());


        // Whichever button closes the notice, and also cancelling it, ends the screen.
        alertBuilder.setOnDismissListener(dialog -> finish());
        alertBuilder.show();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        if (requestCode == videoRequestCode) {
            // Only the first result is checked. On API 33 and up that is the video permission, and
            // below it is READ_EXTERNAL_STORAGE, the first entry of the request. An empty array,
            // as from an interrupted request, counts as refused.
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                bottomSheet.dismiss();
                SharedPreferences.Editor editor = prefs.edit();
                // The pack name is reset to empty and the type is stored as Animated. The same
                // type also goes to the next screen as an intent extra.
                editor.putString("packName", "");
                editor.putString("packType", "Animated");
                editor.apply();
                bottomSheet.dismiss();
                Intent intent = new Intent(this, PhotoFolderAdminActivity.class);
                intent.putExtra("packType", "Animated");
                startActivity(intent);
                finish();
            } else {
                showPermissionRationale("video");
            }
        } else if (requestCode == photoRequestCode) {
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                // Same flow as the video branch, but the type is Static.
                bottomSheet.dismiss();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("packName", "");
                editor.putString("packType", "Static");
                editor.apply();
                bottomSheet.dismiss();
                Intent intent = new Intent(this, PhotoFolderAdminActivity.class);
                intent.putExtra("packType", "Static");
                startActivity(intent);
                finish();
            } else {
                showPermissionRationale("photo");
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Closes the sheet before ending the screen so that no dialog stays attached to a
        // finishing activity.
        bottomSheet.dismiss();
        finish();
    }
}
