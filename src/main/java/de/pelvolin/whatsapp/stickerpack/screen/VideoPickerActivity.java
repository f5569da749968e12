/*
 * Hosts a two-tab picker in which one container view shows a single fragment at a time. onCreate
 * hides the action bar and places the tab-0 fragment. A tab listener replaces it whenever the
 * selection changes.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import de.pelvolin.whatsapp.stickerpack.R;

import app.sticker.ui.ImageSelectionCallback;
import app.sticker.ui.TanorGifFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class VideoPickerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_picker);
        Objects.requireNonNull(getSupportActionBar()).hide();

        // The starting fragment is placed here because the listener below fires only when the
        // selected tab changes.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.parent_fragment_container, new ImageSelectionCallback());
        fragmentTransaction.commit();

        TabLayout tabs = (TabLayout) findViewById(R.id.TabStatic);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every selection creates a fresh fragment and replaces the current one, so
                // switching back to a tab rebuilds it from scratch. Any position other than 0 or 1
                // changes nothing.
                if (tab.getPosition()==0){
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.parent_fragment_container, new ImageSelectionCallback());
                    fragmentTransaction.commit();
                }else if (tab.getPosition()==1){
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.parent_fragment_container, new TanorGifFragment());
                    fragmentTransaction.commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab keeps the existing fragment, so its state survives the
            // tap.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
