// Stand-in for the daemondhruv ConstraintRadioGroup (not served here): a ConstraintLayout whose RadioButton descendants check one at a time.
package in.daemondhruv.customviewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintRadioGroup extends ConstraintLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ConstraintRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (!isChecked || updating) return;
        updating = true;
        uncheckOthers(this, button);
        updating = false;
        if (listener != null) listener.onCheckedChanged(this, button.getId());
    };

    public ConstraintRadioGroup(Context context) {
        super(context);
    }

    public ConstraintRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        watch(view);
    }

    /** Hooks every RadioButton at or below view; a child layout arrives with its own children inflated. */
    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) childListener.onCheckedChanged(button, true);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watch(group.getChildAt(i));
        }
    }

    private void uncheckOthers(View view, CompoundButton keep) {
        if (view instanceof RadioButton) {
            if (view != keep) ((RadioButton) view).setChecked(false);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) uncheckOthers(group.getChildAt(i), keep);
        }
    }
}
