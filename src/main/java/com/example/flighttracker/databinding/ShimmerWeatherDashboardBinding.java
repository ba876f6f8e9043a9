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
import com.facebook.shimmer.ShimmerFrameLayout;

// ShimmerWeatherDashboardBinding: View Binding class cho layout shimmer_weather_dashboard.xml
// Đây là tham chiếu trực tiếp đến các view trong layout mà không cần findViewById()
public final class ShimmerWeatherDashboardBinding implements ViewBinding {
    /**
     * Same object as shimmerLayout, because bind() passes the single cast root into both
     * parameters.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;  // Root view của layout (ShimmerFrameLayout)

    @NonNull
    public final ConstraintLayout clWeather;      // Container chứa thông tin thời tiết

    /**
     * Typed as plain View, so any widget class with this ID in the layout is accepted.
     */
    @NonNull
    public final View horizontalView;
    @NonNull
    public final ImageView imgWeatherStatus;      // Hình ảnh đại diện cho trạng thái thời tiết (trời, có mưa, v.v.)

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivWeatherArrow;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;  // Root view (giống rootView)

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMainTemperature;

    @NonNull
    public final TextView tvWeatherDescription;

    @NonNull
    public final View verticalView;

    // Constructor private: Chỉ được gọi từ bind() - không thể khởi tạo trực tiếp
    private ShimmerWeatherDashboardBinding(@NonNull ShimmerFrameLayout rootView,
                                           @NonNull ConstraintLayout clWeather,
                                           @NonNull View horizontalView,
                                           @NonNull ImageView imgWeatherStatus,
                                           @NonNull ImageView ivLocation,
                                           @NonNull ImageView ivWeatherArrow,
                                           @NonNull ShimmerFrameLayout shimmerLayout,
                                           @NonNull TextView tvCity,
                                           @NonNull TextView tvDate,
                                           @NonNull TextView tvMainTemperature,
                                           @NonNull TextView tvWeatherDescription,
                                           @NonNull View verticalView) {
        this.rootView = rootView;
        this.clWeather = clWeather;
        this.horizontalView = horizontalView;
        this.imgWeatherStatus = imgWeatherStatus;
        this.ivLocation = ivLocation;
        this.ivWeatherArrow = ivWeatherArrow;
        this.shimmerLayout = shimmerLayout;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.tvMainTemperature = tvMainTemperature;
        this.tvWeatherDescription = tvWeatherDescription;
        this.verticalView = verticalView;
    }

    // Trả về root view - hierarchy component khi attach view đến parent
    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    // Factory method 1: Inflate layout mà không attach vào parent (LayoutInflater.inflate(layout, null))
    // VÍ DỤ: ShimmerWeatherDashboardBinding.inflate(getLayoutInflater());
    @NonNull
    public static ShimmerWeatherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    // Factory method 2: Inflate layout VÀ tùy chọn attach vào parent container
    // VÍ DỤ: ShimmerWeatherDashboardBinding.inflate(getLayoutInflater(), container, true)
    @NonNull
    public static ShimmerWeatherDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        // Inflate XML layout thành view object
        View view = inflater.inflate(R.layout.shimmer_weather_dashboard, root, false);
        // Nếu attachToRoot = true, thêm view vào parent container
        if (attachToRoot) {
            // The inflater never attaches; the view is added here so that inflate still returns
            // the inflated view and not root. root must not be null when attachToRoot is true, or
            // this throws NullPointerException.
            root.addView(view);
        }
        // Tạo biding object từ inflated view
        return bind(view);
    }

    // Factory method 3: Bind một existing view tới binding class
// Tìm kiếm tất cả views trong hierarchy bằng ID và populate các field
    @NonNull
    public static ShimmerWeatherDashboardBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every search, so after a break it names the first view not found.
        // Reordering the steps changes which ID the error reports.
        missingId: {
// Tìm ConstraintLayout bằng ID R.id.clWeather
            id = R.id.clWeather;
            // The generic result is cast to the declared type, so a view with this ID that is not
            // a ConstraintLayout throws ClassCastException rather than leaving the field null.
            ConstraintLayout clWeather = ViewBindings.findChildViewById(rootView, id);
            if (clWeather == null) {
                break missingId;
            }

// Tìm View bằng ID R.id.horizontalView
            id = R.id.horizontalView;
            View horizontalView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalView == null) {
                break missingId;
            }

// Tìm ImageView bằng ID R.id.imgWeatherStatus
            id = R.id.imgWeatherStatus;
            ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherStatus == null) {
                break missingId;
            }

// Tìm ImageView bằng ID R.id.ivLocation
            id = R.id.ivLocation;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

// Tìm ImageView bằng ID R.id.ivWeatherArrow
            id = R.id.ivWeatherArrow;
            ImageView ivWeatherArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherArrow == null) {
                break missingId;
            }

// shimmerLayout chính là root view
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

// Tìm TextView bằng ID R.id.tvCity
            id = R.id.tvCity;
            // The cast above runs only after the first five lookups succeed. A root that is not a
            // ShimmerFrameLayout fails there with ClassCastException, before tvCity is searched.
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

// Tìm TextView bằng ID R.id.tvDate
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

// Tìm TextView bằng ID R.id.tvMainTemperature
            id = R.id.tvMainTemperature;
            TextView tvMainTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTemperature == null) {
                break missingId;
            }

// Tìm TextView bằng ID R.id.tvWeatherDescription
            id = R.id.tvWeatherDescription;
            TextView tvWeatherDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDescription == null) {
                break missingId;
            }

// Tìm View bằng ID R.id.verticalView
            id = R.id.verticalView;
            View verticalView = ViewBindings.findChildViewById(rootView, id);
            if (verticalView == null) {
                break missingId;
            }

// Tất cả views được tìm thấy, tạo và trả về binding object
            return new ShimmerWeatherDashboardBinding(shimmerLayout, clWeather, horizontalView, imgWeatherStatus, ivLocation, ivWeatherArrow, shimmerLayout, tvCity, tvDate, tvMainTemperature, tvWeatherDescription, verticalView);
        }

// Thiếu một view bắt buộc: throw exception kèm tên resource của ID
        String missingId = rootView.getResources().getResourceName(id);
        // Example: "Missing required view with ID: com.example.flighttracker:id/verticalView". An
        // id unknown to these Resources makes getResourceName throw Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
