/*
 * Shows the activity_telegram_sticker layout with the action bar hidden, and attaches an empty
 * click listener to its button.
 */
package de.pelvolin.whatsapp.stickerpack.telegram;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import de.pelvolin.whatsapp.stickerpack.R;

import java.util.Objects;

public class TelegramStickerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telegram_sticker);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // Throws during creation if the theme gives no action bar, rather than failing at hide().
        Objects.requireNonNull(supportActionBar);
        supportActionBar.hide();


        Button addToWhatsapp=findViewById(R.id.button2);
        addToWhatsapp.setOnClickListener(view -> {
        });
    }

}
