/*
 * Adapts a list of cache items into list rows that show each app's icon, name and cache size,
 * reusing the recycled row view when one is passed in and inflating a new one otherwise.
 */
package club.prinonor.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import club.prinonor.pro.energy.CacheSection.CacheItem;

import java.util.ArrayList;

public class CleanerItemAdapter extends ArrayAdapter<CacheItem> {
    public CleanerItemAdapter(Context context, ArrayList<CacheItem> items) {
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if(view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_app_cache, parent, false);
        CacheItem item = getItem(position);
        ImageView appIcon = view.findViewById(R.id.app_img);
        TextView appName = view.findViewById(R.id.app_name);
        TextView cacheSizeText = view.findViewById(R.id.cache_size_text);
        appIcon.setImageDrawable(item.getIcon());
        appName.setText(item.getAppName());
        // The byte count is divided by 1,000,000 and truncated, so 2,500,000 bytes shows as "2 MB"
        // and anything under a million bytes shows as "0 MB".
        cacheSizeText.setText((int) (item.getCacheSize() / 1000000L) + " MB");
        return view;
    }
}
