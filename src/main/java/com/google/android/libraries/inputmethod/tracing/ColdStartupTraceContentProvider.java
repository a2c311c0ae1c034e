/*
 * Marks the start of cold startup tracing from a content provider's onCreate. It records a
 * "GIMS_COLD_START" entry with value 0 in a shared tracker that maps names to collections and
 * keeps a running total of their elements. It opens an async trace section with cookie 0 only if
 * that entry was newly added. Every data operation throws, so the provider is useful only for what
 * its creation does.
 */
package com.google.android.libraries.inputmethod.tracing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Trace;

import java.util.Collection;

import unnamed.ColdStartTraceHolder;
import unnamed.TraceSessionTracker;

/**
 * {@link ContentProvider} that starts the {@code GIMS_COLD_START} async trace section via
 * {@link Trace#beginAsyncSection} when it is created, if that trace was not already recorded.
 * All data operations are unsupported.
 */
public final class ColdStartupTraceContentProvider extends ContentProvider {

  @Override
  public final boolean onCreate() {
    TraceSessionTracker tracker = ColdStartTraceHolder.tracker;
    boolean added;
    // The lookup, the add and the totalSize update must happen as one step under the tracker's
    // lock, or two callers could both see no collection and each put a new one.
    synchronized (tracker) {
      Integer value = 0;
      Collection collection = (Collection) tracker.map.get("GIMS_COLD_START");
      if (collection == null) {
        Collection newCollection = tracker.createCollection();
        // A brand-new collection must accept its first element, so a false result means
        // createCollection returned a collection that breaks the Collection contract.
        if (!newCollection.add(value)) {
          throw new AssertionError("New Collection violated the Collection spec");
        }
        // totalSize counts elements across all collections, so each successful add raises it by
        // one and a rejected add leaves it unchanged.
        tracker.totalSize++;
        tracker.map.put("GIMS_COLD_START", newCollection);
        added = true;
      } else if (!collection.add(value)) {
        added = false;
      } else {
        tracker.totalSize++;
        added = true;
      }
    }
    // Only start the trace section when the entry was newly recorded.
    if (added) {
      // Trace.endAsyncSection needs this same name and the cookie 0 to close the section.
      Trace.beginAsyncSection("GIMS_COLD_START", 0);
    }
    return true;
  }

  @Override
  public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    // Every query, type lookup, insert, delete and update is rejected the same way.
    throw new UnsupportedOperationException();
  }

  @Override
  public final String getType(Uri uri) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }
}
