/*
 * A ViewPager that shares horizontal drags with the TouchImageView in mCurrentView. It passes a
 * gesture to the pager when the image allows paging, or when the image sits at an edge and the
 * finger moves away from it. handleMotionEvent records the first pointer's down position in last
 * and reports the offset from it. onTouchEvent and onInterceptTouchEvent apply the same rules to
 * their super calls. mCurrentView must be set before any touch arrives, since both handlers read
 * it.
 */
package com.rennetia.qygz.cfo.view.imageshow;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ImageShowViewPager extends ViewPager{
	public TouchImageView mCurrentView;  
	  
    /**
     * First pointer's position at the last ACTION_DOWN; MOVE and UP measure from it, so it stays
     * null until a gesture has started.
     */
    PointF last;  
  
    public ImageShowViewPager(Context context) {  
         super(context);  
    }  
  
    public ImageShowViewPager(Context context, AttributeSet attrs) {  
         super(context, attrs);  
    }  
  
    private float[] handleMotionEvent(MotionEvent event) {  
  
	  // Returns null for DOWN, POINTER_UP and any other action, and {dx, dy} from the down point
	  // for MOVE and UP. A down at x=100 followed by a move to x=60 gives dx=-40, a drag to the
	  // left.
	  switch (event.getAction() & MotionEvent.ACTION_MASK) {  
           case MotionEvent.ACTION_DOWN:  
        	   last = new PointF(event.getX(0), event.getY(0));  
                    break; 

           case MotionEvent.ACTION_POINTER_UP:  
               break;  
           case MotionEvent.ACTION_MOVE:  
           case MotionEvent.ACTION_UP:  
                PointF curr = new PointF(event.getX(0), event.getY(0));  
                float[] difference = new float[] { curr.x - last.x,  
                                   curr.y - last.y };  
                return difference;  
  
         }  
         return null;  
    }  
  
    @Override  
    public boolean onTouchEvent(MotionEvent event) {  
  
         boolean result = false;  
         // On finger lift the pager always receives the event first, so a drag it is already
         // handling can end even when the rules below block it.
         if((event.getAction() & MotionEvent.ACTION_MASK)==MotionEvent.ACTION_UP)
        	 super.onTouchEvent(event);

         float[] difference = handleMotionEvent(event);  
         // The pager gets the event if the image allows paging. It also gets it when the right
         // edge shows and dx<0, which drags toward the next page, or when the left edge shows and
         // dx>0. With no offset yet, as on DOWN, it gets it while either edge shows, so it sees
         // the gesture start. Otherwise the event is reported as not handled.
         if (mCurrentView.pagerCanScroll()) {  
              result = super.onTouchEvent(event);  
         } else if (difference != null && mCurrentView.onRightSide  
                            && difference[0] < 0) {  
              result = super.onTouchEvent(event);  
         } else if (difference != null && mCurrentView.onLeftSide  
                            && difference[0] > 0) {  
              result = super.onTouchEvent(event);  
         }else if (difference == null  
                             && (mCurrentView.onLeftSide || mCurrentView.onRightSide)) {  
                       result = super.onTouchEvent(event);  
          }  
           
          return result;  
     }  
   
     @Override  
     public boolean onInterceptTouchEvent(MotionEvent event) {  
  
          boolean result = false;  
           if((event.getAction() & MotionEvent.ACTION_MASK)==MotionEvent.ACTION_UP)
	        	  super.onInterceptTouchEvent(event); 
           float[] difference = handleMotionEvent(event);  
           // Same rules as onTouchEvent; a true result takes the gesture away from the image view,
           // and a false one leaves it with the child.
           if (mCurrentView.pagerCanScroll()) {  
                 result = super.onInterceptTouchEvent(event);  
           } else if (difference != null && mCurrentView.onRightSide  
                             && difference[0] < 0) {  
                 result = super.onInterceptTouchEvent(event);  
           } else if (difference != null && mCurrentView.onLeftSide  
                             && difference[0] > 0) {  
                 result = super.onInterceptTouchEvent(event);  
           } else if (difference == null  
                             && (mCurrentView.onLeftSide || mCurrentView.onRightSide)) {  
                        result = super.onInterceptTouchEvent(event);  
           }  
	          return result;  
     }
}
