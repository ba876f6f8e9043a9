package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

// TopBarBinding: View Binding class cho layout top_bar.xml
// Đây là tham chiếu trực tiếp đến các view trong layout mà không cần findViewById()
public final class TopBarBinding implements ViewBinding {
    /**
     * The root is never searched by ID; bind() casts it after all three children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;  // Root view của layout (ConstraintLayout)

    @NonNull
    public final ImageView btnBack;      // Nút nút quay lại (back button)

    @NonNull
    public final ImageView btnSetting;   // Nút cài đặt (settings button)

    @NonNull
    public final TextView tvTitle;       // TextView hiển thị tiêu đề trong top bar

    // Constructor private: Chỉ được gọi từ bind() - không thể khởi tạo trực tiếp
    private TopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
                          @NonNull ImageView btnSetting, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSetting = btnSetting;
        this.tvTitle = tvTitle;
    }

    // Trả về root view - hierarchy component khi attach view đến parent
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Factory method 1: Inflate layout mà không attach vào parent (LayoutInflater.inflate(layout, null))
    // VÍ DỤ: TopBarBinding.inflate(getLayoutInflater());
    @NonNull
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Factory method 2: Inflate layout VÀ tùy chọn attach vào parent container
    // VÍ DỤ: TopBarBinding.inflate(getLayoutInflater(), container, true)
    @NonNull
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
        // Inflate XML layout thành view object
        View view = inflater.inflate(R.layout.top_bar, root, false);
        // Nếu attachToRoot = true, thêm view vào parent container
        if (attachToRoot) {
            // The inflater never attaches, so inflate returns the inflated view and not root; it
            // is added here instead. root must not be null when attachToRoot is true, or this
            // throws NullPointerException.
            root.addView(view);
        }
        // Tạo biding object từ inflated view
        return bind(view);
    }

    // Factory method 3: Bind một existing view tới binding class
    // Tìm kiếm tất cả views trong hierarchy bằng ID và populate các field
    @NonNull
    public static TopBarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it holds the first missing ID; the order
        // btnBack, btnSetting, tvTitle decides which one is reported.
        missingId: {
            // Tìm ImageView bằng ID R.id.btnBack (nút quay lại)
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // Tìm ImageView bằng ID R.id.btnSetting (nút cài đặt)
            id = R.id.btnSetting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            // Tìm TextView bằng ID R.id.tvTitle (tiêu đề)
            id = R.id.tvTitle;
            // The ConstraintLayout cast of the root happens only at the return below. A root of
            // another class passes all three lookups and then throws ClassCastException.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Tất cả views được tìm thấy, tạo và trả về binding object
            return new TopBarBinding((ConstraintLayout) rootView, btnBack, btnSetting, tvTitle);
        }

        // Thiếu một view bắt buộc: throw exception kèm tên resource của ID
        String missingId = rootView.getResources().getResourceName(id);
            // Example: "Missing required view with ID: com.example.flighttracker:id/tvTitle". An
            // id unknown to these Resources makes getResourceName throw
            // Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
