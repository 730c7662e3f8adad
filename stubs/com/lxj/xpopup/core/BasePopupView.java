package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.manager.import__2;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.new_;

/**
 * Stand-in for XPopup's BasePopupView (XPopup is not on Maven Central). show() lays this view over the
 * activity's window, puts the layout of getImplLayoutId() in its content box, calls onCreate() once and
 * places the box (centred here, next to the anchor in subclasses). A tap outside the box or BACK
 * dismisses it (try__3).
 */
public class BasePopupView extends FrameLayout {
    /** Popup settings: anchor view and shadow flag. */
    public import__2 break__2;
    public PopupStatus final__3 = PopupStatus.Dismiss;
    /** Takes the focus back when its window regains it. */
    public boolean import__3 = true;

    private final FrameLayout popupContentView;
    private View popupImplView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        popupContentView = new FrameLayout(context);
        popupContentView.setClickable(true);
        addView(popupContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> try__3());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout of getImplLayoutId() is in place. */
    protected void onCreate() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public FrameLayout getPopupContentView() {
        return popupContentView;
    }

    public void show() {
        Activity activity = activityOf(getContext());
        if (activity == null || final__3 != PopupStatus.Dismiss) {
            return;
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, popupContentView, false);
                popupContentView.addView(popupImplView);
            }
            onCreate();
        }
        setBackgroundColor(break__2 != null && break__2.if__3 ? 0x66000000 : Color.TRANSPARENT);
        final__3 = PopupStatus.Showing;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(this::doAttach);
    }

    /** Places the content box once it is measured. */
    protected void doAttach() {
        popupContentView.setTranslationX((getWidth() - popupContentView.getMeasuredWidth()) / 2f);
        popupContentView.setTranslationY((getHeight() - popupContentView.getMeasuredHeight()) / 2f);
        class__3();
        break__2();
        else__3();
    }

    /** Sets the content box up for its show animation. */
    public void class__3() {
        popupContentView.setAlpha(0f);
    }

    /** Show animation: the content box fades in. */
    public void break__2() {
        popupContentView.animate().alpha(1f).setDuration(200).start();
    }

    /** After show: the popup is shown and takes the focus. */
    public void else__3() {
        final__3 = PopupStatus.Show;
        catch__3();
    }

    /** Takes the focus so that BACK dismisses the popup. */
    public void catch__3() {
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                try__3();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    /** Dismisses the popup. */
    public void try__3() {
        if (final__3 == PopupStatus.Dismiss || final__3 == PopupStatus.Dismissing) {
            return;
        }
        final__3 = PopupStatus.Dismissing;
        new_.if__3(this);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        final__3 = PopupStatus.Dismiss;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
