package com.applovin.impl.mediation.debugger.ui.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLovin SDK's internal sectioned list adapter (not in the served SDK): e()
 * sections, each its title row b(i) followed by its a(i) rows c(i).
 */
public abstract class d extends BaseAdapter {
    private final Context context;

    protected d(Context context) {
        this.context = context;
    }

    protected abstract int a(int section);

    protected abstract c b(int section);

    protected abstract List<c> c(int section);

    protected abstract int e();

    private List<c> rows() {
        List<c> rows = new ArrayList<>();
        for (int section = 0; section < e(); section++) {
            rows.add(b(section));
            rows.addAll(c(section).subList(0, a(section)));
        }
        return rows;
    }

    @Override
    public int getCount() {
        return rows().size();
    }

    @Override
    public c getItem(int position) {
        return rows().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).view(context);
    }
}
