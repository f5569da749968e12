/*
 * Shows one of four fixed documentation pages in a WebView. The page and the heading text are
 * chosen by the "urlType" extra ("fq", "pp", "tu" or "osl"). One non-cancelable progress dialog is
 * shared by two clients: the chrome client shows it while progress is below 100, and
 * WebsViewClient dismisses it when a page finishes. The back image closes the screen.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.pelvolin.whatsapp.stickerpack.R;

import java.util.Objects;

public class WebsActivity extends AppCompatActivity {

    public WebView webView;
    public TextView titleView;
    public String url = "", urlType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webs);
        Objects.requireNonNull(getSupportActionBar()).hide();

        urlType = getIntent().getStringExtra("urlType");
        titleView = findViewById(R.id.textView62);

        // The extra must be present, since a null urlType would throw on equals. Any other value
        // leaves url at its field default.
        if (urlType.equals("fq")){
            url = "https://docs.example/faqs";
            titleView.setText("FAQ's");
        }else if (urlType.equals("pp")){
            titleView.setText("Privacy Policy");
            url = "https://docs.example/privacy-policy";
        }else if (urlType.equals("tu")){
            titleView.setText("Terms of use");
            url = "https://docs.example/terms-of-use";
        }else if (urlType.equals("osl")){
            titleView.setText("Open Source Libraries");
            url = "https://docs.example/open-source-libraries";
        }

        webView = (WebView) findViewById(R.id.webvieww);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        // The same dialog instance goes to both clients, so one can show it and the other dismiss
        // it.
        webView.setWebViewClient(new WebsViewClient(progressDialog));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // show() runs on every progress update below 100, keeping the dialog up until
                // onPageFinished dismisses it.
                if (progress < 100) {
                    progressDialog.show();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The action bar was hidden in onCreate, so this title is set but not seen; the
                // visible heading is titleView.
                getSupportActionBar().setTitle(title);
            }
        });
        webView.loadUrl(url);

        ImageView backimageView = (ImageView) findViewById(R.id.imageView45);
        backimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
