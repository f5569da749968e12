package de.pelvolin.whatsapp.stickerpack.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;

import de.pelvolin.whatsapp.stickerpack.R;

import app.sticker.ui.CustomBackgroundFragment;
import app.sticker.ui.FolderSelectionListener;
import app.sticker.ui.GifSearchFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

/**
 * Hosts three picker tabs in one container, starting on the fragment that tab position 0 also
 * uses.
 */
public class PhotoPickerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        Objects.requireNonNull(A()).b();

        // This first transaction puts up the same fragment class that position 0 builds, so the
        // opening screen matches the first tab.
        BackStackRecord fragmentTransaction = new BackStackRecord(v());
        fragmentTransaction.e(R.id.parent_fragment_container, new FolderSelectionListener());
        fragmentTransaction.c();

        TabLayout tabs = (TabLayout) findViewById(R.id.TabStatic);
        tabs.d(new TabLayout.OnTabSelectedListener() {
            @Override
            public void b(TabLayout.Tab tab) {

                // Positions 0, 1 and 2 each build a new transaction and a new fragment instance.
                // Any other position does nothing.
                if (tab.position==0){
                    BackStackRecord fragmentTransaction = new BackStackRecord(v());
                    fragmentTransaction.e(R.id.parent_fragment_container, new FolderSelectionListener());
                    fragmentTransaction.c();
                }else if (tab.position==1){
                    BackStackRecord fragmentTransaction = new BackStackRecord(v());
                    fragmentTransaction.e(R.id.parent_fragment_container, new GifSearchFragment());
                    fragmentTransaction.c();
                }else if (tab.position==2){
                    BackStackRecord fragmentTransaction = new BackStackRecord(v());
                    fragmentTransaction.e(R.id.parent_fragment_container, new CustomBackgroundFragment());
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
