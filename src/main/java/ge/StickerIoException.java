/*
 * IOException subtype that carries only a message.
 */
package ge;

import java.io.IOException;

public final class StickerIoException extends IOException {

  public StickerIoException(String msg) {
    super(msg);
  }
}
