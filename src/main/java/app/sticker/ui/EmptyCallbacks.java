package app.sticker.ui;

import app.config.Config;
import app.config.DeepLinkConfig;
import app.config.Provider;
import app.download.listener.DownloadPauseListener;
import app.download.listener.DownloadProgress;
import app.download.listener.DownloadProgressCallback;
import app.flags.FlagSupplierHolder;

// Shared instance with no-op progress and pause callbacks that also supplies the current flag value.
public final class EmptyCallbacks implements DownloadProgressCallback, DownloadPauseListener, Provider {
  public static final EmptyCallbacks INSTANCE = new EmptyCallbacks();
  
  @Override
  public Object get() {
    // config is read but unused; the result comes from the flag supplier alone.
    Config config = DeepLinkConfig.current;
    return FlagSupplierHolder.supplier.current().value();
  }
  
  @Override
  public void onProgress(DownloadProgress progress) {}
  
  @Override
  public void onPause() {}
}
