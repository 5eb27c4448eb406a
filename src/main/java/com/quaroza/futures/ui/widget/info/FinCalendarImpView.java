/*
 * Draws a five-icon importance rating: the first `importance` slots use the filled icon and the
 * rest use the empty or alternate icon. Bitmaps and spacing are prepared once in init.
 * setImportant and updateState only store state and invalidate, so drawing happens in onDraw.
 */
package com.quaroza.futures.ui.widget.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.mod.R;

import unnamed.DensityUtils;
import android.support.annotation.Nullable;

public class FinCalendarImpView extends View {

 public FinCalendarImpView(Context context) {
  super(context);
  init(context);
 }

 public FinCalendarImpView(Context context, @Nullable AttributeSet attrs) {
  super(context, attrs);
  init(context);
 }

 public FinCalendarImpView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
  super(context, attrs, defStyleAttr);
  init(context);
 }

 private Context context;
 private int importance;
 private int spacing;

 private Bitmap filledBitmap, emptyBitmap,alternateBitmap;
 private Paint paint;

 private boolean useAlternate = false;

 private void init(Context context) {
  this.context = context;
  paint = new Paint();
  // A 4 dp gap converted to pixels is added after every slot, filled or not.
  spacing = (int) DensityUtils.dpToPx(context, 4);
  emptyBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.iconstate_colorful_anti);
  alternateBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.iconstate_colorful_icon_alternate);
  filledBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.iconstate_colorful);
 }

 /**
  * Leaves useAlternate as it was; only updateState changes it.
  */
 public void setImportant(int importance) {
  this.importance = importance;
  invalidate();
 }

  /**
   * @param importance 决定亮的星数
   * @param useAlternate true则使用备用样式
   */
  public void updateState(int importance,boolean useAlternate){
      this.importance = importance;
      this.useAlternate = useAlternate;
      invalidate();
  }

 @Override protected void onDraw(Canvas canvas) {
  int leftPosition = 0;
  // Example: importance 3 draws filled, filled, filled, then two unfilled icons. Values of 5 or
  // more draw five filled icons, and 0 or less draws none. Icons sit at y=0 and x advances by each
  // icon's width plus spacing.
  for (int i=0 ; i<5; i++) {
   if (importance > i) {
    canvas.drawBitmap(filledBitmap, leftPosition, 0, paint);
    leftPosition += filledBitmap.getWidth();
   } else {
     if(useAlternate){
         canvas.drawBitmap(alternateBitmap,leftPosition,0,paint);
     }else {
         canvas.drawBitmap(emptyBitmap, leftPosition, 0, paint);
     }
    leftPosition += emptyBitmap.getWidth();
   }
    leftPosition += spacing;
  }
 }
}
