/*
 * Click listener whose onClick has an empty body, so taps on its view have no effect.
 */
package app.stickers.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view) {
   }
}
