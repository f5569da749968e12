// Stand-in for the R class into which R8 merged the app's and its libraries' resource ids (named
// com.ironsource.sdk.mediation.R in the decompiled code): its nested classes are the app's R classes, which hold the
// libraries' ids too.
package com.ironsource.sdk.mediation;

public final class R {
    public static class attr extends de.pelvolin.whatsapp.stickerpack.R.attr {
    }

    public static class id extends de.pelvolin.whatsapp.stickerpack.R.id {
    }

    public static class string extends de.pelvolin.whatsapp.stickerpack.R.string {
    }
}
