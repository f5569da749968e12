package app.sticker.ui;

import config.Config;
import config.DeepLinkConfig;
import config.Provider;
import com.downloader.OnPauseListener;
import com.downloader.Progress;
import v4.DownloadProgressCallback;
import app.flags.FlagSupplierHolder;

// Shared instance with no-op progress and pause callbacks that also supplies the current flag value.
public final class EmptyCallbacks implements DownloadProgressCallback, OnPauseListener, Provider {
  public static final EmptyCallbacks INSTANCE = new EmptyCallbacks();
  
  @Override
  public Object get() {
    // config is read but unused; the result comes from the flag supplier alone.
    Config config = DeepLinkConfig.current;
    return FlagSupplierHolder.supplier.current().value();
  }
  
  @Override
  public void onProgress(Progress progress) {}
  
  @Override
  public void onPause() {}
}
