/*
 * Gathers unrelated helpers into one class that also implements several single-method interfaces,
 * so one instance can act as a JSON object constructor, an item predicate, a service factory, a
 * byte converter or a value source. The static helpers read JVM system properties, and
 * parseLongProperty does the parsing and range checks behind the long and int readers. A
 * length-prefixed string codec pairs writeString with readChars8 and readUtf16String, and the
 * caller passes the character count to the reader. The View helpers look up a private member by
 * reflection once, cache it in a static field and reuse it on later calls.
 */
package layout.shape;

import android.content.ContentUris;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.u_2;

import com.bd.deliverytiger.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.google.gson.Gson;
import com.google.gson.internal.ObjectConstructor;
import com.brarotro.webrtc.sdk.api.event.listener.ParticipantNetworkQualityEventListener;

import flags.Key;
import flags.Keys;
import flags.ValueHolder;

import app.lifecycle.BaseCall;

import barcode.BarcodeWriter;
import barcode.BarcodeFormat;
import matrix.BarcodeResult;

import app.ui.common.Intrinsics;


import ecommerce.EcommercesWithDalbeRen;

import com.bumptech.glide.request.RequestOptions;

import media.ProductImage;

import result.Failure;
import result.MappedResult;

import resolution.ResolutionBuilder;
import resolution.ResolutionEntry;

import binary.ByteWriter;
import binary.BinaryWriter;
import binary.ByteReader;
import binary.BinaryReader;

import components.Converter;
import components.Container;
import components.Registry;

import measurement.Config;
import measurement.Sentinel;
import measurement.MeasurementHub;

import ranges.IntRange;

import channels.SendChannel;

import collections.ListUtils;

import services.Service;

import records.Entry;

import provider.DelegatingProvider;

import predicate.Matcher;

import markers.ServiceMarker;

import runtime.Defaults;

import results.ResultUtils;

import transition.DrawableTransitionOptions;
import animation.FadeFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public class MiscUtils implements BaseCall, BarcodeWriter, ParticipantNetworkQualityEventListener, Converter, ObjectConstructor, ValueHolder, Matcher, ServiceMarker {
   /**
    * These four static caches are shared by every instance. A checked flag is set after the first
    * lookup even when it fails, so a missing member is looked up only once and a null cache makes
    * later calls do nothing.
    */
   public static Field viewFlagsField;
   public static boolean viewFlagsChecked;
   public static Method setFrameMethod;
   public static boolean setFrameChecked;
   /**
    * These are three distinct instances of the same stateless class.
    */
   public static final MiscUtils instance = new MiscUtils();
   public static final MiscUtils defaultInstance = new MiscUtils();
   public static final MiscUtils sharedInstance = new MiscUtils();

   public MiscUtils() {
   }

   public MiscUtils(Config config) {
      Object sentinel = Sentinel.value;
   }

   /**
    * Parses a JSON array into EcommercesWithDalbeRen elements with a new Gson and wraps the array
    * as a List. The check that follows rejects a null parse result.
    */
   public List fromJsonList(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      Object parsed = (new Gson()).fromJson(string, EcommercesWithDalbeRen[].class);
      Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(string,A…hDalbeRen>::class.java)");
      return ListUtils.asList((Object[]) parsed);
   }

   /**
    * The caller should pass a visibility whose bits all lie inside the 0xc mask, because the value
    * is ORed in without masking and any other bits would also be set. An IllegalAccessException is
    * swallowed, which leaves the flags unchanged.
    */
   public void clearVisibilityFlags(View view, int visibility) {
      if (!viewFlagsChecked) {
         try {
            viewFlagsField = View.class.getDeclaredField("mViewFlags");
            viewFlagsField.setAccessible(true);
         } catch (NoSuchFieldException e) {
            Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
         }

         viewFlagsChecked = true;
      }

      Field field = viewFlagsField;
      if (field != null) {
         try {
            // Replaces the visibility bits (mask 0xc) of the view flags.
            field.setInt(view, field.getInt(view) & -13 | visibility);
         } catch (IllegalAccessException e) {
         }

      }
   }

   @Override
   public Object construct() {
      // Returns a fresh empty deque on each call, so built collections never share storage.
      return new ArrayDeque<>();
   }

   /**
    * Calls View's private setFrame through a cached Method. An IllegalAccessException is ignored.
    * An exception thrown inside setFrame is rethrown as a RuntimeException that wraps its original
    * cause rather than the reflection wrapper.
    */
   public void setFrame(View view, int left, int top, int right, int bottom) {
      if (!setFrameChecked) {
         try {
            setFrameMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
            setFrameMethod.setAccessible(true);
         } catch (NoSuchMethodException e) {
            Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
         }

         setFrameChecked = true;
      }

      Method method = setFrameMethod;
      if (method != null) {
         try {
            method.invoke(view, left, top, right, bottom);
         } catch (IllegalAccessException e) {
         } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
         }
      }

   }

   public static final Object unwrapValue(Object value) {
      // Passes a Failure's exception to u_2.k and returns that result. Any other value is returned
      // unchanged.
      return value instanceof Failure ? u_2.k(((Failure) value).exception) : value;
   }

   @Override
   public boolean test(Object item) {
      // Accepts an entry only when its value is non-null. Any item that is not an Entry fails the
      // cast.
      return ((Entry) item).value != null;
   }

   /**
    * For 'a' and 'A' with ignoreCase true, both upper-case to 'A' and the method returns true. The
    * lower-case comparison of the upper-cased forms is a second chance for characters whose
    * upper-case forms differ.
    */
   public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
      if (first == second) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else {
         char firstUpper = Character.toUpperCase(first);
         char secondUpper = Character.toUpperCase(second);
         if (firstUpper == secondUpper) {
            return true;
         } else {
            return Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper);
         }
      }
   }

   @Override
   public Object create(Container container) {
      // The container must be a Registry. The Service it holds is wrapped in a DelegatingProvider.
      return new DelegatingProvider(((Registry) container).get(Service.class));
   }

   @Override
   public Object toBytes(Object value) {
      // The value must already be a byte array; any other type fails the cast.
      return (byte[]) value;
   }

   /**
    * A SecurityException is treated like an unset property, so callers see null in both cases.
    */
   public static final String getSystemProperty(String name) {
      int mode = Defaults.mode;
      String property = null;
      try {
         property = System.getProperty(name);
      } catch (SecurityException e) {
      }

      return property;
   }

   /**
    * Returns the default when the property is unset. Otherwise it parses a signed decimal long and
    * throws IllegalStateException for text that cannot be parsed or for a value outside min..max.
    */
   public static final long parseLongProperty(String name, long value, long min, long max) {
      String property = getSystemProperty(name);
      if (property != null) {
         checkRadix(10);
         int length = property.length();
         Long parsed;
         parse: {
            invalid: {
               if (length != 0) {
                  char first = property.charAt(0);
                  // When the first character compares below 48, it must be a sign followed by at
                  // least one more character. A lone "-" or "+" is rejected.
                  int compared = Intrinsics.compare(first, 48);
                  long limit = -9223372036854775807L;
                  int index;
                  int negative;
                  if (compared < 0) {
                     if (length == 1) {
                        break invalid;
                     }

                     // A leading '-' allows a result down to Long.MIN_VALUE. Otherwise the limit
                     // stops at -Long.MAX_VALUE, so the later negation cannot overflow.
                     if (first == '-') {
                        limit = Long.MIN_VALUE;
                        negative = 1;
                     } else {
                        if (first != '+') {
                           break invalid;
                        }

                        negative = 0;
                     }

                     index = 1;
                  } else {
                     negative = 0;
                     index = 0;
                  }

                  // Digits are accumulated as a negative number so that Long.MIN_VALUE can be parsed.
                  long result = 0L;
                  long multiplyLimit = -256204778801521550L;
                  while (true) {
                     if (index >= length) {
                        if (negative != 0) {
                           parsed = result;
                           break parse;
                        }

                        parsed = -result;
                        break parse;
                     }

                     // Parsing "-42": the sign sets index to 1, then result goes 0 → -4 → -42, and
                     // since the sign was negative the result is returned as -42. For "12a" the
                     // non-digit breaks out of the loop, so parsed becomes null.
                     int digit = Character.digit(property.charAt(index), 10);
                     if (digit < 0) {
                        break;
                     }

                     // Once result falls below the initial threshold, the threshold is replaced by
                     // limit / 10. If result is still below that, the loop stops, so result * 10
                     // cannot overflow.
                     if (result < multiplyLimit) {
                        if (multiplyLimit != -256204778801521550L) {
                           break;
                        }

                        multiplyLimit = limit / 10;
                        if (result < multiplyLimit) {
                           break;
                        }
                     }

                     long multiplied = result * 10;
                     long digitValue = digit;
                     // Stops when subtracting the digit would pass the limit. An input one past
                     // Long.MAX_VALUE is rejected this way instead of wrapping around.
                     if (multiplied < limit + digitValue) {
                        break;
                     }

                     result = multiplied - digitValue;
                     index++;
                  }
               }
            }

            parsed = null;
         }

         if (parsed == null) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + property + "'");
         }

         value = parsed;
         // The bounds are inclusive at both ends.
         if (!(min <= value && value <= max)) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
         }
      }

      return value;
   }

   /**
    * Maps each of the seven codes to its error text, for example 7 to "#DIV/0!". Any other code
    * throws, so callers can test it with isValidErrorCode first.
    */
   public static final String errorCodeToString(int code) {
      String text;
      switch(code) {
      case 0:
         text = "#NULL!";
         break;
      case 7:
         text = "#DIV/0!";
         break;
      case 15:
         text = "#VALUE!";
         break;
      case 23:
         text = "#REF!";
         break;
      case 29:
         text = "#NAME?";
         break;
      case 36:
         text = "#NUM!";
         break;
      case 42:
         text = "#N/A";
         break;
      default:
         throw new IllegalArgumentException(new StringBuilder().append("Bad error code (").append(code).append(")").toString());
      }

      return text;
   }

   /**
    * Accepts exactly the seven codes that errorCodeToString maps.
    */
   public static final boolean isValidErrorCode(int code) {
      switch(code) {
      case 0:
      case 7:
      case 15:
      case 23:
      case 29:
      case 36:
      case 42:
         return true;
      default:
         return false;
      }
   }

   public static final int checkRadix(int radix) {
      // A radix outside IntRange(2, 36) throws IllegalArgumentException. Otherwise it is returned
      // unchanged.
      if (!(new IntRange(2, 36)).contains(radix)) {
         throw new IllegalArgumentException(new StringBuilder().append("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36)).toString());
      } else {
         return radix;
      }
   }

   public static final boolean isBlankChar(char c) {
      return Character.isWhitespace(c) || Character.isSpaceChar(c);
   }

   /**
    * Copies until read returns -1 and returns the total number of bytes. Neither stream is closed,
    * so the caller still owns both. bufferSize must be positive. Any throwable, IOException
    * included, leaves the method unchecked through rethrow.
    */
   public static final long copyStream(InputStream input, OutputStream output, int bufferSize) {
      try {
         byte[] buffer = new byte[bufferSize];
         int read = input.read(buffer);

         long copied;
         for(copied = 0L; read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            copied += (long) read;
         }

         return copied;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public Object get() {
      Key<Long> key = Keys.longKey;
      // The returned value comes from whatever MeasurementHub.instance.current() holds at the time
      // of the call.
      return MeasurementHub.instance.current().value();
   }

   /**
    * A null cause closes the channel with null. A CancellationException is passed through as it
    * is, and any other cause is wrapped in a new CancellationException that keeps it as its cause.
    */
   public static final void cancelChannel(SendChannel channel, Throwable cause) {
      CancellationException cancellation = null;
      if (cause != null) {
         if (cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
         }

         if (cancellation == null) {
            cancellation = new CancellationException("Channel was consumed, consumer had failed");
            cancellation.initCause(cause);
         }
      }

      channel.close(cancellation);
   }

   public static final long getSystemLong(String name, long defaultValue) {
      // Any value must be at least 1. A value of 0 or a negative one throws.
      return parseLongProperty(name, defaultValue, 1L, Long.MAX_VALUE);
   }

   // Bits 4 and 8 of the mask select the default lower and upper bounds.
   public static int getSystemInt(String name, int defaultValue, int min, int max, int mask) {
      // For example, a mask of 4 raises the lower bound to 1 whatever min is. The cast to int is
      // exact because the range check keeps the value within int bounds.
      return (int) parseLongProperty(name, defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
   }

   /**
    * Returns false for null or empty text and for text holding any character that isSpecialChar
    * lists. For example "abc" gives true and "a b" gives false.
    */
   public static boolean isUnquotedString(String text) {
      boolean unquoted = false;
      if (text != null && text.length() != 0) {
         int length = text.length();

         for(int i = 0; i < length; ++i) {
            if (isSpecialChar(text.charAt(i))) {
               return unquoted;
            }
         }

         unquoted = true;
      }

      return unquoted;
   }

   /**
    * The layout is the character count, then a flag that is 1 for UTF-16LE and 0 for Latin-1, then
    * the bytes. Readers must take the count and the flag first and then call readUtf16String or
    * readChars8 with that count.
    */
   public static void writeString(ByteWriter writer, String text) {
      int length = text.length();
      BinaryWriter binaryWriter = (BinaryWriter) writer;
      binaryWriter.writeInt(length);
      int wide = hasNonLatin1(text) ? 1 : 0;
      binaryWriter.writeFlag(wide);
      if (wide != 0) {
         writeUtf16String(text, writer);
      } else {
         writeLatin1(text, writer);
      }
   }

   public static int estimateEncodedLength(String text) {
      // Uses 1 or 2 bytes per character plus 3. For "abc" that gives 3 × 1 + 3 = 6.
      return text.length() * (hasNonLatin1(text) ? 2 : 1) + 3;
   }

   /**
    * Returns true once a character above 255 is found, because Latin-1 cannot hold such a
    * character in one byte. Null gives false.
    */
   public static boolean hasNonLatin1(String text) {
      boolean found = false;
      if (text == null) {
         return false;
      } else {
         int length = text.length();

         for(int i = 0; i < length; ++i) {
            if (text.charAt(i) > 255) {
               found = true;
               break;
            }
         }

         return found;
      }
   }

   /**
    * Matches tab, space, the double quote and the separators listed here. isUnquotedString relies
    * on this set.
    */
   public static boolean isSpecialChar(char c) {
      switch(c) {
      case '\t':
      case ' ':
      case '"':
      case '(':
      case ')':
      case ',':
      case '/':
      case ':':
      case ';':
      case '<':
      case '=':
      case '>':
      case '?':
      case '@':
      case '[':
      case '\\':
      case ']':
      case '{':
      case '}':
         return true;
      default:
         return false;
      }
   }

   /**
    * writeString calls this only when no character exceeds 255, so each character becomes exactly
    * one byte.
    */
   public static void writeLatin1(String text, ByteWriter writer) {
      byte[] bytes;
      try {
         bytes = text.getBytes("ISO-8859-1");
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }

      writer.writeBytes(bytes);
   }

   public static void writeUtf16String(String text, ByteWriter writer) {
      byte[] bytes;
      try {
         // UTF-16LE writes two bytes per character and no byte-order mark.
         bytes = text.getBytes("UTF-16LE");
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }

      ((BinaryWriter) writer).writeBytes(bytes);
   }

   /**
    * Text with no leading or trailing slash and no "//" is returned unchanged. Otherwise the empty
    * segments are dropped, so "/a//b/" becomes "a/b" and "/" becomes an empty string.
    */
   public static String normalizePath(String path) {
      if (TextUtils.isEmpty(path)) {
         return "";
      } else if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
         return path;
      } else {
         StringBuilder builder = new StringBuilder();
         String[] segments = path.split("/", -1);
         int count = segments.length;

         for(int i = 0; i < count; ++i) {
            String segment = segments[i];
            if (!TextUtils.isEmpty(segment)) {
               if (builder.length() > 0) {
                  builder.append("/");
                  builder.append(segment);
               } else {
                  builder.append(segment);
               }
            }
         }

         return builder.toString();
      }
   }

   public static String encodePath(String path) {
      if (TextUtils.isEmpty(path)) {
         return "";
      } else {
         // Uri.encode escapes "/" as %2F, and the replace turns it back into a separator. For
         // example "a b/c" becomes "a%20b/c".
         String encoded = Uri.encode(path);
         Objects.requireNonNull(encoded, "null reference");
         return encoded.replace("%2F", "/");
      }
   }

   /**
    * Reads count 8-bit units and widens each one to a char. This matches the Latin-1 branch of
    * writeString.
    */
   public static String readChars8(ByteReader reader, int count) {
      char[] chars = new char[count];
      int i = 0;

      while(i < count) {
         chars[i] = (char) ((BinaryReader) reader).readUnit8();
         ++i;
      }

      return new String(chars);
   }

   // Only the fixed format below is supported, so every call is rejected.
   @Override
   public BarcodeResult encode(String contents, BarcodeFormat format, int size) {
      BarcodeFormat requestedFormat = BarcodeFormat.CODE_128;
      Charset charset = StandardCharsets.ISO_8859_1;
      throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(requestedFormat)));
   }

   /**
    * Reads count 16-bit units, one per char, to match the UTF-16 branch of writeString.
    */
   public static String readUtf16String(ByteReader reader, int count) {
      char[] chars = new char[count];
      int i = 0;

      while(i < count) {
         chars[i] = (char) ((BinaryReader) reader).readUnit16();
         ++i;
      }

      return new String(chars);
   }

   /**
    * Appends one new, empty ResolutionEntry to the builder's entry list.
    */
   public static final void addResolutionEntry(ResolutionBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$this$resolution");
      ResolutionEntry entry = new ResolutionEntry();
      builder.entries.add(entry);
   }

   public static final boolean getSystemBoolean(String name, boolean defaultValue) {
      String property = getSystemProperty(name);
      boolean value;
      if (property != null) {
         // Boolean.parseBoolean gives true only for "true" in any letter case. Any other value
         // that is set yields false, not the default.
         value = Boolean.parseBoolean(property);
      } else {
         value = defaultValue;
      }

      return value;
   }

   public static final Object resultOf(Object value, kotlin.jvm.functions.Function1 onCancellation) {
      // An exception found in the value is wrapped in a Failure. Otherwise the value is wrapped in
      // a MappedResult when onCancellation is given, and returned unchanged when it is not.
      Throwable exception = ResultUtils.exceptionOf(value);
      if (exception == null) {
         if (onCancellation != null) {
            value = new MappedResult(value, onCancellation);
         }
      } else {
         value = new Failure(exception);
      }

      return value;
   }

   // A type of 1 loads a folder thumbnail, anything else an image thumbnail.
   public void loadImage(ProductImage image, ImageView view, int type) {
      // The image id is appended to the external MediaStore images URI. The same drawable is used
      // as both placeholder and error image. The view's context decides the Glide lifecycle. A
      // null image throws only after Glide.with has run.
      RequestManager requestManager = Glide.with(view.getContext());
      Objects.requireNonNull(image);
      RequestBuilder<Drawable> request = requestManager.load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image.id))
            .apply(RequestOptions.placeholderOf(type == 1 ? R.drawable.ef_folder_placeholder : R.drawable.ef_image_placeholder)
            .error(type == 1 ? R.drawable.ef_folder_placeholder : R.drawable.ef_image_placeholder));
      TransitionOptions transitionOptions = new DrawableTransitionOptions();
      transitionOptions.transitionFactory = new FadeFactory(300);
      request.transition(transitionOptions).into(view);
   }

   public void moveTo(float x, float y, float z, SvgCanvas svgCanvas) {
      svgCanvas.lineTo(x, 0.0F);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable propagates unchanged. The RuntimeException
      // return type lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
