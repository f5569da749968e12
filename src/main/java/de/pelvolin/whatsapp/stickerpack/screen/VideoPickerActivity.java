package de.pelvolin.whatsapp.stickerpack.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;

import de.pelvolin.whatsapp.stickerpack.R;

import app.sticker.ui.ImageSelectionCallback;
import app.sticker.ui.TanorGifFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

/**
 * Two-tab picker sharing one container. Its first fragment is the same class that position 0
 * builds.
 */
public class VideoPickerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_picker);
        Objects.requireNonNull(A()).b();

        // Matches the fragment built for position 0, so the opening screen and the first tab
        // agree.
        BackStackRecord fragmentTransaction = new BackStackRecord(v());
        fragmentTransaction.e(R.id.parent_fragment_container, new ImageSelectionCallback());
        fragmentTransaction.c();

        TabLayout tabs = (TabLayout) findViewById(R.id.TabStatic);
        tabs.d(new TabLayout.OnTabSelectedListener() {
            @Override
            public void b(TabLayout.Tab tab) {

                // Only positions 0 and 1 are handled. Each builds a new transaction and a new
                // fragment instance.
                if (tab.position==0){
                    BackStackRecord fragmentTransaction = new BackStackRecord(v());
                    fragmentTransaction.e(R.id.parent_fragment_container, new ImageSelectionCallback());
                    fragmentTransaction.c();
                }else if (tab.position==1){
                    BackStackRecord fragmentTransaction = new BackStackRecord(v());
                    fragmentTransaction.e(R.id.parent_fragment_container, new TanorGifFragment());
                    fragmentTransaction.c();
                }
            }

            @Override
            public void a() {

            }

            @Override
            public void c() {

            }
        });

    }
}
