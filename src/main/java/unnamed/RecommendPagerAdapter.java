/*
 * Shows a swipeable strip of recommended items. Each page is an image loaded from its item's
 * thumbnail address, with a bundled banner used when the item is missing or has no thumbnail. Each
 * page view's id is set to its position, and the adapter itself is the click listener, so onClick
 * maps a tapped view back to its item and opens the item's detail. setItems replaces the list, and
 * because getItemPosition returns POSITION_NONE, the pager rebuilds every page.
 */
package unnamed;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaroza.data.network.rest.response.news.RecommendItem;

import java.util.List;
import android.support.annotation.NonNull;

public class RecommendPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private List<RecommendItem> items;

    public void setItems(List<RecommendItem> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    public List<RecommendItem> getItems() {
        return items;
    }

    public RecommendItem getRecommendItem(int position) {
        // Covers negative and too-large positions, and a null list, since getCount returns 0 in
        // that case.
        if (position < 0 || position >= getCount()) return null;

        return items.get(position);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.pager_recommend_image_item, container, false);
        final SimpleDraweeView imageView = (SimpleDraweeView) inflate.findViewById(R.id.image);

        RecommendItem recommendItem = getRecommendItem(position);

        if (recommendItem != null && !TextUtils.isEmpty(recommendItem.getThumbnail())) {
            imageView.setImageURI(Uri.parse(recommendItem.getThumbnail()));
        } else {
            imageView.setImageResource(R.mipmap.img_login_banner);
        }

        // The id becomes the lookup key for onClick and replaces any id set in the layout.
        inflate.setId(position);
        inflate.setOnClickListener(this);

        container.addView(inflate, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);

        return inflate;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, which is also why
        // isViewFromObject can compare by identity.
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        RecommendItem item = getRecommendItem(v.getId());
        if (item != null) {
            ActivityNavigator.openNewsDetailById(v.getContext(), item.getRef(), item.getType());
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes ViewPager destroy and re-instantiate its pages after
        // notifyDataSetChanged, so new thumbnails appear.
        return POSITION_NONE;
    }
}
