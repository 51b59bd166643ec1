/*
 * Shows banners as ViewPager pages, and each page is a full-size image view that instantiateItem
 * builds and uses as the page's key. setBanners replaces the adapter's own copy of the list and
 * refreshes the pager. A tap on a page hands that page's banner to whichever listener is set at
 * the moment of the tap.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import app.model.BannerItem;
import app.util.AppUtils;

/**
 * Banner pages of the store home: one image per banner; a tap reports the banner to the click
 * listener. Pages are plain views, so the fragment manager is kept only for the callers' signature.
 */
public class BannerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * The adapter keeps its own list, so later changes to the caller's list reach the pager only
     * through another setBanners call.
     */
    private final List<BannerItem> banners = new ArrayList<>();
    private OnBannerClickListener listener;

    public BannerAdapter(FragmentManager fragmentManager, List<BannerItem> banners) {
        this.fragmentManager = fragmentManager;
        setBanners(banners);
    }

    public void setBanners(List<BannerItem> newBanners) {
        banners.clear();
        // A null list leaves no banners, so getCount returns 0 and the pager shows no pages.
        if (newBanners != null) {
            banners.addAll(newBanners);
        }
        notifyDataSetChanged();
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerItem item = banners.get(position);
        SimpleDraweeView image = new SimpleDraweeView(container.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The banner's image string is passed to AppUtils.loadImageUrl to fill this page's view.
        AppUtils.loadImageUrl(image, item.getImage());
        image.setOnClickListener(v -> {
            // The listener is read when the tap happens, not when the page is built. Setting it
            // after pages exist still works, and with no listener a tap does nothing.
            if (listener != null) {
                listener.onBannerClick(v, item);
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page's key, so the key and the view must
        // be the same object.
        return view == object;
    }

    public interface OnBannerClickListener {
        void onBannerClick(View view, BannerItem item);
    }
}
