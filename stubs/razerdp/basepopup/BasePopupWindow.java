/* Stand-in for BasePopup 2.x (razerdp.basepopup): the served 3.x has no onCreateContentView. Only the members this app calls. */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

/**
 * A popup whose content comes from onCreateContentView; onViewCreated follows at construction. Shown over
 * its activity's window at the popup gravity, or below an anchor. Given a non-Activity context it uses the
 * resumed activity, as 2.x does.
 */
public abstract class BasePopupWindow {
    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final View mContentView;
    private int mPopupGravity = Gravity.CENTER;
    private int mOffsetX;
    private int mOffsetY;
    private View mAnchor;

    public BasePopupWindow(Context context) {
        mContext = findActivity(context);
        mContentView = onCreateContentView();
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup gets a transparent background with no dimming, whereas BasePopup by default
        // darkens the screen behind the popup with a translucent black mask.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onViewCreated(mContentView);
    }

    private static Context findActivity(Context context) {
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return c;
        }
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((ArrayMap<?, ?>) activitiesField.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    Field activity = record.getClass().getDeclaredField("activity");
                    activity.setAccessible(true);
                    return (Context) activity.get(record);
                }
            }
        } catch (Exception ignored) {
            // no resumed activity to be found: keep the given context
        }
        return context;
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    public Context getContext() {
        return mContext;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null, false);
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mPopupGravity = gravity;
        return this;
    }

    /** The view the popup shows at when no other anchor is given. */
    public BasePopupWindow linkTo(View anchorView) {
        mAnchor = anchorView;
        return this;
    }

    public BasePopupWindow setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    public void showPopupWindow() {
        if (mAnchor != null) {
            showPopupWindow(mAnchor);
            return;
        }
        View parent = ((Activity) mContext).getWindow().getDecorView();
        mPopupWindow.showAtLocation(parent, mPopupGravity, mOffsetX, mOffsetY);
    }

    /**
     * The popup gravity is ignored when an anchor is given, and the popup always drops below the
     * anchor. BasePopup places the popup around the anchor according to that gravity.
     */
    public void showPopupWindow(View anchorView) {
        mPopupWindow.showAsDropDown(anchorView, mOffsetX, mOffsetY);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
