package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

// ShimmerWeatherBinding: View Binding class cho layout shimmer_weather.xml
// Đây là tham chiếu trực tiếp đến các view trong layout mà không cần findViewById()
public final class ShimmerWeatherBinding implements ViewBinding {
    /**
     * Same object as shimmerLayout, because bind() passes the one cast root view into both
     * parameters.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;  // Root view của layout (ShimmerFrameLayout)

    @NonNull
    public final ImageView imgWeatherStatus;     // Hình ảnh đại diện cho trạng thái thời tiết (trời, có mưa, v.v.)

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;  // Root view (giống rootView)

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTime;

    // Constructor private: Chỉ được gọi từ bind() - không thể khởi tạo trực tiếp
    private ShimmerWeatherBinding(@NonNull ShimmerFrameLayout rootView,
                                  @NonNull ImageView imgWeatherStatus,
                                  @NonNull ShimmerFrameLayout shimmerLayout,
                                  @NonNull TextView tv,
                                  @NonNull TextView tvTemperature,
                                  @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgWeatherStatus = imgWeatherStatus;
        this.shimmerLayout = shimmerLayout;
        this.tv = tv;
        this.tvTemperature = tvTemperature;
        this.tvTime = tvTime;
    }

    // Trả về root view - hierarchy component khi attach view đến parent
    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    // Factory method 1: Inflate layout mà không attach vào parent (LayoutInflater.inflate(layout, null))
    // VÍ DỤ: ShimmerWeatherBinding.inflate(getLayoutInflater());
    @NonNull
    public static ShimmerWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_* attributes get no LayoutParams, so its size and
        // margins may be lost until the view is added to a container.
        return inflate(inflater, null, false);
    }

    // Factory method 2: Inflate layout VÀ tùy chọn attach vào parent container
    // VÍ DỤ: ShimmerWeatherBinding.inflate(getLayoutInflater(), container, true)
    @NonNull
    public static ShimmerWeatherBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        // Inflate XML layout thành view object
        View view = inflater.inflate(R.layout.shimmer_weather, root, false);
        // Nếu attachToRoot = true, thêm view vào parent container
        if (attachToRoot) {
            // The inflater is always called with attach false, so it returns the inflated view
            // rather than root, and the view is added here instead. root must not be null when
            // attachToRoot is true, or this line throws NullPointerException.
            root.addView(view);
        }
        // Tạo biding object từ inflated view
        return bind(view);
    }

    // Factory method 3: Bind một existing view tới binding class
    // Tìm kiếm tất cả views trong hierarchy bằng ID và populate các field
    @NonNull
    public static ShimmerWeatherBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. A break therefore leaves id holding the
        // first missing view, and the lookup order decides which one is reported.
        missingId: {
            // Tìm ImageView bằng ID R.id.imgWeatherStatus
            id = R.id.imgWeatherStatus;
            ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherStatus == null) {
                break missingId;
            }

            // shimmerLayout chính là root view
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

            // Tìm TextView bằng ID R.id.tv
            id = R.id.tv;
            // The root above is taken by cast, not by ID lookup, because the lookup searches only
            // the root's children. A root that is not a ShimmerFrameLayout throws
            // ClassCastException at that cast, before tv is checked.
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Tìm TextView bằng ID R.id.tvTemperature (nhiệt độ)
            id = R.id.tvTemperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            // Tìm TextView bằng ID R.id.tvTime (thời gian)
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Tất cả views được tìm thấy, tạo và trả về binding object
            return new ShimmerWeatherBinding(shimmerLayout, imgWeatherStatus,
                    shimmerLayout, tv, tvTemperature, tvTime);
        }

        // Thiếu một view bắt buộc: throw exception kèm tên resource của ID
        String missingId = rootView.getResources().getResourceName(id);
            // Example message: "Missing required view with ID:
            // com.example.flighttracker:id/tvTime". If id is not a resource known to these
            // Resources, getResourceName throws Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
