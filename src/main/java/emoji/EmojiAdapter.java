/*
 * Observes a sticker list result and writes its size, as text, into the fragment's
 * txtFollowersCount view.
 */
package emoji;

import androidx.lifecycle.Observer;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.UserDetailFragment;

/** Shows how many packs the viewed user has. */
public final class EmojiAdapter implements Observer<GetStickerModelClass> {
    public final UserDetailFragment fragment;
    public final int kind;

    public EmojiAdapter(UserDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetStickerModelClass model) {
        // An empty list shows 0, because the number is the list's size and not a total from the
        // server.
        fragment.txtFollowersCount.setText(String.valueOf(model.getData().size()));
    }
}
