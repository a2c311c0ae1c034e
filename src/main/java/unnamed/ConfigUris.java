/*
 * Builds and reads content URIs for one fixed config authority, and defines the column projections
 * used when querying it. Both builders produce URIs that readQueryParameter accepts, because they
 * use the content scheme and that same authority. Each projection lists column names in the order
 * a cursor row exposes them, so a column's index depends on which projection was used.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Content URIs and column projections for the provider's ".config" authority.
 */
public final class ConfigUris {
   public static final int NONE = 0;
   public static final String[] CATEGORY_PROJECTION;
   public static final String[] DESTINATION_PROJECTION;
   public static final String[] DESTINATION_PROJECTION_V2;
   public static final String[] EFFECTS_TOGGLE_PROJECTION;
   public static final String[] WALLPAPER_PROJECTION;
   public static final String[] WALLPAPER_PROJECTION_V2;

   static {
      CATEGORY_PROJECTION = new String[]{"category_id", "category_title", "category_thumbnail", "category_priority"};
      WALLPAPER_PROJECTION = new String[]{"asset_id", "category_id", "wallpaper_title", "wallpaper_author", "wallpaper_description", "wallpaper_content_description", "wallpaper_thumbnail", "wallpaper_config_preview_uri", "wallpaper_clean_preview_uri", "wallpaper_delete_uri", "wallpaper_share_uri", "wallpaper_group_name", "wallpaper_is_applied", "wallpaper_effects_bottom_sheet_title", "wallpaper_effects_bottom_sheet_subtitle", "wallpaper_effects_current_id", "wallpaper_effects_clear_uri"};
      // V2 inserts wallpaper_description_content_handling at index 6, so every later column moves
      // up by one. For example, wallpaper_thumbnail is index 6 in WALLPAPER_PROJECTION but 7 here,
      // and wallpaper_effects_clear_uri moves from 16 to 17.
      WALLPAPER_PROJECTION_V2 = new String[]{"asset_id", "category_id", "wallpaper_title", "wallpaper_author", "wallpaper_description", "wallpaper_content_description", "wallpaper_description_content_handling", "wallpaper_thumbnail", "wallpaper_config_preview_uri", "wallpaper_clean_preview_uri", "wallpaper_delete_uri", "wallpaper_share_uri", "wallpaper_group_name", "wallpaper_is_applied", "wallpaper_effects_bottom_sheet_title", "wallpaper_effects_bottom_sheet_subtitle", "wallpaper_effects_current_id", "wallpaper_effects_clear_uri"};
      EFFECTS_TOGGLE_PROJECTION = new String[]{"wallpaper_effects_toggle_uri", "wallpaper_effects_button_label", "wallpaper_effects_toggle_id"};
      DESTINATION_PROJECTION = new String[]{"wallpaper_config_preview_uri", "destination"};
      // Same as DESTINATION_PROJECTION with the content-handling column appended at index 2, so
      // the first two indices match.
      DESTINATION_PROJECTION_V2 = new String[]{"wallpaper_config_preview_uri", "destination", "wallpaper_description_content_handling"};
   }

   /**
    * The context argument is not read; the result has the config authority, the single path
    * segment clean_effect and no query.
    */
   public static Uri getCleanEffectUri(Context context) {
      return (new Uri.Builder()).scheme("content").authority("com.google.android.apps.emojiwallpaper.config").appendPath("clean_effect").build();
   }

   /**
    * The value comes before the parameter name. Uri.Builder encodes both, so buildUri(ctx, "a b",
    * "id") yields the query id=a%20b under the bare authority, with no path.
    */
   public static Uri buildUri(Context context, String queryValue, String queryParam) {
      String authority = "com.google.android.apps.emojiwallpaper.config";
      return (new Uri.Builder()).scheme("content").authority(authority).appendQueryParameter(queryParam, queryValue).build();
   }

   /**
    * Returns null unless the Uri uses the content scheme and the provider's ".config" authority,
    * so URIs from other providers are never read.
    */
   public static String readQueryParameter(Context context, Uri uri, String paramName) {
      String scheme = uri.getScheme();
      boolean isContentScheme = TextUtils.equals("content", scheme);
      if (!isContentScheme) {
         return null;
      } else {
         String expectedAuthority = "com.google.android.apps.emojiwallpaper.config";
         String actualAuthority = uri.getAuthority();
         boolean authorityMatches = TextUtils.equals(expectedAuthority, actualAuthority);
         if (!authorityMatches) {
            return null;
         } else {
            // getQueryParameter returns the decoded first value when the name repeats, or null
            // when the name is absent.
            return uri.getQueryParameter(paramName);
         }
      }
   }
}
