/*
 * Receiving side of a binder interface for a native app-install ad. dispatchTransaction maps each
 * transaction code from 2 to 19 to a read of the concrete NativeAppInstallAdImpl's assets,
 * controller or label, or to a call on its controller, and writes any result into reply. Every
 * case casts this to NativeAppInstallAdImpl, so any other subclass throws ClassCastException on a
 * handled code. Handled codes return true and all others return false.
 */
package ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeAppInstallAdStub extends RemoteStub implements AppInstallAdApi {
    public NativeAppInstallAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override // ads.RemoteStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        IInterface iface;
        String keyedValue;
        double number;
        String text;
        String value;
        switch (code) {
            case 2:
                // Wrapping the controller in an ObjectWrapper lets it be written as an interface
                // reference instead of being parcelled by value.
                iface = com.google.android.gms.dynamic.ObjectWrapper.wrap(((NativeAppInstallAdImpl) this).controller);
                // The no-exception header must come before any result because the caller reads
                // that header first, and every handled case keeps this order.
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, iface);
                return true;
            case 3:
                value = ((NativeAppInstallAdImpl) this).assets.getPrimaryText();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 4:
                List list = ((NativeAppInstallAdImpl) this).assets.getItems();
                reply.writeNoException();
                reply.writeList(list);
                return true;
            case 5:
                text = ((NativeAppInstallAdImpl) this).assets.getBodyText();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 6:
                AdAssets imageAssets = ((NativeAppInstallAdImpl) this).assets;
                // Cases 6, 8, 9 and 10 read asset fields or keyed values while holding the
                // AdAssets monitor, so they see values written under that same lock.
                synchronized (imageAssets) {
                    iface = imageAssets.mainInterface;
                }
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, iface);
                return true;
            case 7:
                text = ((NativeAppInstallAdImpl) this).assets.getActionText();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 8:
                AdAssets ratingAssets = ((NativeAppInstallAdImpl) this).assets;
                synchronized (ratingAssets) {
                    number = ratingAssets.numericValue;
                }
                reply.writeNoException();
                reply.writeDouble(number);
                return true;
            case 9:
                AdAssets storeAssets = ((NativeAppInstallAdImpl) this).assets;
                synchronized (storeAssets) {
                    keyedValue = storeAssets.getAssetString("store");
                }
                reply.writeNoException();
                reply.writeString(keyedValue);
                return true;
            case 10:
                AdAssets priceAssets = ((NativeAppInstallAdImpl) this).assets;
                synchronized (priceAssets) {
                    keyedValue = priceAssets.getAssetString("price");
                }
                reply.writeNoException();
                reply.writeString(keyedValue);
                return true;
            case 11:
                Bundle bundle = ((NativeAppInstallAdImpl) this).assets.getExtras();
                reply.writeNoException();
                ParcelHelper.writeBundle(reply, bundle);
                return true;
            case 12:
                ((NativeAppInstallAdImpl) this).controller.execute();
                reply.writeNoException();
                return true;
            case 13:
                iface = ((NativeAppInstallAdImpl) this).assets.getFirstInterface();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, iface);
                return true;
            case 14:
                // The Bundle is read with Bundle.CREATOR and finishReading is called on data
                // before the controller receives it.
                Bundle bundle2 = (Bundle) ParcelHelper.readTyped(data, Bundle.CREATOR);
                ParcelHelper.finishReading(data);
                ((NativeAppInstallAdImpl) this).controller.onBundle(bundle2);
                reply.writeNoException();
                return true;
            case 15:
                Bundle bundle3 = (Bundle) ParcelHelper.readTyped(data, Bundle.CREATOR);
                ParcelHelper.finishReading(data);
                boolean accepted = ((NativeAppInstallAdImpl) this).controller.accepts(bundle3);
                reply.writeNoException();
                // The boolean is sent as an int: 1 when the controller accepts the Bundle and 0
                // otherwise.
                reply.writeInt(accepted ? 1 : 0);
                return true;
            case 16:
                Bundle bundle4 = (Bundle) ParcelHelper.readTyped(data, Bundle.CREATOR);
                ParcelHelper.finishReading(data);
                ((NativeAppInstallAdImpl) this).controller.handleBundle(bundle4);
                reply.writeNoException();
                return true;
            case 17:
                iface = ((NativeAppInstallAdImpl) this).assets.getSecondInterface();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, iface);
                return true;
            case 18:
                iface = ((NativeAppInstallAdImpl) this).assets.getThirdInterface();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, iface);
                return true;
            case 19:
                // The label comes from a field of the implementation itself, not from assets.
                value = ((NativeAppInstallAdImpl) this).label;
                reply.writeNoException();
                reply.writeString(value);
                return true;
            default:
                // An unknown code writes nothing to reply and returns false.
                return false;
        }
    }
}
