/*
 * Confirms the photo grid's selection. It accepts only 3 to 30 selected positions and maps them to
 * image URLs. When the adapter's context is the admin photo picker, it starts the admin upload
 * screen with those URLs as the "myList" string list.
 */
package app.stickers.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.screen.AdminUploadActivity;
import de.pelvolin.whatsapp.stickerpack.screen.PhotoPickAdminActivity;

import java.util.ArrayList;

public final class SelectionConfirmListener implements View.OnClickListener{

    public final PhotoAdapter adapter;

    public SelectionConfirmListener(PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        // Example: 2 selections show the minimum message and 31 show the maximum message, while 3
        // and 30 both pass.
        if (adapter.selectedPositions.size() < 3){
            Toast.makeText(adapter.context, "Minimum Select 3 Stickers", Toast.LENGTH_SHORT).show();
            return;
        }
        if (adapter.selectedPositions.size() > 30){
            Toast.makeText(adapter.context, "Maximum Select Limit 30 Stickers", Toast.LENGTH_SHORT).show();
            return;
        }


        if (adapter.context instanceof PhotoPickAdminActivity allImageAdminActivity){

            ArrayList<String> myList = new ArrayList<>();

            // HashSet iteration has no defined order, so the list need not follow tap order or
            // grid order.
            for (final int  integer : adapter.selectedPositions){
                myList.add(adapter.images.get(integer));
            }
            final Intent intent = new Intent(allImageAdminActivity, AdminUploadActivity.class);
            intent.putStringArrayListExtra("myList", myList);
            allImageAdminActivity.startActivity(intent);
        }
    }
}
