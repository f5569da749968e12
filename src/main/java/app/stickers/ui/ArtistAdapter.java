/*
 * Binds a list of artist records to artist_layout rows. Each row gets a banner and profile image
 * loaded with Glide from the backend, the name and about text, an abbreviated follower count, up
 * to five sticker previews, a verified badge and a follow button. The current user's id is read
 * once in the constructor and then compared with each artist's user id and follower list during
 * binding. Taps on the row and on the button go to ArtistClickListener and
 * ArtistFollowClickListener, and each is given this adapter and the bound artist.
 */
package app.stickers.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.sticker.ui.ArtistClickCallback;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetArtist;

import java.text.DecimalFormat;
import java.util.List;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import android.graphics.Bitmap;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

public final class ArtistAdapter extends RecyclerView.Adapter {
   public List<DataGetArtist> artists;
   public Context context;
   public ArtistClickCallback listener;
   /**
    * The five sticker fields belong to the adapter, not to a row. Every bind for an artist with
    * stickers resets and refills them, so they only hold the names from the most recently bound
    * artist.
    */
   public String firstSticker = "";
   public String secondSticker = "";
   public String thirdSticker = "";
   public String fourthSticker = "";
   public String fifthSticker = "";
   /**
    * Empty when nothing is stored under "myUserID". It is compared with getUserid() and searched
    * for in each follower list.
    */
   public String myUserId;

   public ArtistAdapter(List<DataGetArtist> artists, Context context, ArtistClickCallback listener) {
      this.artists = artists;
      this.context = context;
      this.listener = listener;
      // Mode 0 is Context.MODE_PRIVATE.
      this.myUserId = context.getSharedPreferences("UserDetail", 0).getString("myUserID", "");
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ArtistAdapter.ArtistViewHolder(androidx.fragment.app.w0_2.f(parent, R.layout.artist_layout, parent, false));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ArtistAdapter.ArtistViewHolder holder = (ArtistAdapter.ArtistViewHolder)viewHolder;
      DataGetArtist artist = this.artists.get(position);
      String coverImage = artist.getCoverImage();
      String profileImage = artist.getProfileImage();
      if (artist.getUserid().equals(this.myUserId)) {
         holder.followButton.setBackgroundResource(R.drawable.bt_unselectable);
      }

      // An empty cover name skips the load and clears the banner a recycled row showed before.
      if (!coverImage.equals("")) {
         Glide.with(this.context).load(RetrofitInstance.backendUrl() + "coverimages/" + coverImage).into(holder.bannerImage);
      } else {
         Glide.with(this.context).clear(holder.bannerImage);
      }

      RequestManager requestManager;
      // A profile value that contains the Google user-content host is loaded exactly as given. Any
      // other value is treated as a file name and prefixed with the backend's profileimages/ path.
      if (profileImage.contains("https://lh3.googleusercontent.com")) {
         requestManager = Glide.with(this.context);
      } else {
         requestManager = Glide.with(this.context);
         StringBuilder urlBuilder = new StringBuilder();
         urlBuilder.append(RetrofitInstance.backendUrl() + "profileimages/");
         urlBuilder.append(profileImage);
         profileImage = urlBuilder.toString();
      }

      requestManager.load(profileImage).into(holder.profileImage);
      holder.nameText.setText(artist.getName());
      holder.aboutText.setText(artist.getAbout());
      // The count is the size of the followers list, and that same list is searched for myUserId
      // further down.
      Integer followerCount = artist.getFollowers().size();
      // Abbreviate large follower counts with a suffix, e.g. 1.2k
      char[] suffixes = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
      long count = followerCount.longValue();
      double countValue = (double)count;
      // magnitude is the digit count minus one, and group chooses the suffix. For 1234: log10 is
      // about 3.09, so magnitude is 3 and group is 1, and 1234 / 10^3 formats as "1.2" plus 'k'.
      // For 0 followers, log10 gives negative infinity, which casts to Integer.MIN_VALUE, so the
      // else branch prints "0".
      int magnitude = (int)Math.floor(Math.log10(countValue));
      int group = magnitude / 3;
      String followersLabel;
      // Counts below 1000 take the else branch and keep every digit, for example 999 becomes
      // "999". Because magnitude >= 3 means group >= 1, the blank suffix at index 0 is never used.
      if (magnitude >= 3 && group < suffixes.length) {
         DecimalFormat shortFormat = new DecimalFormat("#0.0");
         followersLabel = shortFormat.format(countValue / Math.pow(10.0D, (double)(group * 3)));
         followersLabel = followersLabel + suffixes[group];
      } else {
         followersLabel = (new DecimalFormat("#,##0")).format(count);
      }

      // The result reads like "1.2k Followers".
      followersLabel = followersLabel + " Followers";
      holder.followersText.setText(followersLabel);
      // With no stickers this block is skipped, and the five sticker images are cleared instead.
      if (!artist.getStickers().isEmpty()) {
         // Clear stickers left over from a previously bound artist
         this.firstSticker = "";
         this.secondSticker = "";
         this.thirdSticker = "";
         this.fourthSticker = "";
         this.fifthSticker = "";
         // A list longer than five takes the final branch, so only items 0 to 4 are shown. Slots
         // with no sticker keep the empty value set just above.
         if (artist.getStickers().size() == 1) {
            this.firstSticker = (String)artist.getStickers().get(0);
         } else if (artist.getStickers().size() == 2) {
            this.firstSticker = (String)artist.getStickers().get(0);
            this.secondSticker = (String)artist.getStickers().get(1);
         } else if (artist.getStickers().size() == 3) {
            this.firstSticker = (String)artist.getStickers().get(0);
            this.secondSticker = (String)artist.getStickers().get(1);
            this.thirdSticker = (String)artist.getStickers().get(2);
         } else if (artist.getStickers().size() == 4) {
            this.firstSticker = (String)artist.getStickers().get(0);
            this.secondSticker = (String)artist.getStickers().get(1);
            this.thirdSticker = (String)artist.getStickers().get(2);
            this.fourthSticker = (String)artist.getStickers().get(3);
         } else {
            this.firstSticker = (String)artist.getStickers().get(0);
            this.secondSticker = (String)artist.getStickers().get(1);
            this.thirdSticker = (String)artist.getStickers().get(2);
            this.fourthSticker = (String)artist.getStickers().get(3);
            this.fifthSticker = (String)artist.getStickers().get(4);
         }

         // CenterInside is applied to static bitmaps directly and to animated WebP frames through
         // WebpDrawableTransformation. optionalTransform applies it only to resource types it can
         // handle.
         Transformation<Bitmap> transformation = new CenterInside();
         ((RequestBuilder)((RequestBuilder)Glide.with(this.context).load(new StringBuilder(RetrofitInstance.backendUrl() + "stickers/").append(this.firstSticker).toString()).optionalTransform(transformation)).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.firstStickerImage);
         ((RequestBuilder)((RequestBuilder)Glide.with(this.context).load(new StringBuilder(RetrofitInstance.backendUrl() + "stickers/").append(this.secondSticker).toString()).optionalTransform(transformation)).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.secondStickerImage);
         ((RequestBuilder)((RequestBuilder)Glide.with(this.context).load(new StringBuilder(RetrofitInstance.backendUrl() + "stickers/").append(this.thirdSticker).toString()).optionalTransform(transformation)).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.thirdStickerImage);
         ((RequestBuilder)((RequestBuilder)Glide.with(this.context).load(new StringBuilder(RetrofitInstance.backendUrl() + "stickers/").append(this.fourthSticker).toString()).optionalTransform(transformation)).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.fourthStickerImage);
         ((RequestBuilder)((RequestBuilder)Glide.with(this.context).load(new StringBuilder(RetrofitInstance.backendUrl() + "stickers/").append(this.fifthSticker).toString()).optionalTransform(transformation)).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.fifthStickerImage);
      } else {
         RequestManager stickerManager = Glide.with(this.context);
         stickerManager.clear(holder.firstStickerImage);
         stickerManager.clear(holder.secondStickerImage);
         stickerManager.clear(holder.thirdStickerImage);
         stickerManager.clear(holder.fourthStickerImage);
         stickerManager.clear(holder.fifthStickerImage);
      }

      // Both branches set visibility so that a recycled row does not keep the badge state of the
      // artist it showed before.
      if (artist.isVerifyAccount()) {
         holder.verifiedBadge.setVisibility(View.VISIBLE);
      } else {
         holder.verifiedBadge.setVisibility(View.GONE);
      }

      holder.artistLayout.setOnClickListener(new ArtistClickListener(this, artist));
      // On the user's own profile the button is greyed out and shows "Follow". For other artists
      // it shows black "Following" if the follower list contains myUserId, and white "Follow"
      // otherwise. Every branch sets background, text colour and text, because rows are reused.
      if (artist.getUserid().equals(this.myUserId)) {
         holder.followButton.setBackgroundResource(R.drawable.bt_unselectable);
         holder.followButton.setTextColor(Color.parseColor("#FFFFFF"));
         holder.followButton.setText("Follow");
      } else {
         if (artist.getFollowers().contains(this.myUserId)) {
            holder.followButton.setBackgroundResource(R.drawable.bt_editpro);
            holder.followButton.setTextColor(Color.parseColor("#000000"));
            holder.followButton.setText("Following");
         } else {
            holder.followButton.setBackgroundResource(R.drawable.bt_follow);
            holder.followButton.setTextColor(Color.parseColor("#FFFFFF"));
            holder.followButton.setText("Follow");
         }
      }

      holder.followButton.setOnClickListener(new ArtistFollowClickListener(this, artist, holder));
   }

   @Override
   public int getItemCount() {
      return this.artists.size();
   }

   /**
    * Looks up the row's views once per inflated layout, so binding does not repeat findViewById.
    */
   public static final class ArtistViewHolder extends RecyclerView.ViewHolder {
      public ImageView bannerImage;
      public Button followButton;
      public TextView followersText;
      public ImageView fourthStickerImage;
      public ConstraintLayout artistLayout;
      public ImageView firstStickerImage;
      public ImageView profileImage;
      public TextView nameText;
      public ImageView verifiedBadge;
      public ImageView thirdStickerImage;
      public TextView aboutText;
      public ImageView secondStickerImage;
      public ImageView fifthStickerImage;

      public ArtistViewHolder(View view) {
         super(view);
         this.bannerImage = (ImageView)view.findViewById(R.id.imgBanner);
         this.profileImage = (ImageView)view.findViewById(R.id.imgProfile);
         this.nameText = (TextView)view.findViewById(R.id.textView21);
         this.followersText = (TextView)view.findViewById(R.id.textView25);
         this.aboutText = (TextView)view.findViewById(R.id.textView2);
         this.firstStickerImage = (ImageView)view.findViewById(R.id.imageView2);
         this.secondStickerImage = (ImageView)view.findViewById(R.id.imageVidew2);
         this.thirdStickerImage = (ImageView)view.findViewById(R.id.imageVdfiew2);
         this.fourthStickerImage = (ImageView)view.findViewById(R.id.imdageView2);
         this.fifthStickerImage = (ImageView)view.findViewById(R.id.imageVifew2);
         this.artistLayout = (ConstraintLayout)view.findViewById(R.id.consArtist);
         this.followButton = (Button)view.findViewById(R.id.btEditProfile);
         this.verifiedBadge = (ImageView)view.findViewById(R.id.imageView37);
      }
   }
}
