// Stand-in for the GestureDetector library: a framework GestureDetector on the view's touches,
// raising <event>_onTouch(action, x, y, event) (its boolean result consumes the touch),
// <event>_onDown, _onScroll, _onSingleTapConfirmed and _onDoubleTap.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
    private GestureDetector detector;

    public void SetOnGestureListener(final BA ba, final View view, String eventName) {
        final String ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_";
        detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                ba.raiseEvent(view, ev + "ondown", e.getX(), e.getY(), e);
                return true;
            }
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                ba.raiseEvent(view, ev + "onscroll", dx, dy, e1, e2);
                return true;
            }
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                ba.raiseEvent(view, ev + "onsingletapconfirmed", e.getX(), e.getY(), e);
                return true;
            }
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ba.raiseEvent(view, ev + "ondoubletap", e.getX(), e.getY(), e);
                return true;
            }
        });
        view.setOnTouchListener((v, e) -> {
            detector.onTouchEvent(e);
            Object r = ba.raiseEvent(view, ev + "ontouch", e.getAction(), e.getX(), e.getY(), e);
            return !(r instanceof Boolean) || (Boolean) r;
        });
    }
}
