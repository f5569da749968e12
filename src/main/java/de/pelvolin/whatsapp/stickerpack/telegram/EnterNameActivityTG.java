/*
 * Screen that reads a Telegram sticker set name or link, reduces a link to its last path segment,
 * and starts AllStickersPackActivityTG with the result in the "packName" extra before finishing
 * itself. The back image only finishes the screen.
 */
package de.pelvolin.whatsapp.stickerpack.telegram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import de.pelvolin.whatsapp.stickerpack.R;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnterNameActivityTG extends AppCompatActivity {

    public EditText nameInput;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_nametg);
        Objects.requireNonNull(getSupportActionBar()).hide();
        nameInput = findViewById(R.id.editTextTextPersonName);
        Button doneButton = findViewById(R.id.button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Trimming makes input that is only whitespace count as empty.
                String packName = nameInput.getText().toString().trim();
                if (packName.isEmpty()) {
                    nameInput.setError("Enter Sticker Set Name or Url");
                    nameInput.requestFocus();
                    return;
                }
                if (isValidUrl(packName)) {
                    // For a matching link ending in "/addstickers/MyPack" this yields "MyPack". A
                    // trailing slash is harmless, because split drops trailing empty strings.
                    String[] set = packName.split("/");
                    packName = set[set.length - 1];
                    intent = new Intent(EnterNameActivityTG.this, AllStickersPackActivityTG.class);

                } else {
                    // Input that does not match the pattern, including a link whose top-level
                    // domain is longer than three letters, is passed through exactly as typed.
                    intent = new Intent(EnterNameActivityTG.this, AllStickersPackActivityTG.class);
                }
                intent.putExtra("packName", packName);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from the list
                // does not return here.
                finish();
            }
        });
        ImageView backButton = findViewById(R.id.imageView10);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // method to check if a string is a valid URL
    private boolean isValidUrl(String url) {
        // Accepts http or https, a host made of letters, digits, dots and hyphens that ends in a
        // dot plus a two- or three-letter suffix, and an optional path without whitespace.
        String urlPattern = "(http|https)://[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,3}(/\\S*)?";
        Pattern pattern = Pattern.compile(urlPattern);
        Matcher matcher = pattern.matcher(url);
        // matches() requires the whole input to fit the pattern, so extra text around a link makes
        // it fail.
        return matcher.matches();
    }
}
