package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

// SmallNativeShimmerBinding: View Binding class cho layout small_native_shimmer.xml
// Đây là tham chiếu trực tiếp đến các view trong layout mà không cần findViewById()
public final class SmallNativeShimmerBinding implements ViewBinding {
    /**
     * Same object as shimmerViewThe, because bind() passes the one cast root into both parameters.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;  // Root view của layout (ShimmerFrameLayout)

    @NonNull
    public final TextView firstT;  // View 1 dùng để giả lập shimmer effect

    @NonNull
    public final TextView secondT;  // View 2 dùng để giả lập shimmer effect

    @NonNull
    public final ShimmerFrameLayout shimmerViewThe;  // Root view (giống rootView)

    @NonNull
    public final TextView thirdT;  // View 3 dùng để giả lập shimmer effect

    // Constructor private: Chỉ được gọi từ bind() - không thể khởi tạo trực tiếp
    private SmallNativeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
                                      @NonNull TextView firstT, @NonNull TextView secondT,
                                      @NonNull ShimmerFrameLayout shimmerViewThe,
                                      @NonNull TextView thirdT) {
        this.rootView = rootView;
        this.firstT = firstT;
        this.secondT = secondT;
        this.shimmerViewThe = shimmerViewThe;
        this.thirdT = thirdT;
    }

    // Trả về root view - hierarchy component khi attach view đến parent
    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    // Factory method 1: Inflate layout mà không attach vào parent (LayoutInflater.inflate(layout, null))
    // VÍ DỤ: SmallNativeShimmerBinding.inflate(getLayoutInflater());
    @NonNull
    public static SmallNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout_* attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    // Factory method 2: Inflate layout VÀ tùy chọn attach vào parent container
    // VÍ DỤ: SmallNativeShimmerBinding.inflate(getLayoutInflater(), container, true)
    @NonNull
    public static SmallNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        // Inflate XML layout thành view object
        View view = inflater.inflate(R.layout.small_native_shimmer, root, false);
        // Nếu attachToRoot = true, thêm view vào parent container
        if (attachToRoot) {
            // The inflater always gets attach false and returns the view itself; attaching happens
            // here. root must not be null when attachToRoot is true, or this throws
            // NullPointerException.
            root.addView(view);
        }
        // Tạo biding object từ inflated view
        return bind(view);
    }

    // Factory method 3: Bind một existing view tới binding class
    // Tìm kiếm tất cả views trong hierarchy bằng ID và populate các field
    @NonNull
    public static SmallNativeShimmerBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves it holding the first missing ID.
        // Lookup order decides which one is reported.
        missingId: {
            // Tìm TextView bằng ID R.id.firstT (view đầu tiên cho shimmer effect)
            id = R.id.firstT;
            TextView firstT = ViewBindings.findChildViewById(rootView, id);
            if (firstT == null) {
                break missingId;
            }

            // Tìm TextView bằng ID R.id.secondT (view thứ hai)
            id = R.id.secondT;
            TextView secondT = ViewBindings.findChildViewById(rootView, id);
            if (secondT == null) {
                break missingId;
            }

            // shimmerViewThe chính là root view
            ShimmerFrameLayout shimmerViewThe = (ShimmerFrameLayout) rootView;

            // Tìm TextView bằng ID R.id.thirdT (view thứ ba)
            id = R.id.thirdT;
            // The root is cast above rather than searched by ID, because the lookup covers only
            // children. A root that is not a ShimmerFrameLayout throws ClassCastException before
            // thirdT is checked.
            TextView thirdT = ViewBindings.findChildViewById(rootView, id);
            if (thirdT == null) {
                break missingId;
            }

            // Tất cả views được tìm thấy, tạo và trả về binding object
            return new SmallNativeShimmerBinding(shimmerViewThe, firstT,
                    secondT, shimmerViewThe, thirdT);
        }

        // Thiếu một view bắt buộc: throw exception kèm tên resource của ID
        String missingId = rootView.getResources().getResourceName(id);
            // Example: "Missing required view with ID: com.example.flighttracker:id/thirdT".
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
