/*
 * Handles the follow button on an artist row. It refuses to follow oneself, sends a guest session
 * to the login screen, and otherwise queues an add or remove follow request chosen by the button's
 * current label. The request uses the API and user id held by the adapter's listener, and the
 * answer goes to a follow or unfollow callback that is given the button. The artist's follower
 * list is changed locally right after the request is queued, without waiting for the answer. One
 * second later the row's follower count is redrawn from that list.
 */
package app.stickers.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetArtist;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;

import java.text.DecimalFormat;

import app.sticker.ui.ArtistClickCallback;
import app.sticker.ui.FollowResponseCallback2;
import app.sticker.ui.UnfollowResponseCallback2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class ArtistFollowClickListener implements View.OnClickListener {

   public ArtistFollowClickListener(ArtistAdapter adapter, DataGetArtist artist, ArtistAdapter.ArtistViewHolder holder) {
      this.adapter = adapter;
      this.artist = artist;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      // Comparing with the adapter's myUserId blocks a request for one's own id; nothing else
      // changes in that case.
      if (this.artist.getUserid().equals(adapter.myUserId)) {
         Toast.makeText(this.adapter.context, "You Can't Follow Yourself", Toast.LENGTH_SHORT).show();
      } else {
         Intent intent;
         // "Skip" marks a guest session, which has to log in before following
         if (this.holder.followButton.getText().equals("Follow")) {
            if(!adapter.myUserId.equals("Skip")){
               ArtistClickCallback listener =
                       ArtistFollowClickListener.this.adapter.listener;
               String userId = ArtistFollowClickListener.this.artist.getUserid();
               Button followButton = ArtistFollowClickListener.this.holder.followButton;
               // Only the follow branch records the chosen artist on the listener; the unfollow
               // branch leaves selectedArtist as it was.
               listener.selectedArtist = userId;
               Call<ResponseModel> onResponse;
               onResponse = listener.api.retrofitAPI.addFollow(listener.myUserId, userId);
               onResponse.enqueue(new FollowResponseCallback2(listener,followButton));

               // The local list gains the user's id at once, so the delayed count below includes
               // it even before the server answers.
               this.artist.getFollowers().add(this.adapter.myUserId);
            }else {
               intent = new Intent(this.adapter.context, LoginActivity.class);
               intent.putExtra("keyName", "value");
               this.adapter.context.startActivity(intent);
            }

         } else {
            if(!adapter.myUserId.equals("Skip")){
               ArtistClickCallback listener =
                       ArtistFollowClickListener.this.adapter.listener;
               String userId = ArtistFollowClickListener.this.artist.getUserid();
               Button followButton = this.holder.followButton;
               Call<ResponseModel> onResponse;
               onResponse = listener.api.retrofitAPI.removeFollow(listener.myUserId, userId);
               onResponse.enqueue(new UnfollowResponseCallback2(listener,followButton));
               this.artist.getFollowers().remove(this.adapter.myUserId);
            }else {
               intent = new Intent(this.adapter.context, LoginActivity.class);
               intent.putExtra("keyName", "value");
               this.adapter.context.startActivity(intent);
            }

         }

         // Guests get no count refresh, since their click changed nothing in the follower list.
         if(!adapter.myUserId.equals("Skip")){
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
               @Override
               public final void run() {

                  // Shortens the follower count with a k/M/B/T/P/E suffix from 1000 on
                  Number number = ArtistFollowClickListener.this.artist.getFollowers().size();
                  char[] suffix = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                  long value = number.longValue();
                  double doubleValue = (double)value;
                  // Example: 1532 followers gives log10 3.18, so exponent 3 and group 1; 1532 /
                  // 10^3 = 1.532 prints "1.5k". 2,500,000 gives exponent 6, group 2, "2.5M". 999
                  // gives exponent 2 and takes the "#,##0" branch, "999". With 0 followers log10
                  // is negative infinity, the cast gives a large negative int, and the plain
                  // format prints "0".
                  int exponent = (int)Math.floor(Math.log10(doubleValue));
                  String count = exponent >= 3 && exponent / 3 < 7 ? (new DecimalFormat("#0.0")).format(doubleValue / Math.pow(10.0D, (double)(exponent / 3 * 3))) + suffix[exponent / 3] : (new DecimalFormat("#,##0")).format(value);
                  ArtistFollowClickListener.this.holder.followersText.setText(count + " Followers");
               }
            }, 1000L);
         }
      }
   }

   public final ArtistAdapter adapter;
   public final DataGetArtist artist;
   public final ArtistAdapter.ArtistViewHolder holder;
}
