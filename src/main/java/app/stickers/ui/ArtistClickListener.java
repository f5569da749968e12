/*
 * Opens a profile when an artist row is tapped. If the artist's id equals the adapter's myUserId,
 * it goes to the own-account screen with an empty bundle. Any other id goes to the user detail
 * screen with that id in the bundle.
 */
package app.stickers.ui;

import android.os.Bundle;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetArtist;
import androidx.navigation.Navigation;


public final class ArtistClickListener implements View.OnClickListener {

   public ArtistClickListener(ArtistAdapter adapter, DataGetArtist artist) {
      this.adapter = adapter;
      this.artist = artist;
   }

   @Override
   public void onClick(View v) {
      if (this.artist.getUserid().equals(adapter.myUserId)) {
         Navigation.findNavController(v).navigate(R.id.action_global_myAccountFragment, new Bundle());
      } else {

         // The user detail screen reads the user id under the key "2"
         Bundle b = new Bundle();
         b.putString(String.valueOf(2), this.artist.getUserid());
         Navigation.findNavController(v).navigate(R.id.action_global_userDetailFragment2, b);
      }
   }

   public final ArtistAdapter adapter;
   public final DataGetArtist artist;
}
