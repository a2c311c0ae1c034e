/*
 * Draws Body labels through a pool of RenderNodes backed by cached text bitmaps. cacheText
 * rasterizes a string once into a square bitmap, sized to a power of two, and keeps it in
 * bitmapCache. updateNodes matches the node pool to the body list and records each node from the
 * cached bitmap whose text matches. drawNodes fills the background and replays the recorded nodes.
 * Text must be cached before updateNodes, because a body with no cache entry leaves its node's
 * display list as it was. recycleBitmaps frees every cached bitmap and empties the cache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class TextBitmapRenderer {
   /**
    * Colour ints. drawTextNode tints with textColor or disabledColor depending on selected, and
    * drawNodes fills with backgroundColor.
    */
   public int textColor;
   public int highlightColor;
   public int disabledColor;
   public int shadowColor;
   public int backgroundColor;
   /**
    * One RenderNode per body, kept index-aligned with the list given to updateNodes.
    */
   public final List nodes;
   private final Paint paint;
   private final Rect bounds;
   /**
    * CachedBitmap entries matched by text through a linear scan for the first equal text, so if a
    * text is cached twice the earlier entry is the one used.
    */
   public final List bitmapCache;
   protected RecordingCanvas recordingCanvas;
   private final Canvas bitmapCanvas;
   public Typeface typeface;
   public int textSize;
   public boolean selected;
   public boolean drawing;

   /**
    * textSize starts at 1 and typeface at null; both feed cacheText.
    */
   public TextBitmapRenderer(Size cellSize, boolean selected) {
      super();
      this.selected = selected;
      this.textColor = -1;
      this.highlightColor = -16776961;
      this.disabledColor = -7829368;
      this.shadowColor = -16777216;
      this.backgroundColor = -12303292;
      this.paint = new Paint();
      this.nodes = new ArrayList();
      this.bounds = new Rect();
      this.bitmapCache = new ArrayList();
      this.textSize = 1;
      this.bitmapCanvas = new Canvas();
   }

   /**
    * Grows by appending new nodes named from the loop index through LangUtils.concat, or shrinks
    * from the end, discarding each removed node's display list. For example, growing 3 to 5 adds
    * nodes named from indices 0 and 1.
    */
   private final synchronized void resizeNodes(int size) {
      if (size != this.nodes.size()) {
         if (size > this.nodes.size()) {
            List nodeList = this.nodes;
            int n = size - this.nodes.size();
            Collection c = (Collection)(new ArrayList(n));

            for(int i = 0; i < n; ++i) {
               RenderNode node = new RenderNode(LangUtils.concat(i, "node"));
               c.add(node);
            }

            nodeList.addAll(c);
         } else {
            while(this.nodes.size() > size) {
               RenderNode removed = (RenderNode)ListUtilsKt.removeLast(this.nodes);
               removed.discardDisplayList();
            }
         }
      }

   }

   /**
    * Multiplier on textSize in cacheText; this base returns 1, and subclasses may override it.
    */
   public float getScale() {
      return 1.0F;
   }

   /**
    * Returns the canvas stored by drawTextNode's recording; if none is set it reports the property
    * as uninitialized through ListUtilsKt and returns null.
    */
   protected final RecordingCanvas getRecordingCanvas() {
      RecordingCanvas canvas = this.recordingCanvas;
      if (canvas != null) {
         return canvas;
      } else {
         ListUtilsKt.uninitializedPropertyAccess("recordingCanvas");
         return null;
      }
   }

   public final void cacheText(String text) {
      // Non-positive sizes and the DO_NOT_DRAW_TEXT marker get no cache entry.
      if (!((float)this.textSize <= 0.0F) && !LangUtils.areEqual(text, "DO_NOT_DRAW_TEXT")) {
         this.paint.setColor(-1);
         this.paint.setTypeface(this.typeface);
         Paint textPaint = this.paint;
         float size = (float)this.textSize;
         float scale = this.getScale();
         textPaint.setTextSize(size * scale);
         this.paint.getTextBounds(text, 0, text.length(), this.bounds);
         // The bitmap is one pixel larger than the text bounds each way. Text is centred
         // horizontally from its measured width and vertically by moving the baseline so the
         // bounds' centre sits at mid-height.
         Bitmap bitmap = Bitmap.createBitmap(this.bounds.width() + 1, this.bounds.height() + 1, Bitmap.Config.ARGB_8888);
         this.bitmapCanvas.setBitmap(bitmap);
         float textWidth = this.paint.measureText(text);
         float freeWidth = (float)bitmap.getWidth() - textWidth;
         float height = (float)bitmap.getHeight();
         int centerY = this.bounds.centerY();
         // For example, height 41 and bounds centerY -15 give baseline 20.5 + 15 = 35.5.
         float baseline = height / 2.0F - (float)centerY;
         this.bitmapCanvas.drawText(text, freeWidth / 2.0F, baseline, this.paint);
         Rect textBounds = this.bounds;
         // The longer side of the text bounds becomes the edge of the square output bitmap.
         double blockSize = (float)Math.max(textBounds.width(), textBounds.height());
         // Unsigned conversion of the block size to an int.
         int blockSizeBits;
         if (Double.isNaN(blockSize) || blockSize <= MathUtilsKt.toUnsignedDouble(0)) {
            blockSizeBits = 0;
         } else if (blockSize >= MathUtilsKt.toUnsignedDouble(-1)) {
            blockSizeBits = -1;
         } else if (blockSize <= 2.147483647E9) {
            blockSizeBits = (int)blockSize;
         } else {
            blockSizeBits = Integer.MAX_VALUE + (int)(blockSize - 2.147483647E9);
         }

         // Round up to the next power of two, capped at 1024.
         int bits = (blockSizeBits == 0 ? 1 : blockSizeBits) - 1;
         bits |= bits >>> 1;
         bits |= bits >>> 2;
         bits |= bits >>> 4;
         bits |= bits >>> 8;
         int paddedSize = (int)Math.min((float)MathUtilsKt.toUnsignedDouble((bits | bits >>> 16) + 1), 1024.0F);
         // Non-square text is stretched to fill the square. The unscaled bitmap is recycled
         // because only the scaled copy goes into the cache.
         Bitmap scaled = Bitmap.createScaledBitmap(bitmap, paddedSize, paddedSize, true);
         bitmap.recycle();
         List cache = this.bitmapCache;
         CachedBitmap entry = new CachedBitmap(text, scaled);
         cache.add(entry);
      }

   }

   /**
    * Recycles each cached bitmap and removes its entry through the iterator, leaving bitmapCache
    * empty.
    */
   public final void recycleBitmaps() {
      Iterator iterator = this.bitmapCache.iterator();

      while(iterator.hasNext()) {
         CachedBitmap entry = (CachedBitmap)iterator.next();
         ((Bitmap)entry.bitmap).recycle();
         iterator.remove();
      }

   }

   /**
    * Finds the first cache entry whose text equals the body's text; with no match, the node is not
    * recorded.
    */
   public final void drawTextNode(Body emoji, RenderNode textNode, boolean selected) {
      CachedBitmap cached = null;
      Iterator iterator = this.bitmapCache.iterator();

      while(iterator.hasNext()) {
         CachedBitmap candidate = (CachedBitmap)iterator.next();
         if (LangUtils.areEqual(candidate.text, emoji.text)) {
            cached = candidate;
            break;
         }
      }

      Bitmap bitmap;
      if (cached != null) {
         bitmap = (Bitmap)cached.bitmap;
      } else {
         bitmap = null;
      }

      if (bitmap != null) {
         this.setRecordingCanvas(textNode.beginRecording());

         try {
            // SRC_ATOP keeps the bitmap's alpha and replaces its colour, so the single-colour
            // cached text takes disabledColor when selected and textColor otherwise.
            PorterDuffColorFilter filter = new PorterDuffColorFilter(selected ? this.disabledColor : this.textColor, PorterDuff.Mode.SRC_ATOP);
            this.paint.setColorFilter(filter);
            this.paint.setTextSize(emoji.textSize);
            Paint textPaint = this.paint;
            String label = emoji.text;
            // The destination rectangle uses the body's own textSize, so the square cached bitmap
            // is drawn back at the text's real proportions.
            textPaint.getTextBounds(label, 0, label.length(), this.bounds);
            this.getRecordingCanvas().drawBitmap(bitmap, (Rect)null, new Rect(0, 0, this.bounds.width(), this.bounds.height()), this.paint);
            Size size = new Size(this.bounds.width() + 1, this.bounds.height() + 1);
            // Node bounds are centred on the origin, so placement comes only from translation,
            // which drawNodes adds when culling.
            textNode.setPosition(-size.getWidth() / 2, -size.getHeight() / 2, size.getWidth() / 2, size.getHeight() / 2);
         } finally {
            // endRecording sits in finally, so the recording is closed even if drawing throws.
            textNode.endRecording();
         }

      }
   }

   /**
    * Sets drawing, resizes the pool to the body count, then records node i from body i. The
    * selected flag is read once and applied to every node.
    */
   public void updateNodes(List emoji) {
      this.drawing = true;
      if (emoji.size() != this.nodes.size()) {
         this.resizeNodes(emoji.size());
      }

      boolean selected = this.selected;
      int index = 0;

      for(int count = emoji.size(); index < count; ++index) {
         Body body = (Body)emoji.get(index);
         RenderNode node = (RenderNode)this.nodes.get(index);
         this.drawTextNode(body, node, selected);
      }

   }

   /**
    * Each node is drawn only on a hardware-accelerated canvas and only if it has a display list.
    * Nodes whose translated bounds miss the clip are skipped. For example, bounds (-20,-10,20,10)
    * with translation (300,400) are tested as (280,390,320,410).
    */
   public void drawNodes(Canvas canvas, boolean drawing) {
      this.drawing = drawing;
      canvas.drawColor(this.backgroundColor);
      int index = 0;
      for(int count = this.nodes.size(); index < count; ++index) {
         if (canvas.isHardwareAccelerated() && ((RenderNode)this.nodes.get(index)).hasDisplayList()) {
            float left = (float)((RenderNode)this.nodes.get(index)).getLeft();
            float leftShift = ((RenderNode)this.nodes.get(index)).getTranslationX();
            float top = (float)((RenderNode)this.nodes.get(index)).getTop();
            float topShift = ((RenderNode)this.nodes.get(index)).getTranslationY();
            float right = (float)((RenderNode)this.nodes.get(index)).getRight();
            float rightShift = ((RenderNode)this.nodes.get(index)).getTranslationX();
            float bottom = (float)((RenderNode)this.nodes.get(index)).getBottom();
            float bottomShift = ((RenderNode)this.nodes.get(index)).getTranslationY();
            if (!canvas.quickReject(left + leftShift, top + topShift, right + rightShift, bottom + bottomShift)) {
               canvas.drawRenderNode((RenderNode)this.nodes.get(index));
            }
         }
      }

   }

   protected final void setRecordingCanvas(RecordingCanvas canvas) {
      this.recordingCanvas = canvas;
   }
}
