/*
 * Static adapters for several separate jobs. Nested-scroll events go to a ViewParent through a
 * typed interface when the parent has one, else through the plain platform callback for type 0
 * only, with missing methods logged. Lifecycle helpers attach an observer and add a reporting
 * fragment once. Schema checks and an XSD dateTime parser and formatter share
 * SchemaParseException, with codes 4 and 5. Other helpers cover cp1252 bytes, locale spans, typed
 * flag creation with observer registration, and saving view attributes.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LocaleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public final class ViewCompatHelper {

    /**
     * A null result from getRootWindowInsets, for example on a view that is not attached, is
     * returned as null, so callers must check for it.
     */
    static public rc getRootWindowInsetsCompat(View v) {
        WindowInsets insets = v.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        rc wrapped = rc.n(insets);
        wrapped.q(wrapped);
        wrapped.p(v.getRootView());
        return wrapped;
    }

    /**
     * Parents of type TypedNestedScrollParent get the typed call. Plain parents only receive type 0, because the
     * platform callback has no type parameter; other types are dropped. An AbstractMethodError
     * from the parent is logged and not rethrown.
     */
    static public void dispatchNestedPreScroll(ViewParent viewParent, View child, int dx, int dy, int[] consumed, int type) {
        if (viewParent instanceof TypedNestedScrollParent) {
            ((TypedNestedScrollParent) viewParent).onNestedPreScroll(child, dx, dy, consumed, type);
        } else {
            if (type == 0) {
                try {
                    viewParent.onNestedPreScroll(child, dx, dy, consumed);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", ViewUtils.concat(viewParent, "ViewParent ", " does not implement interface method onNestedPreScroll"), e);
                }
            }
        }
    }


    /**
     * Unless the parent is a ConsumingNestedScrollParent, the unconsumed distances are added to consumed before forwarding.
     * The caller then sees the parent as having taken everything left over. consumed needs at
     * least two slots.
     */
    static public void dispatchNestedScroll(ViewParent viewParent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (viewParent instanceof ConsumingNestedScrollParent) {
            ((ConsumingNestedScrollParent) viewParent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        } else {
            consumed[0] += dxUnconsumed;
            consumed[1] += dyUnconsumed;
            // From here the same rule as dispatchNestedPreScroll applies: typed parents get every
            // type, and plain parents get only type 0.
            if (viewParent instanceof TypedNestedScrollParent) {
                ((TypedNestedScrollParent) viewParent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            } else {
                if (type == 0) {
                    try {
                        viewParent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                    } catch (AbstractMethodError e) {
                        Log.e("ViewParentCompat", ViewUtils.concat(viewParent, "ViewParent ", " does not implement interface method onNestedScroll"), e);
                    }
                }
            }
        }
    }

    /**
     * This follows the dispatchNestedPreScroll pattern: for a plain parent, any type other than 0
     * is dropped without a call or a log.
     */
    static public void notifyNestedScrollAccepted(ViewParent viewParent, View child, View target, int axes, int type) {
        if (viewParent instanceof TypedNestedScrollParent) {
            ((TypedNestedScrollParent) viewParent).onNestedScrollAccepted(child, target, axes, type);
        } else {
            if (type == 0) {
                try {
                    viewParent.onNestedScrollAccepted(child, target, axes);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", ViewUtils.concat(viewParent, "ViewParent ", " does not implement interface method onNestedScrollAccepted"), e);
                }
            }
        }
    }

    /**
     * The same typed-or-type-0 dispatch applies here, so a plain parent never hears about the end
     * of a non-zero-type scroll.
     */
    static public void stopNestedScroll(ViewParent viewParent, View target, int type) {
        if (viewParent instanceof TypedNestedScrollParent) {
            ((TypedNestedScrollParent) viewParent).onStopNestedScroll(target, type);
        } else {
            if (type == 0) {
                try {
                    viewParent.onStopNestedScroll(target);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", ViewUtils.concat(viewParent, "ViewParent ", " does not implement interface method onStopNestedScroll"), e);
                }
            }
        }
    }

    /**
     * Fling callbacks take no type, so every parent gets the plain call. A parent missing the
     * method counts as not having consumed the fling.
     */
    static public boolean dispatchNestedFling(ViewParent viewParent, View target, float velocityX, float velocityY, boolean consumed) {
        try {
            return viewParent.onNestedFling(target, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", ViewUtils.concat(viewParent, "ViewParent ", " does not implement interface method onNestedFling"), e);
            return false;
        }
    }

    /**
     * A false result, including the one returned when the method is missing, tells the child that
     * the parent did not take the pre-fling.
     */
    static public boolean dispatchNestedPreFling(ViewParent viewParent, View target, float velocityX, float velocityY) {
        try {
            return viewParent.onNestedPreFling(target, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", ViewUtils.concat(viewParent, "ViewParent ", " does not implement interface method onNestedPreFling"), e);
            return false;
        }
    }

    /**
     * A plain parent with a non-zero type, or one missing the method, returns false, so the nested
     * scroll is not started for that parent.
     */
    static public boolean startNestedScroll(ViewParent viewParent, View child, View target, int axes, int type) {
        if (viewParent instanceof TypedNestedScrollParent) {
            return ((TypedNestedScrollParent) viewParent).onStartNestedScroll(child, target, axes, type);
        }
        if (type == 0) {
            try {
                return viewParent.onStartNestedScroll(child, target, axes);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", ViewUtils.concat(viewParent, "ViewParent ", " does not implement interface method onStartNestedScroll"), e);
                return false;
            }
        }
        return false;
    }

    /**
     * observer must be non-null. An activity that is neither vn nor HasLifecycle, or whose
     * lifecycle is not a LifecycleBase, is ignored without error.
     */
    static public final void addLifecycleObserver(Activity addLifecycleObserver, vf observer) {
        Objects.requireNonNull(observer);

        if (addLifecycleObserver instanceof vn) {
            ((vn) addLifecycleObserver).a().b(observer);
        } else if (addLifecycleObserver instanceof HasLifecycle) {
            LifecycleBase lifecycle = ((HasLifecycle) addLifecycleObserver).getLifecycle();
            // getLifecycle is declared to return LifecycleBase, so this test only filters out a
            // null lifecycle.
            if (lifecycle instanceof LifecycleBase) {
                lifecycle.b(observer);
            }
        }
    }

    /**
     * The lookup by the fixed tag keeps repeated calls from adding a second wb fragment.
     * executePendingTransactions makes the add finish before this method returns instead of on a
     * later pass.
     */
    static public final void injectLifecycleFragment(Activity injectLifecycleFragment) {
        vz companion = wa.Companion;
        vz.a(injectLifecycleFragment);
        FragmentManager manager = injectLifecycleFragment.getFragmentManager();
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new wb(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }

    static public final ApiLevel maxOf(ApiLevel first, ApiLevel second) {
        Objects.requireNonNull(first);

        // second is returned only when it is non-null and orders before first. Otherwise first is
        // returned, so a null second yields first.
        return second != null && second.compareTo(first) < 0 ? second : first;
    }

    static public void requireNonEmptyArrayName(String name) {
        // A null name throws NullPointerException from length(). Both that and the
        // SchemaParseException with code 4 leave through sneakyThrow, so the method declares no
        // checked exception.
        try {
            if (name.length() == 0) {
                throw new SchemaParseException("Empty array name", 4);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static public void checkNotEmptyParameter(Object obj) throws SchemaParseException {
        // Only an empty String throws. null and non-String values return without error.
        if (!(obj instanceof String) || ((String) obj).length() != 0) {
            return;
        }
        throw new SchemaParseException("Parameter must not be null or empty", 4);
    }

    /**
     * A null name fails with NullPointerException from length() and not with SchemaParseException.
     */
    static public void checkPropertyName(String propertyName) throws SchemaParseException {
        if (propertyName.length() != 0) {
            return;
        }
        throw new SchemaParseException("Empty property name", 4);
    }

    /**
     * Both null and empty throw code 4, rethrown undeclared through sneakyThrow.
     */
    static public void checkSchemaNamespace(String namespace) {
        try {
            if (namespace == null || namespace.length() == 0) {
                throw new SchemaParseException("Empty schema namespace URI", 4);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static public byte[] encodeCp1252Byte(byte b) {
        // Masking turns the signed byte into 0–255, for example -23 into 233, so the 128 test sees
        // bytes with the high bit set. Values below 128 fall through and come back as the single
        // original byte.
        int unsigned = b & 0xff;
        if (unsigned >= 128) {
            try {
                // bytes undefined in cp1252 become a space
                if (unsigned != 129 && unsigned != 141 && unsigned != 143 && unsigned != 144 && unsigned != 157) {
                    // Other high bytes are decoded as cp1252 and re-encoded as UTF-8, which gives
                    // two or three bytes instead of one.
                    return new String(new byte[]{b}, "cp1252").getBytes("UTF-8");
                }
                return new byte[]{32};
            } catch (UnsupportedEncodingException e) {
                // fall back to the raw byte
            }
        }
        return new byte[]{b};
    }

    static public String formatXsdDateTime(DateTimeValue dateTimeValue) {
        StringBuffer stringBuffer = new StringBuffer();
        // The year is always zero-padded to four digits, so year 7 gives 0007. The English locale
        // symbols keep the digits ASCII.
        DecimalFormat decimalFormat = new DecimalFormat("0000", new DecimalFormatSymbols(Locale.ENGLISH));
        stringBuffer.append(decimalFormat.format((long) dateTimeValue.year));
        int month = dateTimeValue.month;
        // A zero month ends the output after the year, and a zero day ends it after the month, so
        // year 7, month 3, day 0 gives 0007-03.
        if (month == 0) {
            return stringBuffer.toString();
        }
        decimalFormat.applyPattern("'-'00");
        stringBuffer.append(decimalFormat.format((long) month));
        int day = dateTimeValue.day;
        if (day == 0) {
            return stringBuffer.toString();
        }
        // The '-'00 pattern set for the month is still active here, so the day also gets its
        // leading dash.
        stringBuffer.append(decimalFormat.format((long) day));
        // At exact midnight with no zone or a zero raw offset, only the date is written. Any time
        // part or non-zero zone forces the full T hh:mm form.
        if (dateTimeValue.hour == 0 && dateTimeValue.minute == 0 && dateTimeValue.second == 0 && dateTimeValue.fraction == 0) {
            TimeZone timeZone = dateTimeValue.timeZone;
            if (timeZone == null || timeZone.getRawOffset() == 0) {
                return stringBuffer.toString();
            }
        }
        stringBuffer.append('T');
        decimalFormat.applyPattern("00");
        stringBuffer.append(decimalFormat.format((long) dateTimeValue.hour));
        stringBuffer.append(':');
        stringBuffer.append(decimalFormat.format((long) dateTimeValue.minute));
        int second = dateTimeValue.second;
        // Seconds are left out only when both second and fraction are zero. Otherwise they are
        // printed as a decimal, for example second 5 with fraction 500000000 gives 5.5, written as
        // :05.5.
        if (second == 0) {
            double d = (double) dateTimeValue.fraction;
            if (d != 0.0d) {
                decimalFormat.applyPattern(":00.#########");
                stringBuffer.append(decimalFormat.format(((double) ((long) second)) + (d / 1.0E9d)));
            }
        } else {
            double d2 = (double) dateTimeValue.fraction;
            decimalFormat.applyPattern(":00.#########");
            stringBuffer.append(decimalFormat.format(((double) ((long) second)) + (d2 / 1.0E9d)));
        }
        if (dateTimeValue.timeZone != null) {
            // The offset is taken at the value's own instant through toCalendar, so a zone with
            // daylight rules gives the offset in effect then. An offset of 0 prints Z.
            int offset = dateTimeValue.timeZone.getOffset(dateTimeValue.toCalendar().getTimeInMillis());
            if (offset == 0) {
                stringBuffer.append('Z');
            } else {
                // With an offset of -5400000 ms, hours = -1, written as -01, and minutes =
                // abs(-1800000 / 60000) = 30, written as :30, which gives -01:30.
                int hours = offset / 3600000;
                int abs = Math.abs(offset % 3600000 / 60000);
                decimalFormat.applyPattern("+00;-00");
                stringBuffer.append(decimalFormat.format((long) hours));
                decimalFormat.applyPattern(":00");
                stringBuffer.append(decimalFormat.format((long) abs));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * The input is read left to right in a fixed order: optional date (year, month, day), 'T',
     * hour and minute, optional seconds and fraction, then optional zone. Each field must be
     * followed by its expected separator, or a SchemaParseException with code 5 names the field. A
     * date that stops after the year, month or day returns early with no time zone set.
     */
    static public DateTimeValue parseXsdDateTime(String str) throws SchemaParseException {
        if (str == null || str.length() == 0) {
            throw new SchemaParseException("Empty convert-string", 5);
        }
        DateTimeValue dateTimeValue = new DateTimeValue();
        checkNotEmptyParameter(str);
        ImageViewDrawableHelper parser = new ImageViewDrawableHelper(str);
        int zoneHour = 0;
        boolean timeOnly;
        // a leading 'T' or an early ':' means there is no date part
        if (parser.charAt(0) == 'T' || ((parser.length2() >= 2 && parser.charAt(1) == ':') || (parser.length2() >= 3 && parser.charAt(2) == ':'))) {
            timeOnly = true;
        } else {
            timeOnly = false;
        }
        if (!timeOnly) {
            if (parser.charAt(0) == '-') {
                parser.advance();
            }
            int year = parser.parseNumber("Invalid year in date string", 9999);
            if (parser.hasMore() && parser.peekChar() != '-') {
                throw new SchemaParseException("Invalid date string, after year", 5);
            }
            // Math.abs means a leading minus sign never survives, and the year is capped at 9999.
            dateTimeValue.year = Math.min(Math.abs(parser.charAt(0) == '-' ? -year : year), 9999);
            if (!parser.hasMore()) {
                return dateTimeValue;
            }
            parser.advance();
            int month = parser.parseNumber("Invalid month in date string", 12);
            if (parser.hasMore() && parser.peekChar() != '-') {
                throw new SchemaParseException("Invalid date string, after month", 5);
            }
            dateTimeValue.setMonth(month);
            if (!parser.hasMore()) {
                return dateTimeValue;
            }
            parser.advance();
            int day = parser.parseNumber("Invalid day in date string", 31);
            if (parser.hasMore() && parser.peekChar() != 'T') {
                throw new SchemaParseException("Invalid date string, after day", 5);
            }
            dateTimeValue.setDay(day);
            if (!parser.hasMore()) {
                return dateTimeValue;
            }
        } else {
            // Input with no date part gets month 1 and day 1 and no year set here. Such input must
            // then begin with the hour, since the 'T' is optional only in that case.
            dateTimeValue.setMonth(1);
            dateTimeValue.setDay(1);
        }
        if (parser.peekChar() == 'T') {
            parser.advance();
        } else if (!timeOnly) {
            throw new SchemaParseException("Invalid date string, missing 'T' after date", 5);
        }
        int hour = parser.parseNumber("Invalid hour in date string", 23);
        // A colon after the hour is required, so hour-only input is rejected.
        if (parser.peekChar() != ':') {
            throw new SchemaParseException("Invalid date string, after hour", 5);
        }
        dateTimeValue.hour = Math.min(Math.abs(hour), 23);
        parser.advance();
        int minute = parser.parseNumber("Invalid minute in date string", 59);
        if (parser.hasMore() && parser.peekChar() != ':' && parser.peekChar() != 'Z' && parser.peekChar() != '+' && parser.peekChar() != '-') {
            throw new SchemaParseException("Invalid date string, after minute", 5);
        }
        dateTimeValue.minute = Math.min(Math.abs(minute), 59);
        if (parser.peekChar() == ':') {
            parser.advance();
            int second = parser.parseNumber("Invalid whole seconds in date string", 59);
            if (parser.hasMore() && parser.peekChar() != '.' && parser.peekChar() != 'Z' && parser.peekChar() != '+' && parser.peekChar() != '-') {
                throw new SchemaParseException("Invalid date string, after whole seconds", 5);
            }
            dateTimeValue.second = Math.min(Math.abs(second), 59);
            if (parser.peekChar() == '.') {
                parser.advance();
                // start records the position before the fraction digits, so the digit count is the
                // position after minus start.
                int start = parser.level;
                int fraction = parser.parseNumber("Invalid fractional seconds in date string", 999999999);
                if (parser.hasMore() && parser.peekChar() != 'Z' && parser.peekChar() != '+' && parser.peekChar() != '-') {
                    throw new SchemaParseException("Invalid date string, after fractional second", 5);
                }
                // scale the fraction to nine digits
                int digits;
                // The fraction is rescaled to nanoseconds from its digit count. ".25" reads 25
                // with 2 digits and is multiplied up to 250000000, while more than nine digits are
                // divided down.
                for (digits = parser.level - start; digits > 9; digits--) {
                    fraction /= 10;
                }
                for (; digits < 9; digits++) {
                    fraction *= 10;
                }
                dateTimeValue.fraction = fraction;
            }
        }
        int sign;
        int zoneMinute;
        // Both Z and a missing zone give a zero offset. The zone object is created either way, so
        // a value parsed without a zone is written back with Z by formatXsdDateTime.
        if (parser.peekChar() == 'Z') {
            parser.advance();
            sign = 0;
            zoneMinute = 0;
        } else if (parser.hasMore()) {
            if (parser.peekChar() == '+') {
                sign = 1;
            } else {
                if (parser.peekChar() != '-') {
                    throw new SchemaParseException("Time zone must begin with 'Z', '+', or '-'", 5);
                }
                sign = -1;
            }
            parser.advance();
            zoneHour = parser.parseNumber("Invalid time zone hour in date string", 23);
            if (parser.peekChar() != ':') {
                throw new SchemaParseException("Invalid date string, after time zone hour", 5);
            }
            parser.advance();
            zoneMinute = parser.parseNumber("Invalid time zone minute in date string", 59);
        } else {
            sign = 0;
            zoneMinute = 0;
        }
        // The offset is sign × (hours × 3600000 + minutes × 60000) ms, so +05:30 gives 19800000.
        dateTimeValue.timeZone = new SimpleTimeZone((zoneHour * 3600000 + zoneMinute * 60000) * sign, "");
        // Leftover characters after the zone, or after a Z, are rejected.
        if (parser.hasMore()) {
            throw new SchemaParseException("Invalid date string, extra chars at end", 5);
        }
        return dateTimeValue;
    }

    static public ProtoMessage getCachedProto(ProtoStore protoStore, ProtoKey descriptor) {
        // Both casts are unchecked at compile time. A stored entry of another type throws
        // ClassCastException, and a missing key throws NullPointerException when getValue is
        // called on null.
        return (ProtoMessage) ((ProtoKey) protoStore.get(descriptor)).getValue();
    }

    static public CharSequence applyLocaleSpan(Locale locale, CharSequence text) {
        // Null or empty text, or a null locale, returns the input object unchanged instead of a
        // span copy.
        if (TextUtils.isEmpty(text) || locale == null) {
            return text;
        }
        SpannableString spannableString = new SpannableString(text);
        if (!TextUtils.isEmpty(spannableString)) {
            spannableString.setSpan(new LocaleSpan(locale), 0, spannableString.length(), 33);
        }
        return spannableString;
    }

    /**
     * Each factory boxes its value and passes the matching class to the shared FlagRegistry
     * instance.
     */
    static public FlagValue newBooleanFlag(String name, boolean value) {
        return FlagRegistry.instance.create(Boolean.class, name, Boolean.valueOf(value));
    }

    static public FlagValue newLongFlag(String name, long value) {
        return FlagRegistry.instance.create(Long.class, name, Long.valueOf(value));
    }

    static public FlagValue newStringFlag(String name, String value) {
        return FlagRegistry.instance.create(String.class, name, value);
    }

    static public void registerObservers(FlagObserver flagObserver, FlagValue... flags) {
        FlagRegistry instance = FlagRegistry.instance;
        Collection asList = Arrays.asList(flags);
        // The empty check comes first, so a null observer with no flags returns quietly. With
        // flags, a null observer throws only when debug checks are on; otherwise it is logged and
        // ignored.
        if (asList.isEmpty()) {
            return;
        }
        if (flagObserver == null) {
            if (DebugFlagsKt.enabled) {
                throw new IllegalArgumentException("Observer is null.");
            }
            ((PendingLogEntry) ((PendingLogEntry) FlagRegistry.logger.g())
                    .h("com/google/android/libraries/inputmethod/flag/FlagManager", "registerObserver", 492,
                    "FlagManager.java")).r("Observer is null when registering: %s", asList);
            return;
        }
        // Access to the observers map is serialized on the map itself. An observer seen before has
        // its earlier flags and the new ones joined through cnc and stored as a new
        // FlagObserverSet that replaces the old entry.
        synchronized (instance.observers) {
            FlagObserverSet existing = (FlagObserverSet) instance.observers.get(flagObserver);
            if (existing == null) {
                instance.observers.put(flagObserver, new FlagObserverSet(cne.m(asList)));
            } else {
                cnc builder = new cnc();
                builder.h(existing.observers);
                builder.h(asList);
                instance.observers.put(flagObserver, new FlagObserverSet(builder.f()));
            }
        }
    }

    static public int hashBoolean(boolean value) {
        // These are the same two constants that Boolean.hashCode uses, so the results agree with
        // boxed booleans.
        return value ? 1231 : 1237;
    }

    static public StringValue newStringValue(String value) {
        // A null value fails here with NullPointerException before any wrapper is made.
        Objects.requireNonNull(value);
        return new StringValueImpl(value);
    }

    /** Keeps the view's attribute data for the layout inspector (API 29+). */
    static public void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked exceptions such as
        // SchemaParseException need no throws clause. The erased cast lets the original throwable
        // travel unchanged. The method never returns, and callers write throw sneakyThrow(th) so
        // the branch visibly ends.
        throw (T) thrown;
    }

}
