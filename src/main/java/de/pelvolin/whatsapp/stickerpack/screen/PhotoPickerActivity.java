/*
 * Hosts a three-tab picker in which one container view shows a single fragment at a time. onCreate
 * hides the action bar and places the tab-0 fragment. The tab listener then swaps the container's
 * content on each selection change.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import de.pelvolin.whatsapp.stickerpack.R;

import app.sticker.ui.CustomBackgroundFragment;
import app.sticker.ui.FolderSelectionListener;
import app.sticker.ui.GifSearchFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class PhotoPickerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        Objects.requireNonNull(getSupportActionBar()).hide();

        // The listener added below reacts only to selection events, so the starting content for
        // the first tab is placed here; otherwise the container would stay empty until a tab is
        // tapped.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.parent_fragment_container, new FolderSelectionListener());
        fragmentTransaction.commit();

        TabLayout tabs = (TabLayout) findViewById(R.id.TabStatic);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each selection builds a new fragment instance and uses replace, so the previous
                // fragment is removed and its state is not kept. A position above 2 matches no
                // branch and leaves the current fragment in place.
                if (tab.getPosition()==0){
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.parent_fragment_container, new FolderSelectionListener());
                    fragmentTransaction.commit();
                }else if (tab.getPosition()==1){
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.parent_fragment_container, new GifSearchFragment());
                    fragmentTransaction.commit();
                }else if (tab.getPosition()==2){
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.parent_fragment_container, new CustomBackgroundFragment());
                    fragmentTransaction.commit();
                }
            }

            // Leaving a tab needs no work because the next selection's replace already removes the
            // old fragment.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so the shown fragment is kept
            // rather than rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
