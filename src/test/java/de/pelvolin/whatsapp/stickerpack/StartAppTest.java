/*
 * Drives the app as a user would under Robolectric, keeping its own back stack of activity
 * controllers in stack, with the head as the shown screen. start() sets up the server
 * replacements, the manifest's providers and the optional gallery and admin, then launches the
 * first activity or service. For each step it calls step() to act on the top screen, follow() to
 * launch started activities and unwind finished ones, play() to prepare video views, and show() to
 * print and draw the result. follow() records pending pickers and permission requests in outside
 * and asked, which the result, signin, grant and deny steps consume and clear. notes gathers
 * remarks between screens, and show() flushes it.
 */
package de.pelvolin.whatsapp.stickerpack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import android.graphics.*;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

/**
 * The start: hosts the app in Robolectric with the server replacements running, does the user's part given in
 * -Dstart.steps, follows the activities the app starts, and prints and pictures each screen (README, "Start").
 * Without -Dstart.* properties it runs a short default scenario as a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi", shadows = FfmpegMediaRetriever.class) // the media framework reads the real files
public class StartAppTest {
    /**
     * The app's package, used for its class names, its resource ids and its manifest's provider
     * list.
     */
    static final String PKG = "de.pelvolin.whatsapp.stickerpack";
    /**
     * One activity on the test's back stack and the request that started it. A requestCode of -1,
     * as for the first launch, means no result is handed back when it finishes.
     */
    record Shown(ActivityController<? extends Activity> c, IntentForResult by) {}
    /**
     * The head is the shown activity: launch() pushes and follow() pops finished ones.
     */
    final Deque<Shown> stack = new ArrayDeque<>();
    IntentForResult outside; // the last intent for a result that no app activity answers (pickers)
    IntentForResult asked; // the app's pending permission request
    final StringBuilder notes = new StringBuilder();
    /**
     * How many toasts have been printed so far, so that show() reports only a toast shown since
     * the previous screen.
     */
    int toasts;
    final Set<Notification> posted = new HashSet<>(); // the notifications already printed
    final Map<VideoView, String> played = new WeakHashMap<>(); // the file each video view's player has prepared
    /**
     * The visible texts of the first screen that had an activity, kept for the default scenario's
     * check.
     */
    String first;

    @Test
    public void start() throws Exception {
        // Any -Dstart.* property, such as -Dstart.steps, turns off both the default steps and the
        // closing assertions.
        boolean test = System.getProperties().stringPropertyNames().stream().noneMatch(n -> n.startsWith("start."));
        stubserver.Servers.start();
        for (android.content.pm.ProviderInfo p : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(PKG, PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class), p.authority); // the system starts the manifest's providers
        if (System.getProperty("start.gallery") != null) GalleryProvider.add(System.getProperty("start.gallery").split(","));
        if (System.getProperty("start.admin") != null) { // the backend's operators made this Google account (<name>@mail.test) an admin
            String name = System.getProperty("start.admin");
            // The email is built from the lowercased name exactly as the signin step builds it, so
            // signing in with the same name gives this admin. execute() sends the request and
            // waits for it before anything launches.
            de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi admin = new de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi(name, "", name.toLowerCase() + "@mail.test", "https://lh3.googleusercontent.com/" + name, "1700000000000");
            admin.adminAccess = true;
            new de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance().retrofitAPI.addUser(admin).execute();
        }
        String name = System.getProperty("start.activity"), service = System.getProperty("start.service");
        // Without start.activity, the login screen is used if its class exists, else the Telegram
        // sticker screen.
        if (name == null) name = PKG + (exists(PKG + ".screen.LoginActivity") ? ".screen.LoginActivity" : ".telegram.TelegramStickerActivity");
        // start.service takes precedence; an activity gets a launcher MAIN intent, as if started
        // from the home screen.
        Intent intent = service != null ? new Intent().setClassName(PKG, service) : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(PKG, name);
        // Extras are comma-separated key=value string pairs split at the first '=', so q=a=b gives
        // key q and value a=b. Entries without '=' are skipped, including the single empty entry
        // of the default.
        for (String kv : System.getProperty("start.extras", "").split(","))
            if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        String png = System.getProperty("start.png", "target/start/screen.png");
        if (service != null) Robolectric.buildService(Class.forName(service).asSubclass(Service.class), intent).create().startCommand(0, 1); // as the system starts it (Firebase Messaging, for a push message)
        else launch(new IntentForResult(intent, -1, null));
        play();
        show(0, (service != null ? "start service " + service : "launch " + name) + (intent.getExtras() == null ? "" : " " + intent.getExtras()), png);
        int n = 0;
        // Steps are separated by ';'; the default scenario waits 300 ms and then presses back.
        for (String s : System.getProperty("start.steps", test ? "wait:300;back" : "").split(";")) {
            // Once the app has no activity left, the remaining steps are skipped and not shown.
            if (s.isBlank() || stack.isEmpty()) continue;
            step(s.trim());
            follow();
            play();
            show(++n, s.trim(), png);
        }
        if (test) {
            assertFalse("the screen shows no view", first.isEmpty());
            byte[] bytes = Files.readAllBytes(numbered(png, 0).toPath());
            Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            boolean flat = true; // the picture of the first screen is more than one flat colour
            // Every fourth pixel in each direction is compared with the top-left one.
            for (int y = 0; y < b.getHeight(); y += 4) for (int x = 0; x < b.getWidth(); x += 4) flat &= b.getPixel(x, y) == b.getPixel(0, 0);
            assertFalse("the picture is one flat colour", flat);
            // The wait step's picture must exist, which needs an activity still on the stack after
            // that step.
            assertTrue(numbered(png, 1).exists());
        }
    }

    static boolean exists(String cls) { try { Class.forName(cls); return true; } catch (ClassNotFoundException e) { return false; } }
    /**
     * Callers check stack.isEmpty() wherever it can be empty, since peek() then returns null.
     */
    Activity top() { return stack.peek().c().get(); }
    /**
     * Runs every main-looper task that is due now, without moving the clock.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    void step(String s) throws Exception {
        Activity a = top();
        // For type:search=cats, cmd is type, arg search=cats, key search and val cats; for back,
        // arg, key and val are all empty.
        String cmd = s.replaceFirst(":.*", ""), arg = s.substring(cmd.length()).replaceFirst("^:", "");
        String key = arg.replaceFirst("=.*", ""), val = arg.substring(key.length()).replaceFirst("^=", "");
        switch (cmd) {
            case "tap": view(key).performClick(); break;
            case "type": ((TextView) view(key)).setText(val); break;
            case "pick": pick(view(key), Integer.parseInt(val)); break;
            case "enter": ((TextView) view(key)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); break; // the keyboard's search key
            case "back": a.onBackPressed(); break;
            // Sleeps in real 20 ms slices and moves the paused main looper 20 ms each time, so
            // background threads and delayed posts both progress; wait:300 takes 15 slices.
            case "wait": for (long t = 0; t < Long.parseLong(key); t += 20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); } break;
            case "grant": case "deny": { // answers the request the way the system's permission screen does
                if (asked == null) throw new IllegalStateException("no permission request to answer");
                String[] perms = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                int[] res = new int[perms.length];
                Arrays.fill(res, cmd.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // The shadow application's permission state is set before the result arrives, so a
                // check made in the app's result handler sees the answer.
                if (cmd.equals("grant")) shadowOf(a.getApplication()).grantPermissions(perms); else shadowOf(a.getApplication()).denyPermissions(perms);
                shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, perms).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, res));
                asked = null;
                break;
            }
            case "result":
                if (outside == null) throw new IllegalStateException("no started activity awaits a result");
                // The rest of the step is a file path, returned as an absolute file: Uri in the
                // result's data.
                shadowOf(a).receiveResult(outside.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
                outside = null;
                break;
            case "signin": { // Google's part: the pending sign-in request answers with the account of that name
                if (outside == null) throw new IllegalStateException("no started activity awaits a result");
                String email = arg.toLowerCase() + "@mail.test", claims = new org.json.JSONObject().put("sub", "g-" + email).put("email", email)
                        .put("name", arg).put("picture", "https://lh3.googleusercontent.com/" + arg).toString();
                // The ID token has three dot-separated parts, with the claims JSON in the middle,
                // base64url-encoded without padding or wrapping. Code that reads its payload
                // therefore finds the name, email and picture.
                String token = "e30." + android.util.Base64.encodeToString(claims.getBytes(), android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP) + ".sig";
                // The answer carries the account under the googleSignInAccount extra, with an id
                // of g- followed by the email.
                shadowOf(a).receiveResult(outside.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(
                        new org.json.JSONObject().put("id", "g-" + email).put("tokenId", token).put("email", email).put("displayName", arg)
                                .put("expirationTime", String.valueOf(Long.MAX_VALUE / 2000)).put("obfuscatedIdentifier", email).put("grantedScopes", new org.json.JSONArray()).toString())));
                outside = null;
                break;
            }
            case "menu": { // the showing popup menu's item, else the options menu's: by id name, else by title
                // getIdentifier returns 0 when no id has that name, and the item is then searched
                // for by title instead.
                int id = a.getResources().getIdentifier(key, "id", PKG);
                PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
                boolean popup = p != null && shadowOf(p).isShowing();
                Menu m = popup ? p.getMenu() : shadowOf(a).getOptionsMenu();
                MenuItem item = m == null ? null : m.findItem(id);
                // When several titles match, the last one is used.
                for (int i = 0; id == 0 && m != null && i < m.size(); i++) if (arg.contentEquals(m.getItem(i).getTitle())) item = m.getItem(i);
                // A showing popup is dismissed and its click listener is called directly. An
                // options-menu item found by title goes through onMenuItemSelected, and one found
                // by id goes through clickMenuItem.
                if (popup) { p.dismiss(); shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(item); }
                else if (id == 0 && item != null) a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                else shadowOf(a).clickMenuItem(id);
                break;
            }
            default: throw new IllegalArgumentException("unknown step " + s);
        }
        idle();
    }

    /** Where a finger on the item lands: the item, or the first view in it that listens for clicks. */
    static View tapped(View v) {
        // Searches depth first. A view that listens for clicks, or is not a group, is the answer;
        // otherwise the first child whose own search ends at a listener; otherwise the item
        // itself.
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup g)) return v;
        for (int i = 0; i < g.getChildCount(); i++) if (tapped(g.getChildAt(i)).hasOnClickListeners()) return tapped(g.getChildAt(i));
        return v;
    }

    static void pick(View v, int pos) {
        // Scrolling and idling first lays out the holder at pos, which
        // findViewHolderForAdapterPosition needs.
        if (v instanceof RecyclerView r) { r.scrollToPosition(pos); idle(); tapped(r.findViewHolderForAdapterPosition(pos).itemView).performClick(); }
        else if (v instanceof Spinner sp) sp.setSelection(pos);
        else if (v instanceof com.google.android.material.tabs.TabLayout t) t.getTabAt(pos).select();
        else if (v instanceof com.ogaclejapan.smarttablayout.SmartTabLayout t) t.getTabAt(pos).performClick();
        else if (v instanceof androidx.viewpager.widget.ViewPager p) p.setCurrentItem(pos);
        else if (v instanceof SeekBar b) { // a finger put down on that position of the bar and lifted: the bar tells its listener as a drag does
            // With width 300, paddings 10 and 10, min 0, max 100 and pos 25, x is 10 + 280 * 25 /
            // 100 = 80.
            float x = b.getPaddingLeft() + (b.getWidth() - b.getPaddingLeft() - b.getPaddingRight()) * (pos - b.getMin()) / (float) (b.getMax() - b.getMin());
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) b.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, b.getHeight() / 2f, 0));
        }
        else { AdapterView<?> l = (AdapterView<?>) v; l.performItemClick(l.getAdapter().getView(pos, null, l), pos, l.getItemIdAtPosition(pos)); }
    }

    void follow() throws Exception { // launches what the app started, closes finished activities, hands their results back
        IntentForResult r;
        Deque<IntentForResult> started = new ArrayDeque<>(); // Robolectric hands them out last first
        // Each entry taken from the for-result queue is also taken from the plain started-activity
        // queue, keeping the two in step.
        while ((r = shadowOf(top()).getNextStartedActivityForResult()) != null) { shadowOf(top()).getNextStartedActivity(); started.push(r); }
        for (IntentForResult i : started) {
            // A permission request is not launched but kept for a grant or deny step; a newer one
            // replaces one left unanswered.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.intent.getAction())) {
                asked = i;
                notes.append("permission request: ").append(String.join(", ", i.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))).append(" (answer with grant or deny)\n");
            } else if (i.intent.getComponent() != null && exists(i.intent.getComponent().getClassName())
                    && !i.intent.getComponent().getClassName().startsWith("com.google.android.gms.")) { stack.peek().c().pause().stop(); launch(i); } // Google's sign-in is outside
            else {
                // Only a start that waits for a result is kept for the result or signin step,
                // replacing any earlier one.
                notes.append("started outside the app: ").append(i.intent).append(i.requestCode >= 0 ? " (for a result: answer with result:<file>, or signin:<name> for Google's sign-in)\n" : "\n");
                if (i.requestCode >= 0) outside = i;
            }
        }
        // Loops so that a chain of finishing activities unwinds in one call. Each popped activity
        // is destroyed. If it was started for a result, that result goes to the new top, which is
        // then restarted and resumed.
        while (!stack.isEmpty() && top().isFinishing()) {
            Shown done = stack.pop();
            done.c().pause().stop().destroy();
            // When the last activity finishes, the stack stays empty and show() reports that no
            // activity is left.
            if (stack.isEmpty()) break;
            ShadowActivity d = shadowOf(done.c().get());
            if (done.by().requestCode >= 0) shadowOf(top()).receiveResult(done.by().intent, d.getResultCode(), d.getResultIntent());
            stack.peek().c().restart().resume();
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    void launch(IntentForResult r) throws Exception {
        // The component must name an Activity subclass on the test's classpath.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(r.intent.getComponent().getClassName());
        stack.push(new Shown(Robolectric.buildActivity(cls, r.intent).setup(), r));
        idle();
    }

    void play() throws Exception { // the media player's part: a shown video view with a readable file and a prepared listener gets prepared
        for (View v : stack.isEmpty() ? List.<View>of() : walk(top().getWindow().getDecorView(), new ArrayList<>())) {
            ShadowVideoView s = v instanceof VideoView vv ? shadowOf(vv) : null;
            // A video path is preferred over a URI; a view with no prepared listener is skipped.
            String src = s == null || s.getOnPreparedListener() == null ? null : s.getVideoPath() != null ? s.getVideoPath() : s.getVideoURIString();
            String path = src == null ? null : Uri.parse(src).getPath(); // a file path or file: Uri
            // played.put records the path and returns the earlier one. A view already prepared
            // with this same file is not prepared again, while a view given a new file is.
            if (path == null || !new File(path).canRead() || path.equals(played.put((VideoView) v, path))) continue;
            MediaMetadataRetriever r = new MediaMetadataRetriever(); // the file's duration, as the player reads it
            r.setDataSource(path);
            // Under this class's config the retriever is FfmpegMediaRetriever, so the duration is
            // the file's own, in milliseconds.
            int ms = Integer.parseInt(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // The shadow player takes its duration from the media info registered for this data
            // source.
            ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(ms, 0));
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(path);
            player.prepare();
            s.setDuration(ms);
            s.getOnPreparedListener().onPrepared(player);
            idle();
        }
    }

    Dialog dialog() { Dialog d = ShadowDialog.getLatestDialog(); return d != null && d.isShowing() ? d : null; }

    View view(String name) {
        List<View> all = new ArrayList<>();
        // Dialog views come first, so an id present in both resolves to the dialog's view.
        if (dialog() != null) walk(dialog().getWindow().getDecorView(), all);
        walk(top().getWindow().getDecorView(), all);
        for (View v : all) if (name.equals(idName(v))) return v;
        throw new IllegalArgumentException("no visible view with id " + name);
    }

    static List<View> walk(View v, List<View> out) {
        // Visits only shown views, parents before children. out.add returns true for a list, so a
        // shown group's children are always visited.
        if (v.isShown() && out.add(v) && v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), out);
        return out;
    }

    static String idName(View v) {
        // An id with no resource entry makes the lookup throw, and it is then treated like no id.
        try { return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return null; }
    }

    static String texts(View root) { // a line per visible text (and hint), or per other view with an id name
        StringBuilder sb = new StringBuilder();
        List<View> all = walk(root, new ArrayList<>());
        for (View v : all) {
            String id = idName(v), line = "  " + (id == null ? "-" : id) + " [" + v.getClass().getSimpleName() + "]";
            if (v instanceof TextView t && (id != null || t.getText().length() > 0))
                sb.append(line).append(" \"").append(t.getText()).append('"').append(t.getHint() != null ? " hint \"" + t.getHint() + "\"\n" : "\n");
            else if (!(v instanceof TextView) && id != null && !id.equals("content") && (v.isClickable() || v instanceof ImageView || v instanceof SeekBar || v instanceof AdapterView || v instanceof RecyclerView))
                sb.append(line).append('\n');
        }
        return sb.toString();
    }

    static String fragments(FragmentManager fm) { // the visible fragment, its NavHost destination, the ones nested in it
        Fragment shown = null;
        // If several fragments are visible, the last one in the manager's list is followed.
        for (Fragment f : fm.getFragments()) if (f.isVisible()) shown = f;
        if (shown == null) return "";
        String s = shown.getClass().getSimpleName(), in = fragments(shown.getChildFragmentManager());
        NavDestination d = shown instanceof NavHostFragment h ? h.getNavController().getCurrentDestination() : null;
        if (d != null) s += "[" + (d.getLabel() != null ? d.getLabel() : d.getDisplayName()) + "]";
        // For a NavHostFragment at a destination labelled Home that hosts a HomeFragment, the
        // result is NavHostFragment[Home] > HomeFragment.
        return in.isEmpty() ? s : s + " > " + in;
    }

    void show(int n, String step, String png) throws Exception {
        StringBuilder sb = new StringBuilder("== step " + n + ": " + step + "\n");
        // Each notification is printed once, with its title and text, in the notes of the screen
        // that follows.
        for (Notification no : shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications())
            if (posted.add(no)) notes.append("notification: \"").append(no.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\": \"").append(no.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"\n");
        // No picture is written for a step after which no activity is left.
        if (stack.isEmpty()) { System.out.print(sb.append(notes).append("the app has no activity left\n")); return; }
        Activity a = top();
        String frag = a instanceof FragmentActivity f ? fragments(f.getSupportFragmentManager()) : "", screen = texts(a.getWindow().getDecorView());
        if (first == null) first = screen;
        sb.append("activity: ").append(a.getClass().getName()).append(frag.isEmpty() ? "" : "\nfragment: " + frag).append('\n').append(screen).append(notes);
        // Notes are cleared once printed, so each remark appears under one screen.
        notes.setLength(0);
        // Only the latest toast's text is printed, even if several were shown since the previous
        // screen.
        if (ShadowToast.shownToastCount() > toasts) { toasts = ShadowToast.shownToastCount(); sb.append("toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n"); }
        Dialog d = dialog();
        if (d != null) sb.append("dialog ").append(d.getClass().getSimpleName()).append(":\n").append(texts(d.getWindow().getDecorView()));
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        if (p != null && shadowOf(p).isShowing()) for (int i = 0; i < p.getMenu().size(); i++) sb.append(i == 0 ? "popup menu:\n" : "").append("  \"").append(p.getMenu().getItem(i).getTitle()).append("\"\n");
        View root = a.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, hence at least 1 by 1 for a view not yet
        // laid out.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        root.draw(c);
        if (d != null) { // drawn over the dimmed screen, centred
            View dv = d.getWindow().getDecorView();
            // The dim is black at alpha 0x99 over the whole screen, drawn before the dialog.
            c.drawColor(0x99000000);
            c.translate((b.getWidth() - dv.getWidth()) / 2f, (b.getHeight() - dv.getHeight()) / 2f);
            dv.draw(c);
        }
        File f = numbered(png, n);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.print(sb.append("picture: ").append(f).append('\n'));
    }

    static File numbered(String png, int n) { // screen.png, step 2: screen-2.png
        int dot = png.lastIndexOf('.');
        // A dot only in a folder name is not an extension, so a.b/shot with step 2 gives
        // a.b/shot-2.
        return new File(dot > png.lastIndexOf('/') ? png.substring(0, dot) + "-" + n + png.substring(dot) : png + "-" + n);
    }
}
