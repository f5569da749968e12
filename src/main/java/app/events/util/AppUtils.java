/*
 * Static helpers for several jobs: building an event parameter bundle from a filtered event list,
 * choosing image downsampling factors, walking size-prefixed binary boxes, reading a stream into
 * bytes, index and argument precondition checks, and parsing a JSON color. The class also
 * implements several callback, factory, parser and provider interfaces, and its shared instances
 * are held in static fields. buildEventParams goes through INSTANCE to filterValidEvents. Both
 * methods check SafeCall first and return null when it reports the class or instance as disabled.
 */
package app.events.util;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.l_2;

import parser.Attributable;

import com.facebook.internal.q_2;
import com.facebook.internal.s_2;
import com.ironsource.sdk.mediation.R;

import sdk.AppSdkHolder;

import text.Strings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

import reader.BoxReader;

import config.Config;
import config.DeepLinkConfig;
import config.Provider;

import components.Component;

import inject.Container;
import inject.Injectable;
import inject.Request;

import collections.Collections2;

import json.JsonException;
import json.JsonReader2;

import v4.Callback;
import com.downloader.Progress;
import v4.DownloadProgressCallback;

import boxes.BoxHandler;
import app.mp4.sample.BoxContext;
import eventdata.EventList;
import filter.EventFilter;
import events.EventType;
import logging.Logger2;
import v6.Metrics;
import t7.SafeCall;
import result.Result2;
import retry.DefaultRetryPolicy;
import strings.StringBuilders;

public final class AppUtils implements Attributable, Injectable, Callback, DownloadProgressCallback, Provider {
   public static final int[] colorStateAttrs = new int[]{android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
   public static final int[] fontProviderAttrs = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
   public static final int[] fontAttrs = new int[]{android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
   public static final int[] gradientAttrs = new int[]{android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
   public static final int[] gradientStopAttrs = new int[]{android.R.attr.color, android.R.attr.offset};
   public static final AppUtils parserInstance;
   public static final AppUtils factoryInstance;
   public static final AppUtils callbackInstance;
   /**
    * INSTANCE is declared before the static block, so it is already set when the block runs and
    * when buildEventParams first uses it.
    */
   public static final AppUtils INSTANCE = new AppUtils();
   public static final DefaultRetryPolicy holder;
   public static final int[] shimmerAttrs;

   static {
      int[] attrs = new int[]{de.pelvolin.whatsapp.stickerpack.R.attr.shimmer_angle,
            de.pelvolin.whatsapp.stickerpack.R.attr.shimmer_animation_duration,
            de.pelvolin.whatsapp.stickerpack.R.attr.shimmer_auto_start,
            de.pelvolin.whatsapp.stickerpack.R.attr.shimmer_color,
            de.pelvolin.whatsapp.stickerpack.R.attr.shimmer_gradient_center_color_width,
            de.pelvolin.whatsapp.stickerpack.R.attr.shimmer_mask_width,
            de.pelvolin.whatsapp.stickerpack.R.attr.shimmer_reverse_animation};
      shimmerAttrs = attrs;
      parserInstance = new AppUtils();
      factoryInstance = new AppUtils();
      callbackInstance = new AppUtils();
      holder = new DefaultRetryPolicy();
   }

   /**
    * Returns null in three cases: the guard is disabled, a custom-events request leaves no valid
    * events, or anything throws. A null list from filterValidEvents fails on size() inside the try
    * and ends in the catch, so that also returns null. Other event types only carry the event name
    * and app id.
    */
   public static final Bundle buildEventParams(EventType eventType, String applicationId, List<com.facebook.appevents.c_2> events) {
      if(SafeCall.isDisabled(AppUtils.class)) {
         return null;
      }
      try {
         Bundle bundle = new Bundle();
         bundle.putString("event", eventType.value);
         bundle.putString("app_id", applicationId);
         if(EventType.CUSTOM_APP_EVENTS == eventType) {
            EventList eventList = INSTANCE.filterValidEvents(events, applicationId);
            if(eventList.size() == 0) {
               return null;
            }
            bundle.putString("custom_events", eventList.toString());
         }
         return bundle;
      } catch (Throwable error) {
         SafeCall.handleThrowable(error, AppUtils.class);
         return null;
      }
   }

   public static int calculateInSampleSize(int actualWidth, int actualHeight, int targetWidth, int targetHeight) {
      // Integer division floors each axis ratio, and the smaller one wins so neither axis drops
      // below its target. A zero target dimension makes this division throw ArithmeticException.
      int ratio = Math.min(actualHeight / targetHeight, actualWidth / targetWidth);
      // highestOneBit rounds the ratio down to a power of two, with a minimum of 1. Example:
      // 4000x3000 to 1000x500 gives min(6, 4) = 4, so 4. With 3000x2000 to 1000x500 it gives
      // min(4, 3) = 3, rounded down to 2.
      int sampleSize = Math.max(1, ratio == 0 ? 0 : Integer.highestOneBit(ratio));
      // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is on for this
      // tag.
      if(Log.isLoggable("Utils", 2) && sampleSize > 1) {
         StringBuilder builder = com.ironsource.adapters.facebook.banner.a_2.c("Downsampling WEBP, sampleSize: ", sampleSize, ", target dimens: [", targetWidth, "x");
         StringBuilders.append(builder, targetHeight, "], actual dimens: [", actualWidth, "x");
         Log.v("Utils", builder.append(actualHeight).append("]").toString());
      }

      return sampleSize;
   }

   // Walks the boxes up to the given end position (-1 reads until the data runs out).
   public static void parseBoxes(BoxReader reader, long end, BoxHandler handler, BoxContext context) {
      try {
         // Each box starts with a 32-bit size and a 4-character type. A size of 1 means a 64-bit
         // size follows. Sizes count the header too.
         while(end == -1L || reader.position < end) {
            long size = reader.readUInt32();
            String type = reader.readString(4);
            int extended;
            if(size == 1L) {
               extended = 1;
            } else {
               extended = 0;
            }

            if(extended != 0) {
               size = reader.readLong64();
            }

            String error;
            if(size > 2147483647L) {
               error = "Box size too large.";
            } else {
               long headerSize = 8L;
               if(size >= 8L) {
                  if(handler.isContainer(type)) {
                     // Containers recurse with an end bound at the box's end. The child handler
                     // gets no payload, and the loop continues after the child box.
                     parseBoxes(reader, reader.position + size - 8L, handler.childHandler(type, null, size, context), context);
                     continue;
                  }

                  if(handler.isParsable(type)) {
                     // The payload is read whole. The handler returned for it replaces the current
                     // handler for every later sibling box.
                     handler = handler.childHandler(type, reader.readBytes((int)size - 8), size, context);
                     continue;
                  }

                  if(extended != 0) {
                     headerSize = 16L;
                     if(size < 16L) {
                        // An extended box claiming fewer than 16 bytes ends the walk without
                        // calling onError.
                        return;
                     }
                  }

                  // Other boxes are skipped. Example: a plain box of size 24 skips its 16 payload
                  // bytes.
                  reader.skip(size - headerSize);
                  continue;
               }

               error = "Box size too small.";
            }

            handler.onError(error);
            return;
         }
         return;
      } catch (IOException exception) {
         // Read failures, such as running out of data, reach the handler only as the exception
         // message.
         handler.onError(exception.getMessage());
      }
   }

   public static String joinWithColon(String first, String second) {
      // String.valueOf presizes for a null second argument as "null", which is what append writes.
      // A null first argument throws. Example: "a", "bc" gives "a:bc".
      int secondLength = String.valueOf(second).length();
      return l_2.d(new StringBuilder(first.length() + 1 + secondLength), first, ":", second);
   }

   public static String joinWithColons(String first, String second, String third) {
      int secondLength = String.valueOf(second).length();
      int thirdLength = String.valueOf(third).length();
      StringBuilder builder = new StringBuilder(first.length() + 2 + secondLength + thirdLength);
      android.support.v4.media.a_2.g(builder, first, ":", second, ":");
      return builder.append(third).toString();
   }

   public EventList filterValidEvents(List<com.facebook.appevents.c_2> events, String applicationId) {
      if(SafeCall.isDisabled(this)) {
         return null;
      }
      try {
         EventList eventList = new EventList();
         // The events are filtered in a separate list, not in the caller's list.
         List<com.facebook.appevents.c_2> filteredEvents = Collections2.toList(events);
         EventFilter eventFilter = EventFilter.INSTANCE;
         EventFilter.filter(filteredEvents);
         boolean disabled = SafeCall.isDisabled(this);
         boolean includeImplicit = false;
         if(!disabled) {
            try {
               s_2 settingsManager = s_2.a;
               // Settings lookup failures are reported and leave includeImplicit false, so
               // implicit events are then dropped.
               q_2 settings = s_2.f(applicationId, false);
               if(settings != null) {
                  includeImplicit = settings.a;
               }
            } catch (Throwable error) {
               SafeCall.handleThrowable(error, this);
            }
         }

         for(com.facebook.appevents.c_2 event : filteredEvents) {
            // Events failing the a() check are logged with a warning and not added.
            if(event.a()) {
               boolean implicit = event.b;
               // Implicit events are only kept when the settings allow them.
               if(!!implicit && (!implicit || !includeImplicit)) {
                  continue;
               }
               eventList.add(event.a);
               continue;
            }
            Logger2.warn("Event with invalid checksum: ", event);
            Metrics metrics = Metrics.INSTANCE;
            Metrics metricsInstance = Metrics.INSTANCE;
         }

         return eventList;
      } catch (Throwable error) {
         SafeCall.handleThrowable(error, this);
         return null;
      }
   }

   @Override
   public Object get() {
      Config config = DeepLinkConfig.INSTANCE;
      return AppSdkHolder.INSTANCE.get().getValue();
   }

   public static byte[] readStreamToBytes(InputStream input) {
      // Reads in 16 KiB chunks until read returns -1. The stream is left open for the caller.
      ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
      try {
         byte[] buffer = new byte[16384];
         while(true) {
            int read = input.read(buffer);
            if(read == -1) {
               break;
            }
            output.write(buffer, 0, read);
         }
         output.flush();
      } catch (IOException exception) {
         if(Log.isLoggable("Utils", 5)) {
            Log.w("Utils", "Error reading data from stream", exception);
         }
         // On an IOException the partial data is dropped and null is returned. Level 5 is
         // Log.WARN.
         return null;
      }

      return output.toByteArray();
   }

   public static int toOneBased(int value) {
      // Maps 0..6 to 1..7. Any other value gives 0.
      switch(value) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         case 5:
            return 6;
         case 6:
            return 7;
         default:
            return 0;
      }
   }

   public static int checkElementIndex(int index, int size) {
      // Valid indices are 0 to size - 1. The index comes back unchanged so callers can check it
      // inline.
      if(index >= 0 && index < size) {
         return index;
      }
      String message;
      // A negative index is reported as such even when the size is also negative. A non-negative
      // index with a negative size throws IllegalArgumentException. Example: index 5, size 3 gives
      // "index (5) must be less than size (3)".
      if(index >= 0) {
         if(size < 0) {
            String sizeMessage = new StringBuilder(26).append("negative size: ").append(size).toString();
            throw new IllegalArgumentException(sizeMessage);
         }
         message = Strings.format("%s (%s) must be less than size (%s)", "index", index, size);
      } else {
         message = Strings.format("%s (%s) must not be negative", "index", index);
      }
      throw new IndexOutOfBoundsException(message);
   }

   public static int checkNonNegative(int value, String name) {
      if(value < 0) {
         throw new IllegalArgumentException(new StringBuilder(name.length() + 40).append(name)
               .append(" cannot be negative but was: ").append(value).toString());
      }
      return value;
   }

   public static int hashCodeOf(Set set) {
      // Sums element hashes, with 0 for null, so the result does not depend on iteration order.
      // The int sum wraps on overflow.
      int hash = 0;
      for(Object element : set) {
         hash += element != null ? element.hashCode() : 0;
      }
      return hash;
   }

   public static boolean equal(Object first, Object second) {
      boolean result = false;
      // Same reference, including both null, is equal. A null first with a non-null second is
      // unequal. Otherwise first.equals(second) decides.
      if(first != second) {
         if(first == null) {
            return result;
         }
         if(!first.equals(second)) {
            return false;
         }
      }
      return true;
   }

   public static int fromIndex(int index) {
      // Returns index + 1 for index 0..5. Any other index falls through to 1.
      int[] values = {1, 2, 3, 4, 5, 6};
      for(int position = 0; position < 6; position++) {
         int value = values[position];
         int valueIndex = value - 1;
         if(value == 0) {
            throw null;
         }
         if(valueIndex == index) {
            return value;
         }
      }
      return 1;
   }

   public static void checkPositionIndexes(int start, int end, int size) {
      // Checks a half-open range: both bounds may equal size. The message names the start first if
      // it lies outside 0..size, then the end, then the order. Example: start 2, end 1, size 5
      // gives "end index (1) must not be less than start index (2)".
      if(start < 0 || end < start || end > size) {
         throw new IndexOutOfBoundsException(start >= 0 && start <= size
               ? end >= 0 && end <= size
               ? Strings.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
               Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
      }
   }

   public static String badPositionIndex(int index, int size, String description) {
      // A negative index is reported before the size is checked. A negative size throws
      // IllegalArgumentException instead of returning a message.
      if(index < 0) {
         return Strings.format("%s (%s) must not be negative", description, index);
      }
      if(size < 0) {
         throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
      }
      return Strings.format("%s (%s) must not be greater than size (%s)", description, index, size);
   }

   // Reads a color given as [r, g, b, a]; components in 0..1 are scaled to 0..255.
   @Override
   public Object parse(JsonReader2 reader, float scale) throws JsonException {
      int token = reader.peek();
      int isArray = 1;
      // When peek returns 1 the four values are wrapped in an array. Otherwise they are read as
      // bare successive numbers.
      if(token != 1) {
         isArray = 0;
      }
      if(isArray != 0) {
         reader.beginArray();
      }
      double red = reader.nextDouble();
      double green = reader.nextDouble();
      double blue = reader.nextDouble();
      double alpha = reader.nextDouble();
      if(isArray != 0) {
         reader.endArray();
      }
      // Components are scaled only when red, green and blue are all at most 1. Alpha is scaled
      // only inside that case. Example: [1, 0.5, 0, 1] becomes 255, 127, 0, 255. [255, 128, 0, 1]
      // keeps alpha 1.
      if(red <= 1.0 && green <= 1.0 && blue <= 1.0) {
         red *= 255.0;
         green *= 255.0;
         blue *= 255.0;
         if(alpha <= 1.0) {
            alpha *= 255.0;
         }
      }
      // Casts truncate toward zero, so 0.5 * 255 = 127.5 becomes 127.
      return Color.argb((int)alpha, (int)red, (int)green, (int)blue);
   }

   @Override
   public Object create(Container container) {
      Component component = ((Request)container).get(Component.class);
      // Each call returns a new Result2.
      return new Result2();
   }

   /**
    * Download progress and completion are ignored. Neither callback changes any state.
    */
   @Override
   public void onProgress(Progress progress) {}

   @Override
   public void onComplete() {}
}
