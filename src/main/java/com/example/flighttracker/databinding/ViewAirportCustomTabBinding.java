package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

// ViewAirportCustomTabBinding: View Binding class cho layout view_airport_custom_tab.xml
// Đây là tham chiếu trực tiếp đến các view trong layout mà không cần findViewById()
public final class ViewAirportCustomTabBinding implements ViewBinding {
    /**
     * Cast from the bound view in bind(), so the layout root must be a ConstraintLayout or bind()
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;  // Root view của layout (ConstraintLayout)

    @NonNull
    public final TextView tabLabel;  // TextView hiển thị label của tab

    // Constructor private: Chỉ được gọi từ bind() - không thể khởi tạo trực tiếp
    private ViewAirportCustomTabBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView tabLabel) {
        this.rootView = rootView;
        this.tabLabel = tabLabel;
    }

    // Trả về root view - hierarchy component khi attach view đến parent
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Factory method 1: Inflate layout mà không attach vào parent (LayoutInflater.inflate(layout, null))
    // VÍ DỤ: ViewAirportCustomTabBinding.inflate(getLayoutInflater());
    @NonNull
    public static ViewAirportCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Factory method 2: Inflate layout VÀ tùy chọn attach vào parent container
    // VÍ DỤ: ViewAirportCustomTabBinding.inflate(getLayoutInflater(), container, true)
    @NonNull
    public static ViewAirportCustomTabBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // Inflate XML layout thành view object
        View view = inflater.inflate(R.layout.view_airport_custom_tab, root, false);
        // Nếu attachToRoot = true, thêm view vào parent container
        if (attachToRoot) {
            // The inflater is always called without attaching, so the inflated view itself reaches
            // bind(). root must not be null when attachToRoot is true, or this throws
            // NullPointerException.
            root.addView(view);
        }
        // Tạo biding object từ inflated view
        return bind(view);
    }

    // Factory method 3: Bind một existing view tới binding class
    // Tìm kiếm tất cả views trong hierarchy bằng ID và populate các field
    @NonNull
    public static ViewAirportCustomTabBinding bind(@NonNull View rootView) {
        // Tìm TextView bằng ID R.id.tabLabel
        TextView tabLabel = ViewBindings.findChildViewById(rootView, R.id.tabLabel);
        // Throw exception nếu view không tìm thấy trong layout
        if (tabLabel == null) {
            // With only one required view there is no shared id variable; the ID is named
            // directly.
            String missingId = rootView.getResources().getResourceName(R.id.tabLabel);
            // Example: "Missing required view with ID: com.example.flighttracker:id/tabLabel".
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Tạo và trả về binding object
        return new ViewAirportCustomTabBinding((ConstraintLayout) rootView, tabLabel);
    }
}
