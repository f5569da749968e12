package app.sticker.ui;

public final class CountdownCompletionListener implements v4.a_2 {

    public final RandomStickersFragment fragment;
    public final int targetCount;

    public CountdownCompletionListener(RandomStickersFragment fragment, int targetCount) {
        this.fragment = fragment;
        this.targetCount = targetCount;
    }

    @Override
    public final void a(be.f_2 error) {

    }

    @Override
    public final void b() {

        fragment.count++;
        if(fragment.count == targetCount){
            fragment.enableStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }
}
