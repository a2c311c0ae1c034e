/*
 * Builds the app's colour options from resources as a light set and a dark set. Each option
 * carries four colours and a PNG preview rendered on the spot. The constructor first hands the
 * provider to the application's entry point, then loads both sets and pairs them by index. The
 * pairs go into a two-way light-to-dark map and two lookup maps from each option to its third and
 * fourth colours. Callers use these to switch an option between its light and dark variant, to
 * test which set it belongs to, and to fetch the maps ColorOptionsCache reads.
 */
package unnamed;


import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.apps.pixel.emojiwallpaper.R;

import java.util.Optional;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ColorOptionsProvider {

    /**
     * Sets the preview shape: a full rectangle when present, a circle when empty. It is set to
     * empty when the entry-point lookup or the callback throws a RuntimeException.
     */
    public Optional optionalFactory;
    public final Context context;
    private final String packageName;
    private final Drawable baseDrawable;
    /**
     * Maps each light option to the dark option at the same index in the resource list. The
     * inverse view built in getLightOption gives dark to light.
     */
    private final TwoWayHashMap colorMap;
    /**
     * Keyed by ColorOption, whose equality uses only foreground and background. Two options
     * sharing that pair therefore share one entry, and the later put wins.
     */
    private final HashMap foregroundMap;
    private final HashMap backgroundMap;

    public ColorOptionsProvider(Context context) {
        // Runs before any field below is assigned, so the callback sees a provider whose other
        // fields are still null.
        try {
            ((ColorOptionsCallback) CommonUtils.getEntryPoint(context.getApplicationContext(), ColorOptionsCallback.class)).onProviderReady(this);
        } catch (RuntimeException e) {
            this.optionalFactory = Optional.empty();
        }
        this.context = context;
        this.packageName = context.getPackageName();
        this.baseDrawable = context.getDrawable(R.drawable.controller_background);

        this.colorMap = new TwoWayHashMap();
        this.foregroundMap = new HashMap();
        this.backgroundMap = new HashMap();

        ImmutableList lightOptions = this.loadLightColorOptions();
        ImmutableList darkOptions = this.loadDarkColorOptions();

        // The loop runs over the light list's size and reads the dark list at the same index. The
        // two resource sets must list options in the same order, and the dark set must be at least
        // as long.
        for (int i = 0; i < ((EmptyList) lightOptions).size; i++) {
            this.colorMap.put((ColorOption) lightOptions.get(i), (ColorOption) darkOptions.get(i));
            // Both maps store accent colours for both variants: colors[2] (accent primary) in the
            // foreground map and colors[3] (accent primary variant) in the background map. They do
            // not store the option's own foreground and background.
            this.foregroundMap.put((ColorOption) lightOptions.get(i), (Integer) ((ColorOption) lightOptions.get(i)).getColors()[2]);
            this.foregroundMap.put((ColorOption) darkOptions.get(i), (Integer) ((ColorOption) darkOptions.get(i)).getColors()[2]);
            this.backgroundMap.put((ColorOption) lightOptions.get(i), (Integer) ((ColorOption) lightOptions.get(i)).getColors()[3]);
            this.backgroundMap.put((ColorOption) darkOptions.get(i), (Integer) ((ColorOption) darkOptions.get(i)).getColors()[3]);
        }
    }

    /**
     * Each suffix argument is combined with every name from the color_options string array to form
     * a resource name. The option name is read as a string resource, and the four colours are
     * resolved through LogSinkImpl.resolveColor.
     */
    private final ImmutableList loadColorOptions(String optionNameFormat, String foregroundFormat, String backgroundFormat, String accentPrimaryFormat, String accentPrimaryVariantFormat) {
        ImmutableListBuilder builder = new ImmutableListBuilder();
        try {
            ColorPairBuilder colorBuilder;
            Context context = this.context;
            Resources resourcesForApplication = context != null ? context.getPackageManager().getResourcesForApplication(context.getPackageName()) : null;
            String packageName = this.packageName;
            String[] colorOptionNames = resourcesForApplication == null ? new String[0] : resourcesForApplication.getStringArray(resourcesForApplication.getIdentifier("color_options", "array", packageName));

            for (String s : colorOptionNames) {
                String arg = String.format(ViewUtils.concat(optionNameFormat, "%s"), s);
                String optionName = resourcesForApplication == null ? "" : resourcesForApplication.getString(resourcesForApplication.getIdentifier(arg, "string", packageName));

                colorBuilder = new ColorPairBuilder();
                colorBuilder.setForeground(LogSinkImpl.resolveColor(String.format(ViewUtils.concat(foregroundFormat, "%s"), s), packageName, resourcesForApplication));
                colorBuilder.setBackground(LogSinkImpl.resolveColor(String.format(ViewUtils.concat(backgroundFormat, "%s"), s), packageName, resourcesForApplication));

                ColorPair pair = colorBuilder.build();
                int accentPrimary = LogSinkImpl.resolveColor(String.format(ViewUtils.concat(accentPrimaryFormat, "%s"), s), packageName, resourcesForApplication);
                int accentPrimaryVariant = LogSinkImpl.resolveColor(String.format(ViewUtils.concat(accentPrimaryVariantFormat, "%s"), s), packageName, resourcesForApplication);
                // Filled at the end in the order foreground, background, accent primary, accent
                // primary variant. ColorOption, ColorSelector and the maps above all index into
                // this order.
                int[] array = new int[4];

                Drawable drawable = this.baseDrawable;
                // The base drawable is rasterised at its intrinsic size into a bitmap of its own,
                // so that it can later be drawn through a colour filter.
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);

                Paint paint = new Paint();
                Resources resources = context.getResources();
                int width = resources.getDimensionPixelSize(R.dimen.color_options_container_width);
                int height = resources.getDimensionPixelSize(R.dimen.color_options_container_height);
                int shadowWidth = resources.getDimensionPixelOffset(R.dimen.controller_shadow_width);
                int strokeWidth = resources.getDimensionPixelSize(R.dimen.controller_stroke_width);
                // The preview canvas takes the colour-options container's size. The background
                // shape is painted first, in the option's background colour, using fill-and-stroke
                // with antialiasing.
                Bitmap previewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(previewBitmap);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth((float) strokeWidth);
                int backgroundValue = pair.backgroundValue;
                paint.setColor(backgroundValue);
                paint.setAntiAlias(true);

                // A present factory selects RectDrawer, which fills the whole preview and ignores
                // the factory's value. An empty one selects CircleDrawer, which draws a centred
                // circle sized from the shadow and stroke widths.
                this.optionalFactory.ifPresentOrElse(
                        new RectDrawer(canvas2, width, height, paint),
                        new CircleDrawer(canvas2, width, height, shadowWidth, strokeWidth, paint)
                );

                int foregroundValue = pair.foregroundValue;
                array[0] = foregroundValue;
                array[1] = backgroundValue;
                array[2] = accentPrimary;
                array[3] = accentPrimaryVariant;

                PorterDuff.Mode srcAtop = PorterDuff.Mode.SRC_ATOP;
                // SRC_ATOP paints the foreground colour only over the drawable's non-transparent
                // pixels, so the drawable keeps its shape but takes that colour.
                paint.setColorFilter(new PorterDuffColorFilter(foregroundValue, srcAtop));
                // Centres the drawable on the preview. For example, a 120-wide preview and an
                // 80-wide drawable give a left offset of 20.
                canvas2.drawBitmap(bitmap, (canvas2.getWidth() - bitmap.getWidth()) / 2.0f, (canvas2.getHeight() - bitmap.getHeight()) / 2.0f, paint);

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                // The PNG bytes become the option's image data, which ColorOption.bindPreview
                // decodes later.
                previewBitmap.compress(compressFormat, 100, outputStream);
                byte[] byteArray = outputStream.toByteArray();

                ColorOption option = new ColorOption(optionName, byteArray, array);
                builder.add(option);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ColorOptionsProvider", "Name is not found when loading color options");
        }
        return builder.build();
    }

    /**
     * The dark and light loaders differ only in the resource-name suffixes they pass.
     */
    private final ImmutableList loadDarkColorOptions() {
        return this.loadColorOptions("_dark_option_name", "_dark_color_foreground", "_dark_color_background", "_dark_color_accent_primary", "_dark_color_accent_primary_variant");
    }

    private final ImmutableList loadLightColorOptions() {
        return this.loadColorOptions("_option_name", "_color_foreground", "_color_background", "_color_accent_primary", "_color_accent_primary_variant");
    }

    public final ColorOption getDarkOption(ColorOption option) {
        return (ColorOption) this.colorMap.get(option);
    }

    /**
     * The inverse view is created on the first call and stored on the map, so later calls reuse
     * it.
     */
    public final ColorOption getLightOption(ColorOption key) {
        TwoWayHashMap map = this.colorMap;
        TwoWayMap view = map.inverse;
        if (view == null) {
            view = new InverseTwoWayMap(map);
            map.inverse = view;
        }
        return (ColorOption) view.get(key);
    }

    public final ImmutableList getDefaultOptions() {
        // Masks uiMode with the night-mode bits (0x30) and picks the dark set when the result
        // equals night-yes (0x20). Each call reloads and re-renders the set instead of reusing the
        // options held in the maps.
        return (this.context.getResources().getConfiguration().uiMode & 0x30) == 0x20 ? this.loadDarkColorOptions() : this.loadLightColorOptions();
    }

    /**
     * The foreground map is at index 0 and the background map at index 1; ColorOptionsCache reads
     * them by these indexes. The list holds the provider's own map fields.
     */
    public final List getMaps() {
        ArrayList list = new ArrayList();
        list.add(this.foregroundMap);
        list.add(this.backgroundMap);
        return list;
    }

    /**
     * An option counts as dark when it is a value of the light-to-dark map, and as light when it
     * is a key. The match is by foreground and background only.
     */
    public final boolean isDarkOption(ColorOption darkOption) {
        return this.colorMap.containsValue(darkOption);
    }

    public final boolean isLightOption(ColorOption lightOption) {
        return this.colorMap.containsKey(lightOption);
    }
}
