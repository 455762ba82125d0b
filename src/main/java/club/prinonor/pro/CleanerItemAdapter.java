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
    public CleanerItemAdapter(Context context, ArrayList<CacheItem> arraylist) {
        super(context, 0, arraylist);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A recycled row is reused as is. Inflating with false leaves attaching to the list.
        if(view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_app_cache, viewgroup, false);
        CacheItem item = getItem(i);
        ImageView imageview = (ImageView)view.findViewById(R.id.app_img);
        TextView textview = (TextView)view.findViewById(R.id.app_name);
        TextView textview1 = (TextView)view.findViewById(R.id.cache_size_text);
        imageview.setImageDrawable(item.getIcon());
        textview.setText(item.getAppName());
        // Decimal megabytes, truncated: 1,999,999 bytes shows "1 MB", and anything under 1,000,000
        // shows "0 MB".
        textview1.setText((new StringBuilder()).append(String.valueOf((int)(item.getCacheSize() / 1000000L))).append(" MB").toString());
        return view;
    }
}
